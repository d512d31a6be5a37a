/*
 * Supplies PermissionRequestUtils from a PostConversationModule. Each get() fetches preferences
 * and a dialog manager from their providers and passes them to the module's
 * providesRxPermissionUtils via the static helper, which turns a null result into a
 * NullPointerException. The class mirrors the NotesPartModule factory of the same name but draws
 * on a different module instance.
 */
package com.telrivel.common.di.postconversation;

import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PostConversationModule_ProvidesRxPermissionUtilsFactory implements Factory<PermissionRequestUtils> {
  private final PostConversationModule module;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public PostConversationModule_ProvidesRxPermissionUtilsFactory(PostConversationModule module,
      Provider<SharedPrefersUtils> prefsProvider, Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Preferences are resolved before the dialog manager; neither is cached between calls.
   */
  @Override
  public PermissionRequestUtils get() {
    return providesRxPermissionUtils(
        module, prefsProvider.get(), dialogManagerProvider.get());
  }

  public static PostConversationModule_ProvidesRxPermissionUtilsFactory create(
      PostConversationModule module, Provider<SharedPrefersUtils> prefsProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new PostConversationModule_ProvidesRxPermissionUtilsFactory(module, prefsProvider, dialogManagerProvider);
  }

  /**
   * Callable directly with resolved values when no factory instance is needed.
   */
  public static PermissionRequestUtils providesRxPermissionUtils(
      PostConversationModule instance, SharedPrefersUtils prefs, DialogManager dialogManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesRxPermissionUtils(prefs, dialogManager));
  }
}
