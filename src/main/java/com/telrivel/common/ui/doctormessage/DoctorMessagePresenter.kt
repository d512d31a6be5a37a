/*
 * Shows a patient's doctor messages and handles liking, unliking, answering and marking them all
 * read. Each action calls CommonApi on the io scheduler and delivers the result on the Android
 * main thread. The current user is read from UserDao at construction. loadUserProfile can replace
 * that user and also saves the fetched profile to the local box store. Messages are fetched only
 * while the cached list is empty, and each subscription is added to mDisposable when that is
 * non-null.
 */
package com.telrivel.common.ui.doctormessage

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.DoctorMessage
import com.telrivel.common.model.DoctorMessageAnswer
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.DoctorMessageAnswerRequest
import com.telrivel.common.network.entity.LikeMessageRequest
import com.telrivel.common.network.entity.UserProfileResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

/**
 * The init block replaces any list passed as mMessages with a new empty one, so the cache always
 * starts empty whatever the caller supplies.
 */
class DoctorMessagePresenter
@Inject
constructor(private val dao: UserDao, private val api: CommonApi, var mMessages: MutableList<DoctorMessage> = ArrayList()) : BaseRxPresenter<DoctorMessageView>() {
    // Null when the DAO has no current user; loadUserProfile, likeMessage and sendAnswer check it
    // before building a request, but unlikeMessage does not.
    private var mUser: UserProfile? = null

    init {
        mUser = dao.currentUser
        mMessages = mutableListOf()
    }

    // The view gets the cached list first; only an empty cache triggers a network load, otherwise
    // the latest time is recomputed from what is already held.
    fun initMessages() {
        getView()?.setMessages(mMessages)
        if(mMessages.isEmpty())
            loadMessages()
        else calculateLatestMessage(mMessages)
    }

    // createdAt is treated as seconds: for values 100 and 250 the maximum is 250, passed on as
    // 250000 milliseconds; if every createdAt is -1 or lower, the sentinel stays and the view is
    // not updated.
    private fun calculateLatestMessage(messages: List<DoctorMessage>) {
        if(messages.isEmpty()) return
        var latestTimestamp = -1
        messages.forEach {
            if (it.createdAt > latestTimestamp)
                latestTimestamp = it.createdAt
        }
        if(latestTimestamp != -1) {
            getView()?.setLastMessageTime(BaseUtils.getPrettyTime(latestTimestamp.toLong() * 1000))
        }
    }

    fun loadUserProfile() {
        // A user with a null id gets a toast and no request.
        if (mUser?.id == null) {
            getView()?.toast(R.string.not_found_current_user)
            return
        }

        val requestEntityMock = UserProfileResponse.toResponse(mUser!!)
        // A converted id of 0 ends the call silently, without progress or a toast.
        if (requestEntityMock.id == 0L) return
        getView()?.showProgress(true)

        // The include list is passed to the API unchanged.
        val d = api.getUserProfile(requestEntityMock.id, "user,tags,pendingDoctor,doctor")
                .map { dto -> dto.toUserProfile() }
                .doOnNext { profile ->
                    // Store the fetched profile locally
                    if (profile != null) {
                        // doOnNext sits before observeOn, so this save runs on the io thread
                        // before the main-thread observer sees the profile.
                        dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
                        Timber.d("Saving entity $profile")
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<UserProfile>() {
                    override fun onNext(userProfile: UserProfile) {
                        getView()?.showProgress(false)
                        mUser = userProfile
                        val pendingProfile = mUser?.pendingDoctor?.target
                        val doctorProfile = mUser?.doctorProfile?.target
                        // A doctor profile wins over a pending one; if the user has neither, the
                        // view is left as it was.
                        if (doctorProfile != null) {
                            getView()?.initDoctorProfileView(doctorProfile)
                        } else if (pendingProfile != null) {
                            getView()?.initPendingDoctorView(pendingProfile)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Both progress and the toast are applied only while a view is attached.
                        ifViewAttached {
                            run {
                                it.showProgress(false)
                                it.toast(R.string.check_internet_connection)
                            }
                        }
                    }
                })
        mDisposable?.add(d)
    }

    // The like flag flips to "1" only on a successful HTTP response; a non-success response just
    // hides progress with no message.
    private fun likeMessage(message: DoctorMessage) {
        if (mUser?.id == null) {
            getView()?.toast(R.string.not_found_current_user)
            return
        }
        getView()?.showProgress(true)
        val request = LikeMessageRequest()
        request.messageId = message.id
        request.patientId = mUser?.id!!
        val d = api.likeDoctorMessage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        if (response.isSuccessful) {
                            // The message object is changed in place, so the adapter sees the new
                            // state after notifyAdapterDataChanges.
                            message.liked = "1"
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
        mDisposable?.add(d)
    }

    // Unlike sends only the message id, so it needs no current user.
    private fun unlikeMessage(message: DoctorMessage) {
        getView()?.showProgress(true)
        val d = api.unlikeDoctorMessage(message.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        if (response.isSuccessful) {
                            message.liked = "0"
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
        mDisposable?.add(d)
    }

    // Requires a current user id; on success the returned answer is stored on the message, which
    // stops onMessageItemClicked from opening the question dialog for it again.
    fun sendAnswer(message: DoctorMessage, answer: String) {
        if (mUser?.id == null) {
            getView()?.toast(R.string.not_found_current_user)
            return
        }
        getView()?.showProgress(true)
        val request = DoctorMessageAnswerRequest()
        request.messageId = message.id
        request.patientId = mUser?.id!!
        request.body = answer
        val d = api.doctorMessageAnswer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<DoctorMessageAnswer>() {
                    override fun onNext(answer: DoctorMessageAnswer) {
                        message.answer = answer
                        getView()?.notifyAdapterDataChanges()
                        getView()?.showProgress(false)
                        getView()?.toast(R.string.success)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getView()?.showProgress(false)
                        getView()?.toast(R.string.check_internet_connection)
                    }
                })
        mDisposable?.add(d)
    }

    // Results are sorted by MessagesComparator on the io thread before delivery.
    private fun loadMessages() {
        getView()?.showProgress(true)
        val d = api.getDoctorMessages("myAnswer,isRead")
                .map { t -> t.sortedWith(MessagesComparator) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<List<DoctorMessage>>() {
                    override fun onNext(doctorMessages: List<DoctorMessage>?) {
                        getView()?.showProgress(false)
                        // A null or empty result leaves mMessages empty, so the next initMessages
                        // call fetches again.
                        if (doctorMessages != null && doctorMessages.isNotEmpty()) {
                            mMessages = doctorMessages.toMutableList()
                            getView()?.setMessages(mMessages)
                            calculateLatestMessage(mMessages)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getView()?.toast(R.string.check_internet_connection)
                        getView()?.showProgress(false)
                    }
                })
        mDisposable?.add(d)
    }

    fun readAllMessages() {
        // Fire and forget: no progress is shown, and success and failure are left to
        // BaseObserver's default handling.
        val d = api.readAllDoctorMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {})
        mDisposable?.add(d)
    }

    fun onLikeClicked(message: DoctorMessage?) {
        if (message == null) {
            getView()?.toast(R.string.something_wrong)
            return
        }
        // Only the exact string "1" counts as liked; null or any other value sends a like.
        if (message.liked != null && message.liked == "1") {
            unlikeMessage(message)
        } else {
            likeMessage(message)
        }
    }

    fun onMessageItemClicked(message: DoctorMessage?) {
        if (message?.type == null) {
            getView()?.toast(R.string.something_wrong)
            return
        }
        // Only unanswered items of type "question" open the dialog; other types are ignored
        // without feedback.
        if (message.type == "question" && message.answer == null) {
            getView()?.showQuestionDialog(message)
        }
    }

    // Orders messages by ascending release date, with missing or unparsable dates last: if A's
    // date is null and B's parses, compare(A, B) returns 1, so A follows B.
    object MessagesComparator : Comparator<DoctorMessage> {
        override fun compare(o1: DoctorMessage?, o2: DoctorMessage?): Int {
            val date1 = BaseUtils.getDateFromStringDateResponse(o1?.releaseDate)
            val date2 = BaseUtils.getDateFromStringDateResponse(o2?.releaseDate)
            if (date1 == null && date2 == null) {
                return 0
            } else if (date2 == null) {
                return -1
            } else if (date1 == null) {
                return 1
            } else {
                return date1.compareTo(date2)
            }
        }
    }
}
