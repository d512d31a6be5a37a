/*
 * Sets the dialog manager and presenter fields on a LoginFragmentAbs from two Dagger providers.
 * injectMembers reads the dialog manager provider first and the presenter provider second. It
 * writes each value through its own static setter, and the setters assign the fields directly, so
 * those fields must be visible from this package.
 */
package com.telrivel.common.ui.login;

import com.telrivel.common.utils.DialogManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragmentAbs_MembersInjector implements MembersInjector<LoginFragmentAbs> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginFragmentAbs_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragmentAbs> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginFragmentAbs_MembersInjector(mDialogManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragmentAbs instance) {
    // The dialog manager is written before the presenter. Each provider is queried once per
    // injectMembers call.
    injectMDialogManager(instance, mDialogManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMDialogManager(LoginFragmentAbs instance,
      DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }

  public static void injectMPresenter(LoginFragmentAbs instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
