/*
 * Fills the two injectable fields of a FavoriteNewsFragmentAbs, its presenter and its
 * SharedPrefersUtils, for Dagger. The injector holds one provider per field. injectMembers reads a
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly.
 */
package com.telrivel.common.ui.favoritenews;

import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoriteNewsFragmentAbs_MembersInjector implements MembersInjector<FavoriteNewsFragmentAbs> {
  private final Provider<FavoriteNewsPresenter> mPresenterProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  public FavoriteNewsFragmentAbs_MembersInjector(
      Provider<FavoriteNewsPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FavoriteNewsFragmentAbs> create(
      Provider<FavoriteNewsPresenter> mPresenterProvider,
      Provider<SharedPrefersUtils> prefsProvider) {
    return new FavoriteNewsFragmentAbs_MembersInjector(mPresenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(FavoriteNewsFragmentAbs instance) {
    // The presenter is fetched and assigned before the prefs, so if the presenter provider throws,
    // prefs is never set by this call.
    injectMPresenter(instance, mPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectMPresenter(FavoriteNewsFragmentAbs instance,
      FavoriteNewsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Like injectMPresenter, this is a plain field write that can also be called on its own, without
   * an injector instance.
   */
  public static void injectPrefs(FavoriteNewsFragmentAbs instance, SharedPrefersUtils prefs) {
    instance.prefs = prefs;
  }
}
