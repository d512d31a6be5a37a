/*
 * Shows one user's profile header, tags and community posts, and routes taps to other screens
 * whose concrete classes each subclass supplies. The fragment doubles as the presenter's view.
 * onCreate copies the ProfileConversationModel that newInstance stored in the arguments into the
 * presenter. onViewCreated then wires clicks and the adapter before asking the presenter to load,
 * so the presenter's callbacks (setPosts, initUserProfileView and the rest) find the adapter and
 * bindings ready. Every navigation pushes onto the activity's mBackstack and is silently skipped
 * when that back stack is null.
 */
package com.telrivel.common.ui.profileconversation

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentProfileConversationsBinding
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.Tag
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.uimodel.ProfileConversationModel
import com.telrivel.common.ui.community.CommunityFragmentAbs
import com.telrivel.common.ui.conversation.ConversationFragmentAbs
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs
import com.telrivel.common.ui.postconversation.PostConversationFragmentAbs
import com.telrivel.common.ui.reply.ReplyFragmentAbs
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.viewBinding
import com.telrivel.common.utils.extantions.manageVisibility
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

import timber.log.Timber

/**
 * The layout id goes to the base fragment, and the binding below is bound to the view inflated
 * from it.
 */
abstract class ProfileConversationFragmentAbs : BaseMvpFragment<ProfileConversationView, ProfileConversationPresenter>(R.layout.fragment_profile_conversations), ProfileConversationView{

    /**
     * createPresenter hands back this injected instance, so injection has to finish before the
     * base class asks for a presenter, or the lateinit access throws.
     */
    @Inject lateinit var mPresenter: ProfileConversationPresenter
    @Inject lateinit var prefs: SharedPrefersUtils
    @Inject lateinit var dialogManager: DialogManager

    /**
     * Stays null until initRecycler runs; every adapter call below goes through ?. so calls made
     * before then are dropped.
     */
    private var mAdapter: ProfileConversationAdapter? = null

    /**
     * Each class is handed to the matching static newInstance helper to build the next screen, so
     * subclasses decide which concrete fragments open.
     */
    abstract val postConversationFragmentClass: Class<PostConversationFragmentAbs>
    abstract val replyFragmentClass: Class<ReplyFragmentAbs>
    abstract val conversationFragmentClass: Class<ConversationFragmentAbs>
    abstract val communityFragmentClass: Class<CommunityFragmentAbs>
    abstract val editProfileFragmentClass: Class<EditProfileFragmentAbs>

    private val binding: FragmentProfileConversationsBinding by  viewBinding(FragmentProfileConversationsBinding::bind)

    override fun createPresenter(): ProfileConversationPresenter {
        return mPresenter
    }

    /**
     * Removes the two topmost back-stack entries in one step; with no back stack nothing happens.
     */
    override fun redirectToCommunityScreen() {
        mAppActivity.mBackstack?.apply {
            pop()
            pop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and with it mAdapter and the presenter reference, across
        // configuration changes.
        retainInstance = true
        // A fragment created without newInstance has no such argument, and the presenter then gets
        // null.
        val conversationModel = getProfileConversationModel(this)
        presenter.profileConversationModel = conversationModel
        // When the presenter reports false, the edit menu is never inflated.
        setHasOptionsMenu(presenter.hasEditProfileMenuOption)
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.profile_conversations_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter come first so that data pushed by the two load calls lands on
        // an existing adapter.
        initClickListener()
        initRecycler()
        mPresenter.loadUserProfile()
        mPresenter.initPosts()
    }

    override fun manageBlockOptionVisibility(canBeBLocked: Boolean) {
        binding.ivBlockUser.manageVisibility(canBeBLocked)
    }

    private fun initClickListener() {
        binding.btnStartConversation.setOnClickListener {
            mAppActivity.mBackstack?.push(PostConversationFragmentAbs.newInstance(postConversationFragmentClass))
        }
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // opens one dialog; the subscription is registered with the presenter for disposal.
        presenter.addDisposable(RxView.clicks(binding.ivBlockUser)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // blockUser runs only from the dialog's confirm callback, never on the tap
                    // itself.
                    dialogManager.showAlertDialog(
                            resources.getString(R.string.block_user_capitalized),
                            resources.getString(R.string.block_user_dialog_message),
                            { presenter.blockUser() })
                })
    }

