/*
 * Writes a HomePresenterCommon into the mPresenter field of a HomeFragmentAbs for Dagger. The
 * single provider is asked for a presenter on each injectMembers call, and the static
 * injectMPresenter performs the plain field assignment.
 */
package com.telrivel.common.ui.home;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragmentAbs_MembersInjector implements MembersInjector<HomeFragmentAbs> {
  private final Provider<HomePresenterCommon> mPresenterProvider;

  public HomeFragmentAbs_MembersInjector(Provider<HomePresenterCommon> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragmentAbs> create(
      Provider<HomePresenterCommon> mPresenterProvider) {
    return new HomeFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragmentAbs instance) {
    // Whatever HomePresenterCommon the provider returns is the object the fragment keeps.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeFragmentAbs instance, HomePresenterCommon mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
