/*
 * Supplies LoginPresenter instances to Dagger from a base DAO, a shared preferences helper, the
 * common API and a dialog manager. create or the constructor stores the four providers once. Each
 * get asks every provider for a value and forwards them, in that order, to newInstance, which
 * calls the presenter constructor.
 */
package com.telrivel.common.ui.login;

import com.telrivel.common.db.BaseDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<BaseDao> daoProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public LoginPresenter_Factory(Provider<BaseDao> daoProvider,
      Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are queried left to right on each call. A provider that builds its value on demand
    // therefore builds it during this line, and every call returns a new LoginPresenter.
    return newInstance(daoProvider.get(), prefsProvider.get(), apiProvider.get(), dialogManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<BaseDao> daoProvider,
      Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new LoginPresenter_Factory(daoProvider, prefsProvider, apiProvider, dialogManagerProvider);
  }

  /**
   * Static entry for code that already has the four dependencies. The argument order must match
   * the LoginPresenter constructor.
   */
  public static LoginPresenter newInstance(BaseDao dao, SharedPrefersUtils prefs, CommonApi api,
      DialogManager dialogManager) {
    return new LoginPresenter(dao, prefs, api, dialogManager);
  }
}
