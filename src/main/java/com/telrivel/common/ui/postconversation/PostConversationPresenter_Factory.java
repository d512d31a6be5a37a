/*
 * Creates PostConversationPresenter objects from a user DAO, permission request helpers and the
 * common API. get asks each stored provider for a value and passes them to newInstance, which
 * invokes the constructor with the DAO first, the permission helpers second and the API third.
 */
package com.telrivel.common.ui.postconversation;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.PermissionRequestUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostConversationPresenter_Factory implements Factory<PostConversationPresenter> {
  private final Provider<UserDao> daoProvider;

  private final Provider<PermissionRequestUtils> permissionUtilsProvider;

  private final Provider<CommonApi> apiProvider;

  public PostConversationPresenter_Factory(
      Provider<UserDao> daoProvider,
      Provider<PermissionRequestUtils> permissionUtilsProvider,
      Provider<CommonApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PostConversationPresenter get() {
    // A new presenter is built on every call; the factory keeps no reference to it and does not
    // check the provided values for null.
    return newInstance(daoProvider.get(), permissionUtilsProvider.get(), apiProvider.get());
  }

  public static PostConversationPresenter_Factory create(
      Provider<UserDao> daoProvider,
      Provider<PermissionRequestUtils> permissionUtilsProvider,
      Provider<CommonApi> apiProvider) {
    return new PostConversationPresenter_Factory(daoProvider, permissionUtilsProvider, apiProvider);
  }

  public static PostConversationPresenter newInstance(
      UserDao dao, PermissionRequestUtils permissionUtils, CommonApi api) {
    return new PostConversationPresenter(dao, permissionUtils, api);
  }
}
