/*
 * Creates MainPresenter objects for Dagger from a user DAO, a shared preferences helper and the
 * common API. The factory only holds the three providers. Every get reads each provider again and
 * passes the values to newInstance, which calls the presenter constructor.
 */
package com.telrivel.common.ui.main;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<CommonApi> apiProvider;

  public MainPresenter_Factory(Provider<UserDao> daoProvider,
      Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call runs newInstance and so returns a new MainPresenter. The factory itself keeps
    // none.
    return newInstance(daoProvider.get(), prefsProvider.get(), apiProvider.get());
  }

  public static MainPresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider) {
    return new MainPresenter_Factory(daoProvider, prefsProvider, apiProvider);
  }

  /**
   * Static, so code with the three values already in hand can skip the providers. The order must
   * follow the MainPresenter constructor.
   */
  public static MainPresenter newInstance(UserDao dao, SharedPrefersUtils prefs, CommonApi api) {
    return new MainPresenter(dao, prefs, api);
  }
}
