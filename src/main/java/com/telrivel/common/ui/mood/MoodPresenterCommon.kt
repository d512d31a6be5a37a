/*
 * Abstract presenter for a mood and stress screen: seek bar drags become edits of a working Mood
 * and icon changes on the attached MoodView, while the stress bar posts a debounced stress level
 * through CommonApi. copyMoods should run before any mood bar is dragged, because the handlers
 * write through mTempMood with safe calls and drop values while it is null. Network calls run on
 * the io scheduler and report on the main thread. Successful stress updates record the level and
 * time in prefs, and their subscriptions go into mDisposable. Subclasses supply onDoneClicked.
 */
package com.telrivel.common.ui.mood

import android.widget.SeekBar

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.Mood
import com.telrivel.common.model.StressLevel
import com.telrivel.common.model.Tracker
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.StressLevelRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.dateToStringFormat
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.SharedPrefersUtils
import com.jakewharton.rxbinding2.widget.RxSeekBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

abstract class MoodPresenterCommon(
    val api: CommonApi,
    val prefs: SharedPrefersUtils,
    val dialogManager: DialogManager
) : BaseRxPresenter<MoodView>() {

    /**
     * Working copy that the mood seek bars edit; it is the only Mood that hasMood and
     * initSymptomView read.
     */
    var mTempMood: Mood? = null
    var mTracker: Tracker? = null
    /**
     * Source mood that copyMoods copies from.
     */
    var mMood: Mood? = null

    /**
     * Falls back to a blank Mood() when mMood is null, so mTempMood is non-null after this call.
     */
    fun copyMoods() {
        mTempMood = mMood?.copy() ?: Mood()
    }

    fun checkStress(){
        // Asks for today's average stress using the current date; toInt drops any fraction, so an
        // average of 4.7 moves the bar to 4.
        val observable = api.getAverageStressByDate(DateTime().dateToStringFormat())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<StressLevel>() {
                override fun onNext(result: StressLevel) {
                    ifViewAttached { view -> view.updateStressTextViewAndSeekProgress(result.avgStress.toInt()) }
                }

                // Only the BaseObserver handling runs here; unlike a failed send, a failed fetch
                // shows no toast.
                override fun onError(error: Throwable) {
                    super.onError(error)
                }
            })
        mDisposable?.add(observable)
    }

    /**
     * A field that is null counts as 0, so a Mood with all fields null or 0 gives false, while one
     * with happy null and tired 2 gives true.
     */
    private fun hasMood(): Boolean  {
        if (mTempMood == null) {
            return false
        }

        return (mTempMood!!.happy ?: 0) > 0 || (mTempMood!!.sad ?: 0) > 0 || (mTempMood!!.angry ?: 0) > 0
                || (mTempMood!!.afraid ?: 0) > 0 || (mTempMood!!.tired ?: 0) > 0 || (mTempMood!!.confused ?: 0) > 0
                || (mTempMood!!.energetic ?: 0) > 0
    }

    fun initObservable(
        seekStress: SeekBar,
        happySeekBar: SeekBar,
        sadSeekBar: SeekBar,
        angrySeekBar: SeekBar,
        afraidSeekBar: SeekBar,
        tiredSeekBar: SeekBar,
        confusedSeekBar: SeekBar,
        energeticSeekBar: SeekBar
    ) {
        // skipInitialValue ignores the value the bar holds at subscription, so only user drags are
        // handled. The debounce sends only the value left unchanged for 300 ms: a quick drag
        // through 2, 5 and 7 sends just 7.
        RxSeekBar.userChanges(seekStress)
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .doOnNext { integer -> sendStressLevel(integer) }
            .subscribe()

        // The mood bars are not debounced, so every step updates mTempMood and the icon at once.
        // If mTempMood is null the value is lost, but the icon still changes.
        RxSeekBar.userChanges(happySeekBar)
            .skipInitialValue()
            .doOnNext { integer ->
                mTempMood?.happy = integer
                ifViewAttached {
                    view -> view.changeHappyIcon(integer)
                }
            }.subscribe()

        RxSeekBar.userChanges(sadSeekBar)
            .skipInitialValue()
            .doOnNext { integer ->
                mTempMood?.sad = integer
                ifViewAttached { view ->
                    view.changeSadIcon(integer)
                }
            }.subscribe()

        RxSeekBar.userChanges(angrySeekBar)
            .skipInitialValue()
            .doOnNext { integer ->
                mTempMood?.angry = integer
                ifViewAttached { view ->
                    view.changeAngryIcon(integer)
                }
            }.subscribe()

        RxSeekBar.userChanges(afraidSeekBar)
            .skipInitialValue()
            .doOnNext { integer ->
                mTempMood?.afraid = integer
                ifViewAttached { view ->
                    view.changeAfraidIcon(integer)
                }
            }.subscribe()

        RxSeekBar.userChanges(tiredSeekBar)
            .skipInitialValue()
            .doOnNext { value ->
                mTempMood?.tired = value
                ifViewAttached { view ->
                    view.changeTiredIcon(value)
                }
            }.subscribe()

        RxSeekBar.userChanges(confusedSeekBar)
            .skipInitialValue()
            .doOnNext { value ->
                mTempMood?.confused = value
                ifViewAttached { view ->
                    view.changeConfusedIcon(value)
                }
            }.subscribe()

        RxSeekBar.userChanges(energeticSeekBar)
            .skipInitialValue()
            .doOnNext { value ->
                mTempMood?.energetic = value
                ifViewAttached { view ->
                    view.changeEnergeticIcon(value)
                }
            }.subscribe()
    }


    /**
     * The symptoms view appears only when the working copy has at least one emotion above zero.
     */
    fun initSymptomView()  {
        if (mTempMood == null || !hasMood()) {
            return
        }

        ifViewAttached { t ->
            t.initSymptomsView(mTempMood)
        }
    }


    private fun sendStressLevel(stressLevel: Int) {
        // The request pairs the level with the current time, formatted by
        // BaseUtils.getStringDateResponse.
        val stringDateResponse = BaseUtils.getStringDateResponse(DateTime.now())
        val stressLevelRequest = StressLevelRequest(stressLevel, stringDateResponse)
        val sendStressLevel = api.sendStressLevel(stressLevelRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<StressLevel>() {
                override fun onNext(res: StressLevel?) {
                    // A response without countStress is ignored. Otherwise prefs keep the level
                    // that was sent, not the server's average, along with the current time in
                    // millis, and the view shows the returned average.
                    if (res?.countStress != null) {
                        prefs.setLastStressLevel(stressLevel)
                        prefs.setLastStressLevelMillis(Date().time)
                        ifViewAttached { view -> view.displayStressLevel(res.avgStress.toInt()) }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed send tells the user to check the connection, but the bar keeps the
                    // dragged value.
                    ifViewAttached { t -> t.toast(R.string.check_internet_connection) }
                }
            })
        mDisposable?.add(sendStressLevel)
    }


    abstract fun onDoneClicked()



    /**
     * The reset request goes out only after the user confirms the dialog; cancelling does nothing.
     */
    fun clearStress() {
        dialogManager.showAcceptDialog(
            null,
            R.string.are_you_sure_you_want_to_reset_todays_stress_level,
            listener = object : DialogManager.OnAcceptClickListener {
                override fun onOkClick() {
                    val request = api.clearStressLevel()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<StressLevel>() {
                            override fun onNext(stressLevel: StressLevel?) {
                                // A non-null response resets the stored level to 0 with a fresh
                                // timestamp and moves the bar back to 0.
                                if (stressLevel != null) {
                                    prefs.setLastStressLevel(0)
                                    prefs.setLastStressLevelMillis(Date().time)
                                    ifViewAttached { view -> view.updateStressTextViewAndSeekProgress(0) }
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                ifViewAttached { t ->
                                    t.toast(R.string.check_internet_connection)
                                }
                            }
                        })
                    mDisposable?.add(request)
                }

                override fun onCancel() {
                }

            }
        )
    }
}
