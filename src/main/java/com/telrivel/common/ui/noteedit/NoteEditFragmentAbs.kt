/*
 * An abstract MVP fragment for editing one note, whose presenter is injected. onCreate hands the
 * note and report date from the arguments to that presenter, and onViewCreated wires the message
 * field and buttons to presenter callbacks. The presenter calls back through the view methods to
 * enable submit, fill the date row and leave the screen. Subclasses supply only the submit URL,
 * and newInstance builds any subclass by reflection with those arguments.
 */
package com.telrivel.common.ui.noteedit

import android.os.Bundle
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentNoteEditBinding
import com.telrivel.common.model.Note
import com.telrivel.common.utils.viewBinding
import java.io.Serializable
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

abstract class NoteEditFragmentAbs :
    BaseMvpFragment<NoteEditView, NoteEditPresenter>(R.layout.fragment_note_edit),
    NoteEditView {

    private val binding by viewBinding(FragmentNoteEditBinding::bind)

    @Inject
    lateinit var mPresenter: NoteEditPresenter

    /**
     * Returns the injected field, so injection must have run before the base class asks for the
     * presenter.
     */
    override fun createPresenter(): NoteEditPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // Presenter fields are set here, before onViewCreated starts the edit observable; a
        // missing note stays null and a missing day falls back to the current time.
        mPresenter.mNote = arguments?.getSerializable(ARG_NOTE) as Note?
        mPresenter.mDateOfReport = (arguments?.getSerializable(ARG_DAY) as DateTime?) ?: DateTime.now()
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.note)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        mPresenter.initEditObservable(binding.notesMessage)
    }

    fun initClickListeners() {
        binding.ivNext.setOnClickListener { mPresenter.onNextClicked() }
        binding.ivPrevious.setOnClickListener { mPresenter.onPreviousClicked() }
        // The URL is taken from the subclass on every click, not cached.
        binding.btnSubmit.setOnClickListener { mPresenter.onSubmitClicked(getUpdateNoteUrl()) }
        binding.tvDate.setOnClickListener { mPresenter.onCalendarOpen() }
    }

    override fun setButtonSubmitEnabled(isEnabled: Boolean) {
        binding.btnSubmit.isEnabled = isEnabled
    }

    /**
     * Pops the activity's own backstack when there is one, otherwise uses the system back action.
     */
    override fun returnToPreviousScreen() {
        if (mAppActivity.mBackstack != null) {
            mAppActivity.mBackstack!!.pop()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * An existing note fills the message and hides the date row, so only a new note shows the date
     * picker.
     */
    override fun initDateView(note: Note?, dateStr: String) {
        if (note != null) {
            binding.notesMessage.setText(note.body)
            binding.llDate.visibility = View.GONE
        } else {
            binding.llDate.visibility = View.VISIBLE
        }
        binding.tvDate.text = dateStr
    }

    abstract fun getUpdateNoteUrl(): String

    companion object {
        protected val ARG_NOTE = "arg_note"

        protected val ARG_DAY = "arg_day"

        /**
         * The class needs a public no-argument constructor; a reflection failure is logged and
         * null is returned instead of throwing.
         */
        fun <T : NoteEditFragmentAbs> newInstance(
            clazz: Class<T>,
            note: Note? = null,
            dateOfReport: DateTime
        ): T? {
            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()
                val args = Bundle()
                args.putSerializable(ARG_NOTE, note as Serializable?)
                args.putSerializable(ARG_DAY, dateOfReport)
                fragment?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }

}
