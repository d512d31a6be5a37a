/*
 * Places a ChooseTutorialPresenter into the mPresenter field of a ChooseTutorialFragmentAbs. The
 * injector keeps the provider given to create or to the constructor. Each injectMembers call takes
 * a presenter from that provider and routes it through the static injectMPresenter.
 */
package com.telrivel.common.ui.choosetutorial;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChooseTutorialFragmentAbs_MembersInjector implements MembersInjector<ChooseTutorialFragmentAbs> {
    private final Provider<ChooseTutorialPresenter> mPresenterProvider;

    public ChooseTutorialFragmentAbs_MembersInjector(
            Provider<ChooseTutorialPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChooseTutorialFragmentAbs> create(
            Provider<ChooseTutorialPresenter> mPresenterProvider) {
        return new ChooseTutorialFragmentAbs_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChooseTutorialFragmentAbs instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ChooseTutorialFragmentAbs instance,
            ChooseTutorialPresenter mPresenter) {
        // The field is written directly, so it must be visible from this package, and any earlier
        // presenter is replaced.
        instance.mPresenter = mPresenter;
    }
}
