/*
 * Injects an InspirationMessagesPresenter and a SharedPrefersUtils into the fields of an
 * InspirationMessagesFragmentAbs. The injector holds one provider per field. injectMembers draws
 * from both and passes each value to a static setter that assigns the field with no checks, so a
 * null would be stored as given.
 */
package com.telrivel.common.ui.inspiration;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InspirationMessagesFragmentAbs_MembersInjector implements MembersInjector<InspirationMessagesFragmentAbs> {
  private final Provider<InspirationMessagesPresenter> mPresenterProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  public InspirationMessagesFragmentAbs_MembersInjector(
      Provider<InspirationMessagesPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<InspirationMessagesFragmentAbs> create(
      Provider<InspirationMessagesPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    return new InspirationMessagesFragmentAbs_MembersInjector(mPresenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(InspirationMessagesFragmentAbs instance) {
    // The order is presenter, then prefs. If the first provider throws, neither field is set by
    // this call.
    injectMPresenter(instance, mPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectMPresenter(InspirationMessagesFragmentAbs instance,
      InspirationMessagesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * This can be called alone to set only the prefs field, without touching the presenter.
   */
  public static void injectPrefs(InspirationMessagesFragmentAbs instance, SharedPrefersUtils prefs) {
    instance.prefs = prefs;
  }
}
