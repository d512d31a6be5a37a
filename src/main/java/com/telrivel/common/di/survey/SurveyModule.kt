/*
 * Dagger module that provides the survey screen's dialog manager and presenter, both annotated
 * with ForSurvey, from an activity given at construction. The presenter provider takes a
 * DialogManager and builds its own UserDao from the BoxStore and prefs.
 */
package com.telrivel.common.di.survey

import android.app.Activity

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.survey.SurveyPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class SurveyModule(val activity: Activity) {

    @ForSurvey
    @Provides
    fun providesDialogManager(): DialogManager {
        return DialogManager(activity)
    }

    @ForSurvey
    @Provides
    fun providesSurveyPresenter(
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        dialogManager: DialogManager,
        api: CommonApi
    ): SurveyPresenter {
        return SurveyPresenter(
            UserDao(boxStore, prefs),
            dialogManager,
            api
        )
    }
}
