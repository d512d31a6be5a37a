/*
 * Builds CommunityRepositoryIml objects for dependency injection from three providers: a
 * shared-preference helper, a user DAO and an API client. get pulls one value from each provider
 * and hands them to newInstance, which calls the repository constructor with the arguments in that
 * same order. create is the static entry point that wraps the providers in a new factory.
 */
package com.telrivel.common.network.repository;

import com.telrivel.common.db.UserDao;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.utils.SharedPrefersUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityRepositoryIml_Factory implements Factory<CommunityRepositoryIml> {
    private final Provider<SharedPrefersUtils> prefsProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<CommonApi> commonApiProvider;

    public CommunityRepositoryIml_Factory(Provider<SharedPrefersUtils> prefsProvider,
            Provider<UserDao> userDaoProvider, Provider<CommonApi> commonApiProvider) {
        this.prefsProvider = prefsProvider;
        this.userDaoProvider = userDaoProvider;
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public CommunityRepositoryIml get() {
        // Every call asks each provider again, so whether two repositories share a dependency
        // depends on how that provider is bound.
        return newInstance(prefsProvider.get(), userDaoProvider.get(), commonApiProvider.get());
    }

    public static CommunityRepositoryIml_Factory create(Provider<SharedPrefersUtils> prefsProvider,
            Provider<UserDao> userDaoProvider, Provider<CommonApi> commonApiProvider) {
        return new CommunityRepositoryIml_Factory(prefsProvider, userDaoProvider, commonApiProvider);
    }

    public static CommunityRepositoryIml newInstance(SharedPrefersUtils prefs, UserDao userDao,
            CommonApi commonApi) {
        return new CommunityRepositoryIml(prefs, userDao, commonApi);
    }
}
