/*
 * Assigns the presenter field of a DoctorMessageFragmentAbs for Dagger. The stored provider is
 * queried once per injectMembers call, and the result is written by the static injectMPresenter,
 * which can also set the field directly without a provider.
 */
package com.telrivel.common.ui.doctormessage;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DoctorMessageFragmentAbs_MembersInjector implements MembersInjector<DoctorMessageFragmentAbs> {
  private final Provider<DoctorMessagePresenter> mPresenterProvider;

  public DoctorMessageFragmentAbs_MembersInjector(
      Provider<DoctorMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoctorMessageFragmentAbs> create(
      Provider<DoctorMessagePresenter> mPresenterProvider) {
    return new DoctorMessageFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoctorMessageFragmentAbs instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DoctorMessageFragmentAbs instance,
      DoctorMessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
