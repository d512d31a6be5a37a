/*
 * Builds and sends a reply from fields kept current by the text streams. setMPostId must be called
 * before sendReply, or the send stops with not_found_post. sendReply checks, in order, the current
 * user, the post id and the body. Only then does it send the body with a copy of the tags. The
 * server's answer is judged by its HTTP status.
 */
package com.telrivel.common.ui.reply

import android.widget.EditText
import com.gardetec.network.enteties.ReplyRequest
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

/**
 * Sends a reply to one post: its body and the tags added one by one. The post button is enabled
 * while the body holds more than blanks.
 */
class ReplyPresenter @Inject constructor(private val dao: UserDao, private val api: CommonApi) :
    BaseRxPresenter<ReplyView>() {

    /**
     * Stays null until setMPostId is called; values of 0 or below count as missing too.
     */
    private var mPostId: Long? = null
    private var mBody = ""
    private var mTag = ""
    private val mTags = mutableListOf<String>()

    fun setMPostId(postId: Long?) {
        mPostId = postId
    }

    fun initEditObservable(body: EditText, tag: EditText) {
        // The current text is emitted on subscribe, so the button state is right from the start.
        addDisposable(RxTextView.textChanges(body)
            .map { it.toString().trim() }
            .subscribe { text ->
                mBody = text
                view?.setButtonPostEnabled(text.isNotEmpty())
            })
        addDisposable(RxTextView.textChanges(tag)
            .map { it.toString().trim() }
            .subscribe { mTag = it })
    }

    /**
     * A blank tag, or one already added, only clears the tag field.
     */
    fun onAddTagClicked() {
        val tag = mTag
        // The match is exact and case-sensitive; the field is cleared without adding anything.
        if (tag.isEmpty() || mTags.contains(tag)) {
            view?.resetTagEdit()
            return
        }
        mTags.add(tag)
        view?.addTag(tag)
    }

    fun removeTag(tag: String) {
        // An unknown tag changes nothing.
        mTags.remove(tag)
    }

    fun sendReply() {
        val user = dao.getCurrentUser()
        if (user == null) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        val postId = mPostId
        // E.g. -1 or 0 passed in are both treated as no post.
        if (postId == null || postId <= 0L) {
            view?.toast(R.string.not_found_post)
            return
        }
        // Blank text returns silently, with no toast.
        if (mBody.isEmpty()) return

        val request = ReplyRequest().apply {
            this.postId = postId
            patientId = user.id
            body = mBody
            tags = mTags.toList()
        }
        view?.showProgress(true)
        addDisposable(api.sendReply(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                // HTTP error statuses arrive here and give something_wrong while the screen stays
                // open; only transport failures reach onError.
                override fun onNext(response: Response<Void>) {
                    view?.showProgress(false)
                    if (response.isSuccessful) {
                        view?.toast(R.string.success)
                        view?.returnToPreviousScreen()
                    } else {
                        view?.toast(R.string.something_wrong)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            }))
    }
}
