/*
 * Adapts CommonApi, UserDao and SharedPrefersUtils to the CommunityRepository interface for
 * community features. Each network method builds any request body it needs, calls CommonApi, and
 * passes the result through subscribeOnIoAndObserveOnMain before returning it. The user and
 * preference methods return plain values with no Rx wrapping, so they run on whatever thread calls
 * them. The class holds no state of its own beyond the three injected collaborators.
 */
package com.telrivel.common.network.repository

import com.telrivel.common.db.UserDao
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.LikePostRequest
import com.telrivel.common.network.entity.TagSearch
import com.telrivel.common.network.entity.request.ReportPatientPostRequest
import com.telrivel.common.network.entity.request.ReportUserRequest
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.extantions.subscribeOnIoAndObserveOnMain

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

class CommunityRepositoryIml @Inject constructor(
    val prefs: SharedPrefersUtils,
    val userDao: UserDao,
    val commonApi: CommonApi
) : CommunityRepository {

    override fun reportUserById(userId: Long): Completable =
        commonApi.reportUser(ReportUserRequest(userId)).subscribeOnIoAndObserveOnMain()

    /**
     * The Int post id is widened to Long for the request body, so 42 is sent as 42L, and cause is
     * sent as the "message" field.
     */
    override fun reportPatientPostById(postId: Int, cause: String): Completable =
        commonApi.reportPatientPost(
            ReportPatientPostRequest(
                postId = postId.toLong(),
                message = cause
            )
        ).subscribeOnIoAndObserveOnMain()

    /**
     * The filter and sort strings come from the companion constants and are passed unchanged, so
     * callers cannot vary them.
     */
    override fun getCommunityPosts(): Observable<List<CommunityPost>> =
        commonApi.getCommunityPosts(
            POST_FILTER_PARAM,
            POST_SORT_PARAM
        ).subscribeOnIoAndObserveOnMain()

    /**
     * The role argument is fixed to "patient" here, not taken from the caller.
     */
    override fun getMyConversations(): Observable<List<CommunityPost>> =
        commonApi.getMyConversations("patient")
            .subscribeOnIoAndObserveOnMain()

    override fun getPostsByTag(tagName: String?, expand: String?): Observable<List<TagSearch>> =
        commonApi.getPostsByTag(tagName, expand)
            .subscribeOnIoAndObserveOnMain()

    override fun likeCommunityPost(request: LikePostRequest): Observable<Response<Void>> =
        commonApi.likeCommunityPost(request)
            .subscribeOnIoAndObserveOnMain()

    override fun unlikeCommunityPost(postId: Long): Observable<Response<Void>> =
        commonApi.unlikeCommunityPost(postId)
            .subscribeOnIoAndObserveOnMain()


    /**
     * This is a direct DAO read with no scheduler applied, so it blocks the calling thread, and it
     * may return null.
     */
    override fun getCurrentUser(): UserProfile? = userDao.getCurrentUser()

    override fun resetReplies(): Observable<Response<Void>> =
        commonApi.resetReplies().subscribeOnIoAndObserveOnMain()

    /**
     * These flags are read and written straight through prefs, with no caching in this class.
     */
    override fun getCanShowObjectionableContent(): Boolean = prefs.getCanShowObjectionableContent()

    override fun setCanShowObjectionableContent(canShowObjectionable: Boolean) =
        prefs.setCanShowObjectionableContent(canShowObjectionable)

    override fun isFirstCommunityShowing() = prefs.isFirstCommunityShowing()

    override fun setWelcomeDialogAlreadyShown() = prefs.setIsFirstCommunityShowing(true)

    private companion object {
        // Changing either constant changes what every getCommunityPosts call sends to the API.
        private const val POST_FILTER_PARAM = "patient,isLiked"
        private const val POST_SORT_PARAM = "-updated_at"
    }
}
