package com.telrivel.common.ui.insights

import android.annotation.SuppressLint
import android.app.DialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.telrivel.common.R
import com.telrivel.common.databinding.DialogAdvertBinding

/**
 * A web advert shown once on insights. Its page is the app's advert_url resource; with none set the
 * dialog closes at once. "Go to url" opens the page in the browser, the close button dismisses.
 */
@Suppress("DEPRECATION")
class AdvertDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAdvertBinding.inflate(inflater, container, false)
        val url = getString(R.string.advert_url)
        if (url.isEmpty()) {
            dismissAllowingStateLoss()
            return binding.root
        }
        binding.webBanner.settings.javaScriptEnabled = true
        binding.webBanner.webViewClient = WebViewClient()
        binding.webBanner.loadUrl(url)
        binding.flClose.setOnClickListener { dismiss() }
        binding.goToUrl.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            dismiss()
        }
        return binding.root
    }
}
