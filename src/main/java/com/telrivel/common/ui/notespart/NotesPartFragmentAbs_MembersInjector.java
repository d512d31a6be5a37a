/*
 * Fills three fields of a NotesPartFragmentAbs: its presenter, a DownloadUtils and a
 * SharedPrefersUtils. The constructor and create only keep the providers. injectMembers then takes
 * one value from each and routes it through the matching static inject method, which assigns the
 * field directly, so those fields must stay visible to this package.
 */
package com.telrivel.common.ui.notespart;

import com.telrivel.common.utils.DownloadUtils;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotesPartFragmentAbs_MembersInjector
    implements MembersInjector<NotesPartFragmentAbs> {
  private final Provider<NotesPartPresenter> mPresenterProvider;

  private final Provider<DownloadUtils> downloadUtilsProvider;

  private final Provider<SharedPrefersUtils> mPrefsProvider;

  public NotesPartFragmentAbs_MembersInjector(
      Provider<NotesPartPresenter> mPresenterProvider,
      Provider<DownloadUtils> downloadUtilsProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.downloadUtilsProvider = downloadUtilsProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<NotesPartFragmentAbs> create(
      Provider<NotesPartPresenter> mPresenterProvider,
      Provider<DownloadUtils> downloadUtilsProvider,
      Provider<SharedPrefersUtils> mPrefsProvider) {
    return new NotesPartFragmentAbs_MembersInjector(
        mPresenterProvider, downloadUtilsProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(NotesPartFragmentAbs instance) {
    // Fields are set in the order presenter, download helper, preferences; if a provider throws
    // partway, the fields set before it keep their new values and the rest stay untouched.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDownloadUtils(instance, downloadUtilsProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPresenter(
      NotesPartFragmentAbs instance, NotesPartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectDownloadUtils(
      NotesPartFragmentAbs instance, DownloadUtils downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }

  public static void injectMPrefs(NotesPartFragmentAbs instance, SharedPrefersUtils mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
