package com.telrivel.common.ui.reportpost

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.network.repository.CommunityRepository
import javax.inject.Inject

/**
 * Reports a post as objectionable with the user's message; the send button is enabled while the
 * message holds more than blanks.
 */
class ReportPostPresenter @Inject constructor(private val repository: CommunityRepository) :
    BaseRxPresenter<ReportPostView>() {

    private var mPostId: Long? = null
    private var mMessage = ""

    fun setPostId(postId: Long?) {
        mPostId = postId
    }

    fun initEditObservable(message: EditText) {
        addDisposable(RxTextView.textChanges(message)
            .map { it.toString().trim() }
            .subscribe { text ->
                mMessage = text
                view?.sendButtonEnableChanged(text.isNotEmpty())
            })
    }

    fun sendReport() {
        val postId = mPostId
        // The screen stores a missing post id as -1, and a bundle without it reads 0.
        if (postId == null || postId <= 0L) {
            view?.toast(R.string.not_found_post)
            return
        }
        if (mMessage.isEmpty()) return

        addDisposable(repository.reportPatientPostById(postId.toInt(), mMessage)
            .doOnSubscribe { ifViewAttached { it.showProgress(true) } }
            .doAfterTerminate { ifViewAttached { it.showProgress(false) } }
            .subscribe({
                ifViewAttached { it.showSuccessDialog() }
            }, {
                ifViewAttached { it.toast(R.string.check_internet_connection) }
            }))
    }
}
