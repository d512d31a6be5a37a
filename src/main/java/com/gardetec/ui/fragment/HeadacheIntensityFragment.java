/*
 * Lets the user record headache pain intensity with a seek bar, draws the recorded intensity
 * segments on a line chart with three percentage labels, and sends every change to the server.
 * newInstance stores the arguments, and onCreate reads them back. onCreateView binds the views and
 * subscribes to seek-bar changes. For a headache running now that was not opened from the
 * calendar, it also starts a timer thread whose handler stretches the last segment to the current
 * time on each tick. onResume picks the current segment into mLastHeadacheIntensity and moves the
 * bar to it. Each settled bar value edits, appends or replaces segments in mHeadache's list, and
 * updateHeadache then sends the headache, replaces mHeadache with the server's copy and redraws.
 */
package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.gardetec.R;
import com.gardetec.model.Headache;
import com.gardetec.model.HeadacheIntensity;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.HeadacheRequest;
import com.telrivel.common.utils.BaseObserver;
import com.gardetec.utils.HeadacheHandler;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.TimerThread;
import com.gardetec.utils.Utils;
import com.gardetec.utils.dialog.DialogManager;
import com.gardetec.view.linechart.LineView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import retrofit2.HttpException;

import timber.log.Timber;

public class HeadacheIntensityFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String HEADACHE_ARG = "headache_arg";
    private static final String IS_HEADACHE_STARTED_NOW = "is_headache_started_now";
    private static final String FROM_CALENDAR_ARGS = "from_calendar_args";

    private Unbinder mUnbinder;
    private boolean isHeadacheStartedNow;
    private boolean isFromCalendar;

    /**
     * The headache being edited; its intensity list is handed to the line view and changed in
     * place by the seek-bar handlers, and the whole object is replaced by the server response in
     * updateHeadache.
     */
    private Headache mHeadache;

    private Handler mHandlerTimer;
    private TimerThread mThreadTimer;
    private int mTimerSeconds;
    /**
     * The segment the seek bar reflects, normally the last one in the list; timer ticks and new
     * bar values move its end time or close it.
     */
    private HeadacheIntensity mLastHeadacheIntensity;
    /**
     * For a non-calendar headache, the first settled bar change overwrites the current segment's
     * value while this is false, and every later change appends a new segment; clearing sets it
     * back to false.
     */
    private boolean isInitFirsValue;

    @BindView(R.id.seek_intensity)
    SeekBar mSeekIntensity;

    @BindView(R.id.lineViewDuration)
    LineView<HeadacheIntensity> mIntensityLineView;

    @BindView(R.id.tv_green_value)
    TextView mTvGreenValue;

    @BindView(R.id.tv_yellow_value)
    TextView mTvYellowValue;

    @BindView(R.id.tv_pink_value)
    TextView mTvPinkValue;

    @BindView(R.id.tv_value_headache_duration)
    TextView tvDurationTimer;

    @BindView(R.id.tv_now)
    TextView mTvNow;

    @BindView(R.id.tv_intensity_level_duration)
    TextView mTvIntensityLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHeadache = getArguments().getParcelable(HEADACHE_ARG);
            isHeadacheStartedNow = getArguments().getBoolean(IS_HEADACHE_STARTED_NOW);
            isFromCalendar = getArguments().getBoolean(FROM_CALENDAR_ARGS);
        }
        // Without a passed headache, an empty one with an empty list is used so the list calls
        // below have something to work on.
        if (mHeadache == null) {
            mHeadache = new Headache();
            mHeadache.setIntensities(new ArrayList<>());
        }
        isInitFirsValue = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFromCalendar) {
            mActivity.setTitle(R.string.intensity_title);
            mTvIntensityLevel.setText(R.string.pain_intensity_level);

        } else {
            mActivity.setTitle(R.string.intensity_title_now);
            mTvIntensityLevel.setText(R.string.current_pain_intensity_level);

        }
        // The current segment must be chosen before the bar is moved to it; moving the bar emits a
        // change, which the listener ignores because the value already matches that segment.
        getLastIntensity();
        initializeValueIntensitySeekBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_headache_intensity, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initializeListenerSeekIntensity();
        // Only a headache running now, not opened from the calendar, gets the now line and a live
        // timer; otherwise the stored duration is shown once and the "now" label is hidden.
        initializeIntensityLineView(isHeadacheStartedNow && !isFromCalendar);
        if (isHeadacheStartedNow && !isFromCalendar) {
            startTimer();
        } else {
            tvDurationTimer.setText(Utils.formatDurationForTimerHomeScreen(mActivity, mHeadache.getDuration()));
            mTvNow.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Stops the timer thread so ticks stop arriving once the views are unbound.
        stopTimer();
    }

    @OnClick(R.id.ll_clear_intensity)
    void onClearIntensityClicked() {
        if (mHeadache == null || mHeadache.getIntensities() == null) return;
        DialogManager.showConfirmationDialog(mActivity,
                -1,
                R.string.would_you_like_to_reset_your_intensity_trackers,
                R.string.yes,
                R.string.cancel,
                () -> {
                    // Reset leaves a single intensity-1 segment from the headache start, closed at
                    // the headache end when opened from the calendar; with the flag cleared, the
                    // next bar change edits this segment instead of appending, and the bar goes
                    // back to progress 0.
                    HeadacheIntensity intensity = new HeadacheIntensity(mHeadache.getStartTime(), 1);
                    if (isFromCalendar) {
                        intensity.setTo(mHeadache.getEndTime());
                    }
                    mHeadache.getIntensities().clear();
                    mHeadache.getIntensities().add(intensity);
                    mLastHeadacheIntensity = intensity;
                    updateHeadache(mHeadache);
                    isInitFirsValue = false;
                    initializeValueIntensitySeekBar();
                });

    }

    @OnClick(R.id.btn_back)
    void onBackClicked() {
        mActivity.getFragmentBackStack().pop();
    }

    @OnClick(R.id.btn_next)
    void onNextClicked() {
        if (isHeadacheStartedNow && !isFromCalendar) {
            // Before moving on, the running segment's end is set to 0, the same value
            // updateHeadache writes when the headache has no end time.
            mLastHeadacheIntensity.setTo(0L);
        }
        mActivity.getFragmentBackStack().push(HeadsFragment.newInstance(mHeadache, false, isHeadacheStartedNow, isFromCalendar));
    }

    private void initializeIntensityLineView(boolean isVisibleNowLine) {
        mIntensityLineView.setVisibleNowLine(isVisibleNowLine);
        mIntensityLineView.setData(mHeadache.getIntensities());
        mIntensityLineView.invalidate();
        // Refreshes the three percentage labels from the total duration of all segments.
        calculateDurationValues(Utils.calculateIntensityDuration(mHeadache.getIntensities()));
    }

    private void getLastIntensity() {
        if (mHeadache == null || mHeadache.getIntensities() == null) return;
        if (!mHeadache.getIntensities().isEmpty()) {
            // With an empty list, a fresh intensity-1 segment at the headache start becomes
            // current, but it is not added to the list.
            mLastHeadacheIntensity = mHeadache.getIntensities().get(mHeadache.getIntensities().size() - 1);
        } else {
            mLastHeadacheIntensity = new HeadacheIntensity(mHeadache.getStartTime(), 1);
        }
    }

    private void initializeValueIntensitySeekBar() {
        if (mLastHeadacheIntensity == null) return;
        // Progress is zero-based while intensity starts at 1, so intensity 5 puts the bar at
        // progress 4.
        mSeekIntensity.setProgress(mLastHeadacheIntensity.getIntensity() - 1);
    }

    /**
     * Closes the current segment at now, recomputes its duration and appends a new segment
     * starting at the same instant. With an empty list, the new segment is only added.
     */
    private void addNewIntensity(int valueIntensity) {
        DateTime now = DateTime.now();
        HeadacheIntensity intensity = new HeadacheIntensity(now.getMillis(), valueIntensity);
        intensity.calculateDuration();
        if (mHeadache == null || mHeadache.getIntensities() == null) return;
        if (!mHeadache.getIntensities().isEmpty()) {
            // set end time to last intensity
            mLastHeadacheIntensity.setTo(now.getMillis());
            mLastHeadacheIntensity.calculateDuration();
            // add new value intensity
            mHeadache.getIntensities().add(intensity);
            mLastHeadacheIntensity = intensity;
        } else {
            mHeadache.getIntensities().add(intensity);
            mLastHeadacheIntensity = intensity;
        }
    }

    /**
     * Changes the value of the current segment in place instead of starting a new one.
     */
    private void setFirstIntensityValue(int valueIntensity) {
        isInitFirsValue = true;
        mLastHeadacheIntensity.setIntensity(valueIntensity);
    }

    /**
     * Calendar mode keeps a single segment spanning the headache start to end, with the chosen
     * value, in place of all earlier ones.
     */
    private void setFullIntensityDuration(int valueIntensity) {
        if (mHeadache == null || mHeadache.getIntensities() == null) return;
        mHeadache.getIntensities().clear();
        HeadacheIntensity intensity = new HeadacheIntensity(mHeadache.getStartTime(), mHeadache.getEndTime(), valueIntensity);
        intensity.calculateDuration();
        mLastHeadacheIntensity = intensity;
        mHeadache.getIntensities().add(intensity);
    }

    private void initializeListenerSeekIntensity() {
        // skipInitialValue drops the value emitted on subscribe. debounce handles only a value the
        // bar rests on for 1.1 s. Because debounce emits on RxJava's computation scheduler,
        // observeOn moves the handling back to the main thread before views and state are touched.
        RxSeekBar.changes(mSeekIntensity)
                .skipInitialValue()
                .debounce(1100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(currentValueIntensity -> {
                    if (mLastHeadacheIntensity == null) return;
                    // Progress p means intensity p + 1, so progress 3 is ignored when the current
                    // segment already holds 4.
                    if (mLastHeadacheIntensity.intensity() != (currentValueIntensity + 1)) {
                        Integer valueIntensity = currentValueIntensity + 1;
                        if (!isFromCalendar) {
                            if (isInitFirsValue) {
                                addNewIntensity(valueIntensity);
                            } else {
                                setFirstIntensityValue(valueIntensity);
                            }
                            updateHeadache(mHeadache);
                        } else {
                            setFullIntensityDuration(valueIntensity);
                            updateHeadache(mHeadache);
                        }
                    }
                })
                .subscribe();
    }

    private void startTimer() {
        long startTimeMillis = mHeadache.getStartTime();
        // Shows the elapsed time since the headache start right away, before the first tick
        // arrives.
        long seconds = Seconds.secondsBetween(new DateTime(startTimeMillis), DateTime.now()).getSeconds();
        tvDurationTimer.setText(Utils.formatDurationForTimerHomeScreen(mActivity, seconds));
        Timber.d("Start timer %s, now %s", new DateTime(startTimeMillis), DateTime.now());
        if (mHandlerTimer == null) {
            mHandlerTimer = getHeadacheHandler();
        }
        // A new thread is created on each start, while the handler is created once and reused.
        mThreadTimer = new TimerThread(startTimeMillis, mHandlerTimer);
        mThreadTimer.start();
    }

    private HeadacheHandler getHeadacheHandler() {
        return new HeadacheHandler(seconds -> {
            // Ticks can arrive while the fragment is hidden; the chart and labels are updated only
            // while it is visible.
            if (isVisible()) {
                invalidateUnfinishedHeadacheIntensityLineView();
                mTimerSeconds = seconds;
                tvDurationTimer.setText(Utils.formatDurationForTimerHomeScreen(mActivity, mTimerSeconds));
                calculateDurationValues(Utils.calculateIntensityDuration(mHeadache.getIntensities()));
            }
        });
    }

    private void stopTimer() {
        if (mThreadTimer != null && !mThreadTimer.isInterrupted()) {
            mThreadTimer.stopRun();
            mThreadTimer.interrupt();
        }
    }




    private void invalidateUnfinishedHeadacheIntensityLineView(){
        // Stretches the open segment to the current time, so the chart and percentages include
        // time that is still running.
        mLastHeadacheIntensity.setTo(DateTime.now().getMillis());
        mLastHeadacheIntensity.calculateDuration();
        mIntensityLineView.invalidate();
        calculateDurationValues(Utils.calculateIntensityDuration(mHeadache.getIntensities()));
    }

    private void calculateDurationValues(long headacheDuration) {
        // Each label gets calculateIntensityValue over the intensity bounds 0–4, 3–7 and 6–11,
        // followed by a literal percent sign from "%%", for example "25 %".
        String valueGreen = String.format("%s %%", Utils.calculateIntensityValue(mHeadache.getIntensities(), headacheDuration, 0, 4));
        String valueYellow = String.format("%s %%", Utils.calculateIntensityValue(mHeadache.getIntensities(), headacheDuration, 3, 7));
        String valuePink = String.format("%s %%", Utils.calculateIntensityValue(mHeadache.getIntensities(), headacheDuration, 6, 11));
        mTvGreenValue.setText(valueGreen);
        mTvYellowValue.setText(valueYellow);
        mTvPinkValue.setText(valuePink);
    }

    private void updateHeadache(final Headache model) {
        // A headache with end time 0 has its current segment's end set to 0 before being sent.
        if (mHeadache.getEndTime() == 0) {
            mLastHeadacheIntensity.setTo(0L);
        }
        final HeadacheRequest request = HeadacheRequest.fromHeadache(model);
        Timber.d("Headache %s", model);
        Timber.d("Headache Request %s", request);
        // When fromHeadache yields null, nothing is sent.
        if (request == null) return;
        RestClient.createService(Api.class)
                .updateHeadache(request.getId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HeadacheRequest>() {
                    @Override
                    public void onNext(HeadacheRequest response) {
                        if (isVisible()) {
                            // The server copy brings a new list, so getLastIntensity must run
                            // again to make mLastHeadacheIntensity point into it before the open
                            // segment is stretched to now.
                            mHeadache = HeadacheRequest.toHeadacheWithoutParent(response);
                            initializeIntensityLineView(isHeadacheStartedNow && !isFromCalendar);
                            getLastIntensity();
                            if (!isFromCalendar) {
                                invalidateUnfinishedHeadacheIntensityLineView();
                            }
                            mIntensityLineView.invalidate();
                            // Keeps the server's version of the headache in shared preferences.
                            SharedPrefersUtils.setHeadacheForSubmit(mActivity, mHeadache);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getString needs an attached fragment, so errors arriving after the
                        // fragment or activity is gone are dropped.
                        if (mActivity.isDestroyed() || !isAdded()) return;
                        hideLoading();
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // HTTP 422 is reported with the headaches_overlay message; any other
                            // HTTP code and any other error get the connection message.
                            if (httpException.code() == 422) {
                                Timber.d("Exception %s", httpException);
                                Utils.collectError(getString(R.string.headaches_overlay));
                            } else {
                                Utils.collectError(getString(R.string.check_internet_connection));
                            }
                        } else {
                            Utils.collectError(getString(R.string.check_internet_connection));
                        }
                    }
                });

    }

    /**
     * Same as the three-argument form, with isFromCalendar false.
     */
    public static HeadacheIntensityFragment newInstance(Headache headache, boolean isHeadacheStartedNow) {
        return newInstance(headache, isHeadacheStartedNow, false);
    }

    public static HeadacheIntensityFragment newInstance(Headache headache, boolean isHeadacheStartedNow, boolean isFromCalendar) {
        HeadacheIntensityFragment fragment = new HeadacheIntensityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(HEADACHE_ARG, headache);
        bundle.putBoolean(IS_HEADACHE_STARTED_NOW, isHeadacheStartedNow);
        bundle.putBoolean(FROM_CALENDAR_ARGS, isFromCalendar);
        fragment.setArguments(bundle);
        return fragment;
    }
}
