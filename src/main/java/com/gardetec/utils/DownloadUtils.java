/*
 * Queues file downloads into the public Downloads folder through the system DownloadManager. Later
 * it turns a finished download into a uri that can be shared, or reads its status. On Android Q
 * and later downloadFile enqueues at once; on older versions it first requests write-storage
 * permission through the fragment's RxPermissions and enqueues only when that is granted. The id
 * returned by enqueue goes to the listener's onProcessStart, and
 * prepareDownloadedFileUriForSharing and getCurrentDownloadStatus take that id later.
 */
package com.gardetec.utils;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.gardetec.R;
import com.gardetec.ui.fragment.BaseFragment;
import com.gardetec.utils.dialog.DialogManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Use downloading using Android Download Manager.
 */
public class DownloadUtils {

    /**
     * Try to download file or request storage permission (write permission)
     * in case of too low Android version.
     */

    public static void downloadFile(
            BaseFragment fragment,
            Uri uri,
            String fileNamePath,
            CompositeDisposable compositeDisposable,
            DownloadListener downloadListener
    ) {
        // No permission is requested on this branch; the request is queued directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            long downloadId = startDownloading(fragment.requireContext(), uri, fileNamePath);
            if (downloadListener != null) {
                downloadListener.onProcessStart(downloadId);
            }
        } else {
            // The result arrives asynchronously, after the user answers the permission prompt.
            Disposable rxPermissionsDisposable = fragment.getRxPermissions()
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            long downloadId = startDownloading(fragment.requireContext(), uri, fileNamePath);
                            if (downloadListener != null) {
                                downloadListener.onProcessStart(downloadId);
                            }
                        } else {
                            // A null listener or a false answer both fall through to the default
                            // denial dialog; only a true answer means the listener showed its own.
                            boolean permissionDeniedIncluded = downloadListener != null &&
                                    downloadListener.onPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                            if (!permissionDeniedIncluded) {
                                DialogManager.showPermissionDeniedDialog(
                                        fragment.requireContext(),
                                        R.string.permissions_storage_message);
                            }
                        }
                    });
            // Adding the subscription lets the caller dispose the pending request together with
            // its other subscriptions; with a null container it is not tracked.
            if (compositeDisposable != null) {
                compositeDisposable.add(rxPermissionsDisposable);
            }
        }
    }

    private static long startDownloading(
            Context context,
            Uri resourceUri,
            String fileNamePath
    ) {
        // Allowed over mobile and Wi-Fi, including roaming. fileNamePath serves as both the
        // notification title and the file name under Downloads, and the notification stays after
        // completion.
        DownloadManager.Request request = new DownloadManager.Request(resourceUri)
                .setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_MOBILE |
                                DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(true)
                .setTitle(fileNamePath)
                .setVisibleInDownloadsUi(true)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNamePath);

        DownloadManager downloadManager = (DownloadManager)
                context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);

        // Returns the download id at once; the transfer itself continues in the system service.
        return downloadManager.enqueue(request);
    }

    /**
     * Returns a FileProvider uri for the downloaded file, or the download manager's uri
     * if the file path can't be resolved.
     */
    public static Uri prepareDownloadedFileUriForSharing(
            Context context,
            long downloadId,
            String authority
    ) {
        DownloadManager manager = (DownloadManager)
                context.getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager gives null here when the download has not completed successfully, and
        // the method passes that null on.
        Uri downloadedFileUri = manager.getUriForDownloadedFile(downloadId);

        if (downloadedFileUri == null) {
            return null;
        }

        // Any failure, such as a path outside the provider's configured roots, leaves the
        // DownloadManager uri as the result.
        try {
            String downloadedFilePath = getFilePathFromUri(context, downloadedFileUri);
            if (downloadedFilePath != null) {
                downloadedFileUri = FileProvider.getUriForFile(
                        context, authority, new File(downloadedFilePath));
            }
        } catch (Exception e) {//ignore
        }

        return downloadedFileUri;
    }

    private static String getFilePathFromUri(
            Context context,
            Uri uri
    ) {
        String filePath = null;
        // Reads the DATA column; the result stays null when the cursor is null or has no rows.
        Cursor cursor = context.getContentResolver().query(
                uri,
                new String[]{MediaStore.MediaColumns.DATA},
                null,
                null,
                null
        );
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if the column is absent;
                    // prepareDownloadedFileUriForSharing catches that.
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    public static int getCurrentDownloadStatus(
            Context context,
            long downloadId
    ) {
        DownloadManager manager = (DownloadManager)
                context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(downloadId);

        // Stays -1 when no row matches the id or the query fails; otherwise it is one of
        // DownloadManager's STATUS_ values.
        int downloadStatus = -1;

        // try-with-resources closes the cursor and skips a null resource without error.
        try(Cursor cursor = manager.query(query)) {
            if (cursor != null && cursor.moveToFirst()) {
                downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        } catch (Exception e) {//ignore
        }

        return downloadStatus;
    }

    public interface DownloadListener {
        void onProcessStart(long downloadId);

        /**
         * Listener of permission denied action.
         *
         * @return true - you need to handle permission denied dialog by yourself. false - just ignore
         */
        default boolean onPermissionDenied(String permission) {
            // The default false makes downloadFile show its own permission-denied dialog.
            return false;
        }
    }
}
