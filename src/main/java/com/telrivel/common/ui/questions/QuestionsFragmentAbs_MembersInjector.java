/*
 * Sets the mPresenter field of a QuestionsFragmentAbs from a provider held by the injector.
 * injectMembers asks the provider for a value on each call, and the static injectMPresenter can
 * set the field directly.
 */
package com.telrivel.common.ui.questions;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QuestionsFragmentAbs_MembersInjector implements MembersInjector<QuestionsFragmentAbs> {
  private final Provider<QuestionsPresenter> mPresenterProvider;

  public QuestionsFragmentAbs_MembersInjector(
      Provider<QuestionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionsFragmentAbs> create(
      Provider<QuestionsPresenter> mPresenterProvider) {
    return new QuestionsFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionsFragmentAbs instance) {
    // One provider lookup per injected fragment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QuestionsFragmentAbs instance, QuestionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
