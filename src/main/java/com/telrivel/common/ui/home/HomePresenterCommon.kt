/*
 * Drives a home screen presenter that loads today's data, restores and sends a stress level, and
 * finds weather for the user's location. When a view attaches, it reads the current user, restores
 * today's saved stress level, requests today's data and starts the weather lookup. Stress slider
 * changes are debounced: each change replaces a worker thread that sleeps two seconds and then
 * hands the value to a main-thread Handler, which sends it to the server. The weather lookup goes
 * from the permission check to the last known location, then to saved coordinates, then to live
 * location updates or a GPS prompt; each result ends in a weather request whose result is cached
 * in mWeather. Every Rx subscription is added to mDisposable, and subclasses supply
 * sendStressEvent.
 */
package com.telrivel.common.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.BaseDao
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.CommonWeather
import com.telrivel.common.model.Coordinates
import com.telrivel.common.model.Medication
import com.telrivel.common.model.Note
import com.telrivel.common.model.StressLevel
import com.telrivel.common.model.Today
import com.telrivel.common.model.UserCoordinates
import com.telrivel.common.model.UserProfile
import com.telrivel.common.model.WeatherTab
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.StressLevelRequest
import com.telrivel.common.network.weather.TimelineWeather
import com.telrivel.common.network.weather.VisualCrossingApi
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.LocationHelper
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.insightsBannerFrequency
import com.telrivel.common.utils.lastStressLevel
import com.telrivel.common.utils.lastStressLevelMillis
import com.telrivel.common.utils.dateToStringFormat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import java.util.Date
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Subclasses implement sendStressEvent, which runs before every stress-level request, whether or
 * not the request succeeds.
 */
