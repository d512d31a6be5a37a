/*
 * Sets the presenter field of an EnterMedicationsFragmentAbs through Dagger's MembersInjector
 * contract. The injector keeps one provider, and each injectMembers call asks it for a presenter
 * and writes that object straight into the fragment's field, so the field cannot be private.
 */
package com.telrivel.common.ui.entermedications;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnterMedicationsFragmentAbs_MembersInjector implements MembersInjector<EnterMedicationsFragmentAbs> {
  private final Provider<EnterMedicationsPresenter> mPresenterProvider;

  public EnterMedicationsFragmentAbs_MembersInjector(
      Provider<EnterMedicationsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterMedicationsFragmentAbs> create(
      Provider<EnterMedicationsPresenter> mPresenterProvider) {
    return new EnterMedicationsFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterMedicationsFragmentAbs instance) {
    // The provider is asked again on every injection, so each fragment gets whatever the provider
    // hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field write with no null check, so a null presenter is stored as given.
   */
  public static void injectMPresenter(EnterMedicationsFragmentAbs instance,
      EnterMedicationsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
