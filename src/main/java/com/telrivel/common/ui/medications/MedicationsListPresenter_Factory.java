/*
 * Produces MedicationsListPresenter objects for Dagger from a base DAO, the common API and a
 * dialog manager. create or the constructor stores the three providers. get reads each of them in
 * turn and passes the values to newInstance, which calls the presenter constructor.
 */
package com.telrivel.common.ui.medications;

import com.telrivel.common.db.BaseDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MedicationsListPresenter_Factory implements Factory<MedicationsListPresenter> {
  private final Provider<BaseDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public MedicationsListPresenter_Factory(Provider<BaseDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<DialogManager> dialogManagerProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public MedicationsListPresenter get() {
    // Returns a new presenter on every call. The providers are read in the order DAO, API, dialog
    // manager.
    return newInstance(daoProvider.get(), apiProvider.get(), dialogManagerProvider.get());
  }

  public static MedicationsListPresenter_Factory create(Provider<BaseDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<DialogManager> dialogManagerProvider) {
    return new MedicationsListPresenter_Factory(daoProvider, apiProvider, dialogManagerProvider);
  }

  /**
   * Static, so code with the three values already in hand can skip the providers. The order must
   * follow the presenter constructor.
   */
  public static MedicationsListPresenter newInstance(BaseDao dao, CommonApi api,
      DialogManager dialogManager) {
    return new MedicationsListPresenter(dao, api, dialogManager);
  }
}
