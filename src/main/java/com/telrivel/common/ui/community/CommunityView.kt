package com.telrivel.common.ui.community

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.CommunityPost

/**
 * Screen contract for the community feed, "my activity" and the posts of one tag.
 */
interface CommunityView : BaseView {
    fun showWelcomeDialog()
    fun notifyAdapterDataChanges()
    fun setPosts(posts: List<CommunityPost>)
    fun setUserIdToAdapter(userId: Long)
    fun setSwipeRefreshRefreshing(isRefreshing: Boolean)
    fun returnToPreviousScreen()
}
