/*
 * Dagger module that builds, from the Activity it is created with, a DialogManager and a
 * CreateMedicationPresenter. The presenter factory takes its DialogManager and CommonApi as
 * injected parameters, so Dagger resolves both before calling it.
 */
package com.telrivel.common.di.createmedication

import android.app.Activity

import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.createmedication.CreateMedicationPresenter
import com.telrivel.common.utils.DialogManager

import dagger.Module
import dagger.Provides

@Module
class CreateMedicationModule(val activity: Activity) {
    @ForCreateMedication
    @Provides
    fun providesDialogManager(): DialogManager {
        return DialogManager(activity)
    }

    @ForCreateMedication
    @Provides
    fun providesCreateMedicationPresenter(
        dialogManager: DialogManager,
        api: CommonApi
    ): CreateMedicationPresenter {
        return CreateMedicationPresenter(dialogManager, api)
    }
}
