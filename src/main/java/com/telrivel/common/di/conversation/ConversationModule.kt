package com.telrivel.common.di.conversation

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.conversation.ConversationPresenter
import com.telrivel.common.utils.SharedPrefersUtils

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class ConversationModule {

    /**
     * The post is not known here; the screen hands it over through initPostView.
     */
    @Provides
    fun providesConversationPresenter(boxStore: BoxStore, prefs: SharedPrefersUtils, api: CommonApi): ConversationPresenter {
        return ConversationPresenter(UserDao(boxStore, prefs), api, prefs)
    }
}
