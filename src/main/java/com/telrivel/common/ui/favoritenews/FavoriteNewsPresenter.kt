/*
 * Runs a paged list of the user's favorite news for a FavoriteNewsView. Each loaded page is
 * appended to one in-memory list, and the view is told to refresh after the presenter changes that
 * list in place. The search box filters the list locally and never calls the API. Unlike, read and
 * hide actions go to CommonApi on the io scheduler, and their results come back on the main
 * thread. Changing the sorting clears the paging state, reloads from page one and saves the choice
 * to preferences.
 */
package com.telrivel.common.ui.favoritenews

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.News
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.HideNewsResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.currentNewsSorting
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FavoriteNewsPresenter @Inject constructor(
    private val prefs: SharedPrefersUtils,
    private val api: CommonApi
) : BaseRxPresenter<FavoriteNewsView>() {

    /**
     * The list that every mutation works on and that setNews hands to the view; search results are
     * built as separate lists so filtering never alters it.
     */
    private var mNews: MutableList<News> = ArrayList()

    /**
     * The last page requested by the view's scroll listener, which can be higher than mMaxPages.
     */
    private var mCurrentPage: Int = 1
    /**
     * Stays 1 until a response carries a parsable page-count header.
     */
    private var mMaxPages: Int = 1
    /**
     * Read from preferences when the presenter is constructed, then sent as the sort parameter of
     * every page request.
     */
    private var mCurrentNewsSorting: String = prefs.currentNewsSorting

    fun initNews() {
        view?.setNews(mNews)
    }

    /**
     * Both subscriptions use the same textChanges source: the first toggles the clear button on
     * every keystroke, and the second searches only after 100 ms of no typing.
     */
    fun initSearchObservable(editSearch: EditText) {
        val edittextObservable = RxTextView.textChanges(editSearch)
                .map { it -> it.toString() }
                .map { it -> it.trim() }

        edittextObservable.subscribe(object : BaseObserver<String>() {
            override fun onNext(query: String) {
                if (query.isNotEmpty()) view?.btnClearEditVisibility(View.VISIBLE)
                else view?.btnClearEditVisibility(View.GONE)
            }
        })

        // debounce emits on RxJava's computation scheduler by default, so observeOn is needed
        // before searchNews touches the view.
        edittextObservable
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>() {
                    override fun onNext(query: String) {
                        searchNews(query)
                    }
                })


    }

    /**
     * For example, with mMaxPages 2 a call with page 3 still stores 3 but sends no request.
     */
    fun onLoadMore(page: Int) {
        mCurrentPage = page
        if (page <= mMaxPages) {
            loadNews(page, false)
        }
    }

    /**
     * Resetting first empties the list, so the reload starts at page 1 and does not append to
     * results from the old order.
     */
    fun changeSorting(sorting: String) {
        resetScrollState()
        mCurrentNewsSorting = sorting
        loadNews(mCurrentPage, true)
        prefs.currentNewsSorting = mCurrentNewsSorting
    }

    private fun resetScrollState() {
        mCurrentPage = 1
        mMaxPages = 1
        mNews.clear()
        view?.resetScrollState()
    }

    fun onToFavoriteClicked(news: News?) {
        if (news == null) {
            view?.toast(R.string.something_wrong)
            return
        }

        // The liked flag is a string, so only the exact value "1" counts as liked and anything
        // else does nothing.
        if (news.isLiked != null && news.isLiked == "1") {

            // The item is removed and counted down before the server answers; unlikeNews puts it
            // back if the request fails.
            if (mNews.contains(news)) {
                mNews.remove(news)
            }

            news.isLiked = "0"
            news.likesCount--
            view?.notifyAdapterDataChanges()
            unlikeNews(news)
        }
    }

    fun onMoreClicked(news: News?) {
        if (news != null) {
            if (news.url != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(news.url))
                view?.startActivityIntent(browserIntent)
            }
            // A null isRead skips the request, as does a value of "1".
            if (news.isRead != null && news.isRead != "1") {
                readNews(news)
            }
        }
    }

    fun onShareClicked(news: News?) {
        if (news != null && !TextUtils.isEmpty(news.url)) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, news.url)
            view?.shareNews(shareIntent)
        }
    }

    /**
     * clearNews only takes effect when the response has at least one item, so an empty page never
     * wipes the list.
     */
    fun loadNews(page: Int = 1, showLoading: Boolean = true, clearNews: Boolean = false) {
        view?.showProgress(showLoading)
        val disposable = api.getFavoriteNews("isLiked, isRead", page, mCurrentNewsSorting)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<List<News>?>>() {
                override fun onNext(response: Response<List<News>?>) {
                    view?.showProgress(false)

                    if (response != null) {

                        val news = response.body()
                        // A null or empty body leaves mNews and the view unchanged, but the header
                        // is still read.
                        if (news != null && !news.isEmpty()) {
                            if (clearNews) {
                                mNews.clear()
                            }
                            mNews.addAll(news)

                            view?.setNews(mNews)
                        }

                        // Total page count comes from the pagination header
                        val headers = response.headers()
                        val maxPages = headers.get("X-Pagination-Page-Count")
                        // A missing header becomes the string "null", which fails to parse, so
                        // mMaxPages keeps its previous value.
                        try {
                            mMaxPages = Integer.parseInt(maxPages.toString())
                        } catch (e: Exception) {
                            Timber.d("Bad headers parsing %s", headers)
                        }

                        // This compares the stored mCurrentPage rather than the page argument; for
                        // example, page 2 of 2 hides the adapter's loading footer.
                        if (mCurrentPage >= mMaxPages) {
                            view?.setAdapterShowLoading(false)
                        } else {
                            view?.setAdapterShowLoading(true)
                        }
                        view?.notifyAdapterDataChanges()
                    }
                }

                // Both the full-screen progress and the adapter footer are turned off, so a failed
                // page does not leave a spinner showing.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.setAdapterShowLoading(false)
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            })
        // If the base class's mDisposable is null, the subscription still runs but is not tracked.
        mDisposable?.add(disposable as Disposable)
    }

    /**
     * The match is a case-insensitive substring test on text, and the query arrives already
     * trimmed. Items with null text never match, and an empty query shows the full list again.
     */
    private fun searchNews(query: String?) {
        val newArray = ArrayList<News>()
        if (query == null || query.isEmpty()) {
            view?.setNews(mNews)
        } else {
            for (news in mNews) {
                if (news.text != null) {
                    if (news.text!!.toLowerCase().contains(query.toLowerCase()))
                        newArray.add(news)
                }
            }
            view?.setNews(newArray)
        }
    }

    private fun unlikeNews(news: News) {
        val disposable = api.unlikeNews(news.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    // A non-2xx reply is sent to onError so the optimistic unlike is rolled back.
                    if (!response.isSuccessful) {
                        onError(IllegalStateException("HTTP " + response.code()))
                    }
                }

                // On failure the item is marked liked again, its like count restored and it is put back in the list.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                    news.isLiked = "1"
                    news.likesCount++
                    if (!mNews.contains(news)) {
                        mNews.add(news)
                    }
                    view?.notifyAdapterDataChanges()
                }
            })
        mDisposable?.add(disposable as Disposable)
    }

    private fun readNews(news: News) {
        val disposable = api.readNews(news.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void?>>() {
                // The read flag is set only after a successful reply, so a failed request leaves
                // it as "0".
                override fun onNext(response: Response<Void?>) {
                    if (!response.isSuccessful) {
                        onError(IllegalStateException("HTTP " + response.code()))
                        return
                    }
                    news.isRead = "1"
                    view?.notifyAdapterDataChanges()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                    news.isRead = "0"
                    view?.notifyAdapterDataChanges()
                }
            })
        mDisposable?.add(disposable as Disposable)
    }

    /**
     * The item stays in the list unless the server accepts the request; on error only a toast is
     * shown.
     */
    fun hideNews(news: News) {
        val disposable = api.hideNews(news.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<HideNewsResponse>() {
                override fun onNext(response: HideNewsResponse) {
                    mNews.remove(news)
                    view?.notifyAdapterDataChanges()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable as Disposable)
    }
}
