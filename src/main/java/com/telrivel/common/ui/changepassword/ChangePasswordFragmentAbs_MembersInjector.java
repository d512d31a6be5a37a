/*
 * Assigns a ChangePasswordPresenter to the mPresenter field of a ChangePasswordFragmentAbs.
 * injectMembers draws one presenter from the provider on each call and hands it to
 * injectMPresenter, which is static so it can also be called with a presenter made elsewhere.
 */
package com.telrivel.common.ui.changepassword;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangePasswordFragmentAbs_MembersInjector implements MembersInjector<ChangePasswordFragmentAbs> {
    private final Provider<ChangePasswordPresenter> mPresenterProvider;

    public ChangePasswordFragmentAbs_MembersInjector(
            Provider<ChangePasswordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChangePasswordFragmentAbs> create(
            Provider<ChangePasswordPresenter> mPresenterProvider) {
        return new ChangePasswordFragmentAbs_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordFragmentAbs instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ChangePasswordFragmentAbs instance,
            ChangePasswordPresenter mPresenter) {
        // A plain field write, so mPresenter can't be private, and any earlier value is
        // overwritten with no other effect.
        instance.mPresenter = mPresenter;
    }
}
