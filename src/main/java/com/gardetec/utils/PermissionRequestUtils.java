/*
 * Shows dialogs offering camera, gallery and other choices, requests runtime permissions through
 * the fragment's RxPermissions, and launches the dialer or the camera. A camera choice first
 * requests the camera permission. On grant, showCamera creates a cache file, stores its URI in
 * shared preferences and starts capture for a result, which returns as REQUEST_PHOTO_CAMERA or
 * REQUEST_AVATAR_CAMERA. Gallery, avatar and delete choices are handed to caller-supplied
 * listeners, and every button dismisses its dialog.
 */
package com.gardetec.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.telrivel.common.utils.ImageUtilsKt;
import com.gardetec.R;
import com.gardetec.ui.fragment.BaseFragment;
import com.gardetec.utils.dialog.DialogManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import timber.log.Timber;

public class PermissionRequestUtils {

    /**
     * These codes tell the result handler which flow started the camera: showPhotoDialog uses
     * REQUEST_PHOTO_CAMERA, while the avatar and conversation dialogs both use
     * REQUEST_AVATAR_CAMERA.
     */
    public static final int REQUEST_PHOTO_CAMERA = 10001;
    public static final int REQUEST_AVATAR_CAMERA = 10003;

    /**
     * Offers camera and gallery; a photo taken here comes back as REQUEST_PHOTO_CAMERA. With a
     * null gallery listener, the gallery button only closes the dialog.
     */
    public static void showPhotoDialog(final BaseFragment fragment, OnGallerySelectClickListener onGallerySelectClickListener) {
        RxPermissions rxPermissions = fragment.getRxPermissions();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.requireContext(), R.style.AddPhotoDialog);
        alertDialog.setCancelable(true);
        LayoutInflater inflater = fragment.requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_add_photo, null);
        Button cameraButton = dialogView.findViewById(R.id.button_camera_photo);
        Button galleryButton = dialogView.findViewById(R.id.button_library_photo);
        alertDialog.setView(dialogView);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        // The dialog is dismissed without waiting for the permission answer. On grant, the camera
        // opens with the full-photo request code; on denial, an explanation dialog is shown.
        cameraButton.setOnClickListener(view -> {
            rxPermissions.request(MigraineConstants.PERMISSION_CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            showCamera(fragment.requireActivity(), true);

                        } else {
                            DialogManager.showPermissionDeniedDialog(fragment.requireContext(), R.string.permissions_camera_message);
                        }
                    });
            dialog.dismiss();

        });

        galleryButton.setOnClickListener(view -> {

            if (onGallerySelectClickListener != null) {
                onGallerySelectClickListener.onClick();
            }

            dialog.dismiss();

        });

    }

    /**
     * Same as showPhotoDialog plus a button for choosing a preset avatar, and camera results
     * return as REQUEST_AVATAR_CAMERA. Unlike the gallery listener, onAvatarSelectClick is called
     * without a null check, so it must be non-null.
     */
    public static void showAvatarDialog(final BaseFragment fragment, OnGallerySelectClickListener onGallerySelectClickListener, OnAvatarSelectClick onAvatarSelectClick) {

        RxPermissions rxPermissions = fragment.getRxPermissions();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.requireContext(), R.style.AddPhotoDialog);
        alertDialog.setCancelable(true);
        LayoutInflater inflater = fragment.requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_add_avatar, null);
        Button cameraButton = dialogView.findViewById(R.id.button_camera_avatar);
        Button galleryButton = dialogView.findViewById(R.id.button_library_avatar);
        Button selectAvatar = dialogView.findViewById(R.id.button_select_avatar);
        alertDialog.setView(dialogView);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        cameraButton.setOnClickListener(view -> {
            rxPermissions.request(MigraineConstants.PERMISSION_CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            showCamera(fragment.requireActivity(), false);

                        } else {
                            DialogManager.showPermissionDeniedDialog(fragment.requireContext(), R.string.permissions_camera_message);
                        }
                    });
            dialog.dismiss();

        });

        galleryButton.setOnClickListener(view -> {

            if (onGallerySelectClickListener != null) {
                onGallerySelectClickListener.onClick();
            }

            dialog.dismiss();

        });

        selectAvatar.setOnClickListener(view -> {
            onAvatarSelectClick.onClick();
            dialog.dismiss();

        });

    }

    /**
     * Offers camera, gallery and delete for a conversation photo. The camera uses the avatar
     * request code, and onDeleteClickListener is called without a null check, so it must be
     * non-null.
     */
    public static void showConversationDialog(final BaseFragment fragment, OnGallerySelectClickListener onGallerySelectClickListener, OnDeleteClickListener onDeleteClickListener) {
        RxPermissions rxPermissions = fragment.getRxPermissions();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.requireContext(), R.style.AddPhotoDialog);
        alertDialog.setCancelable(true);
        LayoutInflater inflater = fragment.requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_add_conversation_photo, null);
        Button cameraButton = dialogView.findViewById(R.id.button_camera);
        Button galleryButton = dialogView.findViewById(R.id.button_library);
        Button deleteButton = dialogView.findViewById(R.id.button_delete);
        alertDialog.setView(dialogView);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        cameraButton.setOnClickListener(view -> {
            rxPermissions.request(MigraineConstants.PERMISSION_CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            showCamera(fragment.requireActivity(), false);

                        } else {
                            DialogManager.showPermissionDeniedDialog(fragment.requireContext(), R.string.permissions_camera_message);
                        }
                    });
            dialog.dismiss();

        });

        galleryButton.setOnClickListener(view -> {

            if (onGallerySelectClickListener != null) {
                onGallerySelectClickListener.onClick();
            }

            dialog.dismiss();

        });

        deleteButton.setOnClickListener(view -> {
            onDeleteClickListener.onDelete();
            dialog.dismiss();

        });

    }

    /**
     * Opens the dialer with the number filled in rather than placing the call, so no call
     * permission is needed. If no app handles the dial intent, an error toast is shown instead.
     */
    public static void makePhoneCall(final BaseFragment fragment, String phoneNumber) {

        FragmentActivity activity = fragment.requireActivity();

        callIntent(activity, phoneNumber);
    }

    private static void callIntent(FragmentActivity activity, String phoneNumber) throws SecurityException {
        try {
            Intent callIntent = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" +
                            phoneNumber));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            Utils.toastError(activity, R.string.dialer_not_found, false, false);
        }
    }

    /**
     * Does nothing when the fragment has no RxPermissions. Both location permissions are requested
     * as one batch, so onGranted runs only when both are allowed and onDenied runs otherwise; a
     * null listener is skipped.
     */
    public static void locationPermissionsGranted(BaseFragment fragment, OnPermissionsGranted onPermissionsGranted) {
        RxPermissions rxPermissions = fragment.getRxPermissions();

        if (rxPermissions == null) {
            return;
        }

        rxPermissions
                .request(MigraineConstants.PERMISSIONS_LOCATION)
                .subscribe(granted -> {

                    if (granted) {
                        if (onPermissionsGranted != null) {
                            onPermissionsGranted.onGranted();
                        }

                    } else {
                        if (onPermissionsGranted != null) {
                            onPermissionsGranted.onDenied();
                        }
                    }
                });
    }

    /**
     * Unlike the location variant, denial shows the storage explanation dialog instead of calling
     * onDenied, and the RxPermissions object is used without a null check.
     */
    public static void requestWriteStoragePermission(BaseFragment fragment, OnPermissionsGranted onPermissionsGranted) {
        RxPermissions rxPermissions = fragment.getRxPermissions();

        rxPermissions
                .request(MigraineConstants.PERMISSION_WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {

                    if (aBoolean) {
                        if (onPermissionsGranted != null) {
                            onPermissionsGranted.onGranted();
                        }

                    } else {
                        DialogManager.showPermissionDeniedDialog(fragment.requireContext(), R.string.permissions_storage_message);
                    }
                });
    }

    private static void showCamera(FragmentActivity activity, boolean full) {
        int requestCode = full ? REQUEST_PHOTO_CAMERA : REQUEST_AVATAR_CAMERA;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;

            try {
                photoFile = ImageUtilsKt.createNewImageCacheFile(activity);

            } catch (Exception ex) {
                Timber.e(ex, "Error creating file");
            }

            if (photoFile != null) {
                Timber.e("File path: %s", photoFile.getAbsoluteFile());
                try {
                    Uri photoURI;
                    if (Build.VERSION.SDK_INT > 23) {
                        photoURI = FileProvider.getUriForFile(activity, "com.gardetec.fileprovider", photoFile);

                    } else {
                        photoURI = Uri.fromFile(photoFile);
                    }
                    SharedPrefersUtils.setPhotoUri(activity, photoURI);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(intent, requestCode);

                } catch (IllegalArgumentException e) {
                    Timber.e(e, "Error occurs while getting a uri\t%s", e.getLocalizedMessage());
                }
            }
        }


    }

    /**
     * Callback pair used by locationPermissionsGranted; requestWriteStoragePermission only ever
     * calls onGranted.
     */
    public interface OnPermissionsGranted {
        void onGranted();

        void onDenied();
    }

    public interface OnTakeScreenshotClickListener {
        void onTakeScreenshot();
    }

    public interface OnGallerySelectClickListener {
        void onClick();
    }

    public interface OnAvatarSelectClick {
        void onClick();
    }

    public interface OnDeleteClickListener {
        void onDelete();
    }
}
