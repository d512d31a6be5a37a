/*
 * Provides an abstract reply screen that ties a bound layout to an injected ReplyPresenter. A
 * subclass is built reflectively by newInstance, which stores the post id in the arguments.
 * onCreate passes that id to the presenter, and onViewCreated gives the presenter the body and tag
 * fields before attaching click handlers. The presenter then drives the view through the ReplyView
 * methods: it enables the post button, adds tag chips, clears the tag field and leaves the screen.
 * Tapping a chip's close icon removes the chip from the flow container and tells the presenter to
 * drop that tag.
 */
package com.telrivel.common.ui.reply

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentReplyBinding
import com.telrivel.common.utils.viewBinding

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

import timber.log.Timber

abstract class ReplyFragmentAbs : BaseMvpFragment<ReplyView, ReplyPresenter>(R.layout.fragment_reply),
    ReplyView {

    private val binding by viewBinding(FragmentReplyBinding::bind)

    @Inject
    lateinit var mPresenter: ReplyPresenter

    companion object {

        internal val ARG_POST_ID = "arg_post_id"

        /**
         * Builds the subclass through its public no-argument constructor. If that constructor is
         * missing or throws, the error is logged and null is returned, so callers must handle a
         * null fragment.
         */
        fun <T : ReplyFragmentAbs> newInstance(clazz: Class<T>, postId: Long): T? {
            var fragment: T? = null
            try {
                val constructor = clazz.getConstructor()
                fragment = constructor?.newInstance()
                val extras = Bundle()
                extras.putLong(ARG_POST_ID, postId)

                fragment?.arguments = extras
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }

    /**
     * mPresenter is lateinit, so calling this before injection has run throws instead of returning
     * null.
     */
    override fun createPresenter(): ReplyPresenter = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Keep the fragment when rotation occurs
        retainInstance = true
        val extras = arguments
        // The value is null only when the fragment has no arguments. A bundle that lacks the key
        // yields 0, not null.
        mPresenter.setMPostId(extras?.getLong(ARG_POST_ID))
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.reply_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both edit views reach the presenter before any button can be tapped, because the
        // listeners are attached only after this call.
        mPresenter.initEditObservable(binding.editReplyBody, binding.editTag)
        initClickListeners()
    }

    private fun initClickListeners() {

        binding.btnPostMessage.setOnClickListener {
            mPresenter.sendReply()
        }

        binding.btnBack.setOnClickListener {
            returnToPreviousScreen()
        }

        binding.ivAddTag.setOnClickListener {
            mPresenter.onAddTagClicked()
        }

    }

    override fun setButtonPostEnabled(isEnabled: Boolean) {
        binding.btnPostMessage.isEnabled = isEnabled
    }

    override fun returnToPreviousScreen() {
        // When the activity keeps its own back stack, the top entry is popped. Otherwise the
        // platform back handling closes the screen.
        val backStack = mAppActivity.mBackstack
        if (backStack != null) {
            backStack.pop()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun resetTagEdit() {
        binding.editTag.setText("")
    }

    override fun addTag(tag: String) {
        val tagLayout = getTagLayout(tag)
        // An empty tag produces no chip, but the tag field is still cleared and the scroll still
        // runs.
        if (tagLayout != null) binding.flowTagsContainer.addView(tagLayout)
        resetTagEdit()
        // Scrolling to the bottom of the scroll content, once laid out, brings the newly added chip into view.
        val scroll = binding.scroll
        scroll.post { scroll.getChildAt(0)?.let { scroll.scrollTo(0, it.bottom) } }
    }


    /**
     * Builds a horizontal chip that holds the tag text and a close icon. Margins, padding and icon
     * bounds are raw pixel values, while the text size is in sp.
     */
    private fun getTagLayout(tagName: String): LinearLayout? {
        if (TextUtils.isEmpty(tagName)) {
            return null
        }
        val params =
            FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(5, 5, 5, 5)
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL

        layout.layoutParams = params
        layout.setPadding(10, 12, 10, 12)
        layout.background = resources.getDrawable(R.drawable.shape_button_transparent_enable)

        val titleParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleParams.gravity = Gravity.CENTER
        val title = TextView(activity)
        title.layoutParams = titleParams
        title.setTextColor(resources.getColor(R.color.white))
        title.textSize = 16f
        title.text = tagName

        layout.addView(title)

        val imgParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imgParams.gravity = Gravity.CENTER
        imgParams.setMargins(10, 0, 0, 0)
        val deleteImg = ImageView(activity)
        deleteImg.layoutParams = imgParams
        deleteImg.minimumHeight = 35
        deleteImg.maxHeight = 35
        deleteImg.minimumWidth = 35
        deleteImg.maxWidth = 35
        deleteImg.background = resources.getDrawable(R.drawable.ic_close)
        // The listener captures this chip's layout and its tag name. A tap therefore removes
        // exactly this chip and passes its name to the presenter.
        deleteImg.setOnClickListener(View.OnClickListener {
            binding.flowTagsContainer.removeView(layout)
            mPresenter.removeTag(tagName)
        })
        layout.addView(deleteImg)
        return layout
    }
}
