/*
 * Builds a QuestionsPresenter from an API client provider. Each call to get asks the provider for
 * a value and creates a new presenter around it.
 */
package com.telrivel.common.ui.questions;

import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionsPresenter_Factory implements Factory<QuestionsPresenter> {
  private final Provider<CommonApi> apiProvider;

  public QuestionsPresenter_Factory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QuestionsPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static QuestionsPresenter_Factory create(Provider<CommonApi> apiProvider) {
    return new QuestionsPresenter_Factory(apiProvider);
  }

  /**
   * Skips the providers and wraps an API client the caller already has.
   */
  public static QuestionsPresenter newInstance(CommonApi api) {
    return new QuestionsPresenter(api);
  }
}
