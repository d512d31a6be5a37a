/*
 * Drives a profile screen that shows one user's profile and community posts and lets the viewer
 * like or unlike posts or block that user. Whose data is loaded comes from
 * profileConversationModel's userId when set, otherwise from the signed-in id in prefs, so the
 * model should be assigned before any load call. loadUserProfile stores the fetched profile in
 * mUser, which blockUser and likePost later read. Each network call toggles the view's progress
 * indicator, reports failures with a connection toast, and hands its subscription to the
 * presenter's disposable container.
 */
package com.telrivel.common.ui.profileconversation

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.uimodel.ProfileConversationModel
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.LikePostRequest
import com.telrivel.common.network.repository.CommunityRepository
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.SharedPrefersUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class ProfileConversationPresenter @Inject constructor(
    private val prefs: SharedPrefersUtils,
    private val api: CommonApi,
    private val communityRepository: CommunityRepository
) : BaseRxPresenter<ProfileConversationView>() {

    /**
     * Supplies the profile owner's id and whether blocking is offered; a null model means the
     * signed-in user's own profile is shown.
     */
    var profileConversationModel: ProfileConversationModel? = null
    private var mUser: UserProfile? = null
    /**
     * For example, a model userId of 42 yields 42, while a null model or null userId yields
     * prefs.userId.
     */
    private val currentUserId: Long
        get() {
            profileConversationModel?.userId?.let {
                return it
            }

            return prefs.userId
        }


    /**
     * True only when the model names an id equal to the signed-in id; a null model yields false
     * even though the own profile is then shown.
     */
    val hasEditProfileMenuOption: Boolean
        get() {
            profileConversationModel?.userId?.let {
                return prefs.userId == it
            }
            return false
        }

    /**
     * Requires both the model's canBeBlocked flag and that the profile is not the viewer's own; a
     * null model yields false.
     */
    val canShowUserBlockBtn: Boolean
        get() {
            profileConversationModel?.let {
                return it.canBeBlocked && !isSelfProfile
            }
            return false
        }

    /**
     * Also true when the model has no userId, because currentUserId then falls back to
     * prefs.userId.
     */
    val isSelfProfile: Boolean
        get() = currentUserId == prefs.userId

    fun blockUser() {
        // Reads mUser's id, so a profile must have been delivered by loadUserProfile first.
        // Progress shows on subscribe and hides after either outcome; success sends the view back
        // to the community screen.
        val disposable = communityRepository.reportUserById(mUser!!.id)
                .doAfterTerminate {
                    ifViewAttached {
                        it.showProgress(false)
                    }
                }
                .doOnSubscribe {
                    ifViewAttached {
                        it.showProgress(true)
                    }
                }
                .subscribe({
                    ifViewAttached {
                        it.redirectToCommunityScreen()
                    }
                }, {
                    ifViewAttached {
                        it.toast(R.string.check_internet_connection)
                    }
                })
        addDisposable(disposable)
    }

    fun loadUserProfile() {
        getView()?.showProgress(true)
        // The second argument lists the related resources requested with the profile; the response
        // is mapped to UserProfile before delivery.
        val disposable = api.getUserProfile(currentUserId, "user,tags,pendingDoctor,doctor")
            .map { it.toUserProfile() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<UserProfile>() {

                override fun onNext(userProfile: UserProfile) {
                    super.onNext(userProfile)
                    getView()?.showProgress(false)
                    // Kept so that blockUser and likePost can use the loaded profile later.
                    mUser = userProfile
                    getView()?.initUserProfileView(mUser)
                    ifViewAttached {
                        Timber.d("User\t%s is reported\t%s", mUser?.firstName, mUser?.isReported)
                        it.initUserProfileView(mUser)
                        // Block-button visibility is pushed only once a profile has arrived, so it
                        // stays at the view's default until then.
                        it.manageBlockOptionVisibility(canShowUserBlockBtn)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }

                }
            })
        mDisposable?.add(disposable)
    }

    fun initPosts() {
        getView()?.showProgress(true)
        val disposable = api.getPatientPosts(currentUserId, "patient,isLiked")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<List<CommunityPost>>() {

                override fun onNext(communityPosts: List<CommunityPost>) {
                    getView()?.showProgress(false)
                    // An empty or null list leaves the view's previous posts and replies count
                    // untouched, though progress is still hidden.
                    if (!communityPosts.isNullOrEmpty()) {
                        getView()?.setPosts(communityPosts)
                        calculatePosts(communityPosts)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })

        mDisposable?.add(disposable)
    }

    /**
     * Despite the variable name, this sums replies: posts with 2, 0 and 3 replies give "5", while
     * a zero total clears the count to an empty string.
     */
    private fun calculatePosts(posts: List<CommunityPost>?) {
        // sum the replies of all posts
        var highestReplies = 0
        posts?.forEach { post ->
            highestReplies += post.replies
        }
        if (highestReplies > 0) {
            getView()?.setRepliesCount(highestReplies.toString())
        } else {
            getView()?.setRepliesCount("")
        }
    }

    fun likePost(post: CommunityPost) {
        // The like request carries the signed-in user's id as patientId, and a profile must have
        // loaded first.
        if (mUser?.id == null) {
            getView()?.toast(R.string.not_found_current_user)
            return
        }
        getView()?.showProgress(true)
        val request = LikePostRequest()
        request.postId = post.id
        request.patientId = prefs.userId
        val disposable = api.likeCommunityPost(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        // The local post is changed only on a successful response; for example
                        // likes 4 becomes 5 and liked becomes "1", then the adapter is told to
                        // redraw.
                        if (response.isSuccessful) {
                            // update model
                            post.liked = "1"
                            post.likes = (post.likes + 1)
                            getView()?.notifyAdapterDataChanges()
                        }
                        // Progress is hidden whether or not the response was successful; an
                        // unsuccessful response shows no toast.
                        getView()?.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getView()?.showProgress(false)
                        getView()?.toast(R.string.check_internet_connection)
                    }
                })
        mDisposable?.add(disposable)
    }

    /**
     * Unlike needs no loaded profile, only the post's id.
     */
    fun unlikePost(post: CommunityPost) {
        getView()?.showProgress(true)
        val disposable = api.unlikeCommunityPost(post.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        if (response.isSuccessful) {
                            // update model
                            post.liked = "0"
                            // Mirrors the like path: likes 5 becomes 4 and liked becomes "0"
                            // before the adapter redraws.
                            post.likes = (post.likes - 1)
                            getView()?.notifyAdapterDataChanges()
                        }
                        getView()?.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.check_internet_connection)
                        }
                    }
                })
        mDisposable?.add(disposable)
    }
}
