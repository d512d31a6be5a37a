/*
 * Sets the presenter field of a SearchDoctorFragmentAbs from a Dagger provider. create or the
 * constructor only stores the provider. injectMembers fetches a presenter on each call and passes
 * it to the static injectMPresenter, which writes the field directly.
 */
package com.telrivel.common.ui.searchdoctor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchDoctorFragmentAbs_MembersInjector implements MembersInjector<SearchDoctorFragmentAbs> {
  private final Provider<SearchDoctorPresenter> mPresenterProvider;

  public SearchDoctorFragmentAbs_MembersInjector(
      Provider<SearchDoctorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchDoctorFragmentAbs> create(
      Provider<SearchDoctorPresenter> mPresenterProvider) {
    return new SearchDoctorFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchDoctorFragmentAbs instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchDoctorFragmentAbs instance,
      SearchDoctorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
