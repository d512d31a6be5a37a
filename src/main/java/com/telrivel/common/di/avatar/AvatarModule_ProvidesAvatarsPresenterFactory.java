/*
 * Dagger factory that yields an AvatarsPresenter by resolving a CommonApi from its provider and
 * passing it to AvatarModule.providesAvatarsPresenter. Nothing is cached, so each get call invokes
 * the module method again.
 */
package com.telrivel.common.di.avatar;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.ui.avatar.AvatarsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A factory for creating AvatarsPresenter instances.
 */
public final class AvatarModule_ProvidesAvatarsPresenterFactory implements Factory<AvatarsPresenter> {
  private final AvatarModule module;

  private final Provider<CommonApi> apiProvider;

  public AvatarModule_ProvidesAvatarsPresenterFactory(AvatarModule module,
      Provider<CommonApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AvatarsPresenter get() {
    return providesAvatarsPresenter(module, apiProvider.get());
  }

  public static AvatarModule_ProvidesAvatarsPresenterFactory create(AvatarModule module,
      Provider<CommonApi> apiProvider) {
    return new AvatarModule_ProvidesAvatarsPresenterFactory(module, apiProvider);
  }

  public static AvatarsPresenter providesAvatarsPresenter(AvatarModule instance, CommonApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesAvatarsPresenter(api));
  }
}
