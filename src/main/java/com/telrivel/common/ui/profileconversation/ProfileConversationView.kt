/*
 * Callbacks by which a presenter fills a member's profile: the header and tags, the posts list and
 * its adapter refresh, the adapter's user id, the reply count as text, whether blocking is
 * offered, and a way back to the community.
 */
package com.telrivel.common.ui.profileconversation

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.Tag
import com.telrivel.common.model.UserProfile

/**
 * Screen contract for a member's community profile and posts.
 */
interface ProfileConversationView : BaseView {
    fun redirectToCommunityScreen()
    fun manageBlockOptionVisibility(canBeBLocked: Boolean)
    fun setPosts(posts: List<CommunityPost>?)
    fun notifyAdapterDataChanges()
    fun setUserIdToAdapter(userId: Long)
    fun setRepliesCount(repliesCount: String)
    fun initUserProfileView(userProfile: UserProfile?)
    fun initTagsView(tags: List<Tag>?)
}
