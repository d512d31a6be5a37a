/*
 * Injects a TermsPresenter into a TermsFragmentAbs by writing the fragment's mPresenter field with
 * a presenter taken from the provider supplied at construction.
 */
package com.telrivel.common.ui.terms;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TermsFragmentAbs_MembersInjector
    implements MembersInjector<TermsFragmentAbs> {
  private final Provider<TermsPresenter> mPresenterProvider;

  public TermsFragmentAbs_MembersInjector(Provider<TermsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TermsFragmentAbs> create(
      Provider<TermsPresenter> mPresenterProvider) {
    return new TermsFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TermsFragmentAbs instance) {
    // Asks the provider once for each injected instance, so whether fragments share a presenter
    // depends on the provider passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TermsFragmentAbs instance, TermsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
