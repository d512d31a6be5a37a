/*
 * Assigns a FeedbackPresenter and a DialogManager into the matching fields of a
 * FeedbackFragmentAbs. The injector holds a separate provider for each field. injectMembers calls
 * get() on both and routes each value through a static setter that writes the field with no
 * checks.
 */
package com.telrivel.common.ui.feedback;

import com.telrivel.common.utils.DialogManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackFragmentAbs_MembersInjector implements MembersInjector<FeedbackFragmentAbs> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public FeedbackFragmentAbs_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<FeedbackFragmentAbs> create(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new FeedbackFragmentAbs_MembersInjector(mPresenterProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragmentAbs instance) {
    // The presenter is set first and the dialog manager second. Each injection asks the providers
    // again rather than reusing an earlier value.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectMPresenter(FeedbackFragmentAbs instance, FeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The value is assigned as given, so a null dialog manager would be stored unchanged.
   */
  public static void injectDialogManager(FeedbackFragmentAbs instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
