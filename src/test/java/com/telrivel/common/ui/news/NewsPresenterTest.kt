/*
 * Exercises NewsPresenter paging, sorting and liking against a reflective CommonApi proxy. Its
 * getNews logs each requested page and sorting, then returns one News whose id is the page number,
 * with the page count in the X-Pagination-Page-Count header. Its likeNews succeeds or fails as
 * likeFails says. The presenter requests page 1 as soon as it is built, so each test starts with
 * one request recorded. Sorting is read from and saved to real SharedPrefersUtils, which setUp
 * sets to -published.
 */
package com.telrivel.common.ui.news

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.telrivel.common.R
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.News
import com.telrivel.common.network.CommonApi
import com.telrivel.common.utils.SharedPrefersUtils
import io.objectbox.BoxStore
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Headers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NewsPresenterTest {

    /**
     * Each getNews call as its page number and sorting, taken from arguments 1 and 2.
     */
    private val requestedPages = mutableListOf<Pair<Int, String>>()
    /**
     * Sent back as the page-count header; with 2, page 3 lies past the end.
     */
    private var pageCount = "2"
    private var likeFails = false
    private val prefs = SharedPrefersUtils(RuntimeEnvironment.getApplication())
    private val view = RecordingView()

    private val api = Proxy.newProxyInstance(
        CommonApi::class.java.classLoader, arrayOf(CommonApi::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getNews" -> {
                requestedPages += (args[1] as Int) to (args[2] as String)
                // The id is the page number, so the shown list reveals which pages were loaded,
                // and each item starts unliked.
                val news = News().apply { id = args[1].toString().toLong(); isLiked = "0" }
                Observable.just(Response.success(listOf(news), Headers.of("X-Pagination-Page-Count", pageCount)))
            }
            "likeNews" ->
                if (likeFails) Observable.error<Response<Void>>(IOException("offline"))
                else Observable.just(Response.success<Void>(null))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CommonApi

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Saved before any presenter is built, because the first request already carries it.
        prefs.setCurrentNewsSorting("-published")
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** No user is stored, so the dao never reaches its store; any BoxStore reference will do. */
    private fun presenter(): NewsPresenter {
        // allocateInstance creates a BoxStore without running its constructor, so no database is
        // opened.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val store = unsafe.allocateInstance(BoxStore::class.java) as BoxStore
        return NewsPresenter(UserDao(store, prefs), prefs, api).also { it.attachView(view) }
    }

    @Test
    fun loadsPagesUpToThePageCountInTheSavedSorting() {
        val presenter = presenter()
        // Building the presenter alone has already requested page 1 and turned on the loading
        // footer.
        assertEquals(listOf(1 to "-published"), requestedPages)
        assertEquals(true, view.showLoading)

        // Page 2 reaches the page count of 2, so the footer turns off and the items of both pages
        // are shown.
        presenter.onLoadMore(2)
        assertEquals(2, requestedPages.size)
        assertEquals(false, view.showLoading)
        assertEquals(2, view.shown.size)

        // Page 3 exceeds the count of 2 and makes no request.
        presenter.onLoadMore(3)
        assertEquals(2, requestedPages.size)
    }

    @Test
    fun changingTheSortingStartsAgainFromTheFirstPageAndIsSaved() {
        val presenter = presenter()
        presenter.onLoadMore(2)

        // A new sorting drops the two loaded pages, leaving only the freshly requested first page.
        presenter.changeSorting("likes")

        assertEquals(1 to "likes", requestedPages.last())
        assertEquals(1, view.shown.size)
        assertEquals("likes", prefs.getCurrentNewsSorting())
    }

    @Test
    fun aFailedLikeIsUndone() {
        val presenter = presenter()
        val news = view.shown.first()
        // Set by hand because the fake items carry no count; the value 5 lets the test see that
        // the count is restored.
        news.likesCount = 5
        likeFails = true

        // The like request fails, so isLiked goes back to "0", the count goes back to 5, and the
        // connection toast is shown.
        presenter.onToFavoriteClicked(news)

        assertEquals("0", news.isLiked)
        assertEquals(5, news.likesCount)
        assertEquals(R.string.check_internet_connection, view.lastToast)
    }

    private class RecordingView : NewsView {
        var shown: List<News> = emptyList()
        var showLoading: Boolean? = null
        var lastToast: Int? = null

        override fun notifyAdapterDataChanges() {}
        override fun setNews(news: List<News>) {
            shown = ArrayList(news)
        }
        override fun resetScrollState() {}
        override fun setAdapterShowLoading(show: Boolean) {
            showLoading = show
        }
        override fun startActivityIntent(intent: Intent) {}
        override fun setSwipeRefreshRefreshing(isRefreshing: Boolean) {}
        override fun shareNews(intent: Intent) {}
        override fun showProgress(show: Boolean) {}
        override fun toast(message: Int) {
            lastToast = message
        }
        override fun toast(message: String) {}
    }
}
