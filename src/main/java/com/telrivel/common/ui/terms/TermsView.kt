/*
 * View contract that receives the terms as one finished string.
 */
package com.telrivel.common.ui.terms

import com.telrivel.common.base.BaseView

interface TermsView : BaseView {
    fun setTermsText(terms: String)
}
