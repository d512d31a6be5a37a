package com.telrivel.common.di.noteedit

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.noteedit.NoteEditPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class NoteEditModule {

    /** The note and its day are set on the presenter by the screen, from its arguments. */
    @Provides
    fun providesNoteEditPresenter(
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        api: CommonApi,
        dialogManager: DialogManager
    ): NoteEditPresenter {
        return NoteEditPresenter(UserDao(boxStore, prefs), api, dialogManager)
    }
}
