/*
 * Shows paged inspiration messages in a recycler with pull-to-refresh. The presenter owns the data
 * and drives this view through setInspirationMessages, notifyAdapterDataChanges,
 * setAdapterShowLoading and setSwipeRefreshRefreshing. Row clicks either go to the presenter or
 * push the subclass's detail fragment onto the activity backstack. Scrolling near the end asks the
 * presenter for the next page, and resetScrollState rewinds that paging listener. The fragment
 * instance is retained, while onViewCreated rebuilds the adapter and listener before calling
 * initInspirationMessages.
 */
package com.telrivel.common.ui.inspiration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.model.InspirationMessage
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.view.EndlessRecyclerViewScrollListener
import javax.inject.Inject
import timber.log.Timber

/**
 * The paged list of inspirations: like, hide after a confirm, share the image, pull to refresh.
 * A message opens full screen in the subclass's InspirationFragmentAbs.
 */
abstract class InspirationMessagesFragmentAbs :
    BaseMvpFragment<InspirationMessagesView, InspirationMessagesPresenter>(R.layout.fragment_inspiration_messages),
    InspirationMessagesView {

    /**
     * Detail fragment class the subclass supplies; it is passed with the clicked message to
     * InspirationFragmentAbs.newInstance.
     */
    abstract val inspirationFragmentClass: Class<InspirationFragmentAbs>

    @Inject
    lateinit var mPresenter: InspirationMessagesPresenter

    @Inject
    lateinit var prefs: SharedPrefersUtils

    /**
     * Recreated in every onViewCreated, so it only holds data the presenter sets after that.
     */
    private var mAdapter: InspirationMessagesAdapter? = null
    /**
     * Kept so resetScrollState can call resetState on it.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    override fun createPresenter(): InspirationMessagesPresenter = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the instance is retained, the injected presenter outlives configuration changes;
        // the views and adapter are still rebuilt in onViewCreated.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.inspiration_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh = view.findViewById(R.id.swiperefresh)
        swipeRefresh?.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        swipeRefresh?.setOnRefreshListener { mPresenter.swipeRefresh() }
        initRecycler(view.findViewById(R.id.rv_messages))
        // After initRecycler, so the messages already loaded reach the new adapter.
        mPresenter.initInspirationMessages()
    }

    private fun initRecycler(recycler: RecyclerView) {
        val manager = LinearLayoutManager(activity)
        recycler.layoutManager = manager
        mAdapter = InspirationMessagesAdapter()
        mAdapter?.setOnItemClickListener(object : InspirationMessagesAdapter.OnItemClickListener {
            // Pushes only when the activity has a backstack; without one the click does nothing.
            override fun onMessageClicked(message: InspirationMessage) {
                mAppActivity.mBackstack?.push(
                    InspirationFragmentAbs.newInstance(inspirationFragmentClass, message)
                )
            }

            override fun onDeleteClicked(message: InspirationMessage) {
                // Hidden only when the user confirms.
                BaseUtils.showMessageAlertYesNo(
                    activity,
                    R.string.delete_inspiration_question,
                    R.string.yes,
                    R.string.cancel,
                    true,
                    { _, _ -> mPresenter.hideInspiration(message) },
                    null
                )
            }

            override fun onLikeClicked(message: InspirationMessage) {
                mPresenter.onToFavoriteClicked(message)
            }

            override fun onShareClicked(message: InspirationMessage) {
                mPresenter.onShareMessageClicked(message)
            }
        })
        recycler.adapter = mAdapter
        // onLoadMore hands the page number from the listener straight to the presenter.
        scrollListener = object : EndlessRecyclerViewScrollListener(manager, 1) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                mPresenter.onLoadMore(page)
            }
        }
        // The !! cannot fail, because scrollListener was assigned just above.
        recycler.addOnScrollListener(scrollListener!!)
    }

    override fun setInspirationMessages(inspirations: List<InspirationMessage>) {
        mAdapter?.setData(inspirations)
    }

    override fun shareImage(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        // Any image MIME type, with the URI as the stream and a read grant so the chosen app can
        // open it.
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser lets the user pick the sharing app each time.
        startActivity(Intent.createChooser(intent, resources.getString(R.string.share_via)))
    }

    override fun notifyAdapterDataChanges() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun setSwipeRefreshRefreshing(isRefreshing: Boolean) {
        swipeRefresh?.isRefreshing = isRefreshing
    }

    /** Clears the endless-scroll paging state so loading starts again from the first page. */
    override fun resetScrollState() {
        scrollListener?.resetState()
        // Redraws the rows as well, since resetting the listener alone changes no row.
        mAdapter?.notifyDataSetChanged()
    }

    override fun setAdapterShowLoading(show: Boolean) {
        mAdapter?.setShowLoading(show)
    }

    /**
     * Unlike HomeFragmentAbs.newInstance, this sets no arguments Bundle, so the fragment's
     * arguments stay null.
     */
    companion object {
        /**
         * Needs a public no-argument constructor on clazz. Any reflection failure is logged and
         * yields null rather than throwing.
         */
        fun <T : InspirationMessagesFragmentAbs> newInstance(clazz: Class<T>): T? {
            var fragment: T? = null
            try {
                fragment = clazz.getConstructor().newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }
}
