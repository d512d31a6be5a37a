/*
 * Builds a RegistrationPresenter from five providers: the database DAO, the API client,
 * preferences, the dialog manager and an Android Context. get asks every provider for a value and
 * passes them in that order to newInstance, which calls the constructor, so each get returns a new
 * presenter. create and the constructor take the same providers in the same order.
 */
package com.telrivel.common.ui.registration;

import android.content.Context;

import com.telrivel.common.db.BaseDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<BaseDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The Context comes through a provider like the other values, so which Context the presenter
   * gets is decided by whoever supplies this provider.
   */
  private final Provider<Context> contextProvider;

  public RegistrationPresenter_Factory(Provider<BaseDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<SharedPrefersUtils> prefsProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Context> contextProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The argument order dao, api, prefs, dialogManager, context must match newInstance and the
    // presenter's constructor.
    return newInstance(daoProvider.get(), apiProvider.get(), prefsProvider.get(), dialogManagerProvider.get(), contextProvider.get());
  }

  public static RegistrationPresenter_Factory create(Provider<BaseDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<SharedPrefersUtils> prefsProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Context> contextProvider) {
    return new RegistrationPresenter_Factory(daoProvider, apiProvider, prefsProvider, dialogManagerProvider, contextProvider);
  }

  /**
   * Builds the presenter from values the caller already has, with no providers involved.
   */
  public static RegistrationPresenter newInstance(BaseDao dao, CommonApi api,
      SharedPrefersUtils prefs, DialogManager dialogManager, Context context) {
    return new RegistrationPresenter(dao, api, prefs, dialogManager, context);
  }
}
