/*
 * Injects an InsightsPresenterAbs and a SharedPrefersUtils into an InsightsNewFragmentAbs. The
 * injector keeps one provider per field. injectMembers calls both providers and passes each result
 * to its static setter, which assigns the fragment field directly.
 */
package com.telrivel.common.ui.insights;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InsightsNewFragmentAbs_MembersInjector implements MembersInjector<InsightsNewFragmentAbs> {
  private final Provider<InsightsPresenterAbs> mPresenterProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  public InsightsNewFragmentAbs_MembersInjector(Provider<InsightsPresenterAbs> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<InsightsNewFragmentAbs> create(
      Provider<InsightsPresenterAbs> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    return new InsightsNewFragmentAbs_MembersInjector(mPresenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(InsightsNewFragmentAbs instance) {
    // The presenter is assigned before prefs. If the presenter provider throws, prefs stays unset
    // because the second line is never reached.
    injectMPresenter(instance, mPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectMPresenter(InsightsNewFragmentAbs instance,
      InsightsPresenterAbs mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * A plain assignment that can be called without an injector instance.
   */
  public static void injectPrefs(InsightsNewFragmentAbs instance, SharedPrefersUtils prefs) {
    instance.prefs = prefs;
  }
}
