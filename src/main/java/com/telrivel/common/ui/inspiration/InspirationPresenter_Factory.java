/*
 * Builds InspirationPresenter objects for Dagger from a single CommonApi provider. get() asks the
 * provider for an API object and passes it to newInstance, which calls the constructor. create
 * wraps the provider in a new factory.
 */
package com.telrivel.common.ui.inspiration;

import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InspirationPresenter_Factory implements Factory<InspirationPresenter> {
  private final Provider<CommonApi> apiProvider;

  public InspirationPresenter_Factory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InspirationPresenter get() {
    // A new presenter is built on every get(), because nothing is cached.
    return newInstance(apiProvider.get());
  }

  public static InspirationPresenter_Factory create(Provider<CommonApi> apiProvider) {
    return new InspirationPresenter_Factory(apiProvider);
  }

  public static InspirationPresenter newInstance(CommonApi api) {
    return new InspirationPresenter(api);
  }
}
