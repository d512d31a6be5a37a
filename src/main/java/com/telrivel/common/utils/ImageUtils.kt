/*
 * Downloads bitmaps over HTTP, writes them as JPEG files into an images folder under the app
 * cache, and saves them to the shared Pictures collection. getBitmapFromUrl does the blocking
 * fetch, and getBitmapObservableFromUrl wraps it so that a failed download or decode completes
 * without emitting. Both cache helpers go through getImageCacheDir, which creates that folder when
 * it is missing. saveImageInPublicStorage uses MediaStore on Android Q and later, and otherwise
 * writes the file directly and returns a FileProvider URI. The file writers catch failures with
 * runCatching and return null instead of throwing.
 */
package com.telrivel.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

private const val IMAGE_DIR = "images"

/**
 * @throws IOException if the connection can't be opened
 * @return [Bitmap] on success, null otherwise
 */
@JvmName("getBitmapFromUrl")
@Throws(IOException::class)
fun getBitmapFromUrl(src: String): Bitmap? {
    var bitmap: Bitmap? = null

    (URL(src).openConnection() as? HttpURLConnection)?.let {
        it.doInput = true
        try {
            it.connect()
            // decodeStream gives null for data it cannot decode, and IOExceptions from connecting
            // or reading are swallowed, so both cases return null.
            bitmap = BitmapFactory.decodeStream(it.inputStream)
        } catch (e: IOException) {
            // ignore
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            it.disconnect()
        }
    }
    return bitmap
}

@JvmName("getBitmapObservableFromUrl")
fun getBitmapObservableFromUrl(src: String): Observable<Bitmap> = Observable.create { emitter ->
    getBitmapFromUrl(src)?.let { bitmap ->
        emitter.onNext(bitmap)
    }
    // Reached whether or not a bitmap was emitted; an IOException from opening the connection
    // reaches subscribers through onError instead.
    emitter.onComplete()
}

private fun getImageCacheDir(context: Context): File {
    val dir = context.cacheDir

    return File(dir, IMAGE_DIR)
        .also {
            if (!it.exists()) it.mkdirs()
        }
}

@JvmName("persistCacheImage")
fun persistCacheImage(context: Context, bitmap: Bitmap, fileName: String): File? {
    return runCatching {
        val file = File(getImageCacheDir(context), fileName).apply {
            if (!exists()) createNewFile()
        }

        FileOutputStream(file).use {
            // The output is always JPEG at quality 100, whatever extension fileName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }

        file
    }.getOrNull()
}

@JvmOverloads
@JvmName("createNewImageCacheFile")
fun createNewImageCacheFile(
    context: Context,
    fileName: String =
        "img_${System.currentTimeMillis()}.jpg"
): File? {
    return runCatching {
        File(getImageCacheDir(context), fileName).apply {
            // Only deletes any old file at that path; the returned File is not created here.
            if (exists()) delete()
        }
    }.getOrNull()
}

@Suppress("BlockingMethodInNonBlockingContext")
@JvmOverloads
@JvmName("saveImageInPublicStorage")
fun saveImageInPublicStorage(
    context: Context,
    bitmap: Bitmap,
    fileProviderAuthority: String,
    fileName: String = "img_${System.currentTimeMillis()}.jpg",
    mimeType: String = "image/jpg"
): Uri? {
    // Q is API level 29.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        saveImageInPublicStorageQ(context, bitmap, fileName, mimeType)
    else
        saveImageInPublicStorageLegacy(context, fileProviderAuthority, bitmap, fileName)
}

@RequiresApi(Build.VERSION_CODES.Q)
@Suppress("BlockingMethodInNonBlockingContext")
private fun saveImageInPublicStorageQ(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
    mimeType: String
): Uri? = runCatching {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // Keeps the new entry pending while the bytes are written; it is cleared again below.
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    // If insert returns null, nothing is written and the method returns null.
    uri?.let { resolver.openOutputStream(it) }?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    // Cleared so that the update below changes only IS_PENDING.
    values.clear()
    uri?.run {
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(this, values, null, null)
    }
    uri
}.getOrNull()

// TODO : duplicated logic
@Suppress("DEPRECATION", "BlockingMethodInNonBlockingContext")
private fun saveImageInPublicStorageLegacy(
    context: Context,
    fileProviderAuthority: String,
    bitmap: Bitmap,
    fileName: String
): Uri? {
    return runCatching {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath)
            .apply {
                if (!exists()) mkdirs()
            }

        val file = File(dir, fileName).apply {
            if (!exists()) createNewFile()
        }

        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }

        // The authority must match a FileProvider whose paths cover this directory; otherwise
        // getUriForFile throws, and runCatching turns that into null.
        FileProvider.getUriForFile(context, fileProviderAuthority, file)
    }.getOrNull()
}
