/*
 * Sets the presenter field of a ResetPasswordFragmentAbs from a Dagger provider. The constructor
 * or create only stores the provider. injectMembers then asks it for a presenter and passes that
 * to the static injectMPresenter, which assigns the field directly.
 */
package com.telrivel.common.ui.resetpassword;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResetPasswordFragmentAbs_MembersInjector implements MembersInjector<ResetPasswordFragmentAbs> {
  private final Provider<ResetPasswordPresenter> mPresenterProvider;

  public ResetPasswordFragmentAbs_MembersInjector(
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragmentAbs> create(
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    return new ResetPasswordFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragmentAbs instance) {
    // A presenter is requested on every call, so whether fragments share one instance depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ResetPasswordFragmentAbs instance,
      ResetPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
