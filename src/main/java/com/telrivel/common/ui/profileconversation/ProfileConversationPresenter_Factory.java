/*
 * Builds a ProfileConversationPresenter from three providers: preferences, the API client and the
 * community repository. get asks each provider for a value and passes the results to newInstance,
 * which calls the constructor. Each get therefore returns a new presenter.
 */
package com.telrivel.common.ui.profileconversation;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.network.repository.CommunityRepository;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileConversationPresenter_Factory implements Factory<ProfileConversationPresenter> {
  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public ProfileConversationPresenter_Factory(Provider<SharedPrefersUtils> prefsProvider,
      Provider<CommonApi> apiProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public ProfileConversationPresenter get() {
    // The order prefs, api, repository must match newInstance's parameters and the presenter's
    // constructor.
    return newInstance(prefsProvider.get(), apiProvider.get(), communityRepositoryProvider.get());
  }

  public static ProfileConversationPresenter_Factory create(
      Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new ProfileConversationPresenter_Factory(prefsProvider, apiProvider, communityRepositoryProvider);
  }

  /**
   * Builds a presenter from values the caller already has, with no providers involved.
   */
  public static ProfileConversationPresenter newInstance(SharedPrefersUtils prefs, CommonApi api,
      CommunityRepository communityRepository) {
    return new ProfileConversationPresenter(prefs, api, communityRepository);
  }
}
