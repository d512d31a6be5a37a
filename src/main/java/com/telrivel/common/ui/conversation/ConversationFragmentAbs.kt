/*
 * Shows one community post with its replies, passes user actions to the injected presenter, and
 * turns the presenter's callbacks into screen changes. onCreate reads the post from the arguments
 * bundle that newInstance writes. onViewCreated then wires the listeners and the recycler before
 * asking the presenter to fill the header, load replies and decide on the report option, so the
 * views and adapter exist before those callbacks arrive. Forward navigation pushes fragment types
 * chosen by the subclass onto the activity back stack through the four abstract class getters.
 * mCommunityPost is shared state read by the report, username and header code.
 */
package com.telrivel.common.ui.conversation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentConversationBinding
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.CommunityPostReply
import com.telrivel.common.model.Tag
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.uimodel.ProfileConversationModel
import com.telrivel.common.ui.community.CommunityFragmentAbs
import com.telrivel.common.ui.profileconversation.ProfileConversationFragmentAbs
import com.telrivel.common.ui.reply.ReplyFragmentAbs
import com.telrivel.common.ui.reportpost.ReportPostFragmentAbs
import com.telrivel.common.ui.showimage.ShowImageFragment
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.viewBinding
import com.telrivel.common.utils.extantions.manageVisibility
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Subclasses supply the concrete fragment classes for the community, profile, report and reply
 * screens. newInstance builds a subclass by reflection, so each subclass needs a public
 * no-argument constructor.
 */
