package com.telrivel.common.ui.reportpost

import com.telrivel.common.base.BaseView

/**
 * Screen contract for reporting a post.
 */
interface ReportPostView : BaseView {
    fun sendButtonEnableChanged(enabled: Boolean)
    fun showSuccessDialog()
}
