/*
 * Fills the prefs, mPresenter and dialogManager fields of a ProfileConversationFragmentAbs from
 * three providers given when the injector is built. injectMembers asks each provider for a value
 * in that order and assigns it straight to the fragment's field. The static inject methods set one
 * field each, so a caller can set a single field without building an injector. The fields are
 * assigned directly, so they must be reachable from this package.
 */
package com.telrivel.common.ui.profileconversation;

import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileConversationFragmentAbs_MembersInjector implements MembersInjector<ProfileConversationFragmentAbs> {
  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<ProfileConversationPresenter> mPresenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public ProfileConversationFragmentAbs_MembersInjector(
      Provider<SharedPrefersUtils> prefsProvider,
      Provider<ProfileConversationPresenter> mPresenterProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Does the same as the constructor; it only keeps the same argument order.
   */
  public static MembersInjector<ProfileConversationFragmentAbs> create(
      Provider<SharedPrefersUtils> prefsProvider,
      Provider<ProfileConversationPresenter> mPresenterProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new ProfileConversationFragmentAbs_MembersInjector(prefsProvider, mPresenterProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(ProfileConversationFragmentAbs instance) {
    // Each call asks every provider for a value again, so whether two fragments share an instance
    // depends on the provider, not on this class.
    injectPrefs(instance, prefsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectPrefs(ProfileConversationFragmentAbs instance,
      SharedPrefersUtils prefs) {
    instance.prefs = prefs;
  }

  public static void injectMPresenter(ProfileConversationFragmentAbs instance,
      ProfileConversationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectDialogManager(ProfileConversationFragmentAbs instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
