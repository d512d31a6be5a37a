/*
 * Dagger module that builds the post-conversation screen's dialog manager, permission helper and
 * presenter from one fragment, each provider annotated with ForPostConversation. The permission
 * helper provider takes a DialogManager, and the presenter provider takes the helper and builds
 * its own UserDao from the BoxStore and prefs.
 */
package com.telrivel.common.di.postconversation

import androidx.fragment.app.Fragment

import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.postconversation.PostConversationPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

@Module
class PostConversationModule(private val fragment: Fragment) {

    @ForPostConversation
    @Provides
    fun providesDialogManager(): DialogManager {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so these providers must run only after attachment.
        return DialogManager(fragment.requireActivity())
    }

    @ForPostConversation
    @Provides
    fun providesRxPermissionUtils(prefs: SharedPrefersUtils, dialogManager: DialogManager): PermissionRequestUtils {
        return PermissionRequestUtils(fragment.requireActivity(), RxPermissions(fragment), prefs, dialogManager)
    }

    @ForPostConversation
    @Provides
    fun providesPostConversationPresenter(
        boxStore: BoxStore,
        prefs: SharedPrefersUtils,
        permissionRequestUtils: PermissionRequestUtils,
        api: CommonApi
    ): PostConversationPresenter {
        return PostConversationPresenter(
            UserDao(boxStore, prefs),
            permissionRequestUtils,
            api
        )
    }
}
