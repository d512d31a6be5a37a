/*
 * Holds the selected report date range and turns user choices into a stats request that subclasses
 * implement. The date-picker handlers and the spinner presets validate or set fromDate and toDate,
 * and they refresh the matching strings and mCountOfDays. Each of these paths then calls
 * checkStatsDates, which asks for confirmation on long ranges before calling getAllStats. The
 * remaining helpers build the sorted medication text, the avatar URL and a user name fitted to its
 * TextView.
 */
package com.telrivel.common.ui.reports

import android.util.TypedValue
import android.widget.TextView

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.UserProfile
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager

import org.joda.time.DateTime
import org.joda.time.Days

abstract class ReportPresenterAbs<T : ReportsViewCommon>(
    protected val dialogManager: DialogManager,
    protected val dao: UserDao,
) : BaseRxPresenter<T>() {

    /**
     * The DateTime fields and their strings must be changed together: checkStatsDates compares the
     * DateTime values, but getAllStats receives the strings.
     */
    protected var fromDate = DateTime.now()
    protected var fromDateStr = BaseUtils.getStringDateResponse(fromDate)
    protected var toDate = DateTime.now()
    protected var toDateStr = BaseUtils.getStringDateResponse(toDate)

    /**
     * The current user is read once, when the presenter is constructed.
     */
    private val mUser: UserProfile? = dao.currentUser
    /**
     * This stays null until a date is picked or a preset is chosen.
     */
    var mCountOfDays: Int? = null

    abstract fun getAllStats(dateFrom: String, dateTo: String)
    abstract fun onShareClicked()

    /**
     * The checks run in order and only the first failure is shown: a start more than a day after
     * toDate, a start in the future, then a start more than a year before toDate. The state
     * changes only when all three checks pass.
     */
    fun onStartDateClicked(actionAfterShow: Runnable) {
        val listener = object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                when {
                    dateTime.minusDays(1).isAfter(toDate) -> {
                        dialogManager.showInfoDialog(R.string.invalid_start_time)
                    }
                    dateTime.isAfter(DateTime.now()) -> {
                        dialogManager.showInfoDialog(R.string.invalid_end_time_after_now)
                    }
                    toDate.minusYears(1).isAfter(dateTime) -> {
                        dialogManager.showInfoDialog(R.string.invalid_range_reports)
                    }
                    else -> {
                        fromDate = dateTime
                        fromDateStr = BaseUtils.getStringDateResponse(fromDate)
                        // This counts from the start through toDate inclusive.
                        // For example, a start 10 days before toDate gives 11.
                        mCountOfDays = Days.daysBetween(fromDate.toLocalDate(), toDate.toLocalDate().plusDays(1)).days
                        view?.setStartDate(fromDateStr)
                        checkStatsDates(fromDateStr, toDateStr ?: BaseUtils.getStringDate(System.currentTimeMillis()))
                    }
                }

            }
        }

        // The picker opens on today.
        dialogManager.showDatePicker(DateTime.now(), listener, actionAfterShow)
    }


    /**
     * These checks mirror the start-date checks against fromDate: an end more than a day before
     * the start, an end in the future, and a range longer than a year.
     */
    fun onEndDateClicked(actionAfterShow: Runnable) {
        val listener = object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                when {
                    dateTime.plusDays(1).isBefore(fromDate) -> dialogManager.showInfoDialog(R.string.invalid_end_time)
                    dateTime.isAfter(DateTime.now()) -> dialogManager.showInfoDialog(R.string.invalid_end_time_after_now)
                    fromDate.plusYears(1).isBefore(dateTime) -> dialogManager.showInfoDialog(R.string.invalid_range_reports)
                    else -> {
                        toDate = dateTime
                        toDateStr = BaseUtils.getStringDateResponse(toDate)
                        // The end is moved one day forward so that the end day itself is counted.
                        mCountOfDays = Days.daysBetween(fromDate, toDate.plusDays(1)).days
                        view?.setEndDate(toDateStr)
                        fromDateStr?.let {
                            checkStatsDates(fromDateStr, toDateStr)
                        }
                    }
                }
            }
        }

        dialogManager.showDatePicker(DateTime.now(), listener, actionAfterShow)
    }

    /**
     * The range test reads the fromDate and toDate fields, and the parameters are only forwarded.
     * With the 30-day preset, toDate minus 31 is not after fromDate, so stats load at once; with
     * the 60-day preset, a confirmation is asked first. Cancelling resets the day spinner if a
     * view is attached.
     */
    fun checkStatsDates(fromDateStr: String, toDateStr: String) {
        // ranges longer than 31 days need the user's confirmation
        if (toDate.minusDays(31).isAfter(fromDate)) {
            dialogManager.showAcceptDialog(
                message = R.string.generating_chart_warning,
                listener = object : DialogManager.OnAcceptClickListener {
                override fun onOkClick() {
                    getAllStats(fromDateStr, toDateStr)
                }
                override fun onCancel() {
                    ifViewAttached { it.resetDaySpinner() }
                }
            })
        } else {
            getAllStats(fromDateStr, toDateStr)
        }
    }

    /**
     * The caller's list is sorted in place, using case-sensitive natural string order. Entries are
     * joined with ", " when horizontal and with newlines otherwise, and an empty list gives "".
     */
    fun formatMedications(medications: MutableList<String>, isHorizontal: Boolean): String {
        val resultString = StringBuilder()
        medications.sortWith { o1, o2 -> o1.compareTo(o2) }
        val iterator = medications.iterator()

        if (isHorizontal) {
            while (iterator.hasNext()) {
                resultString.append(iterator.next())
                if (iterator.hasNext()) resultString.append(", ")
            }
        } else {
            while (iterator.hasNext()) {
                resultString.append(iterator.next())
                if (iterator.hasNext()) resultString.append("\n")
            }
        }

        return resultString.toString()
    }

    /**
     * resetCalendar runs first so that toDate is now. Subtracting count minus one days makes the
     * range include today, so presets 0, 1 and 2 span 30, 60 and 90 days. Any other index leaves
     * fromDate at now with mCountOfDays unchanged, but stats are still requested.
     */
    fun spinnerItemSelected(selectedItem: Int) {
        resetCalendar()

        when (selectedItem) {
            0 -> {
                fromDate = DateTime.now().minusDays(29)
                fromDateStr = BaseUtils.getStringDateResponse(fromDate)
                mCountOfDays = 30
            }
            1 -> {
                fromDate = DateTime.now().minusDays(59)
                fromDateStr = BaseUtils.getStringDateResponse(fromDate)
                mCountOfDays = 60
            }
            2 -> {
                fromDate = DateTime.now().minusDays(89)
                fromDateStr = BaseUtils.getStringDateResponse(fromDate)
                mCountOfDays = 90
            }
        }
        checkStatsDates(fromDateStr, toDateStr)
    }

    /**
     * The URL is base and path joined by "/" when both are set; otherwise it is an empty string.
     */
    fun showUserView() {
        val photo = if (mUser?.avatarBaseUrl != null && mUser.avatarPath != null)
            "${mUser.avatarBaseUrl}/${mUser.avatarPath}" else ""

        ifViewAttached {
            it.initUserView(photo, mUser)
        }
    }

    /**
     * The date labels in the view are cleared, and both ends of the range go back to now.
     */
    protected fun resetCalendar() {
        ifViewAttached {
            it.setStartDate("")
            it.setEndDate("")
        }
        fromDate = DateTime.now()
        toDate = DateTime.now()
        fromDateStr = BaseUtils.getStringDateResponse(fromDate)
        toDateStr = BaseUtils.getStringDateResponse(toDate)
    }

    /**
     * The width is estimated as 0.8 × textSize per character, plus one character for the space.
     * For example, textSize 40 with names of 5 and 6 letters gives 384. In a 300 px view the text
     * shrinks to 40 × 300 / 384 = 31.25. In a 200 px view the size is halved to 20 and the names
     * go on two lines, with at most 200 / 16 = 12 characters per line. A name of 12 or more
     * characters is cut to 12 characters plus "...", but only when the longer name exceeds 12.
     */
    fun setValidateUserName(userName: TextView, firstName: String?, lastName: String?) {
        var firstName = firstName
        var lastName = lastName
        val textSize = userName.textSize
        val coefficient = 0.8f
        val viewWidth = userName.width.toFloat()
        val firstNameLength = firstName?.length ?: 0
        val lastNameLength = lastName?.length ?: 0
        val textWidth = coefficient * textSize * (firstNameLength + lastNameLength + 1)
        if (textWidth > viewWidth) {
            //if the text is less than 1/0.6 times the view width, just resize textSize
            if (textWidth * 0.6 < viewWidth) {
                userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * (viewWidth / textWidth))
                userName.text = String.format("%s %s", firstName, lastName)
            } else {
                userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / 2)
                val resizeWidth = textSize / 2
                val maxItemCountInOneLine = (viewWidth / (resizeWidth * coefficient)).toInt()
                val greaterString = if (firstNameLength > lastNameLength) firstNameLength else lastNameLength
                if (greaterString > maxItemCountInOneLine) {
                    if (firstName != null && maxItemCountInOneLine <= firstNameLength) firstName =
                        firstName.substring(0, maxItemCountInOneLine) + "..."
                    if (lastName != null && maxItemCountInOneLine <= lastNameLength) lastName =
                        lastName.substring(0, maxItemCountInOneLine) + "..."
                }
                userName.text = String.format("%s \n%s", firstName, lastName)
            }
        } else {
            userName.text = String.format("%s %s", firstName, lastName)
        }
    }

}
