/*
 * Builds EnterMedicationsPresenter objects for Dagger from a UserDao provider and a CommonApi
 * provider. get() pulls one value from each provider and hands them to newInstance, which calls
 * the presenter's constructor with dao first, then api. create only wraps the two providers in a
 * new factory.
 */
package com.telrivel.common.ui.entermedications;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterMedicationsPresenter_Factory implements Factory<EnterMedicationsPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  public EnterMedicationsPresenter_Factory(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EnterMedicationsPresenter get() {
    // Both providers are queried on every get(), and newInstance always calls the constructor, so
    // each call yields a new presenter.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static EnterMedicationsPresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider) {
    return new EnterMedicationsPresenter_Factory(daoProvider, apiProvider);
  }

  public static EnterMedicationsPresenter newInstance(UserDao dao, CommonApi api) {
    return new EnterMedicationsPresenter(dao, api);
  }
}
