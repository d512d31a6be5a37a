/*
 * Shows community posts in a RecyclerView: either the general feed or the user's own activity,
 * plus posts for one tag when the newInstance arguments carry a tag. The presenter loads the data
 * and reports back through the CommunityView methods. Each setPosts call builds a fresh adapter
 * and reapplies any remembered search text. Taps on a row push new screens onto the activity
 * backstack, using the fragment classes a subclass supplies. The options menu adds a SearchView
 * that filters the adapter and stores its text in mQuery, and pull-to-refresh clears that search
 * before reloading the same source.
 */
package com.telrivel.common.ui.community

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentCommunityBinding
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.uimodel.ProfileConversationModel
import com.telrivel.common.ui.conversation.ConversationFragmentAbs
import com.telrivel.common.ui.postconversation.PostConversationFragmentAbs
import com.telrivel.common.ui.profileconversation.ProfileConversationFragmentAbs
import com.telrivel.common.ui.reply.ReplyFragmentAbs
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.viewBinding
import javax.inject.Inject
import timber.log.Timber

/**
 * Abstract because the five Class properties below must be supplied by a subclass; every
 * navigation push builds its target fragment from one of them.
 */
abstract class CommunityFragmentAbs :
    BaseMvpFragment<CommunityView, CommunityPresenter>(R.layout.fragment_community),
    CommunityView {

    companion object {
        /**
         * Bundle keys shared between newInstance, which writes them, and onCreate, which reads
         * them back.
         */
        const val ARG_MY_CONVERSATIONS = "my_conversations"
        const val ARG_TAG = "tag"


        /**
         * Builds the fragment by reflection through the class's public no-argument constructor and
         * attaches the arguments, so the subclass needs such a constructor. For example,
         * newInstance(X::class.java, tag = "news") yields an X whose bundle holds
         * my_conversations=false and tag="news". Any exception is logged and turns into a null
         * result, which callers pass straight to the backstack.
         */
        fun <T : CommunityFragmentAbs> newInstance(
            clazz: Class<T>,
            isMyConversations: Boolean = false,
            tag: String? = null
        ): T? {
            return try {
                val fragment = clazz.getConstructor().newInstance()
                val bundle = Bundle().apply {
                    putBoolean(ARG_MY_CONVERSATIONS, isMyConversations)
                    putString(ARG_TAG, tag)
                }
                fragment.arguments = bundle
                fragment
            } catch (e: Exception) {
                null.also { Timber.e("newInstance not implemented $e") }
            }

        }
    }

    /**
     * Hands the base class the injected presenter. Because mPresenter is lateinit, calling this
     * before injection throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): CommunityPresenter {
        return mPresenter
    }

    private val binding: FragmentCommunityBinding by viewBinding(FragmentCommunityBinding::bind)

    @Inject
    lateinit var prefs: SharedPrefersUtils

    private var isMyConversations: Boolean = false
    private var mAdapter: CommunityPostsAdapter? = null
    private var mSearchView: SearchView? = null
    private var mSearchViewItem: MenuItem? = null
    private var mQuery: String? = null
    private var mTag: String? = null

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var mPresenter: CommunityPresenter

    abstract val profileConversationFragmentClass: Class<ProfileConversationFragmentAbs>
    abstract val postConversationFragmentClass: Class<PostConversationFragmentAbs>
    abstract val communityFragmentClass: Class<CommunityFragmentAbs>
    abstract val replyFragmentClass: Class<ReplyFragmentAbs>
    abstract val conversationFragmentClass: Class<ConversationFragmentAbs>

    /**
     * Passed to CommunityFilterDialog, and forwards the dialog's Boolean choice to the presenter's
     * filter.
     */
    private val onObjectionableBtnClicked: (Boolean) -> Unit = {
        presenter.filerPostsByObjectionableState(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A retained instance keeps mQuery and mTag across configuration changes.
        // The adapter is released with the view and rebuilt when posts load again.
        retainInstance = true
        // Falls back to the general feed when there are no arguments, for example if the fragment
        // was not created through newInstance.
        isMyConversations = arguments?.getBoolean(ARG_MY_CONVERSATIONS, false) ?: false
        mTag = arguments?.getString(ARG_TAG, null)
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume rather than once, so the title is restored when this screen comes
        // back to the top of the backstack.
        if (isMyConversations) {
            mAppActivity.setTitle(R.string.community_my_activity_title)
        } else {
            mAppActivity.setTitle(R.string.community_title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so after a configuration change the counter is reset and
        // the welcome check runs again.
        mPresenter.resetRepliesCounter()
        presenter.showWelcomeDialogIfNeed()

        initClickListeners()
        // The recycler gets its layout manager and divider before any posts are requested.
        initRecycler()
        initSwipe()
        initPosts(true)
        // TextUtils.isEmpty treats null and "" alike. A tag request is made only for a real tag,
        // and it follows the normal feed load with isInitial true.
        if (!TextUtils.isEmpty(mTag)) {
            mPresenter.getPostsByTag(mTag, true)
        }
    }

    private fun initClickListeners() {
        binding.btnStartConversation.setOnClickListener {
            mAppActivity.mBackstack?.push(PostConversationFragmentAbs.newInstance(
                postConversationFragmentClass
            ))
        }
    }

    /**
     * Chooses the data source from the argument; isInitial is true from onViewCreated and false
     * from pull-to-refresh.
     */
    private fun initPosts(isInitial: Boolean) {
        if (isMyConversations) {
            mPresenter.getMyActivityPosts(isInitial)
        } else {
            mPresenter.getCommunityPosts(isInitial)
        }
    }

    private fun initRecycler() {
        with(binding) {
            rvCommunityPosts.setHasFixedSize(true)
            rvCommunityPosts.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
            rvCommunityPosts.layoutManager = LinearLayoutManager(activity)
            val dividerItemDecoration = DividerItemDecoration(
                rvCommunityPosts.context,
                DividerItemDecoration.VERTICAL
            )
            rvCommunityPosts.addItemDecoration(dividerItemDecoration)
            // Normally null here, since the adapter is released with the view and rebuilt in
            // setPosts.
            if (mAdapter != null) {
                rvCommunityPosts.adapter = mAdapter
            }

        }

    }

    /**
     * Builds a new adapter on every call and drops the old one along with its listeners; setPosts
     * and the search-collapse handler both call this.
     */
    private fun initAdapter(posts: List<CommunityPost>) {
        mAdapter = CommunityPostsAdapter(activity, posts)
        mAdapter!!.setOnItemClickListener(object : CommunityPostsAdapter.OnItemClickListener {
            override fun onReplyClick(post: CommunityPost?) {
                if (post == null) {
                    toast(R.string.something_wrong)
                    return
                }

                mAppActivity.mBackstack?.push(
                    ReplyFragmentAbs.newInstance(
                        replyFragmentClass,
                        postId = post.id
                    )
                )
            }

            override fun onPostClick(post: CommunityPost?) {
                if (post == null) {
                    toast(R.string.something_wrong)
                    return
                }

                mAppActivity.mBackstack?.push(
                    ConversationFragmentAbs.newInstance(
                        conversationFragmentClass,
                        post = post
                    )
                )
            }

            override fun onTagClick(tagName: String) {
                // Tapping the tag this screen already shows does nothing, so the same tag screen
                // is not stacked on top of itself.
                if (mTag != null && mTag == tagName) {
                    return
                }

                mAppActivity.mBackstack?.push(
                    newInstance(communityFragmentClass, tag = tagName)
                )
            }

            override fun onLikeClick(post: CommunityPost?) {
                when {
                    post == null -> toast(R.string.something_wrong)
                    // A post counts as liked only when isLiked is exactly "1"; null or any other
                    // string sends a like request instead.
                    post.isLiked != null && post.isLiked == "1" -> mPresenter.unlikePost(post)
                    else -> mPresenter.likePost(post)
                }
            }

            override fun onAvatarClick(profile: UserProfile?) {
                // This single-branch when works as a null guard, so profile is smart-cast to
                // non-null for the push below. The second model argument is the inverse of
                // isReported.
                when {
                    profile == null -> {
                        toast(R.string.not_found_current_user)
                        return
                    }
                }

                mAppActivity.mBackstack?.push(
                    ProfileConversationFragmentAbs.newInstance(
                        profileConversationFragmentClass,
                        ProfileConversationModel(profile.id, !profile.isReported)
                    )
                )
            }
        })
        binding.rvCommunityPosts.adapter = mAdapter

    }

    override fun showWelcomeDialog() {
        dialogManager.showInfoDialog(
            R.string.dialog_first_community_title,
            R.string.dialog_first_community_message
        )
    }

    override fun notifyAdapterDataChanges() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Example: if the user had typed "flu" before a reload, the new adapter is built first and
     * then filtered by "flu", so the visible list still matches the search box.
     */
    override fun setPosts(posts: List<CommunityPost>) {
        initAdapter(posts)
        mQuery?.let {
            mAdapter?.filter(it)
        }
    }

    override fun setUserIdToAdapter(userId: Long) {
        mAdapter?.userId = userId
    }

    override fun setSwipeRefreshRefreshing(isRefreshing: Boolean) {
        binding.swiperefresh.isRefreshing = isRefreshing
    }

    private fun initSwipe() {
        with(binding) {
            // Context.getColor(int) exists only from API 23. Older devices use the Resources
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                swiperefresh.setColorSchemeColors(
                    activity?.getColor(R.color.colorAccent)
                        ?: resources.getColor(R.color.colorAccent)
                )
            } else {
                swiperefresh.setColorSchemeColors(resources.getColor(R.color.colorAccent))
            }
            swiperefresh.setOnRefreshListener {
                // The search is reset before reloading, so the refreshed list is not shown through
                // a stale filter. Refresh reloads the tag list when a tag is set, otherwise the
                // feed.
                clearSearch()
                if (!TextUtils.isEmpty(mTag)) {
                    mPresenter.getPostsByTag(mTag, false)
                } else {
                    initPosts(false)
                }
            }
        }
    }

    private fun clearSearch() {
        // Submitting "" goes to onQueryTextChange, which ignores empty text. Collapsing the item
        // is what clears mQuery and restores the list, through the collapse listener below.
        mSearchView?.setQuery("", true)
        mSearchView?.clearFocus()
        mSearchViewItem?.collapseActionView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_community, menu)

        mSearchViewItem = menu.findItem(R.id.action_search)
        // When the action bar is present, the SearchView is built with its themed context so it
        // matches the bar's styling. Otherwise the action view declared in the menu resource is
        // used.
        val actionBar: AppCompatActivity = activity as AppCompatActivity
        if (actionBar.supportActionBar != null && actionBar.supportActionBar!!.themedContext != null) {
            mSearchView = SearchView(actionBar.supportActionBar!!.themedContext)
            mSearchViewItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW or MenuItem.SHOW_AS_ACTION_ALWAYS)
            mSearchViewItem?.actionView = mSearchView
        }
        if (mSearchView == null) {
            mSearchView = mSearchViewItem?.actionView as SearchView
        }

        mSearchView?.let {
            it.queryHint = activity?.getString(R.string.search)
                ?: resources.getString(R.string.search)
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Empty text is ignored, so erasing the field keeps both the current filter
                    // and mQuery; only collapsing the view resets them.
                    if (newText.isNotEmpty()) {
                        Timber.d("onQueryTextChange")
                        mAdapter?.filter(newText)
                        mQuery = newText
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false lets SearchView run its default submit handling; filtering
                    // already happens as the text changes.
                    return false
                }
            })
        }

        // Because the instance is retained, mQuery can outlive the menu. When the menu is rebuilt,
        // the search view is reopened and refilled without submitting.
        if (mQuery != null) {
            mSearchViewItem?.expandActionView()
            mSearchView?.setQuery(mQuery, false)
        }

        mSearchViewItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Called when SearchView is expanding
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            // Called when SearchView is collapsing
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // On collapse, the presenter's post list is replaced with the adapter's searchData
                // and a new adapter is built from it. If the adapter is null, the presenter list
                // is simply left cleared.
                mQuery = null
                presenter.getCommunityPost().clear()
                mAdapter?.searchData?.let {
                    presenter.getCommunityPost().addAll(it)
                    initAdapter(it)
                }
                // Returning true allows the collapse to go ahead.
                return true
            }
        })
    }

    fun findPostByQuery(query: String) {
        val searchData: MutableList<CommunityPost> = mutableListOf()
        val posts: List<CommunityPost> = emptyList()

        if (query.isEmpty()) {
            searchData.addAll(posts)
        }

        // A post matches when its name, body, patient full name or any tag name contains the
        // query, ignoring case. Null fields simply do not match.
        posts.forEach { post ->
            val isNameMatched = post.name != null && post.name!!.contains(query, ignoreCase = true)
            val isBodyMatched = post.body != null && post.body!!.contains(query, ignoreCase = true)
            val isSearchQueryMatched =
                post.patient?.getFullNameOrEmptyStr()?.contains(query, ignoreCase = true) == true
            var isTagMatched = false
            if (post.tags != null) {
                // Stops at the first matching tag, since one match is enough.
                for (tag in post.tags!!) {
                    if (tag.name != null && tag.name!!.contains(query, ignoreCase = true)) {
                        isTagMatched = true
                        break
                    }
                }
            }
                if (isSearchQueryMatched || isBodyMatched || isNameMatched || isTagMatched)
                    searchData.add(post)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opens the profile conversation screen for the stored user's own id, with false as
            // the second model flag.
            R.id.action_my_conversations -> {
                mAppActivity.mBackstack?.push(
                    ProfileConversationFragmentAbs.newInstance(
                        profileConversationFragmentClass,
                        ProfileConversationModel(prefs.userId, false)
                    )
                )
                true
            }
            R.id.action_filter -> {
                CommunityFilterDialog(onObjectionableBtnClicked)
                    .show(requireFragmentManager(), "CommunityFilterDialog")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun returnToPreviousScreen() {
        // onBackPressed returns Unit, so the elvis branch pops the backstack only when the
        // fragment has no activity.
        activity?.onBackPressed() ?: mAppActivity.mBackstack?.pop()
    }
}
