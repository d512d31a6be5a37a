/*
 * Shows a dialog for editing a medication's description, prefilled from the medication or else
 * from a cache. The cache read runs on a background thread and posts its result to the UI thread
 * through a Handler. Pressing ok hands the text to the OnTextEntered callback, while any cancel
 * interrupts a pending load and writes the current text back to the cache on another thread.
 */
package com.gardetec.utils.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.telrivel.common.listeners.OnTextEntered
import com.telrivel.common.model.IO
import com.gardetec.R
import com.gardetec.model.Medication

class InputCacheDialog {

    fun showEditDescriptionDialog(context: Context?, medication: Medication, positiveAction: OnTextEntered) {
        /*
        Show the dialog; the ok button passes the entered description to positiveAction.
         */
        val descriptionDialog = AlertDialog.Builder(context!!)
        val cacheIO = IO(context)
        // Handler() binds to the calling thread's looper, so this method must run on a thread with
        // a looper, normally the UI thread, for the cached text to reach the field.
        val mainHandler = Handler()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_input_text, null)
        val input = view.findViewById<EditText>(R.id.input_text_field)

        val load = Thread {
            val description = cacheIO.getMedicationDescriptionFromCache(
                    medication.id.toString()
            )
            //Don't do anything if thread was interrupted
            if (Thread.interrupted()) return@Thread
            mainHandler.post {
                setTextFromCache(input, context, description)
            }
        }

        // A non-empty description on the medication wins, and the cache is then never read.
        if (medication.description?.isNotEmpty() == true) {
            input!!.setText(medication.description)
        } else {
            load.start()
        }

        input.post {
            showKeyboard(context)
        }

        descriptionDialog.setTitle(R.string.update_description)
        descriptionDialog.setView(view)
        descriptionDialog.setPositiveButton(R.string.ok) { dialog, which ->
            positiveAction.introduced(input!!.text.toString())
            hideKeyboard(context)
        }
        descriptionDialog.setNegativeButton(R.string.cancel) { dialog, which ->
            input?.setText(null)
            dialog.cancel()
        }
        // Runs for the Cancel button and for back or outside taps, but not after ok, which
        // dismisses the dialog.
        descriptionDialog.setOnCancelListener {
            if (load.isAlive) load.interrupt()
            saveToCache(
                    medication,
                    cacheIO,
                    input!!.text.toString()
            )
            hideKeyboard(context)
        }
        descriptionDialog.show()
    }

    /*
    Set input field text from provided description if all arguments aren't null
     */
    private fun setTextFromCache(input: EditText?, context: Context?, description: String?) {
        if (input != null && context != null) {
            if (description?.isNotEmpty() == true) {
                input.setText(description)
                // Selecting all lets the first keystroke replace the cached text, and an empty or
                // null description leaves the field as it is.
                input.selectAll()
                input.requestFocus()
            }
        }
    }

    private fun showKeyboard(context: Context?) {
        if (context == null) return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    private fun hideKeyboard(context: Context?) {
        if (context == null) return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        }
    }

    private fun saveToCache(medication: Medication, cacheIO: IO, description: String?) {
        description?.let {
            Thread {
                cacheIO.saveCacheMedicationDescription(
                        medication.id.toString(),
                        it
                )
            }.start()
        }
    }
}
