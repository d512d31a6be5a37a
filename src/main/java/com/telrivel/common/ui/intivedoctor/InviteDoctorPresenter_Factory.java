/*
 * Builds InviteDoctorPresenter objects for Dagger from four providers: the user DAO, the common
 * API, the pending doctor profile and the dialog manager. create or the constructor stores the
 * providers once. Each get then pulls a value from every provider and passes them to newInstance,
 * which calls the presenter constructor in that fixed order.
 */
package com.telrivel.common.ui.intivedoctor;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.model.PendingDoctorProfile;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteDoctorPresenter_Factory implements Factory<InviteDoctorPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<PendingDoctorProfile> mDoctorProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public InviteDoctorPresenter_Factory(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<PendingDoctorProfile> mDoctorProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.mDoctorProvider = mDoctorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public InviteDoctorPresenter get() {
    // This factory keeps no instance, so each call runs newInstance and returns a new presenter.
    // The providers are read in constructor order.
    return newInstance(daoProvider.get(), apiProvider.get(), mDoctorProvider.get(), dialogManagerProvider.get());
  }

  public static InviteDoctorPresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<PendingDoctorProfile> mDoctorProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new InviteDoctorPresenter_Factory(daoProvider, apiProvider, mDoctorProvider, dialogManagerProvider);
  }

  /**
   * Static, so code that already holds the four values can build a presenter without any
   * providers. The PendingDoctorProfile goes in as pendingDoctor, third in the argument list.
   */
  public static InviteDoctorPresenter newInstance(UserDao dao, CommonApi api,
      PendingDoctorProfile pendingDoctor, DialogManager dialogManager) {
    return new InviteDoctorPresenter(dao, api, pendingDoctor, dialogManager);
  }
}
