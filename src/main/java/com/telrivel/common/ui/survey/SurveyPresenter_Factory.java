/*
 * Builds SurveyPresenter objects for Dagger from three providers: a UserDao, a DialogManager and a
 * CommonApi. create and the constructor only store them. Each get call asks all three for values
 * and passes them to newInstance, which calls the presenter's constructor.
 */
package com.telrivel.common.ui.survey;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SurveyPresenter_Factory implements Factory<SurveyPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<CommonApi> apiProvider;

  public SurveyPresenter_Factory(Provider<UserDao> daoProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<CommonApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SurveyPresenter get() {
    // Values are fetched in constructor order: dao, then dialog manager, then api. Since the three
    // types differ, passing them in a different order than the constructor declares would not
    // compile.
    return newInstance(daoProvider.get(), dialogManagerProvider.get(), apiProvider.get());
  }

  public static SurveyPresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<CommonApi> apiProvider) {
    return new SurveyPresenter_Factory(daoProvider, dialogManagerProvider, apiProvider);
  }

  public static SurveyPresenter newInstance(UserDao dao, DialogManager dialogManager,
      CommonApi api) {
    return new SurveyPresenter(dao, dialogManager, api);
  }
}
