/*
 * Calls InspirationMessagesPresenter makes on its view: list delivery, adapter refresh, swipe and
 * footer indicators, and image sharing.
 */
package com.telrivel.common.ui.inspiration

import android.net.Uri
import com.telrivel.common.base.BaseView
import com.telrivel.common.model.InspirationMessage

interface InspirationMessagesView : BaseView {
    fun setInspirationMessages(inspirations: List<InspirationMessage>)
    fun shareImage(uri: Uri)
    fun getFileProviderPath(): String
    fun notifyAdapterDataChanges()
    fun setSwipeRefreshRefreshing(isRefreshing: Boolean)
    fun resetScrollState()
    fun setAdapterShowLoading(show: Boolean)
}
