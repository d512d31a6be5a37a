/*
 * Shows a date-ranged list of notes grouped under date headers, and shares a PDF once the system
 * download manager reports that the download finished. Clicks on the date fields, the days
 * spinner, share and add go to the presenter. The presenter calls back through setStartDate,
 * setEndDate, showNotes and showReportsProgressDialog. A DownloadReceiver is registered in
 * onResume and unregistered in onPause, so completion broadcasts are handled only while the
 * fragment is resumed. Subclasses supply the URLs, the file provider path, the description icons
 * and the edit fragment class.
 */
package com.telrivel.common.ui.notespart

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentNotesPartBinding
import com.telrivel.common.model.Note
import com.telrivel.common.ui.noteedit.NoteEditFragmentAbs
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DownloadUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.viewBinding

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Concrete subclasses must implement the abstract members and keep a public no-argument
 * constructor, because newInstance builds them by reflection.
 */
abstract class NotesPartFragmentAbs : BaseMvpFragment<NotesPartView, NotesPartPresenter>(R.layout.fragment_notes_part), NotesPartView {

    @Inject
    lateinit var downloadUtils: DownloadUtils

    @Inject
    lateinit var mPrefs: SharedPrefersUtils

    @Inject
    lateinit var mPresenter: NotesPartPresenter

    /**
     * Vertical scroll offset saved when a note is opened for editing; 0 means there is nothing to
     * restore, and focusOnView resets it to 0 after one use.
     */
    private var scrollPosition = 0
    private var mProgressDialog: ProgressDialog? = null
    private var mDownloadReceiver: BroadcastReceiver? = null
    private var itemAdd: MenuItem? = null

    private val binding by viewBinding(FragmentNotesPartBinding::bind)

