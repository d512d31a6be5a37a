/*
 * Shows a paged news list in a swipe-to-refresh RecyclerView and hands every user action to the
 * injected NewsPresenter, which calls back through the NewsView methods to fill the adapter,
 * toggle the loading row and spinner, and reset paging. onViewCreated sets up the swipe listener
 * and the recycler before asking the presenter for news, so the adapter exists when results
 * arrive. The options menu either opens a sorting dialog, whose choice goes to the presenter, or
 * pushes a favorites screen built from the class each subclass supplies.
 */
package com.telrivel.common.ui.news

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentNewsBinding
import com.telrivel.common.model.News
import com.telrivel.common.ui.favoritenews.FavoriteNewsFragmentAbs
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.viewBinding
import com.telrivel.common.view.EndlessRecyclerViewScrollListener
import javax.inject.Inject
import timber.log.Timber

abstract class NewsFragmentAbs :
    BaseMvpFragment<NewsView, NewsPresenter>(R.layout.fragment_news), NewsView {

    /**
     * Each concrete subclass picks which favorites screen the close menu item opens; it is handed
     * to FavoriteNewsFragmentAbs.newInstance.
     */
    abstract val favoriteNewsFragmentClass: Class<FavoriteNewsFragmentAbs>

    private val binding by viewBinding(FragmentNewsBinding::bind)
    /**
     * Stays null until initRecycler runs, and the view callbacks use safe calls, so presenter
     * callbacks that come earlier do nothing.
     */
    private var mAdapter: NewsAdapter? = null
    @Inject
    lateinit var mPresenter: NewsPresenter

    @Inject
    lateinit var prefs: SharedPrefersUtils

    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * The base class receives the injected instance, so injection has to finish before the base
     * class asks for the presenter.
     */
    override fun createPresenter(): NewsPresenter = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The fragment object and its fields survive configuration changes, but the view does not,
        // so onViewCreated builds a new adapter and calls initNews again each time.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.news_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipe()
        initRecycler()
        // Runs last so that news delivered through setNews lands in the adapter just attached.
        mPresenter.initNews()
    }

    @Suppress("DEPRECATION")
    private fun initRecycler() {
        binding.rvNews.setHasFixedSize(true)
        val manager = LinearLayoutManager(activity)
        binding.rvNews.layoutManager = manager
        val decoration = DividerItemDecoration(binding.rvNews.context, DividerItemDecoration.VERTICAL)
        binding.rvNews.addItemDecoration(decoration)
        mAdapter = NewsAdapter(false)
        mAdapter?.setOnItemClickListener(object : NewsAdapter.OnItemClickListener {
            override fun onToFavoriteClick(news: News) {
                mPresenter.onToFavoriteClicked(news)
            }

            override fun onMoreClick(news: News) {
                mPresenter.onMoreClicked(news)
            }

            override fun onShareClick(news: News) {
                mPresenter.onShareClicked(news)
            }

            // A null item is ignored; otherwise only the Yes button hides the news, and the null
            // negative listener means Cancel just closes the alert.
            override fun onDelete(news: News?) {
                if (news != null) {
                    BaseUtils.showMessageAlertYesNo(
                        activity,
                        R.string.delete_news_question,
                        R.string.yes,
                        R.string.cancel,
                        true,
                        { _, _ -> mPresenter.hideNews(news) },
                        null
                    )
                }
            }
        })
        binding.rvNews.adapter = mAdapter
        // The listener tracks scrolling through the same layout manager as the list and passes a
        // page number that the presenter uses to fetch the next batch.
        scrollListener = object : EndlessRecyclerViewScrollListener(manager, 1) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                mPresenter.onLoadMore(page)
            }
        }
        binding.rvNews.addOnScrollListener(scrollListener!!)

    }

    @Suppress("DEPRECATION")
    private fun initSwipe() {
        // Context.getColor is used from API 23 when the fragment is attached; otherwise it falls
        // back to the deprecated Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.swiperefresh.setColorSchemeColors(
                activity?.getColor(R.color.colorAccent) ?: resources.getColor(R.color.colorAccent)
            )
        } else {
            binding.swiperefresh.setColorSchemeColors(
                resources.getColor(R.color.colorAccent)
            )
        }
        binding.swiperefresh.setOnRefreshListener(OnRefreshListener { mPresenter.swipeRefresh() })
    }

    /**
     * The dialog starts from the sorting stored in prefs; if newInstance returns null, no listener
     * is set and nothing is shown.
     */
    private fun showNewsSortingDialog() {
        val dialog: SortingNewsDialog? = SortingNewsDialog.newInstance(
            prefs.getCurrentNewsSorting()
        )
        if (dialog != null) {
            dialog.setListener(object :
                SortingNewsDialog.NewsSortingSelectedListener {
                // The new sorting string goes to the presenter, which decides how to reload.
                override fun onOk(sorting: String) {
                    mPresenter.changeSorting(sorting)
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
        }
        activity?.let {
            val fm = it.supportFragmentManager
            fm?.let {
                dialog?.show(fm, "sort_news_dialog")
            }
        }
    }

    override fun notifyAdapterDataChanges() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun setNews(news: List<News>) {
        mAdapter?.setData(news)
    }

    /**
     * Clears the endless listener's page tracking so later loads start from the first page again,
     * then redraws the whole list.
     */
    override fun resetScrollState() {
        scrollListener?.resetState()
        mAdapter?.notifyDataSetChanged()
    }

    override fun setAdapterShowLoading(show: Boolean) {
        mAdapter?.setShowLoading(show)
    }

    override fun startActivityIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun setSwipeRefreshRefreshing(isRefreshing: Boolean) {
        binding.swiperefresh.isRefreshing = isRefreshing
    }

    override fun shareNews(intent: Intent) {
        // Wraps the presenter's share intent in a system chooser titled with the share_via string.
        val chooser = Intent.createChooser(intent, resources.getString(R.string.share_via))
        startActivityIntent(chooser)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_news, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The item is reported as handled even when there is no backstack and nothing is pushed.
        if (id == R.id.action_close) {
            val mBackstack = mAppActivity.mBackstack
            if (mBackstack != null) {
                mBackstack.push(FavoriteNewsFragmentAbs.newInstance(favoriteNewsFragmentClass))
            }
            return true
        } else if (id == R.id.action_sort) {
            showNewsSortingDialog()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Builds the subclass through its public no-argument constructor; any failure, such as a
         * missing constructor or an abstract class, is logged and yields null, so callers must
         * check the result.
         */
        fun <T : NewsFragmentAbs> newInstance(clazz: Class<T>): T? {
            var abs: T? = null
            try {
                abs = clazz.getConstructor().newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return abs
        }
    }
}
