/*
 * Builds NotesPartPresenter for Dagger from a NotesPartModule and five providers: API client,
 * dialog manager, permission helper, download helper and preferences. get() resolves all five in
 * that order and passes them to the module through the static providesNotesPartPresenter, which
 * rejects a null result. No instance is kept, so repeated get() calls repeat every lookup and the
 * module call.
 */
package com.telrivel.common.di.notespart;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.ui.notespart.NotesPartPresenter;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.DownloadUtils;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotesPartModule_ProvidesNotesPartPresenterFactory implements Factory<NotesPartPresenter> {
  private final NotesPartModule module;

  private final Provider<CommonApi> apiProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * These are the same PermissionRequestUtils and DownloadUtils types that the other
   * NotesPartModule factories produce; which binding fills these providers is decided by whatever
   * constructs this factory.
   */
  private final Provider<PermissionRequestUtils> permissionRequestUtilsProvider;

  private final Provider<DownloadUtils> downloadUtilsProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public NotesPartModule_ProvidesNotesPartPresenterFactory(NotesPartModule module,
      Provider<CommonApi> apiProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider,
      Provider<DownloadUtils> downloadUtilsProvider, Provider<SharedPrefersUtils> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionRequestUtilsProvider = permissionRequestUtilsProvider;
    this.downloadUtilsProvider = downloadUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotesPartPresenter get() {
    return providesNotesPartPresenter(
        module, apiProvider.get(), dialogManagerProvider.get(), permissionRequestUtilsProvider.get(), downloadUtilsProvider.get(), prefsProvider.get());
  }

  public static NotesPartModule_ProvidesNotesPartPresenterFactory create(NotesPartModule module,
      Provider<CommonApi> apiProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider,
      Provider<DownloadUtils> downloadUtilsProvider, Provider<SharedPrefersUtils> prefsProvider) {
    return new NotesPartModule_ProvidesNotesPartPresenterFactory(
        module, apiProvider, dialogManagerProvider, permissionRequestUtilsProvider, downloadUtilsProvider, prefsProvider);
  }

  /**
   * Static entry for callers with ready values; a null presenter from the module becomes a
   * NullPointerException.
   */
  public static NotesPartPresenter providesNotesPartPresenter(NotesPartModule instance,
      CommonApi api, DialogManager dialogManager, PermissionRequestUtils permissionRequestUtils,
      DownloadUtils downloadUtils, SharedPrefersUtils prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotesPartPresenter(api, dialogManager, permissionRequestUtils, downloadUtils, prefs));
  }
}
