/*
 * A dialog that flips one stored preference, whether objectionable content is shown, and reports
 * the new value. onCreate copies the preference into a local flag, and the view binds two buttons.
 * Tapping the toggle inverts the flag, writes it back through the prefs helper, relabels the
 * button, calls the callback and dismisses.
 */
package com.telrivel.common.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.telrivel.common.R
import com.telrivel.common.utils.SharedPrefersUtils

/**
 * The callback gets the visibility after the toggle, true meaning objectionable content is shown.
 * A dialog restored after recreation has no callback; its toggle is still stored in prefs.
 */
class CommunityFilterDialog(private val onObjectionableBtnClicked: (Boolean) -> Unit = {}) : DialogFragment() {
    private var btnObjectionableContent: TextView? = null
    private var btnCancel: TextView? = null

    // Builds a new helper on each access from requireContext(), so it only works while the
    // fragment is attached.
    val prefs: SharedPrefersUtils
        get() = SharedPrefersUtils(requireContext())

    private var isObjectionableContentVisible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the flag from storage; the initial true is only used until this runs.
        isObjectionableContentVisible = prefs.canShowObjectionableContent
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.TriggersDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_comunity_filter, container, false)
        btnObjectionableContent = view.findViewById(R.id.btn_objectionable_content)
        btnCancel = view.findViewById(R.id.btn_dismiss)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        manageBtnObjectionableContentText()
        observeClicks()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeClicks() {
        btnObjectionableContent!!.setOnClickListener {
            // The order is invert, persist, relabel, then notify, so the callback receives the
            // same value that was just stored.
            isObjectionableContentVisible = !isObjectionableContentVisible
            prefs.canShowObjectionableContent = isObjectionableContentVisible
            manageBtnObjectionableContentText()
            onObjectionableBtnClicked(isObjectionableContentVisible)
            dialog?.dismiss()
        }

        btnCancel?.setOnClickListener { dialog?.dismiss() }
    }

    private fun manageBtnObjectionableContentText() {
        btnObjectionableContent!!.text = resources.getString(
            if (!isObjectionableContentVisible) {
                R.string.show_objective_content
            } else {
                R.string.hide_objective_content
            }
        )
    }
}
