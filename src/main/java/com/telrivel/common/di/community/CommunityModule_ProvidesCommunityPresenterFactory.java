/*
 * Dagger factory that builds a CommunityPresenter by taking a CommunityRepository from its
 * provider and passing it to CommunityModule.providesCommunityPresenter. get delegates to the
 * static providesCommunityPresenter, which other code can call directly with an already resolved
 * repository.
 */
package com.telrivel.common.di.community;

import com.telrivel.common.network.repository.CommunityRepository;
import com.telrivel.common.ui.community.CommunityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A factory for creating CommunityPresenter
 * instances.
 */
public final class CommunityModule_ProvidesCommunityPresenterFactory implements Factory<CommunityPresenter> {
  private final CommunityModule module;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public CommunityModule_ProvidesCommunityPresenterFactory(CommunityModule module,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.module = module;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public CommunityPresenter get() {
    // The repository is fetched from the provider on each get, so this factory holds no presenter
    // state between calls.
    return providesCommunityPresenter(module, communityRepositoryProvider.get());
  }

  public static CommunityModule_ProvidesCommunityPresenterFactory create(CommunityModule module,
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new CommunityModule_ProvidesCommunityPresenterFactory(module, communityRepositoryProvider);
  }

  public static CommunityPresenter providesCommunityPresenter(CommunityModule instance,
      CommunityRepository communityRepository) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunityPresenter(communityRepository));
  }
}
