/*
 * Builds EditProfilePresenter instances for Dagger from five providers: UserDao, DialogManager,
 * PermissionRequestUtils, CommonApi and an Android Context. The constructor and create only hold
 * the providers. get fetches one value from each and passes them to newInstance, which calls the
 * presenter constructor with them in the same order. newInstance can also build a presenter from
 * ready values without any provider.
 */
package com.telrivel.common.ui.editprofile;

import android.content.Context;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
    private final Provider<UserDao> daoProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<PermissionRequestUtils> permissionUtilsProvider;

    private final Provider<CommonApi> apiProvider;

    /**
     * The factory keeps only the provider and asks it again on every get call, so the presenter
     * receives whatever Context the object graph binds.
     */
    private final Provider<Context> contextProvider;

    public EditProfilePresenter_Factory(Provider<UserDao> daoProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<PermissionRequestUtils> permissionUtilsProvider, Provider<CommonApi> apiProvider,
            Provider<Context> contextProvider) {
        this.daoProvider = daoProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.permissionUtilsProvider = permissionUtilsProvider;
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public EditProfilePresenter get() {
        // Every call queries all five providers again and constructs a new presenter. Its
        // dependencies are shared between presenters only when the providers themselves return the
        // same instances.
        return newInstance(daoProvider.get(), dialogManagerProvider.get(), permissionUtilsProvider.get(), apiProvider.get(), contextProvider.get());
    }

    public static EditProfilePresenter_Factory create(Provider<UserDao> daoProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<PermissionRequestUtils> permissionUtilsProvider, Provider<CommonApi> apiProvider,
            Provider<Context> contextProvider) {
        return new EditProfilePresenter_Factory(daoProvider, dialogManagerProvider, permissionUtilsProvider, apiProvider, contextProvider);
    }

    public static EditProfilePresenter newInstance(UserDao userDao, DialogManager dialogManager,
            PermissionRequestUtils permissionUtils, CommonApi api, Context context) {
        return new EditProfilePresenter(userDao, dialogManager, permissionUtils, api, context);
    }
}
