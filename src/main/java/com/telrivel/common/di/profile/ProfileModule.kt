/*
 * Dagger module that builds, from one fragment, the permission objects, dialog manager and
 * presenters for the profile and edit-profile screens, each provider annotated with ForProfile.
 * RxPermissions and DialogManager are passed into PermissionRequestUtils, and the presenters take
 * these as parameters. The profile presenter also receives RxPermissions directly, while the edit
 * presenter does not.
 */
package com.telrivel.common.di.profile

import android.content.Context

import androidx.fragment.app.Fragment

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.editprofile.EditProfilePresenter
import com.telrivel.common.ui.profile.ProfilePresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class ProfileModule(private val fragment: Fragment) {

    @ForProfile
    @Provides
    fun providesRxPermissions(): RxPermissions {
        return RxPermissions(fragment)
    }

    @ForProfile
    @Provides
    fun providesDialogManager(): DialogManager {
        // RxPermissions is bound to the fragment itself, but the dialog manager and permission
        // helper need its host activity, and requireActivity throws if the fragment is detached.
        return DialogManager(fragment.requireActivity())
    }

    @ForProfile
    @Provides
    fun providesRxPermissionUtils(
        rxPermissions: RxPermissions,
        prefs: SharedPrefersUtils,
        dialogManager: DialogManager
    ): PermissionRequestUtils {
        return PermissionRequestUtils(
            fragment.requireActivity(),
            rxPermissions,
            prefs,
            dialogManager
        )
    }

    @ForProfile
    @Provides
    fun providesProfilePresenter(
        context: Context,
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        dialogManager: DialogManager,
        rxPermissions: RxPermissions,
        permissionRequestUtils: PermissionRequestUtils,
        api: CommonApi
    ): ProfilePresenter {
        // Each call builds a new UserDao over the BoxStore and prefs rather than receiving one as
        // a dependency.
        return ProfilePresenter(
            context,
            UserDao(boxStore, prefs),
            prefs,
            dialogManager,
            rxPermissions,
            permissionRequestUtils,
            api
        )
    }

    @ForProfile
    @Provides
    fun providesEditProfilePresenter(
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        dialogManager: DialogManager,
        permissionRequestUtils: PermissionRequestUtils,
        api: CommonApi,
        context: Context
    ): EditProfilePresenter {
        // Builds its UserDao the same way as the profile presenter, and takes Context as its last
        // argument.
        return EditProfilePresenter(
            UserDao(boxStore, prefs),
            dialogManager,
            permissionRequestUtils,
            api,
            context
        )
    }
}
