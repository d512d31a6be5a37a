/*
 * Creates InspirationMessagesPresenter objects for Dagger from four providers: an Android Context,
 * SharedPrefersUtils, CommonApi and PermissionRequestUtils. get() pulls one value from each
 * provider in that order and passes them to newInstance, which calls the constructor in the same
 * order. create only bundles the providers into a new factory.
 */
package com.telrivel.common.ui.inspiration;

import android.content.Context;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InspirationMessagesPresenter_Factory implements Factory<InspirationMessagesPresenter> {
  /**
   * The provider bound here decides which Context the presenter receives; the factory does not
   * choose one itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<PermissionRequestUtils> permissionRequestUtilsProvider;

  public InspirationMessagesPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefersUtils> prefsProvider, Provider<CommonApi> apiProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
    this.permissionRequestUtilsProvider = permissionRequestUtilsProvider;
  }

  @Override
  public InspirationMessagesPresenter get() {
    // Java evaluates the four get() calls left to right, so a provider that throws stops the later
    // ones and no presenter is built.
    return newInstance(contextProvider.get(), prefsProvider.get(), apiProvider.get(), permissionRequestUtilsProvider.get());
  }

  public static InspirationMessagesPresenter_Factory create(
      Provider<Context> contextProvider, Provider<SharedPrefersUtils> prefsProvider,
      Provider<CommonApi> apiProvider,
      Provider<PermissionRequestUtils> permissionRequestUtilsProvider) {
    return new InspirationMessagesPresenter_Factory(contextProvider, prefsProvider, apiProvider, permissionRequestUtilsProvider);
  }

  /**
   * The parameter order mirrors the constructor: context, prefs, api, then the permission helper.
   */
  public static InspirationMessagesPresenter newInstance(Context context, SharedPrefersUtils utils,
      CommonApi api, PermissionRequestUtils permissionRequestUtils) {
    return new InspirationMessagesPresenter(context, utils, api, permissionRequestUtils);
  }
}
