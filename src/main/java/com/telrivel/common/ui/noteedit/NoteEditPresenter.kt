/*
 * Edits one note through a presenter that keeps the screen state in two fields. Text changes
 * update mBody. The arrows and the picker replace mDateOfReport and redraw the date line. On
 * submit, a null mNote leads to a create request; otherwise the existing note is updated. Requests
 * run on the IO scheduler, and their results are handled on the main thread. Every subscription
 * goes into the shared mDisposable container from BaseRxPresenter. initEditObservable must be
 * called before submitting, because mBody starts empty and submit ignores empty text.
 */
package com.telrivel.common.ui.noteedit

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.Note
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import retrofit2.Response
import javax.inject.Inject

/**
 * Writes a new note for a day, or changes the text of an existing one. A new note's day can be
 * moved with the arrows or the date picker; an existing note keeps its day.
 */
class NoteEditPresenter @Inject constructor(
    private val dao: UserDao,
    private val api: CommonApi,
    private val dialogManager: DialogManager,
    var mNote: Note? = null,
    var mDateOfReport: DateTime = DateTime.now()
) : BaseRxPresenter<NoteEditView>() {

    /**
     * Holds the last trimmed text from the edit field; onSubmitClicked reads it instead of the
     * widget.
     */
    private var mBody: String = ""

    /**
     * The date line is drawn as soon as a view attaches, so it shows mDateOfReport (now, unless
     * injected otherwise) from the first frame.
     */
    override fun attachView(view: NoteEditView) {
        super.attachView(view)
        initDateView()
    }

    /** The submit button is enabled only while the trimmed text is not empty. */
    fun initEditObservable(editBody: EditText) {
        // textChanges also emits the current text when subscribed, so a prefilled note enables the
        // button at once; "  " trims to "" and disables it.
        val disposable = RxTextView.textChanges(editBody)
            .map { it.toString().trim() }
            .subscribeWith(object : BaseObserver<String>() {
                override fun onNext(body: String) {
                    mBody = body
                    view?.setButtonSubmitEnabled(body.isNotEmpty())
                }
            })
        mDisposable?.add(disposable)
    }

    fun onNextClicked() {
        // Joda DateTime is immutable, so the field is reassigned; plusDays rolls over months, e.g.
        // the 31st becomes the 1st of the next month.
        mDateOfReport = mDateOfReport.plusDays(1)
        initDateView()
    }

    fun onPreviousClicked() {
        mDateOfReport = mDateOfReport.minusDays(1)
        initDateView()
    }

    /**
     * The picker opens on the current day, and its answer replaces mDateOfReport whole before the
     * line is redrawn.
     */
    fun onCalendarOpen() {
        dialogManager.showDatePicker(mDateOfReport, object : DialogManager.OnDateSelectedListener {
            override fun onDateSelected(dateTime: DateTime) {
                mDateOfReport = dateTime
                initDateView()
            }
        })
    }

    /** A new note is created for the chosen day; an existing one is updated at updateNoteUrl. */
    fun onSubmitClicked(updateNoteUrl: String) {
        // Repeats the button rule, so a call made while the text is blank sends nothing.
        if (mBody.isEmpty()) return
        // Copied to a local so the null check smart-casts the mutable property.
        val note = mNote
        if (note == null) createNote() else updateNote(note, updateNoteUrl)
    }

    private fun createNote() {
        val note = Note()
        // With no current user, patientId stays null and the request is still sent.
        note.patientId = dao.getCurrentUser()?.id
        note.body = mBody
        // Only a server-format date string is sent, built from the day currently shown.
        note.date = BaseUtils.getStringDateResponse(mDateOfReport)
        view?.showProgress(true)
        val disposable = api.createConditionNote(note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Note>() {
                override fun onNext(result: Note) {
                    view?.showProgress(false)
                    view?.returnToPreviousScreen()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    private fun updateNote(note: Note, updateNoteUrl: String) {
        // The caller's Note object is changed in place, so the old text is kept to restore it if
        // the update fails.
        val oldBody = note.body
        note.body = mBody
        view?.showProgress(true)
        val disposable = api.updateNoteByUrl(note, updateNoteUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    view?.showProgress(false)
                    // With Response<Void>, HTTP error codes still arrive in onNext, and only
                    // transport failures reach onError; both paths roll the body back.
                    if (response.isSuccessful) {
                        view?.returnToPreviousScreen()
                    } else {
                        note.body = oldBody
                        view?.toast(R.string.something_wrong)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    note.body = oldBody
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * Formats the date twice, first to the server string and then to the short display form, and
     * passes mNote along with it.
     */
    private fun initDateView() {
        view?.initDateView(mNote, BaseUtils.formatShortDateForNote(BaseUtils.getStringDateResponse(mDateOfReport)))
    }
}
