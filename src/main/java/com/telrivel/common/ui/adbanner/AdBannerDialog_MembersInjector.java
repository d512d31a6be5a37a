/*
 * Sets the api field of an AdBannerDialog from a CommonApi provider: injectMembers fetches a value
 * and injectApi assigns it, and callers can also use injectApi directly.
 */
package com.telrivel.common.ui.adbanner;

import com.telrivel.common.network.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdBannerDialog_MembersInjector implements MembersInjector<AdBannerDialog> {
    private final Provider<CommonApi> apiProvider;

    public AdBannerDialog_MembersInjector(Provider<CommonApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<AdBannerDialog> create(Provider<CommonApi> apiProvider) {
        return new AdBannerDialog_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(AdBannerDialog instance) {
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(AdBannerDialog instance, CommonApi api) {
        // This is a direct field write, so api must be visible from this package and can't be
        // private.
        instance.api = api;
    }
}
