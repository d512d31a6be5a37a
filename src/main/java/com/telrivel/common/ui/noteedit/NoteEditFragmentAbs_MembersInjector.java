/*
 * Sets the presenter field of a NoteEditFragmentAbs from a presenter provider, either through
 * injectMembers or through the static injectMPresenter when a caller already holds a presenter.
 * The constructor and create only store the provider, and nothing is fetched until injectMembers
 * runs.
 */
package com.telrivel.common.ui.noteedit;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoteEditFragmentAbs_MembersInjector implements MembersInjector<NoteEditFragmentAbs> {
  private final Provider<NoteEditPresenter> mPresenterProvider;

  public NoteEditFragmentAbs_MembersInjector(Provider<NoteEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteEditFragmentAbs> create(
      Provider<NoteEditPresenter> mPresenterProvider) {
    return new NoteEditFragmentAbs_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteEditFragmentAbs instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NoteEditFragmentAbs instance, NoteEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
