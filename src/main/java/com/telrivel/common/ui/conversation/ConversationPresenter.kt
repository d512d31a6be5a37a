/*
 * Shows one community post and its replies: it holds the current post and the signed-in user,
 * loads replies, toggles likes on the post and on replies, and passes clicks on to the view. The
 * post can come through the constructor or through initPostView, and the later handlers read it
 * from mCommunityPost, so a post should be set before they are called. Each request subscribes on
 * the io scheduler, delivers on the main thread, and is added to mDisposable. The like observers
 * change the in-memory post or reply and then ask the view to refresh, without reloading from the
 * server.
 */
package com.telrivel.common.ui.conversation

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.CommunityPostReply
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.LikePostReplyRequest
import com.telrivel.common.network.entity.LikePostRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.SharedPrefersUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class ConversationPresenter @Inject constructor(private val dao: UserDao,
                                                private val api: CommonApi,
                                                private val prefs: SharedPrefersUtils,
                                                private var mCommunityPost: CommunityPost? = null) : BaseRxPresenter<ConversationView>() {

    /**
     * Read once when the presenter is built, so a later change of the stored current user is not
     * seen here.
     */
    private var mUser: UserProfile? = dao.getCurrentUser()

    /**
     * Reads the preference on each access rather than caching it.
     */
    internal val canShowObjectionableContent: Boolean
        get() = prefs.canShowObjectionableContent

    fun managePostReportFlagOption(currentPost: CommunityPost?) {
        // The flag option is enabled only when a post exists, is not already reported, and its
        // author id differs from the current user's id. For example, author id 7 and user id 7
        // gives false. If both ids are null they compare equal, which also gives false.
        ifViewAttached { view -> view.managePostReportFlagOption(
                currentPost?.patient?.id != mUser?.id && currentPost != null && !currentPost.isReported) }
    }

    fun initPostView(communityPost: CommunityPost?){

        mCommunityPost = communityPost
        // The view is set up only when a post is given. mUser is passed as is and may be null.
        if (mCommunityPost != null) getView()?.initConversationUser(mCommunityPost!!, mUser)

    }

    fun getReplies(){

        // One check covers both a missing post and a post without an id, which makes the later !!
        // on mCommunityPost safe to reach.
        if(mCommunityPost?.id == null) {
            getView()?.toast(R.string.not_found_post) ; return }

        // The adapter gets the user id only when one is known.
        if (mUser?.id != null) getView()?.setUserIdToAdapter(mUser!!.id)

        getView()?.showProgress(true)

        // The result and its errors are handled by GetRepliesObserver, which receives this
        // presenter.
        val disposable = api.getPostReplies(mCommunityPost!!.id, "patient,isLiked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(GetRepliesObserver(this))
        // If mDisposable is null, the subscription is not tracked.
        mDisposable?.add(disposable)
    }

    fun likeReply(reply: CommunityPostReply){

        // The user id is required because it becomes the request's patientId.
        if(mUser?.id == null) {
            getView()?.toast(R.string.not_found_current_user)
            return
        }
        getView()?.showProgress(true)

        val likeReplyRequest = LikePostReplyRequest()
        likeReplyRequest.replyId = reply.id
        likeReplyRequest.patientId = mUser!!.id

        val disposable = api.likeCommunityPostReply(likeReplyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: BaseObserver<Response<Void>>(){
                    override fun onNext(voidResponse: Response<Void>) {

                        // When the response is not successful, nothing changes and no message is
                        // shown. Only the progress indicator is hidden.
                        if (voidResponse.isSuccessful){
                            reply.setIsLiked("1")
                            // The count is adjusted locally, for example 4 likes become 5.
                            reply.likes = reply.likes + 1
                            getView()?.notifyAdapterDataChanges()
                        }
                        getView()?.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ifViewAttached { view ->  view.showProgress(false)
                            view.toast(R.string.check_internet_connection)}
                    }
                })
        mDisposable?.add(disposable)
    }

    /**
     * Unliking sends only the reply id, so unlike likeReply it needs no current user.
     */
    fun unlikeReply(reply: CommunityPostReply){
        getView()?.showProgress(true)

        val disposable = api.unlikeCommunityPostReply(reply.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: BaseObserver<Response<Void>>(){
                    override fun onNext(voidResponse: Response<Void>) {

                        if (voidResponse.isSuccessful){
                            reply.setIsLiked("0")
                            // For example, 1 like drops to 0.
                            reply.likes = reply.likes - 1
                            getView()?.notifyAdapterDataChanges()
                        }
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

    private fun likePost(){
        if(mUser?.id == null) {
            getView()?.toast(R.string.not_found_current_user)
            return
        }

        if(mCommunityPost?.id == null) {
            getView()?.toast(R.string.not_found_post)
            return
        }

        getView()?.showProgress(true)

        val likePostRequest = LikePostRequest()
        likePostRequest.postId = mCommunityPost!!.id
        likePostRequest.patientId = mUser!!.id

        val disposable = api.likeCommunityPost(likePostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: BaseObserver<Response<Void>>(){
                    override fun onNext(voidResponse: Response<Void>) {

                        if (voidResponse.isSuccessful){
                            mCommunityPost?.setLiked("1")
                            // The count is changed only when likes is present. The liked flag
                            // above is set either way.
                            if (mCommunityPost?.likes != null) {
                                mCommunityPost!!.likes = mCommunityPost!!.likes + 1
                                // A positive count is shown as text, and zero or less blanks the
                                // label. For example, unliking a post with 1 like leaves 0 and an
                                // empty label.
                                if(mCommunityPost!!.likes > 0) getView()?.setPostLikesCountText(mCommunityPost?.likes.toString())
                                else getView()?.setPostLikesCountText("")
                            }
                        }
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

    private fun unlikePost(){
        getView()?.showProgress(true)

        if(mCommunityPost?.id == null) {
            getView()?.toast(R.string.not_found_post)
            return
        }

        val disposable = api.unlikeCommunityPost(mCommunityPost!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: BaseObserver<Response<Void>>(){
                    override fun onNext(voidResponse: Response<Void>) {

                        if (voidResponse.isSuccessful){
                            mCommunityPost?.setLiked("0")
                            if (mCommunityPost?.likes != null) {
                                mCommunityPost!!.likes = mCommunityPost!!.likes - 1
                                if(mCommunityPost!!.likes > 0) getView()?.setPostLikesCountText(mCommunityPost?.likes.toString())
                                else getView()?.setPostLikesCountText("")
                            }
                        }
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

    fun onUserAvatarClicked(){
        if(mCommunityPost == null) {getView()?.toast(R.string.something_wrong);return}

        // The post's patient is the user whose conversations are opened.
        val selectedUser = mCommunityPost?.patient

        if(selectedUser == null) {
            getView()?.toast(R.string.not_found_current_user)
            return
        }

        getView()?.showUserConversations(selectedUser)
    }

    fun onLikeClicked(){
        if(mCommunityPost == null) {getView()?.toast(R.string.something_wrong);return}
        // isLiked is compared as the string "1". Any other value, including null, leads to
        // likePost.
        if (mCommunityPost?.isLiked == "1") unlikePost() else likePost()
    }

    fun onReplyClicked(){
        if(mCommunityPost?.id == null) {getView()?.toast(R.string.something_wrong)
            return
        }
        getView()?.onReplyClicked(mCommunityPost!!.id)
    }

    fun onPostImageClicked(){
        // Both parts must be non-null, and they are joined with a single slash. Otherwise the
        // click does nothing and shows no message.
        if(mCommunityPost?.photoBaseUrl != null && mCommunityPost?.photoPath != null)
            getView()?.onPostImageClicked(mCommunityPost!!.photoBaseUrl + "/" + mCommunityPost!!.photoPath)
    }
}
