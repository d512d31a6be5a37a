/*
 * Sets the presenter field of a SurveyFragmentAbs from a Dagger provider. injectMembers requests a
 * presenter each time it runs and assigns it through the static injectMPresenter, which callers
 * may also use directly.
 */
package com.telrivel.common.ui.survey;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SurveyFragmentAbs_MembersInjector implements MembersInjector<SurveyFragmentAbs> {
  private final Provider<SurveyPresenter> mPresenterProvider;

  public SurveyFragmentAbs_MembersInjector(Provider<SurveyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurveyFragmentAbs> create(
      Provider<SurveyPresenter> mPresenterProvider) {
    return new SurveyFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyFragmentAbs instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SurveyFragmentAbs instance, SurveyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
