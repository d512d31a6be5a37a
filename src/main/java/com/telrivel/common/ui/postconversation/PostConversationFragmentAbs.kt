/*
 * Provides the shared screen for composing a conversation post, with title, body and tag inputs,
 * an optional image and removable tag chips. The fragment forwards clicks and the three edit
 * fields to the injected presenter. The presenter drives the screen back through the view
 * callbacks: enabling the post button, adding tags, showing or clearing the image, opening the
 * gallery and leaving the screen. Images come from the photo picker or from a camera result whose
 * URI is held in the injected preferences. Both paths go through BaseUtils.goCropping, and the
 * crop result is handed to the presenter's uploadPhoto.
 */
package com.telrivel.common.ui.postconversation

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentPostConversationBinding
import com.telrivel.common.ui.community.CommunityFragmentAbs
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.viewBinding
import java.io.File
import javax.inject.Inject
import org.apmem.tools.layouts.FlowLayout
import timber.log.Timber

/**
 * Fragment for posting conversation
 */
abstract class PostConversationFragmentAbs :
    BaseMvpFragment<PostConversationView, PostConversationPresenter>(R.layout.fragment_post_conversation),
    PostConversationView {

    @Inject
    lateinit var mPrefs: SharedPrefersUtils

    /**
     * Each concrete subclass must return the community fragment class it pairs with.
     */
    abstract fun getCommunityFragmentClass(): Class<out CommunityFragmentAbs?>

    @Inject
    lateinit var mPresenter: PostConversationPresenter
    /**
     * Returns the injected instance, so injection must have run before this is called; otherwise
     * the lateinit access throws.
     */
    override fun createPresenter(): PostConversationPresenter = mPresenter

    private val binding: FragmentPostConversationBinding by viewBinding(
        FragmentPostConversationBinding::bind
    )

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the started state. A null URI means the picker was dismissed, and
     * nothing happens.
     */
    private val pickPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()) { uri ->

        uri?.let { BaseUtils.goCropping(it, context, this) }
    }

    companion object {
        /**
         * Instantiates through the public no-argument constructor. If that constructor is missing
         * or throws, the error is logged and null is returned. The cast to T is unchecked.
         */
        fun <T : PostConversationFragmentAbs?> newInstance(clazz: Class<T>): T? {
            var fragment: PostConversationFragmentAbs? = null
            try {
                val ctor = clazz.getConstructor()
                fragment = ctor?.newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment as T?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it the injected presenter and its state, across
        // configuration changes.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.post_conversation_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()

        with(binding) {
            // Runs on every view creation, after the listeners are set, so the presenter observes
            // the current binding's fields.
            mPresenter.initEditObservable(editConversationTitle, editConversationBody, editTag)
        }
    }

    fun initClickListeners() {
        with(binding) {

            btnPostConversation.setOnClickListener {
                mPresenter.postConversation()
            }

            btnBack.setOnClickListener {
                // Falls back to onBackPressed when the activity or its backstack is null, or when
                // pop() itself yields null.
                mAppActivity?.mBackstack?.pop() ?:
                activity?.onBackPressed()
            }

            frameConversationImage.setOnClickListener {
                mPresenter.onAddImageClicked()
            }

            ivConversationImage.setOnClickListener {
                mPresenter.onEditImageClicked()
            }

            ivAddTag.setOnClickListener {
                mPresenter.onAddTagClicked()
            }
        }
    }

    override fun updateImageView(path: String) {
        with(binding) {
            // An empty path leaves the current image and its visibility unchanged. Glide loads
            // only while an activity is attached, but the view is shown either way.
            if (path.isNotEmpty()) {
                activity?.let {
                    Glide
                        .with(it)
                        .load(File(path))
                        .centerCrop()
                        .into(ivConversationImage)
                }
                ivConversationImage.visibility = View.VISIBLE
            }
        }
    }

    override fun setPostButtonEnabled(isEnabled: Boolean) {
        binding.btnPostConversation.isEnabled = isEnabled
    }

    override fun resetTagEdit() {
        binding.editTag.setText("")
    }

    override fun deleteImageState() {
        with(binding) {
            ivConversationImage.visibility = View.GONE
            // Restores the camera placeholder so the next shown state does not keep the removed
            // image.
            ivConversationImage.setImageResource(R.drawable.ic_camera)
        }
    }

    override fun onGallerySelectListener() {
        pickPhotoLauncher.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    override fun showCommunityScreen() {
        mAppActivity?.mBackstack?.pop() ?: activity?.onBackPressed()
    }

    override fun addTag(tag: String) {
        val binding = binding

        val tagLayout = getTagLayout(tag)
        // An empty tag gives null, so no chip is added, but the edit field is still cleared below.
        if (tagLayout != null) {
            binding.flowTagsContainer.addView(tagLayout)
        }

        resetTagEdit()

        val scroll = binding.scroll
        // The scroll is posted so it runs after layout, when the content's bottom already includes
        // the new chip.
        scroll.post { scroll.getChildAt(0)?.let { scroll.scrollTo(0, it.bottom) } }
    }

    private fun getTagLayout(tagName: String): LinearLayout? {
        if (!TextUtils.isEmpty(tagName)) {
            val lp: FlowLayout.LayoutParams = FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT
            )

            // These margins, the padding and the 35 size limits are raw pixels, not dp.
            lp.setMargins(5, 5, 5, 5)
            val tagLayout = LinearLayout(activity)
            tagLayout.orientation = LinearLayout.HORIZONTAL
            tagLayout.layoutParams = lp
            tagLayout.setPadding(10, 12, 10, 12)
            tagLayout.background =
                resources.getDrawable(R.drawable.shape_button_transparent_enable)
            val tagParam = LinearLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT
            )
            tagParam.gravity = Gravity.CENTER
            val textView = TextView(activity)
            textView.layoutParams = tagParam
            textView.setTextColor(resources.getColor(com.telrivel.common.R.color.white))
            textView.textSize = 16f
            textView.text = tagName
            tagLayout.addView(textView)
            val crossParam = LinearLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT
            )
            crossParam.gravity = Gravity.CENTER
            crossParam.setMargins(10, 0, 0, 0)
            val cross = ImageView(activity)
            cross.layoutParams = crossParam
            cross.minimumHeight = 35
            cross.maxHeight = 35
            cross.minimumWidth = 35
            cross.maxWidth = 35
            cross.background = resources.getDrawable(R.drawable.ic_close)

            // Removes only this chip's view and tells the presenter which tag name was dropped.
            cross.setOnClickListener {
                binding.flowTagsContainer.removeView(tagLayout)
                mPresenter.removeTag(tagName)
            }
            tagLayout.addView(cross)
            return tagLayout
        }
        return null
    }

    /**
     * Handles two results: a camera capture with a stored photo URI, and the crop activity's
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Image selected from camera
        if (requestCode == PermissionRequestUtils.REQUEST_PHOTO_CAMERA && resultCode == Activity.RESULT_OK && mPrefs.photoUri != null) {
            Timber.i("Photo received from camera")
            BaseUtils.goCropping(mPrefs.photoUri, context, this)
            // The URI is cleared once cropping starts, so a later camera result cannot reuse a
            // stale URI.
            mPrefs.clearPhotoUri()
            // Cropped image result
        } else if (requestCode == 203) {
            val mResult = CropImageContract().parseResult(resultCode, data)
            if (mResult.isSuccessful) {
                // The path of the cropped file is what the presenter uploads.
                mPresenter.uploadPhoto(mResult.getUriFilePath(requireContext(), false))
            } else if (mResult !is CropImage.CancelledResult) {
                mResult.error?.message?.let {
                    toast(it)
                }
            }
        }
    }
}
