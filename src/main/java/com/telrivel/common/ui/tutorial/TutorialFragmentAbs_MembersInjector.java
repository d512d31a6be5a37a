/*
 * Fills the mPresenter field of a TutorialFragmentAbs with a TutorialPresenter from the provider
 * given at construction; create is a static shorthand for the constructor.
 */
package com.telrivel.common.ui.tutorial;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TutorialFragmentAbs_MembersInjector
    implements MembersInjector<TutorialFragmentAbs> {
  private final Provider<TutorialPresenter> mPresenterProvider;

  public TutorialFragmentAbs_MembersInjector(Provider<TutorialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialFragmentAbs> create(
      Provider<TutorialPresenter> mPresenterProvider) {
    return new TutorialFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialFragmentAbs instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can also be called directly with a presenter already in hand, skipping the provider.
   */
  public static void injectMPresenter(TutorialFragmentAbs instance,
      TutorialPresenter mPresenter) {
    // A plain field write, so mPresenter cannot be private to the fragment class.
    instance.mPresenter = mPresenter;
  }
}
