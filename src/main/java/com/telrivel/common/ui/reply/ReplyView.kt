package com.telrivel.common.ui.reply

import com.telrivel.common.base.BaseView

/**
 * Screen contract for replying to a post.
 */
interface ReplyView : BaseView {
    fun setButtonPostEnabled(isEnabled: Boolean)
    fun returnToPreviousScreen()
    fun resetTagEdit()
    fun addTag(tag: String)
}
