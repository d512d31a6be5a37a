/*
 * Injects a ProfilePresenter and a SharedPrefersUtils into a ProfileFragmentAbs. The providers are
 * held from construction and only queried inside injectMembers, one get each, after which the
 * static setters write straight into the fragment's fields.
 */
package com.telrivel.common.ui.profile;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileFragmentAbs_MembersInjector implements MembersInjector<ProfileFragmentAbs> {
  private final Provider<ProfilePresenter> mPresenterProvider;

  private final Provider<SharedPrefersUtils> mPrefsProvider;

  public ProfileFragmentAbs_MembersInjector(Provider<ProfilePresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ProfileFragmentAbs> create(
      Provider<ProfilePresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    return new ProfileFragmentAbs_MembersInjector(mPresenterProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(ProfileFragmentAbs instance) {
    // Each injectMembers call queries both providers again, so injecting the same fragment twice
    // may swap in a different presenter if the provider does not return a shared one.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPresenter(ProfileFragmentAbs instance,
      ProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPrefs(ProfileFragmentAbs instance, SharedPrefersUtils mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
