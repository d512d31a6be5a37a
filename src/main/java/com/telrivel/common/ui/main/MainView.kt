/*
 * Main screen contract: shows the community reply count and can return to authorization.
 */
package com.telrivel.common.ui.main

import com.telrivel.common.base.BaseView

interface MainView : BaseView {
    fun showCommunityRepliesCount(repliesCount: String)
    fun returnToAuthActivity()
}
