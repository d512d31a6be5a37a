/*
 * Fills two fields of a SplashActivityAbs, its presenter and a SharedPrefersUtils object, from
 * Dagger providers. injectMembers fetches the presenter first and then the prefs object, and
 * assigns each through its own static method. Either static method can also be called alone to set
 * just one field. Both providers are asked again on every injectMembers call.
 */
package com.telrivel.common.ui.splash;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivityAbs_MembersInjector implements MembersInjector<SplashActivityAbs> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<SharedPrefersUtils> mPrefsProvider;

  public SplashActivityAbs_MembersInjector(Provider<SplashPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SplashActivityAbs> create(Provider<SplashPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    return new SplashActivityAbs_MembersInjector(mPresenterProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(SplashActivityAbs instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPresenter(SplashActivityAbs instance, SplashPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPrefs(SplashActivityAbs instance, SharedPrefersUtils mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
