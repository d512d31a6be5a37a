/*
 * Builds ResetPasswordPresenter objects for Dagger. get pulls a CommonApi from the stored provider
 * and passes it to newInstance, which calls the presenter's constructor. newInstance can also be
 * called directly when an api is already at hand.
 */
package com.telrivel.common.ui.resetpassword;

import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<CommonApi> apiProvider;

  public ResetPasswordPresenter_Factory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider<CommonApi> apiProvider) {
    return new ResetPasswordPresenter_Factory(apiProvider);
  }

  public static ResetPasswordPresenter newInstance(CommonApi api) {
    return new ResetPasswordPresenter(api);
  }
}
