/*
 * Feedback screen contract: toggles the send button and confirms delivery.
 */
package com.telrivel.common.ui.feedback

import com.telrivel.common.base.BaseView

interface FeedbackView : BaseView {
    fun sendButtonEnableChanged(enabled: Boolean)
    fun showSuccessDialog()
}
