/*
 * Builds DoctorPresenter objects for Dagger from a UserDao provider and a CommonApi provider. get
 * takes one value from each provider and passes both to newInstance, which only calls the
 * constructor, while create just wraps the two providers in a new factory.
 */
package com.telrivel.common.ui.doctor;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DoctorPresenter_Factory implements Factory<DoctorPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  public DoctorPresenter_Factory(Provider<UserDao> daoProvider, Provider<CommonApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DoctorPresenter get() {
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static DoctorPresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider) {
    return new DoctorPresenter_Factory(daoProvider, apiProvider);
  }

  public static DoctorPresenter newInstance(UserDao userDao, CommonApi api) {
    return new DoctorPresenter(userDao, api);
  }
}
