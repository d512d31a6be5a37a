/*
 * Dagger module for the main screen, built around an Activity. It gives a DialogManager on that
 * activity and a MainPresenter.
 */
package com.telrivel.common.di.main

import android.app.Activity

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.main.MainPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class MainModule(private val activity: Activity) {
    @ForMain
    @Provides
    fun providesDialogManager(): DialogManager {
        return DialogManager(activity)
    }

    @ForMain
    @Provides
    fun providesMainPresenter(
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        api: CommonApi
    ): MainPresenter {
        // The same SharedPrefersUtils goes both into the new UserDao and straight to the
        // presenter.
        return MainPresenter(UserDao(boxStore, prefs), prefs, api)
    }
}
