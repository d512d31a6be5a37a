/*
 * Fills the mPresenter and prefs fields of a RegistrationFragmentAbs from two providers given when
 * the injector is built. injectMembers asks each provider for a value and assigns it, presenter
 * first, then preferences. The static methods set one field each, so either field can be set on
 * its own.
 */
package com.telrivel.common.ui.registration;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegistrationFragmentAbs_MembersInjector implements MembersInjector<RegistrationFragmentAbs> {
  private final Provider<RegistrationPresenter> mPresenterProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  public RegistrationFragmentAbs_MembersInjector(
      Provider<RegistrationPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RegistrationFragmentAbs> create(
      Provider<RegistrationPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    return new RegistrationFragmentAbs_MembersInjector(mPresenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(RegistrationFragmentAbs instance) {
    // Presenter first, then preferences; each call asks both providers for values again.
    injectMPresenter(instance, mPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectMPresenter(RegistrationFragmentAbs instance,
      RegistrationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPrefs(RegistrationFragmentAbs instance, SharedPrefersUtils prefs) {
    instance.prefs = prefs;
  }
}
