/*
 * Sets the presenter field of an InviteDoctorFragmentAbs from a Dagger provider. injectMembers
 * takes one presenter from the provider and passes it to the static setter, which other code can
 * also call on its own.
 */
package com.telrivel.common.ui.intivedoctor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InviteDoctorFragmentAbs_MembersInjector implements MembersInjector<InviteDoctorFragmentAbs> {
  private final Provider<InviteDoctorPresenter> mPresenterProvider;

  public InviteDoctorFragmentAbs_MembersInjector(Provider<InviteDoctorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteDoctorFragmentAbs> create(
      Provider<InviteDoctorPresenter> mPresenterProvider) {
    return new InviteDoctorFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteDoctorFragmentAbs instance) {
    // The provider is asked again on every injection. Injecting the same fragment twice overwrites
    // its presenter field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InviteDoctorFragmentAbs instance,
      InviteDoctorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
