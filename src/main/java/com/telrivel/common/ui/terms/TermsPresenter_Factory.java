/*
 * Builds TermsPresenter instances: get() takes a CommonApi from the stored provider on each call
 * and hands it to newInstance, which calls the presenter's constructor.
 */
package com.telrivel.common.ui.terms;

import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<CommonApi> apiProvider;

  public TermsPresenter_Factory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TermsPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static TermsPresenter_Factory create(Provider<CommonApi> apiProvider) {
    return new TermsPresenter_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a CommonApi build a presenter without a provider.
   */
  public static TermsPresenter newInstance(CommonApi api) {
    return new TermsPresenter(api);
  }
}