    override fun createPresenter(): NotesPartPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its fields (scroll offset, dialog, receiver) across
        // configuration changes instead of recreating them.
        retainInstance = true
        // The presenter gets the PDF URL before any view exists, so a later share request can use
        // it.
        mPresenter.PDF_URL = pdfURL
        // One receiver object per instance, so onResume and onPause register and unregister the
        // same object.
        mDownloadReceiver = DownloadReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDaysSpinner()
        itemAdd?.isVisible = true
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.notes)
        // From Android 13 a receiver registered at runtime must declare an export flag; exported
        // lets the system download manager's broadcast reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(mDownloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            activity?.registerReceiver(mDownloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        activity?.unregisterReceiver(mDownloadReceiver)
        super.onPause()
    }

    abstract val deleteNoteUrl: String?

    abstract val fileProviderPath: String

    abstract fun getIconOfDescription(point: String?): Int?

    abstract val notesEditFragmentClass: Class<NoteEditFragmentAbs>

    abstract val pdfURL: String

    inner class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val downloadObject = intent?.extras
            Timber.d("Intent $downloadObject")
            // A missing extra yields -1 and a null intent yields null; checkDownloadStatus ignores
            // both.
            val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            checkDownloadStatus(downloadId)
        }
    }

    fun initClickListeners() {
        binding.btnAddNote.setOnClickListener {
            // A new note is opened with no existing note and the presenter's current start date.
            mAppActivity.mBackstack?.push(NoteEditFragmentAbs.newInstance(notesEditFragmentClass, null, mPresenter.mDateFrom))
        }
        binding.btnShareNotes.setOnClickListener {
            mPresenter.onShareClicked()
        }
        binding.startDate.setOnClickListener {
            mPresenter.onStartDateClicked()
        }
        binding.endDate.setOnClickListener {
            mPresenter.onEndDateClicked()
        }
    }

    private fun initDaysSpinner() {
        activity?.let {
            val adapter = ArrayAdapter.createFromResource(
                it,
                R.array.amount_of_days_notes, android.R.layout.simple_spinner_item
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.daysSpinner.adapter = adapter

            binding.daysSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    mPresenter.spinnerItemSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    override fun setEndDate(value: String) {
        binding.endDate.text = value
    }

    override fun setStartDate(value: String) {
        binding.startDate.text = value
    }

    override fun showNotes(notes: List<Note>?) {
        // Clearing first makes each call rebuild the list rather than append to it.
        binding.notesListPanel.removeAllViews()
        if (notes.isNullOrEmpty()) {
            binding.notesListScroll.visibility = View.GONE
            binding.tvListEmpty.visibility = View.VISIBLE
        } else {
            binding.notesListScroll.visibility = View.VISIBLE
            binding.tvListEmpty.visibility = View.GONE
            // Expects notes with equal dates to be adjacent: a header row is added whenever a date
            // differs from the previous one. For example, dates A, A, B give header A, note, note,
            // header B, note.
            var lastDate = ""
            notes.forEach {
                if (it.date != lastDate) {
                    binding.notesListPanel.addView(createDateItem(it))
                }
                binding.notesListPanel.addView(createNoteItem(it))
                // Every note must have a non-null date, or this line throws after the note's row
                // was added.
                lastDate = it.date!!
            }
            // Restores the offset only when an edit saved one.
            if (scrollPosition != 0) {
                focusOnView()
            }
        }
    }

    private fun createDateItem(note: Note): View? {
        val f = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val customView = f?.inflate(R.layout.note_date_row, null)
        customView?.findViewById<TextView>(R.id.note_date)?.text = BaseUtils.formatShortDateForNote(note.date)
        return customView
    }

    private fun createNoteItem(note: Note): View? {
        val f = this.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val customView = f?.inflate(R.layout.note_row, null)
        val tvDate = customView?.findViewById<TextView>(R.id.note_date)
        val tvText = customView?.findViewById<TextView>(R.id.note_text)
        val ivEditNote = customView?.findViewById<ImageView>(R.id.note_edit)
        val ivDeleteNote = customView?.findViewById<ImageView>(R.id.note_delete)
        val ivDescription = customView?.findViewById<ImageView>(R.id.iv_description)
        // createdAt must be non-null, or building the row throws.
        tvDate?.text = BaseUtils.formatDateForNote(note.createdAt!!)
        tvText?.text = note.body
        // The subclass maps the note's point to an icon; when it returns null, the layout's own
        // image stays.
        getIconOfDescription(note.point)?.let { icon ->
            ivDescription?.setImageResource(icon)
        }
        ivEditNote?.setOnClickListener {
            // Saving the offset here lets the rebuilt list scroll back to the same place after
            // editing.
            scrollPosition = binding.notesListScroll.scrollY
            mAppActivity.mBackstack?.push(NoteEditFragmentAbs.newInstance(notesEditFragmentClass, note, DateTime.now()))
        }
        ivDeleteNote?.setOnClickListener {
            BaseUtils.showMessageAlertYesNo(activity, R.string.delete_note_question, android.R.string.yes, android.R.string.cancel, true, { dialog, id ->
                if (note.point.isNullOrEmpty()) {
                    mPresenter.deleteNote(note.id!!)
                } else {
                    deleteNoteUrl?.let {
                        mPresenter.deleteNoteByUrl(note, it)
                    }
                }
            }, null)
        }
        return customView
    }

    private fun focusOnView(): Boolean {
        // Posting defers the scroll until the newly added rows are laid out, so the offset lands
        // on real content; the result only says whether the runnable was queued.
        return binding.notesListScroll.post {
            binding.notesListScroll.scrollTo(0, scrollPosition)
            scrollPosition = 0
        }
    }

    private fun checkDownloadStatus(downloadId: Long?) {
        // Null, zero and negative ids (including the -1 default) are skipped before the !! below.
        if ((downloadId ?: 0) > 0L) {
            val downloadStatus = downloadUtils.getCurrentDownloadStatus(downloadId!!)
            // Only the failed and successful statuses close the dialog; any other status leaves it
            // as it is.
            when (downloadStatus) {
                DownloadManager.STATUS_FAILED -> showReportsProgressDialog(false)
                DownloadManager.STATUS_SUCCESSFUL -> {
                    showReportsProgressDialog(false)
                    // The file is shared only after the progress dialog was asked to close.
                    shareDownloads(downloadId)
                }
            }
        }
    }

    private fun shareDownloads(downloadId: Long) {
        // When no shareable URI comes back, nothing is shared.
        val uri = downloadUtils.prepareDownloadedFileUriForSharing(downloadId, fileProviderPath)
        uri?.let { shareFile(it) }
    }

    private fun shareFile(uri: Uri) {
        val mIntent = Intent()
        mIntent.action = Intent.ACTION_SEND
        mIntent.type = "application/pdf"
        mIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        mIntent.putExtra(Intent.EXTRA_TEXT, "")
        mIntent.putExtra(Intent.EXTRA_STREAM, uri)

        try {
            // The catch covers the case where no activity can handle the chooser intent.
            startActivity(Intent.createChooser(mIntent, null))
        } catch (ex: Exception) {
            // if no app handles it, do nothing
            Timber.d("No App Available")
        }
    }

    override fun showReportsProgressDialog(show: Boolean) {
        activity?.let {
            // While the fragment is not visible, both show and hide requests are dropped.
            if (!isVisible) {
                return
            }
            // The dialog is created once and reused for later show and hide calls.
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog(it)
                mProgressDialog?.setMessage(resources.getString(R.string.generating_pdf))
                mProgressDialog?.isIndeterminate = true
            }
            if (show) {
                mProgressDialog?.show()
            } else {
                mProgressDialog?.cancel()
            }
        }
    }

    companion object {
        fun <T : NotesPartFragmentAbs?> newInstance(clazz: Class<T>): T? {
            try {
                // Any reflection failure, such as a missing or non-public constructor, is logged
                // and turned into a null result.
                return clazz.getConstructor().newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return null
        }
    }
}
