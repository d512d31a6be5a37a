/*
 * Wraps an activity to request runtime permissions through RxPermissions and to show the photo,
 * conversation-photo and avatar picker dialogs. In each picker dialog, the camera button requests
 * the camera permission. Once it is granted, control passes to showCamera, which creates a cache
 * image file, saves its URI and path in the preferences wrapper, and launches the capture activity
 * under one of the companion request codes. If the camera or storage permission is refused, the
 * dialog manager shows its denial dialog. Location results go back to the caller's listener
 * instead.
 */
package com.telrivel.common.utils

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.telrivel.common.R
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.io.IOException

import timber.log.Timber

class PermissionRequestUtils(
    private val activity: Activity,
    private val rxPermissions: RxPermissions,
    private val prefs: SharedPrefersUtils,
    private val dialogManager: DialogManager
) {


    /**
     * Called when the conversation dialog's delete button is tapped; the dialog is dismissed right
     * after.
     */
    interface OnDeleteClickListener {
        fun onDelete()
    }

    /**
     * Called when the avatar dialog's select-avatar button is tapped; the dialog is dismissed
     * right after.
     */
    interface OnAvatarSelectClick {
        fun onClick()
    }

    /**
     * The location request calls onGranted or onDenied. The storage request calls only onGranted
     * and shows the denial dialog in place of onDenied.
     */
    interface OnPermissionsGranted {
        fun onGranted()
        fun onDenied()
    }

    private val downloadManager by lazy {
        activity.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Passed to startActivityForResult so capture results can be told apart: the photo dialog uses
     * 10001, and the conversation and avatar dialogs both use 10003.
     */
    companion object {
        const val REQUEST_PHOTO_CAMERA = 10001
        const val REQUEST_AVATAR_CAMERA = 10003
    }

    /**
     * Shows a cancelable dialog with camera, library and delete buttons; each button starts its
     * action and then dismisses the dialog.
     */
    fun showConversationDialog(
        fileProviderPath: String, onGallerySelect: () -> Unit,
        onDeleteClickListener: OnDeleteClickListener
    ) {
        val builder = AlertDialog.Builder(
            activity,
            R.style.AddPhotoDialog
        )
        builder.setCancelable(true)
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_add_conversation_photo, null)
        val camera: Button = dialogLayout.findViewById(R.id.button_camera)
        val library: Button = dialogLayout.findViewById(R.id.button_library)
        val delete: Button = dialogLayout.findViewById(R.id.button_delete)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        // The dialog is dismissed as soon as the request is subscribed, so the permission prompt
        // and the camera appear after it has closed. Passing false selects REQUEST_AVATAR_CAMERA.
        camera.setOnClickListener {
            rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        showCamera(activity, false, fileProviderPath)
                    } else {
                        dialogManager.showPermissionDeniedDialog(R.string.permissions_camera_message)
                    }
                }
            dialog.dismiss()
        }

        library.setOnClickListener {
            onGallerySelect()
            dialog.dismiss()
        }

        delete.setOnClickListener {
            onDeleteClickListener.onDelete()
            dialog.dismiss()
        }
    }

    /**
     * Requests every permission in Constants.PERMISSIONS_LOCATION together. RxPermissions emits
     * true only when all of them are granted, so a single refusal leads to onDenied. With a null
     * listener the request still runs, but nobody is told the result.
     */
    fun locationPermissionsGranted(listener: OnPermissionsGranted?) {
        rxPermissions
                .request(*Constants.PERMISSIONS_LOCATION)
                ?.subscribe {
                    if (it) {
                        listener?.onGranted()
                    } else {
                        listener?.onDenied()
                    }
                }
    }

    /**
     * Same flow as the conversation dialog, minus the delete button. The camera is launched with
     * isPhoto true, so its result comes back under REQUEST_PHOTO_CAMERA.
     */
    fun showPhotoDialog(fileProviderPath: String, onGallerySelect: () -> Unit) {
        val builder = AlertDialog.Builder(activity, R.style.AddPhotoDialog)
        builder.setCancelable(true)
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_add_photo, null)
        val camera: Button = dialogLayout.findViewById(R.id.button_camera_photo)
        val library: Button = dialogLayout.findViewById(R.id.button_library_photo)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        camera.setOnClickListener {
            rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        showCamera(activity, true, fileProviderPath)
                    } else {
                        dialogManager.showPermissionDeniedDialog(R.string.permissions_camera_message)
                    }
                }
            dialog.dismiss()
        }
        library.setOnClickListener {
            onGallerySelect()
            dialog.dismiss()
        }
    }

    /**
     * Adds a select-avatar button to the camera and library choices. Its camera path uses
     * REQUEST_AVATAR_CAMERA, the same code as the conversation dialog.
     */
    fun showAvatarDialog(
        fileProviderPath: String,
        onGallerySelect: () -> Unit,
        onAvatarSelectClick: OnAvatarSelectClick
    ) {
        val builder = AlertDialog.Builder(activity, R.style.AddPhotoDialog)
        builder.setCancelable(true)
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_add_avatar, null)
        val camera: Button = dialogLayout.findViewById(R.id.button_camera_avatar)
        val library: Button = dialogLayout.findViewById(R.id.button_library_avatar)
        val avatar: Button = dialogLayout.findViewById(R.id.button_select_avatar)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.show()
        camera.setOnClickListener {
            rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        showCamera(activity, false, fileProviderPath)
                    } else {
                        dialogManager.showPermissionDeniedDialog(R.string.permissions_camera_message)
                    }
                }
            dialog.dismiss()
        }

        library.setOnClickListener {
            onGallerySelect()
            dialog.dismiss()
        }

        avatar.setOnClickListener {
            onAvatarSelectClick.onClick()
            dialog.dismiss()
        }
    }

    /**
     * A null number does nothing.
     */
    fun makePhoneCall(phoneNumber: String?) {
        phoneNumber?.let {
            callIntent(activity, phoneNumber)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. If the dialer cannot be started, for example because no app handles it, a toast is
     * shown instead.
     */
    private fun callIntent(activity: Activity, phoneNumber: String) {
        try {
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            activity.startActivity(callIntent)
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.dialer_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns silently when no app can handle image capture. It also returns silently when the
     * cache file cannot be created, in which case the IOException is only logged.
     */
    internal fun showCamera(activity: Activity, isPhoto: Boolean, fileProviderPath: String) {
        val requestCode = if (isPhoto) REQUEST_PHOTO_CAMERA else REQUEST_AVATAR_CAMERA
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            var file: File? = null
            var photoUri: Uri
            try {
                file = createNewImageCacheFile(activity)
            } catch (ex: IOException) {
                Timber.e(ex, "Error creating file")
            }
            if (file != null) {
                // Newer platforms need a content URI from the FileProvider instead of a file URI
                photoUri = if (Build.VERSION.SDK_INT > 23) {
                    // fileProviderPath must be the authority of a FileProvider the app declares,
                    // and the file must lie inside that provider's configured paths; otherwise
                    // getUriForFile throws IllegalArgumentException.
                    FileProvider.getUriForFile(
                        activity,
                        fileProviderPath,
                        file
                    )
                } else {
                    Uri.fromFile(file)

                }
                // The URI and path are saved before launch because the camera writes the image to
                // the EXTRA_OUTPUT location rather than returning the file. The stored values are
                // how the result can be found later.
                prefs.setPhotoUri(photoUri)
                prefs.setPhotoPath(file.path)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                activity.startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }

    /**
     * With a null listener the permission is still requested, but a grant goes unreported.
     */
    fun requestWriteStoragePermission(listener: OnPermissionsGranted?) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    listener?.onGranted()
                } else {
                    dialogManager.showPermissionDeniedDialog(R.string.permissions_storage_message)
                }
            }
    }


}
