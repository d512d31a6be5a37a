/*
 * Creates DoctorMessagePresenter instances for Dagger from three providers: a UserDao, a CommonApi
 * and a list of DoctorMessage. get draws one value from each in that order and passes them to
 * newInstance, which only calls the constructor, while create wraps the providers in a new
 * factory.
 */
package com.telrivel.common.ui.doctormessage;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.model.DoctorMessage;
import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class DoctorMessagePresenter_Factory implements Factory<DoctorMessagePresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<CommonApi> apiProvider;

  /**
   * Whether each presenter gets its own list or a shared one depends on what this provider returns
   * on each get call.
   */
  private final Provider<List<DoctorMessage>> mMessagesProvider;

  public DoctorMessagePresenter_Factory(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<List<DoctorMessage>> mMessagesProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.mMessagesProvider = mMessagesProvider;
  }

  @Override
  public DoctorMessagePresenter get() {
    return newInstance(daoProvider.get(), apiProvider.get(), mMessagesProvider.get());
  }

  public static DoctorMessagePresenter_Factory create(Provider<UserDao> daoProvider,
      Provider<CommonApi> apiProvider, Provider<List<DoctorMessage>> mMessagesProvider) {
    return new DoctorMessagePresenter_Factory(daoProvider, apiProvider, mMessagesProvider);
  }

  public static DoctorMessagePresenter newInstance(UserDao userDao, CommonApi api,
      List<DoctorMessage> mMessages) {
    return new DoctorMessagePresenter(userDao, api, mMessages);
  }
}
