/*
 * Shows one image from a path passed through the arguments, so instances should come from
 * newInstance. Glide loads the image into the view. Close pops the parent manager's back stack.
 * Share sends the path as plain text through a chooser.
 */
package com.telrivel.common.ui.showimage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.telrivel.common.R
import com.telrivel.common.databinding.DialogShowImageBinding
import com.telrivel.common.utils.viewBinding

/**
 * A post's picture on its own screen, pushed on the back stack: close goes back, share offers the
 * picture's address to other apps.
 */
class ShowImageFragment : Fragment(R.layout.dialog_show_image) {

    private val binding by viewBinding(DialogShowImageBinding::bind)

    /**
     * Read from the arguments on each access; it is null when the fragment was made without
     * newInstance.
     */
    private val imagePath: String?
        get() = arguments?.getString(ARG_IMAGE_PATH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(imagePath).into(binding.pictureImageView)
        binding.closeDialog.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.shareButton.setOnClickListener { shareImage() }
    }

    private fun shareImage() {
        // Without a path, share does nothing.
        val path = imagePath ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, path)
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    companion object {
        private const val ARG_IMAGE_PATH = "arg_image_path"

        @JvmStatic
        fun newInstance(imagePath: String): Fragment = ShowImageFragment().apply {
            arguments = Bundle().apply { putString(ARG_IMAGE_PATH, imagePath) }
        }
    }
}
