/*
 * Builds PostConversationPresenter for Dagger from a PostConversationModule and providers for the
 * object store, preferences, permission helper and API client. get() resolves them in that order.
 * The static providesPostConversationPresenter then calls the module and throws
 * NullPointerException if it returns null. No result is stored, so each get() asks every provider
 * again.
 */
package com.telrivel.common.di.postconversation;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.ui.postconversation.PostConversationPresenter;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.objectbox.BoxStore;

public final class PostConversationModule_ProvidesPostConversationPresenterFactory implements Factory<PostConversationPresenter> {
  private final PostConversationModule module;

  /**
   * BoxStore is the ObjectBox database handle; the presenter gets whatever instance this provider
   * returns on each get().
   */
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<PermissionRequestUtils> permissionRequestUtilsProvider;

  private final Provider<CommonApi> apiProvider;

  public PostConversationModule_ProvidesPostConversationPresenterFactory(
      PostConversationModule module, Provider<BoxStore> boxStoreProvider,
      Provider<SharedPrefersUtils> prefsProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider,
      Provider<CommonApi> apiProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.prefsProvider = prefsProvider;
    this.permissionRequestUtilsProvider = permissionRequestUtilsProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Evaluated left to right: boxStore, prefs, permission helper, api; an exception from any
   * provider aborts before the module is invoked.
   */
  @Override
  public PostConversationPresenter get() {
    return providesPostConversationPresenter(
        module, boxStoreProvider.get(), prefsProvider.get(), permissionRequestUtilsProvider.get(), apiProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static PostConversationModule_ProvidesPostConversationPresenterFactory create(
      PostConversationModule module, Provider<BoxStore> boxStoreProvider,
      Provider<SharedPrefersUtils> prefsProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider,
      Provider<CommonApi> apiProvider) {
    return new PostConversationModule_ProvidesPostConversationPresenterFactory(module, boxStoreProvider, prefsProvider, permissionRequestUtilsProvider, apiProvider);
  }

  public static PostConversationPresenter providesPostConversationPresenter(
      PostConversationModule instance, BoxStore boxStore, SharedPrefersUtils prefs,
      PermissionRequestUtils permissionRequestUtils, CommonApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostConversationPresenter(boxStore, prefs, permissionRequestUtils, api));
  }
}
