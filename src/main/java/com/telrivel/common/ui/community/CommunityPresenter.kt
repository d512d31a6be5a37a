/*
 * Loads community posts, the user's own conversation posts, or posts for a tag from the repository
 * and pushes them to the attached view; it also sends like and unlike requests. Each request is an
 * Rx subscription added to mDisposable. Each reports through a BaseObserver that clears progress
 * indicators before acting on the result. Fetched feed posts are kept twice: originCommunityPosts
 * holds the last full response, and actualCommunityPosts holds what is shown, which the
 * objectionable filter rebuilds. Like state is changed in place on the post object, and the view
 * is then told to redraw.
 */
package com.telrivel.common.ui.community

import android.text.TextUtils

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.entity.LikePostRequest
import com.telrivel.common.network.entity.TagSearch
import com.telrivel.common.network.repository.CommunityRepository
import com.telrivel.common.utils.BaseObserver

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class CommunityPresenter @Inject constructor(val repository: CommunityRepository) :
    BaseRxPresenter<CommunityView>() {

    /**
     * The feed calls of setPosts pass this same list object, which is cleared and refilled rather
     * than reassigned.
     */
    private val actualCommunityPosts = mutableListOf<CommunityPost>()
    /**
     * Last unfiltered response, used to restore the full feed when objectionable content is
     * allowed again.
     */
    private var originCommunityPosts = mutableListOf<CommunityPost>()
    /**
     * Read once at construction; likePost and getCommunityPosts use this snapshot rather than
     * asking the repository again.
     */
    private var mUser: UserProfile? = repository.getCurrentUser()

    fun showWelcomeDialogIfNeed() {
        // The dialog is shown when this returns false, and the flag is recorded right after
        // showing it.
        if (!repository.isFirstCommunityShowing()) {
            ifViewAttached { it.showWelcomeDialog() }
            repository.setWelcomeDialogAlreadyShown()
        }
    }

    /**
     * When hiding, this filters the currently shown list, not the original. It keeps only posts
     * whose patient is present and where neither the post nor the patient is reported. For
     * example, of three posts where one is reported and one has no patient, one remains.
     */
    private fun filterCommunityPostsByObjectionableFilterState(canShowObjectionableContent: Boolean) {
        Timber.d("Can show objectionable\t%s", canShowObjectionableContent)
        if (canShowObjectionableContent) {
            actualCommunityPosts.clear()
            actualCommunityPosts.addAll(originCommunityPosts)
        } else {
            val filteredIssues = getCommunityPost().filter {
                val patient = it.patient
                patient != null && (!patient.isReported && !it.isReported)
            }
            actualCommunityPosts.clear()
            actualCommunityPosts.addAll(filteredIssues)
        }

        ifViewAttached { it.setPosts(actualCommunityPosts) }
    }

    fun resetRepliesCounter() {
        val disposable = repository.resetReplies()
            .subscribe({}, { Timber.e(it) })

        mDisposable?.add(disposable)
    }

    fun getCommunityPosts(showLoading: Boolean) {
        if (mUser?.id != null) {
            ifViewAttached { it.setUserIdToAdapter(mUser?.id!!) }
        }
        ifViewAttached { it.showProgress(showLoading) }

        val disposable = repository.getCommunityPosts()
            .subscribeWith(object : BaseObserver<List<CommunityPost>?>() {

                override fun onNext(communityPost: List<CommunityPost>?) {
                    ifViewAttached {
                        it.showProgress(false)
                        it.setSwipeRefreshRefreshing(false)
                    }
                    // A null or empty response leaves the previously shown posts in place; the
                    // view only loses its progress indicators.
                    if (communityPost != null && communityPost.isNotEmpty()) {
                        updatePosts(communityPost)

                        // Posts are shown unfiltered first; the filter then runs with the stored
                        // setting and calls setPosts again.
                        ifViewAttached { it.setPosts(actualCommunityPosts) }

                        filterCommunityPostsByObjectionableFilterState(repository.canShowObjectionableContent)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.setSwipeRefreshRefreshing(false)
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })

        mDisposable?.add(disposable)
    }

    private fun updatePosts(communityPost: List<CommunityPost>) {
        originCommunityPosts.clear()
        actualCommunityPosts.clear()
        originCommunityPosts.addAll(communityPost)
        actualCommunityPosts.addAll(communityPost)
    }

    fun getMyActivityPosts(showLoading: Boolean) {
        ifViewAttached { it.showProgress(false) }
        view?.showProgress(showLoading)

        val disposable = repository.getMyConversations()
            .subscribeWith(object : BaseObserver<List<CommunityPost>?>() {

                override fun onNext(communityPost: List<CommunityPost>?) {
                    ifViewAttached {
                        it.showProgress(false)
                        it.setSwipeRefreshRefreshing(false)
                    }
                    if (communityPost != null && communityPost.isNotEmpty()) {
                        // Unlike the feed, no objectionable filter is applied to these posts.
                        updatePosts(communityPost)
                        ifViewAttached { it.setPosts(actualCommunityPosts) }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.showProgress(false)
                        it.setSwipeRefreshRefreshing(false)

                        it.toast(e.message)
                    }
                }
            })

        mDisposable?.add(disposable)
    }

    /**
     * A null or empty tag leaves the screen when this is the initial load, and otherwise falls
     * back to the full feed.
     */
    fun getPostsByTag(tag: String?, fromInit: Boolean) {
        if (TextUtils.isEmpty(tag)) {
            if (fromInit) {
                ifViewAttached {
                    it.toast(R.string.not_found_post)
                    it.returnToPreviousScreen()
                }
            } else {
                getCommunityPosts(false)
            }
            return
        }
        view?.showProgress(fromInit)

        val disposable = repository.getPostsByTag(tag, "posts, posts.tags")
            .subscribeWith(object : BaseObserver<List<TagSearch?>?>() {
                override fun onNext(tagSearch: List<TagSearch?>?) {
                    view?.showProgress(false)
                    view?.setSwipeRefreshRefreshing(false)
                    if (tagSearch != null && tagSearch.isNotEmpty()) {
                        // Only the first search result is used.
                        val tagPosts = tagSearch[0]

                        // An initial load with no posts leaves the screen; a refresh with no posts
                        // keeps what is shown.
                        if ((tagPosts?.posts == null || tagPosts.posts.isEmpty()) && fromInit) {
                            view?.toast(R.string.not_found_post)
                            view?.returnToPreviousScreen()
                        }

                        if ((tagPosts?.posts != null && !tagPosts.posts.isEmpty())) {
                            // Tag posts go to the view directly and are not stored in the origin
                            // or actual lists, so a later objectionable filter shows the last feed
                            // instead.
                            view?.setPosts(tagPosts.posts)
                        }
                    } else if (fromInit) {
                        view?.toast(R.string.not_found_post)
                        view?.returnToPreviousScreen()
                    }
                }

                // Any error ends the tag screen, whether or not this was the initial load.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.setSwipeRefreshRefreshing(false)
                    view?.toast(R.string.not_found_post)
                    view?.returnToPreviousScreen()
                }
            })

        mDisposable?.add(disposable)
    }

    fun likePost(post: CommunityPost) {
        // Liking needs a patient id from the cached user; without it no request is sent.
        if (mUser?.id == null) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        view?.showProgress(true)

        val likePostRequest = LikePostRequest()
        likePostRequest.postId = post.id
        likePostRequest.patientId = mUser?.id!!

        val disposable = repository.likeCommunityPost(likePostRequest)
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                // The local count changes only after a successful response; a failed HTTP status
                // just clears progress.
                override fun onNext(response: Response<Void>) {
                    if (response.isSuccessful) {
                        post.liked = "1"
                        post.likes = post.likes + 1

                        view?.notifyAdapterDataChanges()
                    }
                    view?.showProgress(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })

        mDisposable?.add(disposable)
    }

    fun unlikePost(post: CommunityPost) {
        view?.showProgress(true)

        // Unliking sends the post id alone, with no user check.
        val disposable = repository.unlikeCommunityPost(post.id)
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    if (response.isSuccessful) {
                        post.liked = "0"
                        post.likes = post.likes - 1

                        view?.notifyAdapterDataChanges()
                    }
                    view?.showProgress(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })

        mDisposable?.add(disposable)
    }

    fun filerPostsByObjectionableState(canShowObjectionableContent: Boolean) {
        filterCommunityPostsByObjectionableFilterState(canShowObjectionableContent)
    }

    /**
     * Returns the live shown list, so callers that change it change the presenter's state.
     */
    fun getCommunityPost(): MutableList<CommunityPost> {
        return actualCommunityPosts
    }
}
