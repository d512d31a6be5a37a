/*
 * Produces NotesPartPresenter objects from providers of the common API, a dialog manager,
 * permission request helpers, download helpers and shared preferences helpers. The stored
 * providers are read only when get runs, which makes one call to each and passes the results to
 * newInstance. newInstance is the single place that calls the presenter constructor, so a change
 * to that constructor's parameters must be mirrored there, in get, in create and in this class's
 * constructor.
 */
package com.telrivel.common.ui.notespart;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.DownloadUtils;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotesPartPresenter_Factory implements Factory<NotesPartPresenter> {
  private final Provider<CommonApi> apiProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PermissionRequestUtils> permissionRequestUtilsProvider;

  private final Provider<DownloadUtils> downloadUtilsProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  public NotesPartPresenter_Factory(
      Provider<CommonApi> apiProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider,
      Provider<DownloadUtils> downloadUtilsProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    this.apiProvider = apiProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.permissionRequestUtilsProvider = permissionRequestUtilsProvider;
    this.downloadUtilsProvider = downloadUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotesPartPresenter get() {
    // Arguments are taken from the providers in constructor order, with one get per provider per
    // call; nothing is cached here, so whether presenters share a dependency depends entirely on
    // the provider supplied.
    return newInstance(
        apiProvider.get(),
        dialogManagerProvider.get(),
        permissionRequestUtilsProvider.get(),
        downloadUtilsProvider.get(),
        prefsProvider.get());
  }

  public static NotesPartPresenter_Factory create(
      Provider<CommonApi> apiProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider,
      Provider<DownloadUtils> downloadUtilsProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    return new NotesPartPresenter_Factory(
        apiProvider,
        dialogManagerProvider,
        permissionRequestUtilsProvider,
        downloadUtilsProvider,
        prefsProvider);
  }

  public static NotesPartPresenter newInstance(
      CommonApi api,
      DialogManager dialogManager,
      PermissionRequestUtils permissionRequestUtils,
      DownloadUtils downloadUtils,
      SharedPrefersUtils prefs) {
    return new NotesPartPresenter(
        api, dialogManager, permissionRequestUtils, downloadUtils, prefs);
  }
}
