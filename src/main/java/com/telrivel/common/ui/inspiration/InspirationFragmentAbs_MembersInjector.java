/*
 * Sets an InspirationPresenter into the mPresenter field of an InspirationFragmentAbs. The
 * injector keeps one provider, calls it in injectMembers and hands the result to the static
 * injectMPresenter, which writes the field.
 */
package com.telrivel.common.ui.inspiration;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InspirationFragmentAbs_MembersInjector implements MembersInjector<InspirationFragmentAbs> {
  private final Provider<InspirationPresenter> mPresenterProvider;

  public InspirationFragmentAbs_MembersInjector(
      Provider<InspirationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationFragmentAbs> create(
      Provider<InspirationPresenter> mPresenterProvider) {
    return new InspirationFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationFragmentAbs instance) {
    // The provider is queried once for each fragment that gets injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InspirationFragmentAbs instance,
      InspirationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
