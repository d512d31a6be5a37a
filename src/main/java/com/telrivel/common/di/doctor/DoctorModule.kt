/*
 * Dagger module for the doctor screen, created around a Fragment. It turns that fragment into a
 * DialogManager and a PermissionRequestUtils, and builds a DoctorPresenter over a UserDao and
 * CommonApi.
 */
package com.telrivel.common.di.doctor

import androidx.fragment.app.Fragment

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.doctor.DoctorPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class DoctorModule(private val fragment: Fragment) {
    @ForDcotor
    @Provides
    fun providesDialogManager(): DialogManager {
        // requireActivity throws IllegalStateException when the fragment is not attached, so these
        // providers only work once the fragment has an activity.
        return DialogManager(fragment.requireActivity())
    }

    @ForDcotor
    @Provides
    fun providesRxPermissionUtils(
        prefs: SharedPrefersUtils,
        dialogManager: DialogManager
    ): PermissionRequestUtils {
        return PermissionRequestUtils(
            fragment.requireActivity(),
            RxPermissions(fragment),
            prefs,
            dialogManager
        )
    }

    @ForDcotor
    @Provides
    fun providesDoctorPresenter(
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        api: CommonApi
    ): DoctorPresenter {
        // A new UserDao is built from the injected BoxStore and prefs on each call.
        return DoctorPresenter(UserDao(boxStore, prefs), api)
    }
}
