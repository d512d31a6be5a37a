/*
 * Shows a searchable, sortable, paged list of favourite news and forwards every user action to an
 * injected presenter, which answers through the view callbacks below. onViewCreated builds the
 * recycler and click listeners before the presenter starts watching the search field and loading.
 * That way the adapter and scroll listener already exist when setNews, setAdapterShowLoading or
 * resetScrollState reach them. The class is abstract, and concrete subclasses come from the
 * reflective companion factory. Because the instance is retained, the adapter, scroll listener and
 * presenter outlive view recreation, while the binding follows the current view.
 */
package com.telrivel.common.ui.favoritenews

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentNewsFavoriteBinding
import com.telrivel.common.model.News
import com.telrivel.common.ui.news.NewsAdapter
import com.telrivel.common.ui.news.SortingNewsDialog
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.viewBinding
import com.telrivel.common.view.EndlessRecyclerViewScrollListener
import com.rensazo.utils.hideSoftKeyboard
import javax.inject.Inject
import timber.log.Timber

@Suppress("UNCHECKED_CAST", "TooManyFunctions")
abstract class FavoriteNewsFragmentAbs :
    BaseMvpFragment<FavoriteNewsView, FavoriteNewsPresenter>(R.layout.fragment_news_favorite),
    FavoriteNewsView {

        companion object {
            /**
             * Builds the subclass through its public no-argument constructor; any reflection
             * failure, such as a missing or inaccessible constructor, is logged and yields null
             * instead of throwing.
             */
            fun <T : FavoriteNewsFragmentAbs> newInstance(clazz: Class<T>): T? {
                var fragment: FavoriteNewsFragmentAbs? = null
                try {
                    val constructor = clazz.getConstructor()
                    if (constructor != null) {
                        fragment = constructor.newInstance()
                    }
                } catch (e: Exception) {
                    Timber.e("newInstance not implemented $e")
                }
                return fragment as T?
            }
        }

    /**
     * Bound lazily to the view inflated from the layout passed to the base constructor, so it is
     * only usable while that view exists.
     */
    private val binding: FragmentNewsFavoriteBinding by viewBinding(FragmentNewsFavoriteBinding::bind)

    private var mAdapter: NewsAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    @Inject
    lateinit var mPresenter: FavoriteNewsPresenter

    /**
     * Returns the lateinit field, so injection must finish before the base class asks for the
     * presenter, or the access throws.
     */
    override fun createPresenter(): FavoriteNewsPresenter {
        return mPresenter
    }

    @Inject
    lateinit var prefs: SharedPrefersUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Keeps this fragment object across configuration changes, so the fields here survive
        // while the view is rebuilt and initRecycler runs again.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.favorite_news_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initClickListeners()
        mPresenter.initSearchObservable(binding.editSearch)
        mPresenter.initNews()
        // A retained presenter already holds the list, so page one replaces it.
        mPresenter.loadNews(clearNews = true)
    }

    private fun initClickListeners() {
        binding.apply {
            ivEditClear.setOnClickListener { editSearch.setText("") }
        }
    }

    private fun initRecycler() {
        binding.apply {
            rvNews.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity)
            rvNews.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(rvNews.context, RecyclerView.VERTICAL)
            rvNews.addItemDecoration(dividerItemDecoration)
            // Constructs the adapter with the flag off and routes each row action to the
            // presenter.
            mAdapter = NewsAdapter(false).apply {
                setOnItemClickListener(object : NewsAdapter.OnItemClickListener {
                    override fun onToFavoriteClick(news: News) {
                        mPresenter.onToFavoriteClicked(news)
                    }

                    override fun onMoreClick(news: News) {
                        mPresenter.onMoreClicked(news)
                    }

                    override fun onShareClick(news: News) {
                        mPresenter.onShareClicked(news)
                    }

                    // A null item is ignored; the presenter hides the item only after the user
                    // accepts the confirmation alert, and the cancel button does nothing.
                    override fun onDelete(news: News?) {
                        news?.let {
                            BaseUtils.showMessageAlertYesNo(activity, R.string.delete_news_question, R.string.yes,
                                R.string.cancel, true, { _, _ ->
                                    mPresenter.hideNews(news)
                                }, null)
                        }
                    }
                })
            }
            rvNews.adapter = mAdapter
            // Each time the listener decides more rows are needed, it passes its page number to
            // the presenter; resetScrollState later clears this listener's state.
            scrollListener = object : EndlessRecyclerViewScrollListener(
                layoutManager, 1) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    mPresenter.onLoadMore(page)
                }
            }
            rvNews.addOnScrollListener(scrollListener!!)
        }
    }

    private fun showNewsSortingDialog() {
        // The dialog opens on the sorting stored in preferences; OK hands the chosen value to the
        // presenter, while cancel only dismisses.
        val dialog = SortingNewsDialog.newInstance(prefs.getCurrentNewsSorting())
        dialog?.setListener(object : SortingNewsDialog.NewsSortingSelectedListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onOk(sorting: String) {
                mPresenter.changeSorting(sorting)
            }
        })
        activity?.supportFragmentManager?.let {
            dialog?.show(it, "sort_news_dialog")
        }
    }

    override fun notifyAdapterDataChanges() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun setNews(news: List<News>) {
        mAdapter?.run {
            setData(news)
        }
    }

    /**
     * Clearing the listener's state lets paging start over after the list is replaced, and the
     * full redraw shows whatever the adapter now holds.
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

    override fun shareNews(intent: Intent) {
        val title = resources.getString(R.string.share_via)
        val chooser = Intent.createChooser(intent, title)
        startActivityIntent(chooser)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, chosen by the presenter.
     */
    override fun btnClearEditVisibility(visibility: Int) {
        binding.ivEditClear.visibility = visibility
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_favorite_news, menu)
    }

    /**
     * Returns true for the two handled items and false otherwise, so other handlers still see
     * unknown menu items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_close -> {
                view?.hideSoftKeyboard()
                // onBackPressed returns Unit, so the backstack pop only runs when the fragment has
                // no activity.
                activity?.onBackPressed() ?: mAppActivity.mBackstack?.pop()
                true
            }
            R.id.action_sort -> {
                showNewsSortingDialog()
                true
            }
            else -> {
                false
            }
        }
}
