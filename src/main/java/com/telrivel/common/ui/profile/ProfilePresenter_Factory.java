/*
 * Builds ProfilePresenter objects from seven providers: an Android Context, a user DAO, shared
 * preferences helpers, a dialog manager, an RxPermissions instance, permission request helpers and
 * the common API. The constructor and create only store the providers. get reads each provider
 * once, in constructor order, and hands the values to newInstance, which calls the presenter
 * constructor. Because the presenter receives both an RxPermissions and a PermissionRequestUtils,
 * both providers must be able to supply a value whenever get runs.
 */
package com.telrivel.common.ui.profile;

import android.content.Context;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.utils.SharedPrefersUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDao> daoProvider;

  private final Provider<SharedPrefersUtils> prefsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Supplies the RxPermissions object forwarded unchanged as the fifth constructor argument; this
   * factory does not create or configure it.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<PermissionRequestUtils> permissionUtilsProvider;

  private final Provider<CommonApi> apiProvider;

  public ProfilePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<UserDao> daoProvider,
      Provider<SharedPrefersUtils> prefsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<PermissionRequestUtils> permissionUtilsProvider,
      Provider<CommonApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfilePresenter get() {
    // No value is cached, so every get call asks all seven providers again and yields a separate
    // presenter; if any provider throws, no presenter is built and the exception propagates.
    return newInstance(
        contextProvider.get(),
        daoProvider.get(),
        prefsProvider.get(),
        dialogManagerProvider.get(),
        rxPermissionsProvider.get(),
        permissionUtilsProvider.get(),
        apiProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<UserDao> daoProvider,
      Provider<SharedPrefersUtils> prefsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<PermissionRequestUtils> permissionUtilsProvider,
      Provider<CommonApi> apiProvider) {
    return new ProfilePresenter_Factory(
        contextProvider,
        daoProvider,
        prefsProvider,
        dialogManagerProvider,
        rxPermissionsProvider,
        permissionUtilsProvider,
        apiProvider);
  }

  public static ProfilePresenter newInstance(
      Context context,
      UserDao dao,
      SharedPrefersUtils prefs,
      DialogManager dialogManager,
      RxPermissions rxPermissions,
      PermissionRequestUtils permissionUtils,
      CommonApi api) {
    return new ProfilePresenter(
        context, dao, prefs, dialogManager, rxPermissions, permissionUtils, api);
  }
}
