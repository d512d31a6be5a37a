/*
 * Dagger module building a CommunityPresenter on the CommunityRepository the component supplies;
 * unscoped, so each injection creates a new presenter.
 */
package com.telrivel.common.di.community

import com.telrivel.common.network.repository.CommunityRepository
import com.telrivel.common.ui.community.CommunityPresenter

import dagger.Module
import dagger.Provides

@Module
class CommunityModule {

    @Provides
    fun providesCommunityPresenter(communityRepository: CommunityRepository): CommunityPresenter {
        return CommunityPresenter(communityRepository)
    }
}
