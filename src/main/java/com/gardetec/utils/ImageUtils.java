/*
 * Saves bitmaps as JPEG files in the public DCIM directory and downloads bitmaps from URLs, either
 * directly or wrapped in an RxJava Observable. getBitmapObservableFromUrl delegates to
 * getBitmapFromUrl. Both helpers log failures and return null instead of throwing, so callers must
 * check for null rather than catch exceptions.
 */
package com.gardetec.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageUtils {

    public static final String TAG = "ImageUtils";

    /**
     * Writes the bitmap at JPEG quality 100 to DCIM/<name>.jpg, replacing the contents of any file
     * already at that path, and returns a File for that path. If any step throws, it logs and
     * returns null. For example, name "scan" gives DCIM/scan.jpg.
     */
    public static File persistImage(Bitmap bitmap, String name) {

        File storageDirectories = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        File file= new File(storageDirectories, name + ".jpg");

        OutputStream out = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            out = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.flush();

            out.close();
            return new File(storageDirectories.getAbsolutePath(), name + ".jpg");

        } catch (Exception e) {
            Log.d(TAG, "File doesn't created " + "\n" + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Opens the connection, decodes its input stream and returns the bitmap. It returns null if
     * the URL is malformed, the connection fails or decoding throws. HTTP connections are
     * disconnected in finally whether or not decoding succeeded.
     */
    public final static Bitmap getBitmapFromUrl(String imageUrl) {
        URLConnection conn = null;
        Bitmap bitmap = null;
        try {
            conn = new URL(imageUrl).openConnection();
            conn.setDoInput(true);
            conn.connect();
            bitmap = BitmapFactory.decodeStream(conn.getInputStream());
        } catch (Exception e) {
            Log.d(TAG, "Cannot download bitmap " + "\n" + e);
        } finally {
            if (conn != null && conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }

        return bitmap;
    }

    /**
     * Emits at most one bitmap, then completes. A null download emits no bitmap. The download runs on whichever
     * scheduler the subscriber chooses.
     */
    public static Observable<Bitmap> getBitmapObservableFromUrl(String imageUrl) {

        return Observable.create(emitter -> {

            Bitmap bitmap = getBitmapFromUrl(imageUrl);
            if (bitmap != null) {
                emitter.onNext(bitmap);
            }
            emitter.onComplete();

        });

    }
}
