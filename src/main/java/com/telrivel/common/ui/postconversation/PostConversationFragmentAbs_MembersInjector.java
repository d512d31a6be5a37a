/*
 * Gives a PostConversationFragmentAbs its presenter and its SharedPrefersUtils. injectMembers
 * reads each provider once per call and delegates to the two static setters, which can also be
 * called alone to set one field without touching the other.
 */
package com.telrivel.common.ui.postconversation;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PostConversationFragmentAbs_MembersInjector
    implements MembersInjector<PostConversationFragmentAbs> {
  private final Provider<PostConversationPresenter> mPresenterProvider;

  private final Provider<SharedPrefersUtils> mPrefsProvider;

  public PostConversationFragmentAbs_MembersInjector(
      Provider<PostConversationPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<PostConversationFragmentAbs> create(
      Provider<PostConversationPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    return new PostConversationFragmentAbs_MembersInjector(mPresenterProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(PostConversationFragmentAbs instance) {
    // The presenter is assigned before the preferences; calling injectMembers again on the same
    // fragment replaces both fields with whatever the providers return next.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPresenter(
      PostConversationFragmentAbs instance, PostConversationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPrefs(
      PostConversationFragmentAbs instance, SharedPrefersUtils mPrefs) {
    // This is a plain assignment with no null check, so a null preferences value is stored as is.
    instance.mPrefs = mPrefs;
  }
}
