/*
 * Keeps the loaded news pages in one list that outlives view re-attachment, and hands it to the
 * view with setNews. The first attach loads page 1. After that, the view's endless scroll calls
 * onLoadMore, while swipeRefresh and changeSorting reset paging and load again. The page count
 * comes from a response header and decides whether the adapter shows its loading footer. Likes
 * change the item before the request and roll back on failure, whereas read marks and hides change
 * local state only after the server succeeds.
 */
package com.telrivel.common.ui.news

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.News
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.HideNewsResponse
import com.telrivel.common.network.entity.LikeNewsRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.currentNewsSorting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * The paged news feed: loads pages in the saved sorting, likes and unlikes, marks read, shares and
 * hides. Loaded items live here, so they survive the view being re-attached.
 */
class NewsPresenter @Inject constructor(
    private val dao: UserDao,
    private val prefs: SharedPrefersUtils,
    private val api: CommonApi
) : BaseRxPresenter<NewsView>() {

    /**
     * Shared across pages: loadNews appends to it, while resetScrollState, clearNews and hideNews
     * remove from it. The view is given this same list instance.
     */
    private val mNews: MutableList<News> = ArrayList()

    /**
     * Last page asked for. onLoadMore sets it even when the page is beyond mMaxPages and no
     * request goes out.
     */
    private var mCurrentPage: Int = 1
    /**
     * Starts at 1, so only page 1 can load until a response supplies the page-count header.
     */
    private var mMaxPages: Int = 1
    /**
     * Read from prefs when the presenter is built; changeSorting writes it back.
     */
    private var mCurrentNewsSorting: String = prefs.currentNewsSorting

    /** True until the first attach, so only that attach loads the first page. */
    private var isInitNews = true

    override fun attachView(view: NewsView) {
        super.attachView(view)
        if (isInitNews) {
            // Uses the defaults: page 1, full progress shown, no clearing.
            loadNews()
            isInitNews = false
        }
    }

    fun initNews() {
        // Pushes what is already loaded without making a request, for example after the view is
        // recreated.
        view?.setNews(mNews)
    }

    fun onLoadMore(page: Int) {
        mCurrentPage = page
        // For example, with mMaxPages 3, pages 1 to 3 load and page 4 is ignored.
        if (page <= mMaxPages) {
            loadNews(page, false)
        }
    }

    fun swipeRefresh() {
        // resetScrollState first sets mCurrentPage to 1, so the refresh reloads page 1 without
        // full progress. clearNews also drops anything another response appended in the meantime.
        resetScrollState()
        loadNews(mCurrentPage, false, true)
    }

    fun changeSorting(sorting: String) {
        resetScrollState()
        mCurrentNewsSorting = sorting
        // This loads page 1, because resetScrollState just reset mCurrentPage, and shows full
        // progress. The new sorting is saved before the reply arrives.
        loadNews(mCurrentPage, true)
        prefs.currentNewsSorting = mCurrentNewsSorting
    }

    private fun resetScrollState() {
        mCurrentPage = 1
        mMaxPages = 1
        mNews.clear()
        view?.resetScrollState()
    }

    /**
     * The flag and count change and the list redraws before the request; the request touches the
     * item again only on error.
     */
    fun onToFavoriteClicked(news: News?) {
        if (news == null) {
            view?.toast(R.string.something_wrong)
            return
        }
        // isLiked is a string flag: "1" means liked, and any other value, null included, counts as
        // unliked and is set to "1".
        if (news.isLiked == "1") {
            news.isLiked = "0"
            // For example, 5 likes becomes 4 at once; unlikeNews restores 5 if the request fails.
            news.likesCount--
            view?.notifyAdapterDataChanges()
            unlikeNews(news)
        } else {
            news.isLiked = "1"
            news.likesCount++
            view?.notifyAdapterDataChanges()
            likeNews(news)
        }
    }

    fun onMoreClicked(news: News?) {
        if (news != null) {
            // The link opens only when url is set. The read mark is sent only when isRead is set
            // and not already "1", so an item with a null isRead is never marked.
            if (news.url != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(news.url))
                view?.startActivityIntent(browserIntent)
            }
            if (news.isRead != null && news.isRead != "1") {
                readNews(news)
            }
        }
    }

    fun onShareClicked(news: News?) {
        // Shares the url as plain text; a null or empty url shares nothing.
        if (news != null && !TextUtils.isEmpty(news.url)) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, news.url)
            view?.shareNews(shareIntent)
        }
    }

    private fun loadNews(page: Int = 1, showLoading: Boolean = true, clearNews: Boolean = false) {
        // With showLoading false the full progress stays hidden; paging and refresh rely on the
        // footer or the swipe indicator instead.
        view?.showProgress(showLoading)
        val disposable = api.getNews("isLiked, isRead", page, mCurrentNewsSorting)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<List<News>>>() {
                override fun onNext(response: Response<List<News>>) {
                    // A non-2xx reply is routed to onError, so the view gets the same cleanup and
                    // toast as for a network failure.
                    if (!response.isSuccessful) {
                        onError(IllegalStateException("HTTP " + response.code()))
                        return
                    }
                    view?.showProgress(false)
                    view?.setSwipeRefreshRefreshing(false)

                    val news = response.body()
                    // An empty or null page adds nothing, skips setNews and does not apply
                    // clearNews.
                    if (!news.isNullOrEmpty()) {
                        if (clearNews) {
                            mNews.clear()
                        }
                        mNews.addAll(news)
                        view?.setNews(mNews)
                    }

                    // Total page count comes from the pagination header
                    val headers = response.headers()
                    try {
                        // A missing header becomes the string "null", which fails to parse and
                        // leaves the previous mMaxPages in place.
                        mMaxPages = Integer.parseInt(headers.get("X-Pagination-Page-Count").toString())
                    } catch (e: Exception) {
                        Timber.d("Bad headers parsing %s", headers)
                    }

                    // For example, page 2 of 5 shows the loading footer, while page 5 of 5 hides
                    // it.
                    view?.setAdapterShowLoading(mCurrentPage < mMaxPages)
                    view?.notifyAdapterDataChanges()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.setAdapterShowLoading(false)
                        it.setSwipeRefreshRefreshing(false)
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })
        mDisposable?.add(disposable)
    }

    private fun likeNews(news: News) {
        val request = LikeNewsRequest()
        request.newsId = news.id
        // Falls back to the id stored in prefs when the dao has no current user.
        request.patientId = dao.getCurrentUser()?.id ?: prefs.getUserId()
        val disposable = api.likeNews(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    if (!response.isSuccessful) {
                        // A non-2xx reply counts as a failure and triggers the same rollback.
                        onError(IllegalStateException("HTTP " + response.code()))
                    }
                }

                // On failure the item is marked unliked again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                    news.isLiked = "0"
                    news.likesCount--
                    view?.notifyAdapterDataChanges()
                }
            })
        mDisposable?.add(disposable)
    }

    private fun unlikeNews(news: News) {
        val disposable = api.unlikeNews(news.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    // As in likeNews, a non-2xx reply rolls the change back, here restoring the
                    // like.
                    if (!response.isSuccessful) {
                        onError(IllegalStateException("HTTP " + response.code()))
                    }
                }

                // On failure the item is marked liked again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                    news.isLiked = "1"
                    news.likesCount++
                    view?.notifyAdapterDataChanges()
                }
            })
        mDisposable?.add(disposable)
    }

    private fun readNews(news: News) {
        val disposable = api.readNews(news.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    if (!response.isSuccessful) {
                        onError(IllegalStateException("HTTP " + response.code()))
                        return
                    }
                    // The item is marked read only after a 2xx reply.
                    news.isRead = "1"
                    view?.notifyAdapterDataChanges()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * Removal relies on equals on News; if the item is no longer in the list, for example after a
     * reset, nothing is removed.
     */
    fun hideNews(news: News) {
        val disposable = api.hideNews(news.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<HideNewsResponse>() {
                // The item leaves the list only after the server confirms the hide.
                override fun onNext(response: HideNewsResponse) {
                    mNews.remove(news)
                    view?.notifyAdapterDataChanges()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }
}
