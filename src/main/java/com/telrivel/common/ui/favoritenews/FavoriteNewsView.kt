package com.telrivel.common.ui.favoritenews

import android.content.Intent
import com.telrivel.common.base.BaseView
import com.telrivel.common.model.News

interface FavoriteNewsView : BaseView {
    fun notifyAdapterDataChanges()
    fun setNews(news: List<News>)
    fun resetScrollState()
    fun setAdapterShowLoading(show: Boolean)
    fun startActivityIntent(intent: Intent)
    fun shareNews(intent: Intent)
    /** A View visibility constant for the search field's clear button. */
    fun btnClearEditVisibility(visibility: Int)
}
