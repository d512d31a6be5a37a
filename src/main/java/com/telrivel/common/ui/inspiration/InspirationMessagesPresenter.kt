/*
 * Backs a paged, swipe-refreshable list of inspiration messages. It fetches pages from CommonApi,
 * appends them to an in-memory list it owns and hands that list to the attached view. A pagination
 * header decides whether the adapter keeps its loading footer. Like and unlike change the item and
 * redraw before the request, and revert both if the request fails. Hiding removes an item only
 * after the server confirms it, and sharing downloads the image with Glide, saves it to public
 * storage and passes the Uri to the view. Rx results are observed on the main thread and their
 * subscriptions go into mDisposable.
 */
package com.telrivel.common.ui.inspiration

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.InspirationMessage
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.HideResponse
import com.telrivel.common.network.entity.LikeNewsRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.saveImageInPublicStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class InspirationMessagesPresenter @Inject constructor(
    private val context: Context,
    private val prefs: SharedPrefersUtils,
    private val api: CommonApi,
    private val permissionRequestUtils: PermissionRequestUtils
) : BaseRxPresenter<InspirationMessagesView>() {


    /**
     * The Glide listener callbacks below never call the view directly; they post their view
     * updates through this handler onto the main looper.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Read once from prefs in init and sent as patientId in like requests.
     */
    private var mUserId:Long = 0
    /**
     * Cache owned by the presenter; this same list object is passed to setInspirationMessages each
     * time, and clears, appends and removals happen here before the view is notified.
     */
    private val mInspirations = mutableListOf<InspirationMessage>()
    /**
     * Last page asked for; onLoadMore records it and the footer check in loadInspirations compares
     * it with mMaxPages.
     */
    private var mCurrentPage = 1
    /**
     * Page count from the last readable X-Pagination-Page-Count header; starts at 1 and returns to
     * 1 on swipe refresh.
     */
    private var mMaxPages = 1
    /**
     * Guards the first-attach load so later attaches do not fetch page 1 again.
     */
    private var isInitMessages = true

    /**
     * Runs at construction, before any view attaches: caches the user id and sends
     * readAllInspirations.
     */
    init {
        mUserId = prefs.getUserId()
        readAll()
    }

    override fun attachView(view: InspirationMessagesView) {
        super.attachView(view)
        // Only the first attach loads page 1 with the full progress indicator; afterwards the
        // cached list can be pushed with initInspirationMessages.
        if(isInitMessages) {
            loadInspirations()
            isInitMessages = false
        }
    }

    /**
     * Re-sends the cached list to the view without any network call.
     */
    fun initInspirationMessages() {
        getView()?.setInspirationMessages(mInspirations)
    }

    /**
     * mCurrentPage is recorded even past the last page, and then no request is sent: with
     * mMaxPages 3, page 4 sets mCurrentPage to 4 and loads nothing.
     */
    fun onLoadMore(page: Int) {
        mCurrentPage = page
        if (page <= mMaxPages) {
            loadInspirations(page, false, false)
        }
    }

    /**
     * Resets paging to page 1 and empties the cache, then reloads page 1 without the blocking
     * progress; clearNews true also clears the list in onNext before appending.
     */
    fun swipeRefresh() {
        resetScrollState()
        loadInspirations(mCurrentPage, false, true)
    }

    private fun resetScrollState() {
        mCurrentPage = 1
        mMaxPages = 1
        mInspirations.clear()
        getView()?.resetScrollState()
    }

    /**
     * Optimistic toggle: flag and count change and the view redraws before the request, and the
     * like and unlike error handlers undo it. A like on 0 shows 1, and a failed request brings it
     * back to 0.
     */
    fun onToFavoriteClicked(inspiration: InspirationMessage?) {
        if (inspiration == null) {
            return
        }
        if(inspiration.isLiked) {
            inspiration.isLiked = false
            inspiration.likesCount -= 1
            getView()?.notifyAdapterDataChanges()
            unlikeInspiration(inspiration!!)
        } else {
            inspiration.likesCount += 1
            inspiration.isLiked = true
            getView()?.notifyAdapterDataChanges()
            likeInspiration(inspiration)
        }
    }

    private fun loadInspirations(
        page: Int = 1,
        showLoading: Boolean = true,
        clearNews: Boolean = false
    ) {
        getView()?.showProgress(showLoading)
        // Pages are 1-based: the first load and a swipe refresh both request page 1.
        val o = (api.getInspirations(page))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<List<InspirationMessage>>>() {
                override fun onNext(response: Response<List<InspirationMessage>>?) {
                    // Both indicators are cleared on any delivered response, whichever caller
                    // started the load.
                    getView()?.showProgress(false)
                    getView()?.setSwipeRefreshRefreshing(false)
                    if (response != null) {
                        val responseBody = response.body()

                        // A null or empty body leaves the cached list untouched, so clearNews only
                        // takes effect when the page has items.
                        if (!responseBody.isNullOrEmpty()) {
                            if (clearNews) {
                                mInspirations.clear()
                            }
                            mInspirations.addAll(responseBody)
                            getView()?.setInspirationMessages(mInspirations)
                        }

                        val headers = response.headers()
                        // A missing header gives null, which toString turns into the text null, so
                        // toInt throws and mMaxPages keeps its previous value; a header of 5 sets
                        // it to 5.
                        try {
                            val pageCount = headers["X-Pagination-Page-Count"]
                            mMaxPages = pageCount.toString().toInt()
                        } catch (e: Exception) {
                            Timber.d("Bad headers parsing %s", headers)
                        }

                        // The footer loader stays while pages remain: mCurrentPage 2 with
                        // mMaxPages 5 shows it, 5 with 5 hides it.
                        if(mCurrentPage >= mMaxPages) {
                            getView()?.setAdapterShowLoading(false)
                        } else {
                            getView()?.setAdapterShowLoading(true)
                        }
                        getView()?.notifyAdapterDataChanges()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView()?.showProgress(false)
                    getView()?.setAdapterShowLoading(false)
                    getView()?.setSwipeRefreshRefreshing(false)
                    // An error without a message falls back to the connectivity string; otherwise
                    // the exception text is shown as is.
                    if (e.message.isNullOrEmpty()) {
                        getView()?.toast(R.string.check_internet_connection)
                    } else {
                        getView()?.toast(e.message)
                    }

                }
            })
        mDisposable?.add(o)
    }

    /**
     * Without an id no request is made.
     */
    private fun likeInspiration(inspiration: InspirationMessage) {
        if (inspiration.id == null) {
            return
        }
        val request = LikeNewsRequest()
        request.newsId = inspiration.id!!
        request.patientId = mUserId
        val o = (api.likeNews(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                // Non-2xx replies are routed into onError so they roll back exactly like transport
                // failures.
                override fun onNext(response: Response<Void>) {
                    if (!response.isSuccessful) {
                        onError(IllegalStateException("HTTP " + response.code()))
                    }
                }

                // Reverses the optimistic like: flag back to false and the count down by one.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView()?.toast(R.string.check_internet_connection)
                    inspiration.isLiked = false
                    inspiration.likesCount -= 1
                    getView()?.notifyAdapterDataChanges()
                }
            })
        mDisposable?.add(o)
    }

    private fun unlikeInspiration(inspiration: InspirationMessage) {
        if (inspiration.id == null) {
            return
        }
        val o = (api.unlikeInspiration(inspiration.id!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    if (!response.isSuccessful) {
                        onError(IllegalStateException("HTTP " + response.code()))
                    }
                }

                // Reverses the optimistic unlike: flag back to true and the count up by one.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView()?.toast(R.string.check_internet_connection)
                    inspiration.isLiked = true
                    inspiration.likesCount += 1
                    getView()?.notifyAdapterDataChanges()
                }
            })
        mDisposable?.add(o)
    }

    /**
     * Fire-and-forget: the empty BaseObserver subclass leaves results and errors to BaseObserver's
     * own handling.
     */
    private fun readAll() {
        val o = api.readAllInspirations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Any>() {})
        mDisposable?.add(o)
    }

    fun hideInspiration(inspiration: InspirationMessage) {
        if(inspiration.id == null) {
            return
        }
        val o = api.hideInspiration(inspiration.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<HideResponse>() {
                // The item leaves the cache only when the server reports it hidden; the adapter is
                // refreshed either way.
                override fun onNext(response: HideResponse) {
                    if (response.hidden) {
                        mInspirations.remove(inspiration)
                    }
                    getView()?.notifyAdapterDataChanges()

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getView()?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(o)
    }

    fun onShareMessageClicked(inspirationMessage: InspirationMessage) {
        // From API 29 no write-storage permission is requested; on older versions saving waits for
        // the grant, and a denial does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveAndShareInspirationMessageImage(inspirationMessage)
        } else {
            permissionRequestUtils.requestWriteStoragePermission(object :
                PermissionRequestUtils.OnPermissionsGranted {
                override fun onGranted() {
                    saveAndShareInspirationMessageImage(inspirationMessage)
                }

                override fun onDenied() {

                }

            })
        }
    }

    private fun saveAndShareInspirationMessageImage(inspirationMessage: InspirationMessage) {
        // Returns without loading if no view is attached or either URL part is null; the URL is
        // the base, a slash, then the path.
        ifViewAttached { v ->
            val imageUrl = (inspirationMessage.imageBaseUrl?: return@ifViewAttached) +
                    "/" +
                    (inspirationMessage.imagePath?: return@ifViewAttached)
            // The path is URL-encoded into one file name, so slashes become %2F: a/b.png becomes
            // a%2Fb.png.
            val fileName = URLEncoder.encode(inspirationMessage.imagePath, StandardCharsets.UTF_8.toString())
            v.showProgress(true)
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only the progress indicator is cleared on failure, with no message;
                        // returning false lets Glide also notify its target.
                        mainThreadHandler.post {
                            v.showProgress(false)
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The view supplies the path argument handed to saveImageInPublicStorage.
                        val imagePath = v.getFileProviderPath()
                        // Saved on the loading thread; only the UI update goes to the main thread
                        val uri = saveImageInPublicStorage(
                            context,
                            resource,
                            imagePath,
                            fileName
                        )
                        // A null Uri means saving failed; only a non-null Uri is handed to the
                        // view for sharing.
                        mainThreadHandler.post {
                            v.showProgress(false)
                            if (uri != null) {
                                v.shareImage(uri)
                            } else {
                                Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show()
                            }
                        }

                        return false
                    }
                })
                .submit()
        }
    }
}
