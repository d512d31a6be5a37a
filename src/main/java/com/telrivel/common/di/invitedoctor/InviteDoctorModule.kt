/*
 * Dagger module for inviting a doctor, built around an Activity. It supplies a DialogManager on
 * that activity and an InviteDoctorPresenter over a UserDao, CommonApi and an injected
 * DialogManager.
 */
package com.telrivel.common.di.invitedoctor

import android.app.Activity

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.intivedoctor.InviteDoctorPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class InviteDoctorModule(val activity: Activity) {
    @ForInviteDoctor
    @Provides
    fun providesDialogManager(): DialogManager {
        return DialogManager(activity)
    }

    /**
     * Passing dialogManager by name lets the parameters between it and api keep their defaults. A
     * new UserDao is made on each call.
     */
    @ForInviteDoctor
    @Provides
    fun providesInviteDoctorPresenter(
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        api: CommonApi,
        dialogManager: DialogManager
    ): InviteDoctorPresenter {
        // The third constructor parameter keeps its default value
        return InviteDoctorPresenter(UserDao(boxStore, prefs), api, dialogManager = dialogManager)
    }
}
