/*
 * Builds and shows modal dialogs for one Activity: password prompts, info and confirmation
 * dialogs, date and time pickers, numeric level pickers, and permission prompts that open the
 * app's system settings page. Each call builds a fresh AlertDialog, picker dialog or custom-layout
 * dialog, attaches button handlers that report the user's choice through a lambda or one of the
 * nested listener interfaces, and shows it at once. No state is kept between calls apart from the
 * activity. Resource-id overloads resolve their strings and forward to the String overloads. The
 * permission helpers read SharedPrefersUtils flags, so a user who picked "don't ask again" is not
 * prompted again.
 */
package com.telrivel.common.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.telrivel.common.R
import com.telrivel.common.databinding.DialogStressLevelBinding
import org.joda.time.DateTime

/**
 * Every dialog is built against this activity, so calls must run on the UI thread while the
 * activity is alive.
 */
class DialogManager(
    val activity: Activity
) {

    /**
     * Uses its own OK and Cancel text views instead of AlertDialog buttons, so each handler must
     * dismiss explicitly. The dialog stays cancelable, so a back press closes it without calling
     * either listener method. The dialog is returned so the caller can close it early.
     */
    fun showPasswordAlert(
        @StringRes titleId: Int,
        @StringRes textId: Int,
        @StringRes positiveTextId: Int,
        @StringRes negativeTextId: Int,
        listener: PasswordAlertListener,
    ): AlertDialog {
        // The root is null because the AlertDialog supplies the parent once the view is set on the
        // builder.
        val view = activity.layoutInflater.inflate(R.layout.dialog_enter_password, null)

        val titleView = view.findViewById<TextView>(R.id.tv_title)
        val textView = view.findViewById<TextView>(R.id.tv_text)
        val et: EditText = view.findViewById(R.id.et_password)
        val btnOk: TextView = view.findViewById(R.id.btn_ok)
        val btnCancel: TextView = view.findViewById(R.id.btn_cancel)

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        // Created before the click handlers are attached because both lambdas capture alertDialog
        // in order to dismiss it.
        val alertDialog: AlertDialog = builder.create()
        titleView.setText(titleId)
        textView.setText(textId)

        btnOk.setText(positiveTextId)
        btnOk.setOnClickListener {
            // The field is read at click time, so an untouched field yields an empty string, not
            // null; the listener runs before dismissal.
            listener.onPositiveClick(it, et.text.toString())
            alertDialog.dismiss()
        }
        btnCancel.setText(negativeTextId)
        btnCancel.setOnClickListener {
            listener.onNegativeClick(it)
            alertDialog.dismiss()
        }
        alertDialog.show()
        return alertDialog
    }

    /**
     * A null id leaves that part unset; the call forwards to the non-cancelable single-OK String
     * overload below.
     */
    fun showInfoDialog(@StringRes title: Int? = null, @StringRes message: Int? = null, listener: OnClickListener? = null) {
        showInfoDialog(
            title?.let { activity.getString(it) },
            message?.let { activity.getString(it) },
            listener
        )
    }

    /**
     * Yes/No confirmation with fixed English labels. No only closes the dialog when no callback is
     * given. The dialog is cancelable, so back or an outside tap closes it and neither callback
     * runs.
     */
    fun showAlertDialog(
        title: String? = null,
        message: String,
        onPositiveBtnClicked: () -> Unit,
        onNegativeBtnClicked: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(activity, R.style.InfoDialog)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton("Yes") { dialog, which ->
                onPositiveBtnClicked.invoke()
                dialog.dismiss()
            }
            .setNegativeButton("No") { dialog, which ->
                if (onNegativeBtnClicked != null) {
                    onNegativeBtnClicked.invoke()
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Single-button dialog whose label falls back to R.string.yes when positiveBtnText is null. It
     * is cancelable, so leaving by back skips onPositiveBtnClicked.
     */
    fun showInfoDialog(
        title: String? = null,
        message: String,
        onPositiveBtnClicked: () -> Unit,
        positiveBtnText: String? = null
    ) {
        AlertDialog.Builder(activity, R.style.InfoDialog)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton(positiveBtnText ?: activity.resources.getString(R.string.yes)) { dialog, which ->
                onPositiveBtnClicked.invoke()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Not cancelable, so OK is the only way the user can close it, and onOkClick runs whenever the
     * user does.
     */
    fun showInfoDialog(title: String? = null, message: String? = null, listener: OnClickListener? = null) {
        val dialogBuilder = AlertDialog.Builder(activity, R.style.InfoDialog)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(message)
        dialogBuilder.setTitle(title)
        dialogBuilder.setPositiveButton(android.R.string.ok) { dialog, which ->
            listener?.onOkClick()
            dialog.dismiss()
        }
        dialogBuilder.create().show()
    }

    /**
     * Same flow as showInfoDialog but with the InfoWebDialog style.
     */
    fun showInfoWebDialog(title: String? = null, message: String? = null, listener: OnClickListener? = null) {
        val dialogBuilder = AlertDialog.Builder(activity, R.style.InfoWebDialog)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(message)
        dialogBuilder.setTitle(title)
        dialogBuilder.setPositiveButton(android.R.string.ok) { dialog, which ->
            listener?.onOkClick()
            dialog.dismiss()
        }
        dialogBuilder.create().show()
    }

   /**
    * Resolves the ids and forwards to the String overload; only the title may be null, and the
    * labels default to the OK and Cancel resources.
    */
   fun showAcceptDialog(@StringRes title: Int? = null, @StringRes message: Int, @StringRes positiveBtbText: Int = R.string.ok, @StringRes negativeBtbText: Int = R.string.cancel, listener: OnAcceptClickListener? = null) {
        showAcceptDialog(
            title = title?.let { activity.getString(it) },
            message = activity.getString(message),
            positiveBtbText = activity.getString(positiveBtbText),
            negativeBtbText = activity.getString(negativeBtbText),
            listener = listener
        )
    }


    /**
     * Non-cancelable two-button dialog; the title is set only when given, and each button calls
     * its listener method before dismissing.
     */
    fun showAcceptDialog(title: String? = null, message: String, positiveBtbText: String = activity.getString(R.string.ok), negativeBtbText: String = activity.getString(R.string.cancel), listener: OnAcceptClickListener? = null) {
        val builder = AlertDialog.Builder(activity, R.style.InfoDialog)
        builder.setCancelable(false)
        title?.let { builder.setTitle(it) }
        builder.setMessage(message)
        builder.setPositiveButton(positiveBtbText) { dialog, which ->
            listener?.onOkClick()
            dialog.dismiss()
        }
        builder.setNegativeButton(negativeBtbText) { dialog, which ->
            listener?.onCancel()
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Seeds the picker with dateTime, or today when null.
     */
    fun showDatePicker(dateTime: DateTime?, dateSelectedListener: OnDateSelectedListener) {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val dateTime = DateTime.now().withDate(year, monthOfYear + 1, dayOfMonth)
            dateSelectedListener.onDateSelected(dateTime)
        }
        val date = dateTime ?: DateTime.now()
        val datePickerDialog = DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            dateSetListener, date.year, date.monthOfYear - 1, date.dayOfMonth)
        // Clears the window's background drawable so only the themed picker content is drawn.
        datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.show()
    }

    /**
     * Runs postAction each time the picker is shown. Two-argument calls resolve to the overload
     * above, because Kotlin prefers a candidate that needs no default arguments.
     */
    fun showDatePicker(dateTime: DateTime?, dateSelectedListener: OnDateSelectedListener, postAction: Runnable? = null) {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val dateTime = DateTime.now().withDate(year, monthOfYear + 1, dayOfMonth)
            dateSelectedListener.onDateSelected(dateTime)
        }
        val date = dateTime ?: DateTime.now()
        val datePickerDialog = DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            dateSetListener, date.year, date.monthOfYear - 1, date.dayOfMonth)
        datePickerDialog.setOnShowListener { postAction?.run() }
        datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.show()
    }

    /**
     * The picker runs in 12-hour mode because the last argument is false. The result keeps today's
     * date with the chosen hour and minute and with seconds and millis set to zero, whatever date
     * was passed in.
     */
    fun showTimePicker(dateTime: DateTime?, dateSelectedListener: OnDateSelectedListener) {
        val dateSetListener = TimePickerDialog.OnTimeSetListener { view, hour, minute ->
            val dateTime = DateTime.now().withTime(hour, minute, 0, 0)
            dateSelectedListener.onDateSelected(dateTime)
        }
        val date = dateTime ?: DateTime.now()
        val timePickerDialog =  TimePickerDialog(activity, dateSetListener, date.hourOfDay, date.minuteOfHour,false)
        timePickerDialog.show()
    }

    /**
     * Same result handling as showTimePicker, but with the Holo light theme and a transparent
     * window background.
     */
    fun showOldTimePicker(dateTime: DateTime?, dateSelectedListener: OnDateSelectedListener) {
        val dateSetListener = TimePickerDialog.OnTimeSetListener { view, hour, minute ->
            val dateTime = DateTime.now().withTime(hour, minute, 0, 0)
            dateSelectedListener.onDateSelected(dateTime)
        }
        val date = dateTime ?: DateTime.now()
        val datePickerDialog = TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            dateSetListener, date.hourOfDay, date.minuteOfHour, false)
        datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerDialog.show()
    }

    /**
     * Settings opens this app's details page. Cancel has no handler and only closes the dialog.
     * The neutral "don't ask again" button exists only when notShowListener is given.
     */
    fun showPermissionDeniedDialog(@StringRes messageId: Int, notShowListener: DialogInterface.OnClickListener? = null): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity, R.style.InfoDialog)
            .setTitle(R.string.dialog_permissions_title)
            .setMessage(messageId)
            .setPositiveButton(R.string.settings) { _, _ ->
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // The package: scheme selects whose details page the settings screen shows.
                    data = Uri.parse("package:" + activity.packageName)
                    // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out
                    // of this app's back stack and the recents list once the user leaves it.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
                activity.startActivity(intent)
            }
            .setNegativeButton(R.string.cancel, null)
            .apply {
                if (notShowListener != null) {
                    setNeutralButton(R.string.dont_ask_again, notShowListener)
                }
            }
        val dialog = alertDialog.create()
        // Text sizes are set in the show listener because the button views are only set up once
        // the dialog is shown; the safe calls allow a button that is absent.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)?.textSize = 12F
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.textSize = 12F
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.textSize = 12F
        }
        dialog.show()
        return dialog
    }

    fun showNotificationPermissionDeniedDialog(): AlertDialog? {
        // Returns null and shows nothing once the flag has been cleared; the "don't ask again"
        // button clears it, so every later call also returns null.
        if (!SharedPrefersUtils(activity).getIsShowNotificationDeniedAlert()) {
            return null
        }
        return showPermissionDeniedDialog(R.string.permissions_notification_message) { _,_ ->
            SharedPrefersUtils(activity).setIsShowNotificationDeniedAlert(false)
        }
    }

    fun showLocationPermissionDeniedDialog(): AlertDialog? {
        // Location counterpart of the notification prompt, with its own independent preference
        // flag.
        if (!SharedPrefersUtils(activity).getIsShowLocationDeniedAlert()) {
            return null
        }
        return showPermissionDeniedDialog(R.string.permissions_location_disable) { _,_ ->
            SharedPrefersUtils(activity).setIsShowLocationDeniedAlert(false)
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(dateTime: DateTime)
    }

    interface OnClickListener {
        fun onOkClick()
    }

    /**
     * Adds a cancel callback, so showAcceptDialog reports both of its buttons through one object.
     */
    interface OnAcceptClickListener : OnClickListener {
        fun onCancel()
    }

    interface OnReturnNumberListener {
        fun onNumber(value: Int)
    }

    /**
     * The picker spans values 1 to 10 and is labelled from the severity_level_dialog array, so the
     * first label shows for value 1.
     */
    fun showSeverityDialog(title: Int, initNumber: Int, listener: OnReturnNumberListener?) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val stringArray: Array<String> = activity.resources.getStringArray(R.array.severity_level_dialog)
        val picker = NumberPicker(activity)
        picker.minValue = 1
        picker.maxValue = 10
        picker.value = initNumber
        picker.displayedValues = stringArray
        picker.wrapSelectorWheel = false
        // Blocks focus on the picker's inner text field, so values change only by scrolling, not
        // by keyboard entry.
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // A title id of 0 means no text; a non-zero id is shown as the message, not as the dialog
        // title.
        if (title != 0) {
            dialogBuilder.setMessage(title)
        }
        dialogBuilder.setView(picker)
            .setPositiveButton(android.R.string.ok) { dialog, id ->
                listener?.onNumber(picker.value)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setCancelable(true)
            .show()
    }

    interface OnReturnFullNumberListener {
        fun onResult(value: Int, hidePopup: Boolean)
    }

    interface OnSeverityClickListener {
        fun onSeverityClick(severity: Int)
    }

    interface PasswordAlertListener {
        fun onPositiveClick(v: View?, password: String?)
        fun onNegativeClick(v: View?)
    }

    /**
     * The bound layout supplies its own Done and Cancel buttons. The picker's range of 0 to 10
     * gives eleven positions labelled from the stress_level array, with the first label for 0.
     */
    fun showStressLevelDialog(listener: OnSeverityClickListener?) {
        val binding = DialogStressLevelBinding.inflate(activity.layoutInflater, null, false)
        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        binding.picker.minValue = 0
        binding.picker.maxValue = 10
        binding.picker.wrapSelectorWheel = false
        binding.picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.picker.displayedValues = activity.resources.getStringArray(R.array.stress_level)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnDone.setOnClickListener {
            // With a null listener, Done neither reports nor dismisses, and only Cancel or back
            // closes the dialog.
            listener?.run {
                // Passes the numeric value from 0 to 10, not the displayed label.
                onSeverityClick(binding.picker.value)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

}
