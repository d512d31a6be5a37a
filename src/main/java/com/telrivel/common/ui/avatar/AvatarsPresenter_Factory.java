/*
 * Creates AvatarsPresenter objects for injection: get fetches a CommonApi from the provider and
 * passes it to newInstance, which calls the presenter's one-argument constructor. create wraps a
 * given provider in a new factory, and newInstance can be called alone with an API built
 * elsewhere.
 */
package com.telrivel.common.ui.avatar;

import com.telrivel.common.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvatarsPresenter_Factory implements Factory<AvatarsPresenter> {
    private final Provider<CommonApi> apiProvider;

    public AvatarsPresenter_Factory(Provider<CommonApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AvatarsPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static AvatarsPresenter_Factory create(Provider<CommonApi> apiProvider) {
        return new AvatarsPresenter_Factory(apiProvider);
    }

    public static AvatarsPresenter newInstance(CommonApi api) {
        return new AvatarsPresenter(api);
    }
}