abstract class HomePresenterCommon(
    private val context: Context,
    private val dao: UserDao,
    private val api: CommonApi,
    private val visualCrossingApi: VisualCrossingApi,
    private val locationProvider: FusedLocationProviderClient,
    private val permissionUtils: PermissionRequestUtils,
    private val prefs: SharedPrefersUtils
) : BaseRxPresenter<HomeViewCommon>() {

    /**
     * Created on the first onStressChanged call with the no-argument Handler constructor, so it is
     * bound to the looper of the thread making that call.
     */
    private var mHandlerStress: Handler? = null
    /**
     * Holds the newest debounce thread; a delayed send is delivered only while its thread is still
     * stored here.
     */
    private var mThreadStress: ThreadStress? = null
    protected var mUser: UserProfile? = null
    /**
     * Set only by a non-null weather response, so initWeather and onOpenWeatherDetailsScreen see
     * null until the first weather request succeeds.
     */
    protected var mWeather: CommonWeather? = null
    abstract fun sendStressEvent()

    /**
     * mUser is read before getWeather starts, so a later weather response can stamp the user id;
     * checkStress runs after super.attachView so that view is available to it.
     */
    override fun attachView(view: HomeViewCommon) {
        super.attachView(view)
        mUser = dao.getCurrentUser()
        checkStress()
        initToday()
        getWeather()
    }

    /**
     * Pushes the cached weather again without a network request, and does nothing before the first
     * successful fetch.
     */
    fun initWeather() {
        if (mWeather != null) {
            ifViewAttached {
                it.initWeatherView(mWeather)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initToday() {
        ifViewAttached {
            it.showProgress(true)
        }
        // Progress is shown before the request and hidden on both success and error.
        val disposable = api.today
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribeWith(object : BaseObserver<Today?>() {
                override fun onNext(t: Today?) {
                    view?.showProgress(false)
                    view?.initTodayView(t)
                    // If the response or its bannerLargeFrequency is null, 4 is stored.
                    prefs.insightsBannerFrequency =
                        t?.bannerLargeFrequency ?: 4
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * Joins the given pills with stored Medication entities on medicationId and returns only the
     * matches whose count is above zero, copying id, name and preventive onto the passed objects.
     * For example, a pill with medicationId 7 and count 2 is returned when the box holds id 7, but
     * count 0 or null drops it. A null input or an empty box gives an empty list.
     */
    fun completeMedications(medications: List<Medication>?): MutableList<Medication> {
        if (medications == null) {
            return mutableListOf()
        }

        val pillsList = mutableListOf<Medication>()

        val collection: MutableList<Medication>? =
            (dao as BaseDao).boxStore.boxFor(Medication::class.java)?.all

        Timber.d("Getting collection $collection")

        Observable.just(collection)

        if (!collection.isNullOrEmpty()) {
            medications.forEach { pill ->
                collection.forEach { medicationCollection ->
                    if (pill.medicationId == medicationCollection.id) {
                        // only medications with a positive count are shown
                        val count = pill.count
                        if (null != count && count > 0) {
                            pill.id = medicationCollection.id
                            pill.name = medicationCollection.name
                            pill.preventive = medicationCollection.preventive
                            pillsList.add(pill)
                        }
                    }
                }
            }
        }

        return pillsList
    }

    fun getNotesForToday() {
        // From and to are both today's date, so the indicator is true only when at least one note
        // exists for today.
        val disposable =
            api.getNotes(dateToStringFormat(DateTime()), dateToStringFormat(DateTime()))
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeWith(object : BaseObserver<List<Note>>() {
                    override fun onNext(result: List<Note>) {
                        super.onNext(result)

                        ifViewAttached {
                            it.initNotesIndicate(result.isNotEmpty())
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        ifViewAttached {
                            it.toast(R.string.check_internet_connection)
                        }
                    }
                })
        mDisposable?.add(disposable)
    }

    /**
     * The saved level is restored only when the stored timestamp falls on today's date.
     */
    private fun checkStress() {
        val lastStressDate =
            DateTime(prefs.lastStressLevelMillis)
        val now = DateTime.now()
        // The comparison uses year and day-of-year in the default time zone, so a level saved at
        // 23:50 yesterday is not restored at 00:10 today.
        if (lastStressDate.year == now.year && lastStressDate.dayOfYear == now.dayOfYear) {
            view?.updateStressSeekProgress(prefs.lastStressLevel)
        }
    }

    fun sendStressLevel(levelStress: Int) {
        // The request carries the level and a string form of the current time.
        val response = BaseUtils.getStringDateResponse(DateTime.now())
        val request = StressLevelRequest(levelStress, response)
        sendStressEvent()
        val disposable = api.sendStressLevel(request)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribeWith(object : BaseObserver<StressLevel?>() {
                override fun onNext(t: StressLevel?) {
                    // The level and the time are saved only when the response has countStress, and
                    // checkStress reads them on the next attach; the view is updated even for a
                    // null response.
                    if (t?.countStress != null) {
                        prefs.lastStressLevel = levelStress

                        prefs.lastStressLevelMillis = Date().time

                    }
                    view?.initStressLevelView(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    fun clearStress() {
        val disposable = api.clearStressLevel()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribeWith(object : BaseObserver<StressLevel?>() {
                override fun onNext(t: StressLevel?) {
                    // Clearing saves level 0 with the current time, so a reattach later today
                    // restores 0.
                    if (t != null) {
                        prefs.lastStressLevel = 0

                        prefs.lastStressLevelMillis = Date().time

                        view?.clearStressView()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.toast(R.string.check_internet_connection)
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * Ignores the coordinate-update result, so a successful update has no effect on the view.
     */
    private inner class UserCoordinatesObserver : BaseObserver<UserProfile?>() {
        override fun onNext(result: UserProfile?) {
            super.onNext(result)
        }
    }

    fun onOpenWeatherDetailsScreen(tab: WeatherTab) {
        ifViewAttached {
            it.onWeatherDetailsClicked(mWeather, tab)
        }
    }

    /**
     * Each call drops pending handler messages and interrupts the previous thread, so only the
     * last value in a burst is sent. For example, 3 at 0 s and 5 at 1 s send only 5, at about 3 s.
     */
    fun onStressChanged(stress: Int) {
        if (mHandlerStress == null) {
            mHandlerStress = HandlerStress()
        } else {
            mHandlerStress?.removeCallbacksAndMessages(null)
        }
        stopStressThread()
        mThreadStress = ThreadStress(stress)
        mThreadStress?.start()
    }

    private inner class HandlerStress : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Timber.d("Stress: %s", msg.obj)
            // Only messages with this code and an Int payload start a send.
            if (msg.what == HANDLER_WHAT_SEND_STRESS && msg.obj != null && msg.obj is Int) {
                sendStressLevel(msg.obj as Int)
            }
        }
    }

    /**
     * If interrupted during sleep, the thread throws InterruptedException, which is caught and
     * logged, so nothing is sent.
     */
    private inner class ThreadStress(val stress: Int) : Thread() {
        override fun run() {
            super.run()
            try {
                // Catches an interrupt that arrives before the sleep starts; Thread.interrupted
                // also clears the flag.
                if (Thread.interrupted()) {
                    return
                }
                sleep(2000)
                // The handler is read after the sleep, and the thread exits without sending if
                // there is none.
                val handler = mHandlerStress ?: return
                val msg = handler.obtainMessage(HANDLER_WHAT_SEND_STRESS, stress)
                // Sent from the handler's thread only while this thread is still the current one.
                handler.post {
                    // Runs on the handler's thread and drops the value if onStressChanged replaced
                    // this thread after its sleep ended but before this block ran.
                    if (mThreadStress === this@ThreadStress) {
                        handler.sendMessage(msg)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun handleGpsTurnOnRequestIntentResult(resultCode: Int, requestCode: Int) {
        // Only request code 56 is handled, and all other codes are ignored.
        if (requestCode == 56) {
            if (resultCode == Activity.RESULT_OK) {
                locationProvider
                    .lastLocation
                    .addOnSuccessListener { location ->
                        Timber.d("Location income\t%s", location)
                        // The last location can be null right after GPS is turned on; live updates
                        // then supply it. Unlike the update path, this branch does not send the
                        // coordinates to the server.
                        if (location != null) {
                            // save user's location in preferences and get current weather
                            prefs.setCoordinates(location)
                            getCurrentWeather(location)

                        } else {
                            handleUpdateLocation()
                        }
                    }
            } else {
                ifViewAttached {
                    it.showToast("Cant show weather for current location")
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun handleUpdateLocation() {
        Timber.d("Start to update location")
        // Each delivered batch saves the location, sends it and fetches weather, with callbacks on
        // the calling thread's looper.
        locationProvider.requestLocationUpdates(
            LocationHelper.getLocationRequest()!!,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    Timber.d("Request update location\t%s", locationResult.lastLocation)

                    // Only the first location in the batch is used.
                    updateCurrentUserCoordinatesAndRequestWeather(locationResult.locations.first())
                    super.onLocationResult(locationResult)
                }

                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    if (!locationAvailability.isLocationAvailable) {
                        Timber.d("Request update location failure, cause now available")
                        ifViewAttached {
                            it.showToast("Cant find weather for current location")
                        }
                    }
                    super.onLocationAvailability(locationAvailability)
                }
            }, Looper.myLooper()
        )
    }

    private fun updateCurrentUserCoordinatesAndRequestWeather(location: Location) {
        // save user's location in preferences and get current weather
        prefs.setCoordinates(location)
        sendUserCoordinates(location)
        getCurrentWeather(location)
    }

    /**
     * When a location arrives, weather is requested for it and then again for the saved
     * coordinates, so one callback can start two weather requests.
     */
    private fun handleSuccessLocationListener(location: Location?) {
        if (location != null) {
            // save user's location in preferences and get current weather
            updateCurrentUserCoordinatesAndRequestWeather(location)
        }

        prefs.getCoordinates()?.run {
            getCurrentWeather(this)
        }

        // Only when there is neither a fresh nor a saved location does it start live updates, or
        // ask the view to prompt for GPS if location services are off.
        if (location == null && prefs.getCoordinates() == null) {
            if (LocationHelper.isLocationEnabled(context)) {
                handleUpdateLocation()
            } else {
                ifViewAttached {
                    it.requestTurnOnGps()
                }
            }
        }
    }

    fun requestTurnOnGps(activity: Activity) {
        LocationHelper.requestTurnOnGps(activity)
    }

    @SuppressLint("MissingPermission")
    private fun handleFailureLocationListener(e: Throwable) {
        // On failure, only saved coordinates are used, and no weather is requested if none are
        // saved.
        Timber.d("addOnFailureListener: cause\t%s", e.localizedMessage)
        // get from preferences and get weather
        prefs.getCoordinates()?.run {
            getCurrentWeather(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getWeather() {
        permissionUtils.locationPermissionsGranted(object :
            PermissionRequestUtils.OnPermissionsGranted {
            override fun onGranted() {
                locationProvider.lastLocation
                    .addOnSuccessListener(::handleSuccessLocationListener)
                    .addOnFailureListener(::handleFailureLocationListener)
            }

            // On denial, the view is told and no location lookup happens.
            override fun onDenied() {
                view?.weatherPermissionsDenied()
            }
        })
    }

    private fun sendUserCoordinates(coordinates: Location) {
        // With no current user, the server update is skipped, but weather is still fetched by the
        // caller.
        val userId = dao.getCurrentUser()?.id
        userId?.run {
            val user = UserCoordinates(coordinates.latitude, coordinates.longitude)
            val disposable = api.updateUser(this, user)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeWith(UserCoordinatesObserver())
            mDisposable?.add(disposable)
        }
    }

    private fun getCurrentWeather(coordinates: Location?) {
        if (coordinates == null) return
        // Builds a "lat,lon" query; for example, 52.5 and 13.4 give "52.5,13.4".
        getCurrentWeather("${coordinates.latitude},${coordinates.longitude}")
    }

    private fun getCurrentWeather(coordinates: Coordinates?) {
        if (coordinates == null) return
        getCurrentWeather(coordinates.coordinates())
    }

    private fun getCurrentWeather(coordinates: String?) {
        // Both overloads above end here, and a null or empty query makes no request.
        if (coordinates.isNullOrEmpty()) return
        val disposable = visualCrossingApi.getWeather(coordinates)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribeWith(object : BaseObserver<TimelineWeather?>() {
                override fun onNext(t: TimelineWeather?) {
                    if (t != null) {
                        // The converted weather is cached and stamped with the current user's id,
                        // which stays null if no user was loaded.
                        mWeather = CommonWeather.fromTimelineWeather(t)
                        mWeather?.userId = mUser?.id
                        view?.initWeatherView(mWeather)
                    }
                }
            })
        mDisposable?.add(disposable)
    }

    /**
     * The field is cleared before the interrupt, so a send already posted by the old thread fails
     * its identity check.
     */
    private fun stopStressThread() {
        mThreadStress?.let {
            mThreadStress = null
            it.interrupt()
        }
    }

    companion object {
        /**
         * The message code that ThreadStress sets and HandlerStress checks.
         */
        const val HANDLER_WHAT_SEND_STRESS = 200200
    }
}
