/*
 * Feed screen contract the news presenter drives: list data and redraws, paging reset, loading
 * footer, swipe indicator, and intents for links.
 */
package com.telrivel.common.ui.news

import android.content.Intent
import com.telrivel.common.base.BaseView
import com.telrivel.common.model.News

interface NewsView : BaseView {
    fun notifyAdapterDataChanges()
    fun setNews(news: List<News>)
    fun resetScrollState()
    fun setAdapterShowLoading(show: Boolean)
    fun startActivityIntent(intent: Intent)
    fun setSwipeRefreshRefreshing(isRefreshing: Boolean)
    fun shareNews(intent: Intent)
}
