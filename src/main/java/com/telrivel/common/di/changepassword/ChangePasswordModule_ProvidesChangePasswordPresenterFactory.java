/*
 * Dagger factory for ChangePasswordPresenter: get resolves a DialogManager and then a CommonApi
 * from their providers and hands both to ChangePasswordModule.providesChangePasswordPresenter. The
 * static create and providesChangePasswordPresenter methods let graph code build the factory or
 * call the module directly without an instance. No result is cached here.
 */
package com.telrivel.common.di.changepassword;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.ui.changepassword.ChangePasswordPresenter;
import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A factory for creating
 * ChangePasswordPresenter instances.
 */
public final class ChangePasswordModule_ProvidesChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final ChangePasswordModule module;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<CommonApi> apiProvider;

  public ChangePasswordModule_ProvidesChangePasswordPresenterFactory(ChangePasswordModule module,
      Provider<DialogManager> dialogManagerProvider, Provider<CommonApi> apiProvider) {
    this.module = module;
    this.dialogManagerProvider = dialogManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Providers are resolved on every call, in argument order, so any sharing of the dependencies
    // comes from how the providers themselves are scoped.
    return providesChangePasswordPresenter(module, dialogManagerProvider.get(), apiProvider.get());
  }

  public static ChangePasswordModule_ProvidesChangePasswordPresenterFactory create(
      ChangePasswordModule module, Provider<DialogManager> dialogManagerProvider,
      Provider<CommonApi> apiProvider) {
    return new ChangePasswordModule_ProvidesChangePasswordPresenterFactory(module, dialogManagerProvider, apiProvider);
  }

  public static ChangePasswordPresenter providesChangePasswordPresenter(
      ChangePasswordModule instance, DialogManager dialogManager, CommonApi api) {
    // A null from the module method becomes a NullPointerException rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesChangePasswordPresenter(dialogManager, api));
  }
}
