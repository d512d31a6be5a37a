/*
 * Builds RestorePasswordPresenter objects for Dagger. get asks the stored provider for a CommonApi
 * each time and hands it to newInstance, which calls the presenter's constructor. newInstance also
 * serves callers that already hold an api.
 */
package com.telrivel.common.ui.restorepassword;

import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestorePasswordPresenter_Factory implements Factory<RestorePasswordPresenter> {
  private final Provider<CommonApi> apiProvider;

  public RestorePasswordPresenter_Factory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RestorePasswordPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static RestorePasswordPresenter_Factory create(Provider<CommonApi> apiProvider) {
    return new RestorePasswordPresenter_Factory(apiProvider);
  }

  public static RestorePasswordPresenter newInstance(CommonApi api) {
    return new RestorePasswordPresenter(api);
  }
}
