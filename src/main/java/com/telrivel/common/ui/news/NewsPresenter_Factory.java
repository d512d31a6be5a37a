/*
 * Builds NewsPresenter instances from a UserDao, a SharedPrefersUtils and a CommonApi, each drawn
 * from its own provider. get asks all three providers again on every call and passes the results
 * to newInstance in dao, prefs, api order. Whether presenters share these collaborators therefore
 * depends on how the providers are scoped. create builds the factory, and newInstance builds a
 * presenter from values the caller already has.
 */
package com.telrivel.common.ui.news;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked"})
public final class NewsPresenter_Factory implements Factory<NewsPresenter>
{
  private final Provider<UserDao> daoProvider;
  private final Provider<SharedPrefersUtils> prefsProvider;
  private final Provider<CommonApi> apiProvider;
  
  public NewsPresenter_Factory(Provider<UserDao> daoProvider, Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider)
  {
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }
  
  @Override
  public NewsPresenter get()
  {
    return newInstance(daoProvider.get(), prefsProvider.get(), apiProvider.get());
  }
  
  public static NewsPresenter_Factory create(Provider<UserDao> daoProvider, Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider)
  {
    return new NewsPresenter_Factory(daoProvider, prefsProvider, apiProvider);
  }
  
  public static NewsPresenter newInstance(UserDao dao, SharedPrefersUtils prefs, CommonApi api)
  {
    return new NewsPresenter(dao, prefs, api);
  }
}
