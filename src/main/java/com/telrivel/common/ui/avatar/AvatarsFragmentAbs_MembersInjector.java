/*
 * Supplies an AvatarsPresenter to the mPresenter field of an AvatarsFragmentAbs; on each call,
 * injectMembers takes one presenter from the provider and passes it to injectMPresenter.
 */
package com.telrivel.common.ui.avatar;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AvatarsFragmentAbs_MembersInjector implements MembersInjector<AvatarsFragmentAbs> {
    private final Provider<AvatarsPresenter> mPresenterProvider;

    public AvatarsFragmentAbs_MembersInjector(Provider<AvatarsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AvatarsFragmentAbs> create(
            Provider<AvatarsPresenter> mPresenterProvider) {
        return new AvatarsFragmentAbs_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AvatarsFragmentAbs instance) {
        // Each injection asks the provider again, so a fragment injected twice may get a different
        // presenter unless the binding is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AvatarsFragmentAbs instance, AvatarsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
