/*
 * Drives a notes screen by holding a from/to date range, loading the notes for that range from
 * CommonApi, sorting them by date and passing them to the attached NotesPartView. The date-picker
 * callbacks and the spinner change the range, and each accepted change reloads straight away with
 * the current mDateFrom and mDateTo. A successful delete also triggers a reload. Every request
 * runs on the io scheduler, delivers on the main thread, and is added to mDisposable.
 * onShareClicked builds a PDF download URL from PDF_URL, the access token and the range, so
 * PDF_URL must be assigned before it runs.
 */
package com.telrivel.common.ui.notespart

import android.net.Uri
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.Note
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.DownloadUtils
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.SortUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTime
import retrofit2.Response
import timber.log.Timber

class NotesPartPresenter @Inject constructor(
        private val api: CommonApi,
        private val dialogManager: DialogManager,
        private val permissionRequestUtils: PermissionRequestUtils,
        private val downloadUtils: DownloadUtils,
        private val prefs: SharedPrefersUtils
) : BaseRxPresenter<NotesPartView>() {

    /**
     * Both ends start at the same instant, so the first range covers a single day; mDateTo changes
     * only through onEndDateClicked.
     */
    var mDateFrom: DateTime = DateTime.now()
    var mDateTo: DateTime = mDateFrom
    /**
     * lateinit, so reading it in onShareClicked before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var PDF_URL: String

    /**
     * Shows progress, then hides it on either outcome; on failure only a connection toast appears
     * and the list already shown is left unchanged.
     */
    private fun updateNotes(dateFrom: DateTime, dateTo: DateTime) {
        view?.showProgress(true)
        val responseDateFrom = BaseUtils.getStringDateResponse(dateFrom)
        val responseDateTo = BaseUtils.getStringDateResponse(dateTo)
        // Sorting runs on the io thread, before the result is switched to the main thread.
        val o = api.getNotes(responseDateFrom, responseDateTo)
                .map(SortUtils::sortNotesByDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<List<Note>>() {
                    override fun onNext(notes: List<Note>) {
                        view?.showProgress(false)
                        view?.showNotes(notes)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showProgress(false)
                        view?.toast(R.string.check_internet_connection)
                    }
                })
        // With a safe call, a null mDisposable means the subscription is still made but is not
        // added anywhere.
        mDisposable?.add(o)
    }

    fun deleteNote(id: Long) {
        view?.showProgress(true)
        val o = api.deleteNote(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(answer: Response<Void>) {
                        view?.showProgress(false)
                        // A non-2xx response arrives through onNext, not onError, so it is checked
                        // here and gets the same toast as a network failure.
                        if (!answer.isSuccessful) {
                            view?.toast(R.string.check_internet_connection)
                            return
                        }
                        view?.toast(R.string.success)
                        // Reloads with the current range so the deleted note drops out of the
                        // list; the reload shows its own progress indicator.
                        updateNotes(mDateFrom, mDateTo)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showProgress(false)
                        view?.toast(R.string.check_internet_connection)
                    }
                })
        mDisposable?.add(o)
    }

    /**
     * Same flow as deleteNote, but the view is reached through ifViewAttached, and the request is
     * sent whether or not a view is attached.
     */
    fun deleteNoteByUrl(note: Note, url: String) {
        ifViewAttached { view ->
            view.showProgress(true)
        }
        val o = api.deleteNoteByUrl(note, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(result: Response<Void>) {
                        super.onNext(result)
                        ifViewAttached { view ->
                            view.showProgress(false)
                            if (!result.isSuccessful) {
                                view.toast(R.string.check_internet_connection)
                                // Exits only the lambda, so a failed delete skips the reload.
                                return@ifViewAttached
                            }
                            view.toast(R.string.success)
                            updateNotes(mDateFrom, mDateTo)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showProgress(false)
                        view?.toast(R.string.check_internet_connection)
                    }
                })
        mDisposable?.add(o)
    }

    fun onStartDateClicked() {
        // Parsing the string form gives the picker its own DateTime built from mDateFrom.
        val time = DateTime.parse(mDateFrom.toString())
        dialogManager.showDatePicker(time, object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                // The checks run in order and the first match wins. With equal times of day and
                // mDateTo on 10 March, a start of 11 March passes the first check and 12 March
                // fails it. A start in the future, or more than one year before mDateTo, is also
                // rejected.
                when {
                    dateTime.minusDays(1).isAfter(mDateTo) ->
                        dialogManager.showInfoDialog(R.string.invalid_start_time)
                    dateTime.isAfter(DateTime.now()) ->
                        dialogManager.showInfoDialog(R.string.invalid_end_time_after_now)
                    mDateTo.minusYears(1).isAfter(dateTime) ->
                        dialogManager.showInfoDialog(R.string.invalid_range_reports)
                    else -> {
                        mDateFrom = dateTime
                        val stringStartDate = BaseUtils.getStringDateResponse(mDateFrom)
                        view?.setStartDate(stringStartDate)
                        updateNotes(mDateFrom, mDateTo)
                    }
                }
            }
        })
    }

    fun onEndDateClicked() {
        // The picker opens at the current time, not at mDateTo.
        dialogManager.showDatePicker(DateTime.now(), object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                when {
                    // Mirrors the start checks: an end up to one day before mDateFrom passes, an
                    // end after now is rejected, and the end may be at most one year after
                    // mDateFrom.
                    dateTime.plusDays(1).isBefore(mDateFrom) ->
                        dialogManager.showInfoDialog(R.string.invalid_end_time)
                    dateTime.isAfter(DateTime.now()) ->
                        dialogManager.showInfoDialog(R.string.invalid_end_time_after_now)
                    mDateFrom.plusYears(1).isBefore(dateTime) ->
                        dialogManager.showInfoDialog(R.string.invalid_range_reports)
                    else -> {
                        mDateTo = dateTime
                        val stringEndDate = BaseUtils.getStringDateResponse(mDateTo)
                        view?.setEndDate(stringEndDate)
                        updateNotes(mDateFrom, mDateTo)
                    }
                }
            }
        })
    }

    fun spinnerItemSelected(position: Int) {
        // Each position maps to a day offset back from now; for example, position 2 puts the start
        // 29 days back. An unknown position keeps the start but still reloads. mDateTo is not
        // changed here.
        mDateFrom = when (position) {
            0 -> DateTime.now()
            1 -> DateTime.now().minusDays(7)
            2 -> DateTime.now().minusDays(29)
            3 -> DateTime.now().minusDays(59)
            4 -> DateTime.now().minusDays(89)
            else -> mDateFrom
        }
        updateNotes(mDateFrom, mDateTo)
    }

    fun onShareClicked() {
        // The token is appended directly after PDF_URL and is followed by from and to parameters
        // in the same response date format used for loading.
        val downloadUrl = "$PDF_URL${prefs.getAccessToken()}&from=${BaseUtils.getStringDateResponse(mDateFrom)}&to=${BaseUtils.getStringDateResponse(mDateTo)}"
        val uri = Uri.parse(downloadUrl)
        // The file name carries the current date in yyyy-MM-dd form before the .pdf extension.
        val fileName = "NOTES_REPORT${DateTime.now().toString("yyyy-MM-dd")}" + ".pdf"
        // The access token is left out of the log
        Timber.d("Download url: $PDF_URL")
        // Only the start callback is overridden: it shows the reports progress dialog and ignores
        // downloadId. mDisposable is handed to downloadUtils together with the listener.
        downloadUtils.downloadFile(uri, fileName, mDisposable, object : DownloadUtils.DownloadListener {
            override fun onProcessStart(downloadId: Long) {
                ifViewAttached { view ->
                    view.showReportsProgressDialog(true)
                }
            }
        })
    }
}
