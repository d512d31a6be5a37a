package com.telrivel.common.ui.conversation

import com.telrivel.common.R
import com.telrivel.common.model.CommunityPostReply
import com.telrivel.common.utils.BaseObserver

/**
 * Hands a post's replies to the presenter's view, or tells of a failed load.
 */
class GetRepliesObserver(private val presenter: ConversationPresenter) : BaseObserver<List<CommunityPostReply>>() {

    override fun onNext(replies: List<CommunityPostReply>) {
        presenter.view?.showProgress(false)
        presenter.view?.setReplies(replies)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showProgress(false)
        presenter.view?.toast(R.string.check_internet_connection)
    }
}
