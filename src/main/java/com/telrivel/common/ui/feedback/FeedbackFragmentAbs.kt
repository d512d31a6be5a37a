/*
 * A base feedback screen that joins an injected presenter to a view-bound layout. Once the view
 * exists, the body field is handed to the presenter and the send button starts sending. The
 * presenter reports back through the FeedbackView callbacks: it toggles the send button and shows
 * a success dialog whose OK leaves the screen. Subclasses can be built by reflection through
 * newInstance.
 */
package com.telrivel.common.ui.feedback

import android.os.Bundle
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentFeedbackBinding
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.viewBinding
import javax.inject.Inject
import timber.log.Timber

abstract class FeedbackFragmentAbs
    : BaseMvpFragment<FeedbackView, FeedbackPresenter>(R.layout.fragment_feedback), FeedbackView {

    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var mPresenter: FeedbackPresenter

    private val binding by viewBinding { FragmentFeedbackBinding.bind(it) }

    // Hands back the injected instance; since it is lateinit, this throws if called before
    // injection has run.
    override fun createPresenter(): FeedbackPresenter {
        return mPresenter
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.feedback_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and so its presenter, across configuration changes instead
        // of recreating it.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        // Runs here because binding only resolves once the view exists.
        mPresenter.initEditObservable(binding.editBody)
    }

    private fun initClickListeners() {
        binding.btnSend.setOnClickListener { mPresenter.sendFeedback() }
    }

    // region FeedbackView

    override fun sendButtonEnableChanged(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
    }

    override fun showSuccessDialog() {
        dialogManager.showInfoDialog(R.string.success, R.string.feedback_sending, object : DialogManager.OnClickListener {
            override fun onOkClick() {
                // Without a host activity, fall back to the app's own back stack
                val activity = activity
                if (activity != null) {
                    activity.onBackPressed()
                } else {
                    mAppActivity.mBackstack?.pop()
                }
            }
        })
    }

    // endregion

    companion object {
        fun <T : FeedbackFragmentAbs> newInstance(clazz: Class<T>): T? {
            var result: T? = null

            try {
                // Throws NoSuchMethodException when the class has no public no-argument
                // constructor, and the catch below turns that into a null result.
                val constructor = clazz.getConstructor()

                if (constructor != null) {
                    result = constructor.newInstance()
                }
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return result
        }
    }

}
