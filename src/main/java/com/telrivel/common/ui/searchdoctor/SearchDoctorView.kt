/*
 * Callbacks for the provider search: visibility of results, the more-results label, the can't-find
 * layout, the name and the clear button, plus the done button's state, results that may contain
 * nulls, and closing.
 */
package com.telrivel.common.ui.searchdoctor

import com.telrivel.common.base.BaseView
import com.telrivel.common.network.entity.DoctorSearchResponse

/**
 * Screen contract for the provider search; visibilities are View.VISIBLE/GONE values.
 */
interface SearchDoctorView : BaseView {
    fun setMoreResultLabelVisibility(visibility: Int)
    fun setDoctorsVisibility(visibility: Int)
    fun setCantFindDoctorLayoutVisibility(visibility: Int)
    fun setNameVisibility(visibility: Int)
    fun setClearEditButtonVisibility(visibility: Int)
    fun setButtonDoneEnabled(isEnabled: Boolean)
    fun setDoctors(doctors: List<DoctorSearchResponse?>)
    fun returnToPreviousScreen()
}
