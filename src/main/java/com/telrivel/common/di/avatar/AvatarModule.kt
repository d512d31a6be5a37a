/*
 * Dagger module giving an AvatarsPresenter built on CommonApi; being unscoped, each injection gets
 * a new presenter.
 */
package com.telrivel.common.di.avatar

import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.avatar.AvatarsPresenter

import dagger.Module
import dagger.Provides

@Module
class AvatarModule {
    @Provides
    fun providesAvatarsPresenter(api: CommonApi): AvatarsPresenter {
        return AvatarsPresenter(api)
    }
}
