/*
 * The conversation presenter drives this contract. It fills and refreshes the replies, gives the
 * adapter the current user's id, sets the like count as text, shows or hides the report option,
 * and routes taps on the author, reply and image.
 */
package com.telrivel.common.ui.conversation

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.CommunityPostReply
import com.telrivel.common.model.UserProfile

/**
 * Screen contract for one post's thread and its replies.
 */
interface ConversationView : BaseView {
    fun managePostReportFlagOption(canPostBeReported: Boolean)
    fun showUserConversations(patientProfile: UserProfile)
    fun onReplyClicked(postId: Long)
    fun onPostImageClicked(imagePath: String)
    fun setReplies(replies: List<CommunityPostReply>)
    fun setUserIdToAdapter(userId: Long)
    fun notifyAdapterDataChanges()
    fun setPostLikesCountText(likesCount: String)
    fun initConversationUser(communityPost: CommunityPost, userProfile: UserProfile?)
}
