/*
 * Gives a MedicationsListFragmentAbs its MedicationsListPresenter from a Dagger provider.
 * injectMembers fetches one presenter per call and stores it through the static injectMPresenter,
 * which writes the field directly and can also be used on its own.
 */
package com.telrivel.common.ui.medications;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MedicationsListFragmentAbs_MembersInjector implements MembersInjector<MedicationsListFragmentAbs> {
  private final Provider<MedicationsListPresenter> mPresenterProvider;

  public MedicationsListFragmentAbs_MembersInjector(
      Provider<MedicationsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MedicationsListFragmentAbs> create(
      Provider<MedicationsListPresenter> mPresenterProvider) {
    return new MedicationsListFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MedicationsListFragmentAbs instance) {
    // The provider is asked again on each injection, so injecting the same fragment twice replaces
    // its presenter field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MedicationsListFragmentAbs instance,
      MedicationsListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