abstract class ConversationFragmentAbs :
    BaseMvpFragment<ConversationView, ConversationPresenter>(R.layout.fragment_conversation), ConversationView {

    @Inject
    lateinit var mPresenter: ConversationPresenter

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Null until initRecycler runs. Before then setReplies, setUserIdToAdapter and
     * notifyAdapterDataChanges do nothing.
     */
    private var mAdapter: ConversationRepliesAdapter? = null

    /**
     * Filled from the arguments in onCreate. It stays null if the fragment was created without
     * newInstance.
     */
    var mCommunityPost: CommunityPost? = null

    abstract fun getCommunityFragmentClass(): Class<CommunityFragmentAbs>

    abstract fun getProfileConversationFragmentClass(): Class<ProfileConversationFragmentAbs>

    abstract fun getReportPostFragmentClass(): Class<ReportPostFragmentAbs>

    abstract fun getReplyFragmentClass(): Class<ReplyFragmentAbs>

    /**
     * Returns the injected field, so injection must happen first. Reading a lateinit field before
     * it is set throws UninitializedPropertyAccessException.
     */
    override fun createPresenter() = mPresenter

    private val binding by viewBinding(FragmentConversationBinding::bind)

    /**
     * Null when there is no post or the post has no patient.
     */
    val postOwnerId: Int?
        get() {
            mCommunityPost?.patient?.let {
                return it.id.toInt()
            }
            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Keeps this fragment object across configuration changes, so the post and adapter fields
        // are not rebuilt.
        retainInstance = true
        mCommunityPost = arguments?.getParcelable(ARG_COMMUNITY_POST)
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.conversation_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initRecycler()
        // The order matters: listeners and the recycler are set up first, so the presenter's
        // callbacks find the views and mAdapter ready.
        mPresenter.initPostView(mCommunityPost)
        mPresenter.getReplies()
        mPresenter.managePostReportFlagOption(mCommunityPost)
    }

    private fun initClickListeners() {
        binding.ivUserAvatar.setOnClickListener { mPresenter.onUserAvatarClicked() }
        binding.ivLikes.setOnClickListener { mPresenter.onLikeClicked() }
        binding.btnReply.setOnClickListener { mPresenter.onReplyClicked() }
        binding.ivPostImage.setOnClickListener { mPresenter.onPostImageClicked() }
        binding.btnBack.setOnClickListener {
            // Uses the activity's own back stack when it has one and falls back to the system back
            // action otherwise.
            if (mAppActivity.mBackstack != null) {
                mAppActivity.mBackstack?.pop()
            } else activity?.onBackPressed()
        }
        // throttleFirst drops taps that come within 500 ms of the first one, so a quick burst
        // opens a single dialog. The subscription is handed to the presenter's addDisposable.
        presenter.addDisposable(
            RxView.clicks(binding.ivReportPost)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    dialogManager.showAlertDialog(resources.getString(R.string.report_label_text),
                        resources.getString(R.string.report_post_dialog_message),
                        onPositiveBtnClicked = {
                            mAppActivity.mBackstack?.push(
                                ReportPostFragmentAbs.newInstance(getReportPostFragmentClass(),
                                    mCommunityPost?.id))
                        }
                    )
                }
        )
        // The post author's name uses the same redirect as reply authors, so a post without a
        // patient shows a toast instead of navigating.
        binding.tvUsername.setOnClickListener { redirectToReplyOwnerProfile(mCommunityPost?.patient) }
    }

    override fun managePostReportFlagOption(canPostBeReported: Boolean) {
        binding.ivReportPost.manageVisibility(canPostBeReported)
    }

    override fun showUserConversations(patientProfile: UserProfile) {
        mAppActivity.mBackstack?.push(ProfileConversationFragmentAbs.newInstance(
            getProfileConversationFragmentClass(), ProfileConversationModel(patientProfile.id, !patientProfile.isReported)))
    }

    override fun onReplyClicked(postId: Long) {
        mAppActivity.mBackstack?.push(ReplyFragmentAbs.newInstance(getReplyFragmentClass(), postId))
    }

    override fun onPostImageClicked(imagePath: String) {
        mAppActivity.mBackstack?.push(ShowImageFragment.newInstance(imagePath))
    }

    private fun initRecycler() {
        binding.rvReplies.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        mAdapter = ConversationRepliesAdapter(activity).apply {

            setOnItemClickListener(object : ConversationRepliesAdapter.OnItemClickListener {

                override fun onLikeClick(reply: CommunityPostReply?) {
                    if (reply == null) {
                        toast(R.string.something_wrong)
                        return
                    }
                    // Any isLiked value other than the string "1", including null or "0", counts
                    // as not liked, so the tap likes the reply. Only "1" unlikes it.
                    if (reply.isLiked == null || reply.isLiked != "1") {
                        mPresenter.likeReply(reply)
                    } else {
                        mPresenter.unlikeReply(reply)
                    }
                }

                override fun onAvatarClick(profile: UserProfile) = redirectToReplyOwnerProfile(profile)

                override fun onUsernameClick(mCurrentUserProfile: UserProfile) = redirectToReplyOwnerProfile(
                    mCurrentUserProfile)
            })
        }
        binding.rvReplies.adapter = mAdapter
    }

    /**
     * A null profile shows a toast and pushes nothing.
     */
    fun redirectToReplyOwnerProfile(profile: UserProfile?) {
        if (profile == null) {
            toast(R.string.not_found_current_user)
            return
        }
        mAppActivity.mBackstack?.push(
            ProfileConversationFragmentAbs.newInstance(
                getProfileConversationFragmentClass(), ProfileConversationModel(profile.id, !profile.isReported)))
    }

    override fun setReplies(replies: List<CommunityPostReply>) {
        mAdapter?.setData(replies)
    }

    override fun setUserIdToAdapter(userId: Long) {
        mAdapter?.setCurrentUserId(userId)
    }

    override fun notifyAdapterDataChanges() {
        // Rebinds every row, not only the changed ones.
        mAdapter?.notifyDataSetChanged()
    }

    override fun setPostLikesCountText(likesCount: String) {
        binding.tvLikes.text = likesCount
    }

    override fun initConversationUser(communityPost: CommunityPost, userProfile: UserProfile?) {
        // The guard checks the field, not the communityPost parameter. The parameter is what gets
        // rendered.
        if (mCommunityPost == null) {
            toast(R.string.not_found_post)
            return
        }

        // post name
        if (communityPost.name != null) {
            binding.tvPostTitle.text = communityPost.name
        } else {
            binding.tvPostTitle.text = ""
        }

        // post date
        if (communityPost.createdAt > 0) {
            binding.tvPostDate.text = BaseUtils.getPrettyTime(communityPost.createdAt * 1000L)
        }

        // likes count
        if (communityPost.likes > 0) {
            binding.tvLikes.text = communityPost.likes.toString()
        } else {
            binding.tvLikes.text = ""
        }

        // replies count
        binding.tvRepliesCount.text = activity?.getString(R.string.replies_count, communityPost.replies)

        // post body
        if (communityPost.body != null) {
            binding.tvPostBody.text = communityPost.body
        }

        // post image
        if (communityPost.photoBaseUrl != null && communityPost.photoPath != null) {
            // When the fragment has no context, the load is skipped but the frame is still made
            // visible.
            context?.run {
                Glide.with(this).load(communityPost.photoBaseUrl + "/" + communityPost.photoPath)
                    .centerCrop()
                    .into(binding.ivPostImage)
            }

            binding.framePostImage.visibility = View.VISIBLE
        }

        communityPost.patient?.run {
            // user avatar
            if (this.defaultImageUrl != null && this.defaultImagePath != null) {
                activity?.let {
                    Glide.with(it).load(this.defaultImageUrl + "/" + this.defaultImagePath)
                        .centerCrop()
                        .into(binding.ivUserAvatar)
                }
            }

            // username
            binding.tvUsername.text = this.defaultName ?: ""

            // Gender "1" selects the male icon and "2" the female icon. Any other value, null
            // included, makes the icon invisible while keeping its space.
            binding.ivGender.visibility = View.VISIBLE
            when {
                this.gender == "1" -> binding.ivGender.setImageResource(R.drawable.icon_male_white)
                this.gender == "2" -> binding.ivGender.setImageResource(R.drawable.icon_female_white)
                else -> binding.ivGender.visibility = View.INVISIBLE
            }

            // When the viewer is the post's author, the heart is blue and disabled, so the author
            // cannot like their own post.
            if (userProfile != null && userProfile.id == this.id) {
                binding.ivLikes.setImageResource(R.drawable.ic_heart_blue)
                binding.ivLikes.isEnabled = false
            } else {
                binding.ivLikes.setImageResource(R.drawable.ic_heart_grey)
                binding.ivLikes.isEnabled = true
            }
        }

        val tags = communityPost.tags
        // With no tags, the row is hidden and emptied. This is the last step, so returning early
        // skips nothing else.
        if (tags.isNullOrEmpty()) {
            binding.rlTags.visibility = View.GONE
            binding.flowTagsContainer.removeAllViews()
            return
        }

        // Clearing before adding stops repeated calls from stacking duplicate tag views.
        binding.flowTagsContainer.removeAllViews()
        binding.rlTags.visibility = View.VISIBLE

        val tagsIterator = tags.iterator()
        // hasNext tells each tag whether more follow, so a comma goes after every tag but the
        // last: tags A, B, C render as "A, ", "B, ", "C".
        while (tagsIterator.hasNext()) {
            val tag = tagsIterator.next()
            tag?.run {
                val tagLayout = getTagLayout(tag, tagsIterator.hasNext())
                tagLayout?.let {
                    binding.flowTagsContainer.addView(it)
                }
            }
        }
    }

    /**
     * Returns null for a null or empty name, and the caller skips that tag.
     */
    private fun getTagLayout(tag: Tag?, hasNext: Boolean): TextView? {
        if (tag == null || TextUtils.isEmpty(tag.name))
            return null

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val textView = TextView(activity)
        textView.layoutParams = params
        textView.setTextColor(resources.getColor(R.color.dark_blue_text))
        textView.textSize = 12f
        textView.text = tag.name
        textView.isSingleLine = true
        textView.setLines(1)
        textView.ellipsize = TextUtils.TruncateAt.END
        var tagName: String? = tag.name
        // Appends the separator to the displayed text only. The click handler still uses the bare
        // tag name.
        if (hasNext) {
            tagName += ", "
        }
        textView.text = tagName
        // A tap opens the community list filtered by this tag's name.
        textView.setOnClickListener {
            mAppActivity.mBackstack?.push(
                CommunityFragmentAbs.newInstance(getCommunityFragmentClass(), tag = tag.name))
        }
        return textView
    }

    companion object {
        private const val ARG_COMMUNITY_POST = "arg_community_post"

        /**
         * Any failure, such as a missing public no-argument constructor, is logged and makes this
         * return null. On success the post is stored under ARG_COMMUNITY_POST for onCreate to read
         * back.
         */
        fun <T : ConversationFragmentAbs> newInstance(clazz: Class<T>, post: CommunityPost): T? {
            var fragment: T? = null
            try {
                val constructor = clazz.getConstructor()
                fragment = constructor.newInstance()
                val bundle = Bundle()
                bundle.putParcelable(ARG_COMMUNITY_POST, post)
                fragment?.arguments = bundle
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }
}
