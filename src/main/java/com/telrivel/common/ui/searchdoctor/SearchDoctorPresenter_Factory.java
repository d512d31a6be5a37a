/*
 * Builds SearchDoctorPresenter objects for Dagger from two providers, a UserDao and a CommonApi.
 * create and the constructor only store the providers, so nothing is built until get runs. get
 * then asks for the dao first and the api second, and passes both to newInstance in the order the
 * presenter's constructor takes them.
 */
package com.telrivel.common.ui.searchdoctor;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDoctorPresenter_Factory implements Factory<SearchDoctorPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  public SearchDoctorPresenter_Factory(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchDoctorPresenter get() {
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static SearchDoctorPresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider) {
    return new SearchDoctorPresenter_Factory(daoProvider, apiProvider);
  }

  public static SearchDoctorPresenter newInstance(UserDao dao, CommonApi api) {
    return new SearchDoctorPresenter(dao, api);
  }
}
