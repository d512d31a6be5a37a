/*
 * Sets the presenter field of a RestorePasswordFragmentAbs from a Dagger provider. The constructor
 * or create only keeps the provider. injectMembers asks it for a presenter on each call and hands
 * it to the static injectMPresenter.
 */
package com.telrivel.common.ui.restorepassword;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RestorePasswordFragmentAbs_MembersInjector implements MembersInjector<RestorePasswordFragmentAbs> {
  private final Provider<RestorePasswordPresenter> mPresenterProvider;

  public RestorePasswordFragmentAbs_MembersInjector(
      Provider<RestorePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RestorePasswordFragmentAbs> create(
      Provider<RestorePasswordPresenter> mPresenterProvider) {
    return new RestorePasswordFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragmentAbs instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RestorePasswordFragmentAbs instance,
      RestorePasswordPresenter mPresenter) {
    // The field is assigned from outside its class, so it cannot be private and must stay visible
    // within this package.
    instance.mPresenter = mPresenter;
  }
}
