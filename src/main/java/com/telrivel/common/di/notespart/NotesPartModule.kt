/*
 * Dagger module for the notes screen, created around a Fragment. It provides a DialogManager and
 * RxPermissions tied to that fragment, a PermissionRequestUtils, and the system DownloadManager.
 * It also provides a DownloadUtils that Dagger builds from the injected Context, RxPermissions and
 * DialogManager. The NotesPartPresenter factory then receives the api, the dialog, permission and
 * download helpers, and prefs as parameters, so Dagger must resolve all of them first.
 */
package com.telrivel.common.di.notespart

import android.app.DownloadManager
import android.content.Context

import androidx.fragment.app.Fragment

import com.telrivel.common.network.CommonApi
import com.telrivel.common.ui.notespart.NotesPartPresenter
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.DownloadUtils
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

@Module
class NotesPartModule(private val fragment: Fragment) {
    @ForNotesPart
    @Provides
    fun providesDialogManager(): DialogManager {
        return DialogManager(fragment.requireActivity())
    }

    @ForNotesPart
    @Provides
    fun providesRxPermission(): RxPermissions {
        return RxPermissions(fragment)
    }

    @ForNotesPart
    @Provides
    fun providesRxPermissionUtils(
        prefs: SharedPrefersUtils,
        dialogManager: DialogManager
    ): PermissionRequestUtils {
        // This PermissionRequestUtils gets its own RxPermissions constructed here, not the
        // instance from providesRxPermission.
        return PermissionRequestUtils(
            fragment.requireActivity(),
            RxPermissions(fragment),
            prefs,
            dialogManager
        )
    }

    @ForNotesPart
    @Provides
    fun providesDownloadManager(context: Context): DownloadManager {
        // getSystemService can return null, and the non-null cast then throws, so this relies on
        // the device having the download service.
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    @ForNotesPart
    @Provides
    fun provideDownloadUtils(
        context: Context,
        rxPermissions: RxPermissions,
        dialogManager: DialogManager
    ): DownloadUtils {
        return DownloadUtils(context, rxPermissions, dialogManager)
    }

    @ForNotesPart
    @Provides
    fun providesNotesPartPresenter(
        api: CommonApi,
        dialogManager: DialogManager,
        permissionRequestUtils: PermissionRequestUtils,
        downloadUtils: DownloadUtils,
        prefs: SharedPrefersUtils
    ): NotesPartPresenter {
        return NotesPartPresenter(
            api,
            dialogManager,
            permissionRequestUtils,
            downloadUtils,
            prefs
        )
    }

}
