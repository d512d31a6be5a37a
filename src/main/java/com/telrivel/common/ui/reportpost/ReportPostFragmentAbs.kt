/*
 * Provides an abstract screen for reporting a post, backed by an injected ReportPostPresenter.
 * newInstance stores the post id in the arguments. onCreateView sets the title and passes the id
 * to the presenter, and onViewCreated hands the presenter the report text field before attaching
 * the send handler. The presenter calls back to toggle the send button and, on success, to close
 * screens and show a confirmation dialog.
 */
package com.telrivel.common.ui.reportpost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentReportPostBinding
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.viewBinding

import javax.inject.Inject

import timber.log.Timber

abstract class ReportPostFragmentAbs : BaseMvpFragment<ReportPostView, ReportPostPresenter>(R.layout.fragment_report_post),
    ReportPostView {

    private val binding by viewBinding(FragmentReportPostBinding::bind)

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var reportPostPresenter: ReportPostPresenter

    companion object {
        private const val POST_ID = "post_id"

        /**
         * A null post id is stored as -1, so the id read back is never null while arguments exist.
         * A failed reflective construction is logged and returns null.
         */
        fun <T : ReportPostFragmentAbs> newInstance(clazz: Class<T>, postId: Long?): T? {
            var fragment: T? = null
            try {
                val constructor = clazz.getConstructor()
                fragment = constructor?.newInstance()

                if (fragment != null) {
                    val extras = Bundle()
                    extras.putLong(POST_ID, postId ?: -1L)
                    fragment.arguments = extras
                }
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }

    /**
     * Returns null only when the fragment has no arguments. A bundle without the key yields 0.
     */
    fun getPostId(): Long? {
        return arguments?.getLong(POST_ID)
    }

    override fun createPresenter(): ReportPostPresenter = reportPostPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mAppActivity.setTitle(resources.getString(R.string.report_post_screen_title))
        // The id is set before the view is inflated, so it is already in place when onViewCreated
        // wires the edit field.
        presenter.setPostId(getPostId())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.initEditObservable(binding.etReportContent)

        observeClicks()
    }

    override fun sendButtonEnableChanged(enabled: Boolean) {
        binding.btnSendReport.isEnabled = enabled
    }

    /**
     * Pops two back stack entries before showing the dialog, whose close action does nothing. If
     * the activity has no back stack, both pops are skipped.
     */
    override fun showSuccessDialog() {
        mAppActivity.mBackstack?.pop()
        mAppActivity.mBackstack?.pop()
        dialogManager.showInfoDialog(
            null,
            resources.getString(R.string.post_report_sent_successfully_message),
            {},
            requireContext().resources.getString(R.string.close)
        )
    }

    private fun observeClicks() {
        // A tap only asks the presenter to send. Whether the button is enabled is decided by the
        // presenter through sendButtonEnableChanged.
        binding.btnSendReport.setOnClickListener { reportPostPresenter.sendReport() }
    }
}
