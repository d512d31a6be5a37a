/*
 * Sends a feedback message for the current user. initEditObservable must be wired first: it keeps
 * the trimmed text of the edit field and enables the send button only while that text is
 * non-empty. sendFeedback then posts that text with the stored user's id on an io thread, and
 * reports success or a connection error on the main thread.
 */
package com.telrivel.common.ui.feedback

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.FeedbackRequest
import com.telrivel.common.network.entity.FeedbackResponse
import com.telrivel.common.utils.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Help / feedback: sends the typed message in the name of the signed-in user.
 */
class FeedbackPresenter @Inject constructor(
    private val dao: UserDao,
    private val api: CommonApi
) : BaseRxPresenter<FeedbackView>() {

    /**
     * Latest trimmed body text. It stays empty until initEditObservable sees input, so
     * sendFeedback sends nothing before then.
     */
    private var mBody: String = ""

    fun initEditObservable(editBody: EditText) {
        mDisposable?.add(
            RxTextView.textChanges(editBody)
                .map { it.toString().trim() }
                .subscribeWith(object : BaseObserver<String>() {
                    override fun onNext(body: String) {
                        mBody = body
                        view?.sendButtonEnableChanged(body.isNotEmpty())
                    }
                })
        )
    }

    fun sendFeedback() {
        // The user check runs before the body check, so a missing user is toasted even when the
        // body is empty.
        val user = dao.getCurrentUser()
        if (user == null) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        if (mBody.isEmpty()) return
        view?.showProgress(true)
        mDisposable?.add(
            api.sendFeedback(FeedbackRequest(user.id, mBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<FeedbackResponse>() {
                    override fun onNext(result: FeedbackResponse) {
                        // ifViewAttached skips the UI update when the screen is gone before the
                        // reply arrives.
                        ifViewAttached {
                            it.showProgress(false)
                            it.showSuccessDialog()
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
        )
    }
}
