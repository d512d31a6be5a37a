/*
 * Shows one banner image in a dialog and lets the Glide load result decide whether the dialog
 * stays. newInstance packs the banner into the arguments and onCreate reads it back. onCreateView
 * wires the close button before initBanner starts the load. A failed load dismisses the dialog,
 * while a finished one schedules the close button's reveal on a main-looper handler. onDestroyView
 * empties that handler, so no pending reveal touches a view that is gone.
 */
package com.telrivel.common.ui.adbanner

import android.app.DialogFragment
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telrivel.common.R
import com.telrivel.common.databinding.DialogAdBannerBinding
import com.telrivel.common.model.Banner
import com.telrivel.common.network.CommonApi
import javax.inject.Inject

/**
 * A full-screen image banner. The close button appears 3 seconds after the image has loaded; a tap
 * on the image opens the banner's link. A banner without an image closes the dialog at once.
 * The app's own twin is com.gardetec.ui.dialog.AdBannerDialog, which takes the app's Banner type.
 */
@Suppress("DEPRECATION")
class AdBannerDialog : DialogFragment() {

    @Inject
    lateinit var api: CommonApi

    /**
     * Read from the arguments in onCreate. It is null when the arguments lack it, and initBanner
     * treats that like a banner without an image.
     */
    private var mBanner: Banner? = null
    /**
     * Bound to the main looper so the delayed reveal runs on the UI thread; its pending callbacks
     * are dropped in onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog itself is built, for the title to
        // be removed.
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
        mBanner = arguments?.getParcelable(ARG_BANNER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAdBannerBinding.inflate(inflater, container, false)
        // Only the close button or the link closes it.
        isCancelable = false
        binding.flClose.setOnClickListener { dismiss() }
        initBanner(binding, mBanner)
        return binding.root
    }

    /**
     * Both baseUrl and path must be non-empty, and the image is loaded from them joined by one
     * slash. dismissAllowingStateLoss is used because this can run when the fragment's state may
     * already be saved.
     */
    private fun initBanner(binding: DialogAdBannerBinding, banner: Banner?) {
        val baseUrl = banner?.baseUrl
        val path = banner?.path
        if (baseUrl.isNullOrEmpty() || path.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        Glide.with(binding.ivBanner)
            .load("$baseUrl/$path")
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    dismissAllowingStateLoss()
                    // Returning false lets Glide go on to handle the failed load on the target
                    // itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    // The posted lambda holds the binding, which is why onDestroyView has to
                    // remove it.
                    mHandler.postDelayed({ binding.flClose.visibility = View.VISIBLE }, CLOSE_DELAY_MILLIS)
                    // Returning false lets Glide put the drawable into the image view as usual.
                    return false
                }
            })
            .into(binding.ivBanner)

        // Without a link the image gets no click handler, so tapping it does nothing.
        val link = banner.link
        if (!link.isNullOrEmpty()) {
            binding.ivBanner.setOnClickListener {
                // ACTION_VIEW lets the system choose what opens the link, and the dialog closes
                // right after starting it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message of this handler, including the
        // close-button reveal.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        private const val ARG_BANNER = "arg_banner"
        private const val CLOSE_DELAY_MILLIS = 3000L

        @JvmStatic
        fun newInstance(banner: Banner): AdBannerDialog {
            val dialog = AdBannerDialog()
            // The banner travels as a Parcelable in the arguments, so the fragment can read it
            // again when it is recreated.
            dialog.arguments = Bundle().apply { putParcelable(ARG_BANNER, banner) }
            return dialog
        }
    }
}
