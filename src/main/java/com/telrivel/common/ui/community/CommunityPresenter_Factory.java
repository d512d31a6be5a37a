/*
 * Creates CommunityPresenter objects from a CommunityRepository provider. get takes one repository
 * per call and passes it to newInstance, which calls the presenter constructor. create builds a
 * factory around the provider, and newInstance can be used alone with a repository built
 * elsewhere.
 */
package com.telrivel.common.ui.community;

import com.telrivel.common.network.repository.CommunityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
    private final Provider<CommunityRepository> repositoryProvider;

    public CommunityPresenter_Factory(Provider<CommunityRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CommunityPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static CommunityPresenter_Factory create(
            Provider<CommunityRepository> repositoryProvider) {
        return new CommunityPresenter_Factory(repositoryProvider);
    }

    public static CommunityPresenter newInstance(CommunityRepository repository) {
        return new CommunityPresenter(repository);
    }
}
