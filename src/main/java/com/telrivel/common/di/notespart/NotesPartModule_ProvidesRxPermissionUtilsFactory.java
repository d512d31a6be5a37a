/*
 * Supplies the PermissionRequestUtils binding of NotesPartModule. get() fetches preferences and a
 * dialog manager from their providers, in that order, and passes them to the module's
 * providesRxPermissionUtils through the static helper, which rejects null. Each get() repeats both
 * lookups and the module call.
 */
package com.telrivel.common.di.notespart;

import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotesPartModule_ProvidesRxPermissionUtilsFactory implements Factory<PermissionRequestUtils> {
  private final NotesPartModule module;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Holds the providers unresolved, so creating the factory does not touch preferences or dialogs.
   */
  public NotesPartModule_ProvidesRxPermissionUtilsFactory(NotesPartModule module,
      Provider<SharedPrefersUtils> prefsProvider, Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public PermissionRequestUtils get() {
    return providesRxPermissionUtils(module, prefsProvider.get(), dialogManagerProvider.get());
  }

  public static NotesPartModule_ProvidesRxPermissionUtilsFactory create(NotesPartModule module,
      Provider<SharedPrefersUtils> prefsProvider, Provider<DialogManager> dialogManagerProvider) {
    return new NotesPartModule_ProvidesRxPermissionUtilsFactory(module, prefsProvider, dialogManagerProvider);
  }

  /**
   * Only preferences and the dialog manager reach the module; a null result throws
   * NullPointerException rather than being returned.
   */
  public static PermissionRequestUtils providesRxPermissionUtils(NotesPartModule instance,
      SharedPrefersUtils prefs, DialogManager dialogManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesRxPermissionUtils(prefs, dialogManager));
  }
}
