/*
 * Builds FeedbackPresenter objects for Dagger from a UserDao provider and a CommonApi provider.
 * get() takes one value from each provider and passes both to newInstance, which calls the
 * constructor with dao first, then api.
 */
package com.telrivel.common.ui.feedback;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  public FeedbackPresenter_Factory(Provider<UserDao> daoProvider, Provider<CommonApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // There is no caching here, so each get() call ends in a new FeedbackPresenter.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider) {
    return new FeedbackPresenter_Factory(daoProvider, apiProvider);
  }

  public static FeedbackPresenter newInstance(UserDao dao, CommonApi api) {
    return new FeedbackPresenter(dao, api);
  }
}
