/*
 * Wraps the system DownloadManager to save files under the public Downloads folder, turn a
 * finished download into a FileProvider content URI for sharing, and read a download's status.
 * downloadFile is the entry point. From Android 10 it enqueues at once. Below that it first asks
 * for storage write permission through RxPermissions and enqueues only when the permission is
 * granted; on denial it shows a dialog unless the listener handles it. The download ID passed to
 * onProcessStart is the key the two lookup methods take later.
 */
package com.telrivel.common.utils

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.telrivel.common.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class DownloadUtils(
    private val context: Context,
    private val rxPermissions: RxPermissions,
    private val dialogManager: DialogManager
) {

    /**
     * Callback for downloadFile; because onPermissionDenied defaults to false, an implementer that
     * does not override it gets the built-in denial dialog.
     */
    interface DownloadListener {
        /**
         * Notifies about the start of a downloading procedure.
         * @param downloadId The ID of the corresponding Android DownloadManager's request.
         */
        fun onProcessStart(downloadId: Long)

        /**
         * Notifies about a permission denial.
         * @param deniedPermission The denied permission.
         * @return True if the error was handled, false otherwise.
         */
        fun onPermissionDenied(deniedPermission: String) = false
    }

    /**
     * Fetched on first use, from the application context rather than the context passed in.
     */
    private val downloadManager by lazy {
        context.applicationContext
            .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Registers a downloading procedure in Android DownloadManager
     * [requesting the storage permission below Android 10].
     */
    fun downloadFile(
        uri: Uri,
        fileName: String,
        compositeDisposable: CompositeDisposable?,
        listener: DownloadListener?
    ) {
        // From API 29 no write permission is requested, matching the prerequisites stated on
        // startDownloading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startDownloading(uri, fileName).let { listener?.onProcessStart(it) }
        } else {
            val disposable = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        startDownloading(uri, fileName).let { listener?.onProcessStart(it) }
                    } else {
                        // Comparing with true treats a null listener like one returning false, so
                        // the dialog is shown in both cases.
                        if (listener?.onPermissionDenied(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != true
                        ) {
                            dialogManager.showPermissionDeniedDialog(R.string.permissions_storage_message)
                        }
                    }
                }
            // With no composite given, the subscription is not tracked here and the caller cannot
            // dispose it.
            compositeDisposable?.add(disposable)
        }
    }

    /**
     * Creates a new file downloading request and starts downloading [in Android DownloadManager].
     * Prerequisites:
     *  1. External storage must be mounted (check if [Environment.getExternalStorageState] returns [Environment.MEDIA_MOUNTED])
     *  2. Permission [Manifest.permission.WRITE_EXTERNAL_STORAGE] must be granted (or the app must target at least API 29)
     */
    private fun startDownloading(uri: Uri, fileName: String): Long {
        // Allows mobile or Wi-Fi, roaming included, and keeps the notification after completion.
        // The file name is used both as the title and as the file name under public Downloads.
        // Returns the ID from enqueue.
        return DownloadManager.Request(uri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setAllowedOverRoaming(true)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .let { downloadManager.enqueue(it) }
    }

    fun prepareDownloadedFileUriForSharing(downloadId: Long, fileProviderAuthority: String): Uri? {
        // Any exception from the lookups or from FileProvider, such as a path outside the
        // provider's configured roots, becomes null. A missing URI or path also returns null.
        return runCatching {
            val uri = downloadManager.getUriForDownloadedFile(downloadId) ?: return null
            val filePath = getFilePathFromUri(uri) ?: return null
            FileProvider.getUriForFile(
                context, fileProviderAuthority, File(filePath)
            )
        }.getOrNull()
    }

    private fun getFilePathFromUri(uri: Uri): String? {
        // DATA holds the file's absolute path, which FileProvider needs in place of the content
        // URI.
        val projection = arrayOf(MediaStore.Downloads.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        // use closes the cursor; a null cursor or an empty result yields null.
        return cursor?.use {
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Downloads.DATA))
            } else {
                null
            }
        }
    }

    fun getCurrentDownloadStatus(refId: Long): Int {
        // Returns a DownloadManager STATUS_ value, or -1 when the ID matches no row or the query
        // throws.
        return runCatching {
            val query = DownloadManager.Query()
            query.setFilterById(refId)
            downloadManager.query(query).use { cursor ->
                if (cursor?.moveToFirst() == true) {
                    val columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    cursor.getInt(columnIndex)
                } else {
                    -1
                }
            }
        }.getOrDefault(-1)
    }
}
