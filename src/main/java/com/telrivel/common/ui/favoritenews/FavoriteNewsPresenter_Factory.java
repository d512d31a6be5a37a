/*
 * Produces FavoriteNewsPresenter objects for Dagger from providers of SharedPrefersUtils and
 * CommonApi. get() draws one value from each provider and passes them through newInstance to the
 * constructor, prefs first and api second. create only wraps the providers in a new factory.
 */
package com.telrivel.common.ui.favoritenews;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteNewsPresenter_Factory implements Factory<FavoriteNewsPresenter> {
  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<CommonApi> apiProvider;

  public FavoriteNewsPresenter_Factory(Provider<SharedPrefersUtils> prefsProvider,
      Provider<CommonApi> apiProvider) {
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoriteNewsPresenter get() {
    // Nothing is cached, so every get() ends in a new presenter built from fresh provider values.
    return newInstance(prefsProvider.get(), apiProvider.get());
  }

  public static FavoriteNewsPresenter_Factory create(Provider<SharedPrefersUtils> prefsProvider,
      Provider<CommonApi> apiProvider) {
    return new FavoriteNewsPresenter_Factory(prefsProvider, apiProvider);
  }

  /**
   * Argument order matters here, because the constructor takes the prefs helper before the API.
   */
  public static FavoriteNewsPresenter newInstance(SharedPrefersUtils utils, CommonApi api) {
    return new FavoriteNewsPresenter(utils, api);
  }
}
