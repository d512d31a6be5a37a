/*
 * Shows an inspiration message over a full-size background image. Subclasses are created through
 * the reflective newInstance overloads, which store either a whole message or only its id in the
 * arguments. onCreate reads those arguments back, and onViewCreated either draws the message at
 * once or asks the presenter to load it by id. The app toolbar is hidden in onResume and shown
 * again in onStop. The Done button and returnToPreviousScreen both pop the app back stack, or fall
 * back to system back when there is none.
 */
package com.telrivel.common.ui.inspiration

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.base.getMAppActivity
import com.telrivel.common.base.getMBackstack
import com.telrivel.common.databinding.FragmentInspirationBinding
import com.telrivel.common.model.InspirationMessage
import com.telrivel.common.utils.FragmentBackStack
import com.telrivel.common.utils.viewBinding
import javax.inject.Inject
import timber.log.Timber

abstract class InspirationFragmentAbs: BaseMvpFragment<InspirationView, InspirationPresenter>(R.layout.fragment_inspiration), InspirationView {

    companion object {
        private val ARG_INSPIRATION_MESSAGE = "arg_inspiration_message"
        private val ARG_INSPIRATION_MESSAGE_ID = "arg_inspiration_message_id"

        private val TARGET_WIDTH = 6000
        private val TARGET_HEIGHT = 2000

        /**
         * create new inspirationFragment
         * @param inspirationMessage
         */
        fun <T : InspirationFragmentAbs> newInstance(
            clazz: Class<T>,
            inspirationMessage: InspirationMessage?
        ): T? {
            var inspirationFragmentAbs: InspirationFragmentAbs? = null

            try {
                // The subclass needs a public no-argument constructor; if it has none, the
                // exception is logged and null is returned.
                inspirationFragmentAbs = clazz.getConstructor()?.newInstance()

                // pass the inspiration message to the fragment
                val args = Bundle()
                // A null message is still stored, and then nothing loads later, because no id key
                // is present either.
                args.putParcelable(ARG_INSPIRATION_MESSAGE, inspirationMessage)

                inspirationFragmentAbs?.arguments = args

            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            // This cast is unchecked; a null fragment simply stays null.
            return inspirationFragmentAbs as T?

        }

        /**
         * create new inspirationFragment
         * @param inspirationMessageId
         */
        fun <T : InspirationFragmentAbs> newInstance(
            clazz: Class<T>,
            inspirationMessageId: Long
        ): T? {
            var inspirationFragmentAbs: InspirationFragmentAbs? = null

            try {
                inspirationFragmentAbs = clazz.getConstructor()?.newInstance()

                // pass the inspiration message id to the fragment
                val args = Bundle()
                args.putLong(ARG_INSPIRATION_MESSAGE_ID, inspirationMessageId)

                inspirationFragmentAbs?.arguments = args

            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return inspirationFragmentAbs as T?

        }
    }

    @Inject
    lateinit var mPresenter: InspirationPresenter

    private var mMessage: InspirationMessage? = null
    /**
     * -1 means no id was supplied.
     */
    private var mMessageId: Long = -1

    // view binding
    private val binding by viewBinding(FragmentInspirationBinding::bind)

    override fun createPresenter(): InspirationPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps mMessage and mMessageId across configuration changes.
        retainInstance = true

        mMessage = arguments?.getParcelable(ARG_INSPIRATION_MESSAGE)
        // getLong returns -1 when the key is absent, and the elvis operator covers a missing
        // arguments bundle.
        mMessageId = arguments?.getLong(ARG_INSPIRATION_MESSAGE_ID, -1) ?: -1
    }

    override fun onResume() {
        super.onResume()

        // hide app toolbar
        getMAppActivity().hideToolbar()
    }

    override fun onStop() {
        super.onStop()

        // show app toolbar
        getMAppActivity().showToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()

        // A full message takes priority over an id; with neither, the screen shows only its static
        // layout.
        mMessage?.let {message ->
            initInspirationView(message)
        } ?: run {
            if (mMessageId != -1L) {
                mPresenter.getInspiration(mMessageId)
            }
        }
    }

    /**
     * initiate click listener for views
     */
    private fun initClickListeners() {
        binding.btnDone.setOnClickListener {
            val backstack: FragmentBackStack? = getMAppActivity().getMBackstack()
            if (backstack != null) {
                backstack.pop()
            } else {
                this.activity?.onBackPressed()
            }
        }
    }

    /**
     * Initiate the inspiration image and text
     */
    override fun initInspirationView(message: InspirationMessage) {
        // The progress indicator stays visible until one of the branches below, or a Glide
        // callback, turns it off.
        showProgress(true)

        // display background
        if (message.imageBaseUrl == null || message.imagePath == null) {
            // With no base URL or no path there is no image to fetch, so the indicator is cleared
            // at once.
            showProgress(false)
        } else {
Glide.with(this)
    .asBitmap()
    .override(TARGET_WIDTH, TARGET_HEIGHT)
    .load("${message?.imageBaseUrl}/${message?.imagePath}")
    .listener(object: RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            showProgress(false)

            // Returning false lets Glide carry on with its normal failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            binding.ivBackground.setImageBitmap(resource)

            showProgress(false)

            // Returning true tells Glide the resource was handled, which is why the bitmap is set
            // on the view manually just above.
            return true
        }
    })
    .into(binding.ivBackground)
        }
    }

    /**
     * navigate back to previous screen
     */
    override fun returnToPreviousScreen() {
        // This is the same navigation rule as the Done button, used when the presenter asks to
        // leave.
        val backstack: FragmentBackStack? = getMAppActivity().getMBackstack()
        if (backstack != null) {
            backstack.pop()
        } else {
            this.activity?.onBackPressed()
        }
    }
}