    private fun initRecycler() {
        binding.rvProfileConversations.setHasFixedSize(true)
        binding.rvProfileConversations.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(activity)
        binding.rvProfileConversations.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(binding.rvProfileConversations.context,
                layoutManager.orientation)
        binding.rvProfileConversations.addItemDecoration(dividerItemDecoration)
        // Starts with the stored user id; setUserIdToAdapter can replace it later.
        mAdapter = ProfileConversationAdapter(prefs.userId)
        mAdapter!!.setOnItemClickListener(object : ProfileConversationAdapter.OnItemClickListener {
            override fun onLikeClick(post: CommunityPost?) {
                if (post == null) {
                    toast(R.string.something_wrong)
                    return
                }
                // Acts as a toggle: isLiked "1" unlikes, while null or any other value such as "0"
                // likes.
                if (post.isLiked != null && post.isLiked == "1") {
                    mPresenter.unlikePost(post)
                } else {
                    mPresenter.likePost(post)
                }
            }

            override fun onReplyClick(post: CommunityPost?) {
                if (post == null) {
                    toast(R.string.something_wrong)
                    return
                }
                mAppActivity.mBackstack?.push(ReplyFragmentAbs.newInstance(replyFragmentClass, post.id))
            }

            override fun onPostClick(post: CommunityPost?) {
                if (post == null) {
                    toast(R.string.something_wrong)
                    return
                }
                mAppActivity.mBackstack?.push(conversationFragment(post))
            }
        })
        binding.rvProfileConversations.adapter = mAdapter
    }

    /** The screen a post opens. An app with a conversation screen of its own overrides this. */
    open fun conversationFragment(post: CommunityPost): Fragment? =
            ConversationFragmentAbs.newInstance(conversationFragmentClass, post)

    /** The screen a tag opens. An app with a community feed of its own overrides this. */
    open fun communityFragment(tag: String): Fragment? =
            CommunityFragmentAbs.newInstance(communityFragmentClass, tag = tag)

    /**
     * Forwards the list as is; a null list is passed through to the adapter.
     */
    override fun setPosts(posts: List<CommunityPost>?) {
        mAdapter?.setData(posts)
    }

    override fun notifyAdapterDataChanges() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun setUserIdToAdapter(userId: Long) {
        mAdapter?.setUserId(userId)
    }

    override fun setRepliesCount(repliesCount: String) {
        binding.tvReplies.text = repliesCount
    }

    /**
     * A null profile only shows a toast and leaves every field untouched.
     */
    override fun initUserProfileView(userProfile: UserProfile?) {
        if (userProfile == null) {
            toast(R.string.not_found_current_user)
            return
        }
        updateUserAvatar(userProfile)
        userProfile.defaultName?.let { binding.tvUsername.text = it }
        // Zero or negative likes leave whatever text the layout already holds.
        if (userProfile.likes > 0) {
            binding.tvLikes.text = userProfile.likes.toString()
        }
        userProfile.gender?.let {
            // Gender "1" picks the male icon and any other non-null value the female icon; a null
            // gender leaves the icon unchanged.
            if (it == "1") {
                binding.ivGender.setImageResource(R.drawable.icon_male_white)
            } else {
                binding.ivGender.setImageResource(R.drawable.icon_female_white)
            }
        }
        // Null entries in the tag list are dropped before display.
        initTagsView(userProfile.tags?.filterNotNull())
    }

