/*
 * Dagger module for the inspiration messages screen, created around a Fragment. Its providers
 * derive a DialogManager and a PermissionRequestUtils from the fragment's activity. The presenter
 * factory then combines a Context, SharedPrefersUtils, CommonApi and a PermissionRequestUtils that
 * Dagger supplies as parameters.
 */
package com.telrivel.common.di.inspiration

import android.content.Context

import androidx.fragment.app.Fragment

import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.inspiration.InspirationMessagesPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class InspirationMessagesModule(private val fragment: Fragment) {
    @ForInspirationMessages
    @Provides
    fun providesDialogManager(): DialogManager {
        return DialogManager(fragment.requireActivity())
    }

    @ForInspirationMessages
    @Provides
    fun providesRxPermissionUtils(
        prefs: SharedPrefersUtils,
        dialogManager: DialogManager
    ): PermissionRequestUtils {
        // RxPermissions is bound to the fragment itself, while the activity comes from
        // requireActivity, which throws if the fragment is detached.
        return PermissionRequestUtils(
            fragment.requireActivity(),
            RxPermissions(fragment),
            prefs,
            dialogManager
        )
    }

    @ForInspirationMessages
    @Provides
    fun providesInspirationMessagesPresenter(
        context: Context,
        prefs: SharedPrefersUtils,
        api: CommonApi,
        permissionRequestUtils: PermissionRequestUtils
    ): InspirationMessagesPresenter {
        return InspirationMessagesPresenter(context, prefs, api, permissionRequestUtils)
    }
}
