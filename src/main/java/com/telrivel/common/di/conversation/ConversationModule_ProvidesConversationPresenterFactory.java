/*
 * Dagger factory that yields a ConversationPresenter built by ConversationModule from three
 * dependencies: an ObjectBox BoxStore, a SharedPrefersUtils and a CommonApi. get resolves the
 * three providers in that order and passes them to the static providesConversationPresenter, which
 * calls the module and rejects a null result. create is the static entry point for wiring. The
 * factory keeps only the module and providers and caches no presenter.
 */
package com.telrivel.common.di.conversation;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.ui.conversation.ConversationPresenter;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.objectbox.BoxStore;

/**
 * A factory for creating ConversationPresenter
 * instances.
 */
public final class ConversationModule_ProvidesConversationPresenterFactory implements Factory<ConversationPresenter> {
  private final ConversationModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<CommonApi> apiProvider;

  public ConversationModule_ProvidesConversationPresenterFactory(ConversationModule module,
      Provider<BoxStore> boxStoreProvider, Provider<SharedPrefersUtils> prefsProvider,
      Provider<CommonApi> apiProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConversationPresenter get() {
    // Each call asks all three providers again, so whether the same BoxStore or api is shared
    // across presenters depends on how those providers are scoped.
    return providesConversationPresenter(module, boxStoreProvider.get(), prefsProvider.get(), apiProvider.get());
  }

  public static ConversationModule_ProvidesConversationPresenterFactory create(
      ConversationModule module, Provider<BoxStore> boxStoreProvider,
      Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider) {
    return new ConversationModule_ProvidesConversationPresenterFactory(module, boxStoreProvider, prefsProvider, apiProvider);
  }

  public static ConversationPresenter providesConversationPresenter(ConversationModule instance,
      BoxStore boxStore, SharedPrefersUtils prefs, CommonApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providesConversationPresenter(boxStore, prefs, api));
  }
}
