/*
 * Shows terms text fetched by TermsPresenter in a TextView and turns its HTML into clickable
 * spans. onViewCreated asks the presenter to load, and the presenter calls back setTermsText with
 * the body. linkifyHtml parses the markup, adds email and phone links, then restores the links
 * that came from anchor tags. A boolean argument set by newInstance decides whether the action bar
 * shows an up arrow; onOptionsItemSelected handles that arrow and onDestroy turns it off again.
 */
package com.telrivel.common.ui.terms

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentTermsBinding
import com.telrivel.common.utils.viewBinding

import javax.inject.Inject

import timber.log.Timber

abstract class TermsFragmentAbs : BaseMvpFragment<TermsView, TermsPresenter>(R.layout.fragment_terms), TermsView {
    @Inject
    lateinit var mPresenter: TermsPresenter
    private val binding by viewBinding(FragmentTermsBinding::bind)

    override fun createPresenter(): TermsPresenter = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same fragment instance, with its injected presenter and arguments, across
        // configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
        // A missing arguments bundle and a false flag both leave the action bar as it is.
        if (arguments?.getBoolean(ARG_HAS_BUTTON_BACK) == true) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.terms_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.loadTerms()
    }

    override fun setTermsText(terms: String) {
        with(binding) {
            // The mask makes Linkify add links for email addresses and phone numbers only, so web
            // links come from the HTML anchors alone.
            tvTerms.text = linkifyHtml(terms, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            tvTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun linkifyHtml(html: String, linkifyMask: Int): Spannable {
        // One character is swapped for another before the markup is parsed.
        val formatHtml = html.replace("\u2981", "\u2022")
        val text = Html.fromHtml(formatHtml)
        // The spans are read from the parsed text rather than from the copy, so Linkify running on
        // the copy cannot affect this array.
        val urlSpans = text.getSpans(0, text.length, URLSpan::class.java)

        val spannable = SpannableString(text)
        Linkify.addLinks(spannable, linkifyMask)

        // Linkify drops the existing URL spans, so the ones from the HTML are put back
        for (span in urlSpans) {
            // Offsets taken from text also hold in spannable, because the copy has exactly the
            // same characters.
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            spannable.setSpan(span, start, end, 0)
        }
        return spannable
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Uses the activity's back press while the fragment is attached and pops the app
            // backstack only otherwise; the event is still passed to super, and its result is
            // returned.
            if (activity != null) activity?.onBackPressed() else mAppActivity.mBackstack?.pop()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)

    }

    /**
     * Clears the up arrow that onCreate may have turned on.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    companion object {
        protected val ARG_HAS_BUTTON_BACK = "has_button_back"

        /**
         * Needs a public no-argument constructor on clazz, and any reflection failure is logged
         * and yields null. hasButtonBack defaults to false, so no up arrow is shown.
         */
        fun <T : TermsFragmentAbs> newInstance(clazz: Class<T>, hasButtonBack: Boolean = false): T? =
            try {
                var instance: T? = clazz.getConstructor().newInstance()
                val arguments = Bundle().apply { putBoolean(ARG_HAS_BUTTON_BACK, hasButtonBack) }
                instance?.arguments = arguments
                instance
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
                null
            }
    }
}