    private fun updateUserAvatar(profile: UserProfile?) {
        if (profile == null) {
            toast(R.string.something_wrong)
            return
        }
        val path = profile.defaultImagePath
        val url = profile.defaultImageUrl
        // The image loads only when both parts exist; url "base" and path "a.jpg" give
        // "base/a.jpg". It is also skipped when the fragment has no activity.
        if (url != null && path != null) {
            activity?.let {
                Glide.with(it)
                        .load(url + "/" + path)
                        .centerCrop()
                        .into(binding.ivUserAvatar)
            }
        }
    }

    override fun initTagsView(tags: List<Tag>?) {
        // A null or empty list hides both the tag container and its label.
        if (tags != null && tags.isNotEmpty()) {
            showTags(tags)
            binding.flowTagsContainer.visibility = View.VISIBLE
            binding.tvTagsLabel.visibility = View.VISIBLE
        } else {
            binding.flowTagsContainer.visibility = View.GONE
            binding.tvTagsLabel.visibility = View.GONE
        }
    }

    private fun showTags(tags: List<Tag>?) {
        tags?.apply {
            // Tags that yield no layout are skipped; the rest are appended in list order after any
            // views the container already holds.
            mapNotNull { getTagLayout(it) }
                    .forEach { binding.flowTagsContainer.addView(it) }
        }
    }

    /**
     * Returns null for a null tag, a null name or an empty name; otherwise builds a horizontal
     * chip holding one white 16sp label.
     */
    private fun getTagLayout(tag: Tag?): LinearLayout? {
        tag?.let {
            it.name?.let { name ->
                if (!TextUtils.isEmpty(name)) {
                    val layoutParams = FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // setMargins and setPadding take pixel values, so the chip spacing does not
                    // scale with screen density.
                    layoutParams.setMargins(5, 5, 5, 5)
                    val linearLayout = LinearLayout(requireActivity())
                    linearLayout.orientation = LinearLayout.HORIZONTAL
                    linearLayout.layoutParams = layoutParams
                    linearLayout.setPadding(10, 12, 10, 12)
                    linearLayout.background = resources.getDrawable(R.drawable.shape_button_transparent_enable)
                    val layoutParamsLv = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParamsLv.gravity = Gravity.CENTER
                    val textView = TextView(requireActivity())
                    textView.layoutParams = layoutParamsLv
                    textView.setTextColor(resources.getColor(R.color.white))
                    textView.textSize = 16f
                    textView.text = name
                    linearLayout.addView(textView)
                    // The name captured here is what the tag screen receives, e.g. a chip labelled
                    // "sleep" opens communityFragment("sleep").
                    linearLayout.setOnClickListener {
                        mAppActivity.mBackstack?.push(communityFragment(name))
                    }
                    return linearLayout
                }
            }
        }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the edit item is handled here; any other item falls through to the base
        // implementation.
        if (item.itemId == R.id.action_edit_profile) {
            mAppActivity.mBackstack?.push(EditProfileFragmentAbs.newInstance(editProfileFragmentClass))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The same key is used by newInstance to write the model and by
         * getProfileConversationModel to read it back.
         */
        protected const val ARG_UI_SETTINGS = "args_ui_settings"

        /**
         * Needs a public no-argument constructor on clazz; if creating the fragment or attaching
         * its arguments throws, the error is logged and the caller may get null or a fragment
         * without the model.
         */
        fun <T: ProfileConversationFragmentAbs> newInstance(clazz: Class<T>, conversationModel: ProfileConversationModel): T? {
            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()
                val args = Bundle()
                args.putParcelable(ARG_UI_SETTINGS, conversationModel)
                fragment?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }

        fun getProfileConversationModel(fragment: Fragment): ProfileConversationModel? {
            // Returns null when the fragment has no arguments or no model stored under the key.
            return fragment.arguments?.getParcelable(ARG_UI_SETTINGS)
        }
    }
}
