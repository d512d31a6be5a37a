/*
 * Creates ChangePasswordPresenter objects from a DialogManager provider and a CommonApi provider.
 * get takes one value from each, the dialog manager first, and passes both to newInstance, whose
 * argument order matches the presenter constructor. create builds the factory from the two
 * providers.
 */
package com.telrivel.common.ui.changepassword;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<CommonApi> apiProvider;

    public ChangePasswordPresenter_Factory(Provider<DialogManager> dialogManagerProvider,
            Provider<CommonApi> apiProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        return newInstance(dialogManagerProvider.get(), apiProvider.get());
    }

    public static ChangePasswordPresenter_Factory create(
            Provider<DialogManager> dialogManagerProvider, Provider<CommonApi> apiProvider) {
        return new ChangePasswordPresenter_Factory(dialogManagerProvider, apiProvider);
    }

    public static ChangePasswordPresenter newInstance(DialogManager dialogManager, CommonApi api) {
        // newInstance doesn't touch the providers, so other code can supply both dependencies
        // directly; this method itself does no null check.
        return new ChangePasswordPresenter(dialogManager, api);
    }
}
