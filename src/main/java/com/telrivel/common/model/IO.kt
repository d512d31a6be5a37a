/*
 * Keeps medication descriptions as key-value entries in a properties file in the app's cache
 * directory. Saving loads the whole file, sets one key and rewrites it. Reading loads the file and
 * looks up the key, returning an empty string whenever the context, directory, file or key is
 * missing.
 */
package com.telrivel.common.model

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties

class IO (val context: Context?) {
  fun saveCacheMedicationDescription(key:String, description: String) {
    try {
      // A null context, or a directory that cannot be both read and written, turns the save into a
      // silent no-op.
      val cacheDir = context?.cacheDir ?: return
      if (!canReadWrite(cacheDir)) return

      val file = File(cacheDir, DESCRIPTIONS_FILE)
      if(!file.exists()) file.createNewFile()
      if (!canReadWrite(file)) return

      val prop = Properties()
      FileInputStream(file).use { prop.load(it) }
      prop.setProperty(key, description)

      val fileOutputStream = FileOutputStream(file)
      // store rewrites the complete property set, so entries saved earlier under other keys are
      // kept.
      prop.store(fileOutputStream, "write description to file")
      fileOutputStream.close()
    } catch (exception: IOException) {
      exception.printStackTrace()
    }
  }

  fun getMedicationDescriptionFromCache(key:String): String {
    val cacheDir = context?.cacheDir ?: return ""
    if (!canReadWrite(cacheDir)) return ""

    val file = File(cacheDir, DESCRIPTIONS_FILE)
    if (!file.exists() || !canReadWrite(file)) return ""

    return try {
      val fileInputStream = FileInputStream(file)

      val prop = Properties()
      fileInputStream.use { prop.load(it) }

      prop.getProperty(key) ?: ""

    } catch (exception: IOException) {
      exception.printStackTrace()
      ""
    }
  }

  private fun canReadWrite(cacheDir: File?): Boolean = cacheDir != null && cacheDir.canRead() && cacheDir.canWrite()

  companion object {
    const val DESCRIPTIONS_FILE = "descriptions.properties"
  }
}
