/*
 * Feeds a RecyclerView with one card per headache of a day. Each card draws the marked head
 * points, an intensity chart with three percentage bands, start and end times, the duration, a
 * note and the aura. setData stores the day's mood, stress and medications once, and every card
 * repeats them. onBindViewHolder hands each item to initViewForHeadache, which calls the point,
 * mood and timer helpers. For a headache with a start but no end, startTimer launches a
 * TimerThread whose HeadacheHandler callback stretches the last intensity to now, rewrites the
 * duration and recomputes the bands. Each thread is tagged on its row's duration view and listed
 * in mTimers, so rebinding that row or calling stopTimer calls stopRun and interrupt on it.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.Aura;
import com.gardetec.model.GreatestMood;
import com.gardetec.model.HeadacheIntensity;
import com.gardetec.model.MedicationSet;
import com.telrivel.common.model.Mood;
import com.telrivel.common.model.Note;
import com.gardetec.model.StressLevel;
import com.gardetec.network.enteties.HeadacheForDayRequest;
import com.gardetec.network.enteties.HeadacheRequest;
import com.gardetec.utils.HeadacheHandler;
import com.gardetec.utils.TimerThread;
import com.gardetec.utils.Utils;
import com.gardetec.view.linechart.LineView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import timber.log.Timber;

public class HeadachesForDayAdapter extends RecyclerView.Adapter<HeadachesForDayAdapter.ViewHolder> {

    /**
     * Used for strings, formatting and the nested medications adapter; the timer paths skip their
     * text updates when it is null.
     */
    private Context context;
    /**
     * Rows are read from this list by position. setData replaces it with the request's own list
     * and calls no notify method, so the caller has to do that for the view to redraw.
     */
    private List<HeadacheRequest> data;
    private TextView mTvDuration;
    /**
     * Start of the running headache in epoch milliseconds. initViewForHeadache writes it just
     * before calling startTimer, which reads it, so the two steps must stay in that order.
     */
    private long mStartHeadache;
    /**
     * Thread and handler from the latest startTimer call only; earlier threads are reachable
     * through mTimers and the row tags.
     */
    private TimerThread mThreadTimer;
    private Handler mHandlerTimer;
    private Mood mMood;
    private StressLevel mStressStats;
    private List<MedicationSet> mMedicationsSets;
    private int mTimerSeconds;
    /**
     * Every thread started and not yet removed by stopTimerFor or cleared by stopTimer.
     */
    private final List<TimerThread> mTimers = new ArrayList<>();

    /**
     * Mood, medications and stress are taken per day, not per headache, so every row shows the
     * same values for them.
     */
    public void setData(HeadacheForDayRequest headacheForDayRequest) {
        this.data = headacheForDayRequest.getHeadaches();
        this.mMood = headacheForDayRequest.getMoodRequest().getMood();
        this.mMedicationsSets = headacheForDayRequest.getMedications();
        this.mStressStats = headacheForDayRequest.getStress();
    }

    /**
     * Starts with an empty list so getItemCount returns 0 before setData is called.
     */
    public HeadachesForDayAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * The list is used as given; a null list makes getItemCount throw.
     */
    public HeadachesForDayAdapter(Context context, List<HeadacheRequest> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_headache_for_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns early, so the recycled row keeps whatever the previous item left in
        // it.
        final HeadacheRequest item = data.get(position);
        if (item == null) {
            return;
        }

        initViewForHeadache(holder, item);

        // Null or empty medications hide the group; otherwise a fresh nested adapter is built on
        // each bind.
        if (mMedicationsSets == null || mMedicationsSets.isEmpty()) {
            holder.mGroupMedicatonsYouTook.setVisibility(View.GONE);
        } else {
            holder.mGroupMedicatonsYouTook.setVisibility(View.VISIBLE);
            initViewForMedications(holder, mMedicationsSets);
        }
    }

    private void initViewForMedications(ViewHolder holder, List<MedicationSet> mMedicationsSets) {
        // The layout manager and the adapter are both created anew on every bind, replacing
        // whatever a recycled row held.
        holder.mRvMedications.setLayoutManager(new LinearLayoutManager(context));
        SetOfMedicationsAdapter adapter = new SetOfMedicationsAdapter(R.layout.item_set_medications_you_took, R.layout.item_medication_you_took, mMedicationsSets, context);
        holder.mRvMedications.setAdapter(adapter);

    }

    private void initializeMoodValueView(Mood mood, TextView tvValueMood, ImageView ivMoodIcon, TextView tvDescriptionOfMood) {
        // calculateGreatestMood picks the mood that is shown. Its value fills the _n10 format
        // string, and the same result supplies the icon, the icon's background and the
        // description.
        GreatestMood greatestMood = Utils.calculateGreatestMood(mood);
        tvValueMood.setText(String.format(context.getString(R.string._n10), String.valueOf(greatestMood.getGreatestMood())));
        ivMoodIcon.setBackgroundResource(greatestMood.getResBackgroundId());
        ivMoodIcon.setImageResource(greatestMood.getResId());
        tvDescriptionOfMood.setText(greatestMood.getMoodKey());
    }

    private void initViewForHeadache(ViewHolder holder, HeadacheRequest item) {
        initializePoints(item, holder);
        initializeMoodValueView(mMood, holder.mTvMoodValue, holder.mIvMoodIcon, holder.mDescriptionOfMood);

        List<HeadacheIntensity> intensities = HeadacheRequest.toListHeadacheIntensities(item.getRequesIntensities());
        // The chart block is hidden when the aura equals Aura.WITHOUT_HEADACHE's value or there
        // are no intensities. Otherwise the chart gets the list with the now line off, and the
        // bands are computed over the whole intensity duration.
        if (item.getAura() == Aura.WITHOUT_HEADACHE.getValue() || intensities == null || intensities.isEmpty()) {
            holder.mIntensityView.setVisibility(View.GONE);
        } else {
            holder.mIntensityView.setVisibility(View.VISIBLE);
            holder.mIntensityLineView.setVisibleNowLine(false);
            holder.mIntensityLineView.setData(intensities);
            holder.mIntensityLineView.invalidate();
            long durationIntensity = Utils.calculateIntensityDuration(intensities);
            calculateDurationValues(durationIntensity, intensities, holder.mTvGreenIntensityValue, holder.mTvYellowIntensityValue, holder.mTvPinkIntensityValue);
        }

        DateTime startDateTime = Utils.getDateFromDateTimeResponse(item.getDateTimeFrom());
        DateTime endDateTime = Utils.getDateFromDateTimeResponse(item.getDateTimeToFinal());
        Spanned durationText = null;
        // Stops any thread that a headache bound earlier left on this duration view, before
        // deciding whether to start a new one. Without this step a recycled row would have two
        // threads writing its duration and bands.
        stopTimerFor(holder.tvDuration);


        // A finished headache shows a fixed duration in seconds; for example, 10:00:00 to 11:30:00
        // gives 5400. mTvNow becomes INVISIBLE, so it keeps its space. When there is no start,
        // neither branch touches the duration text or mTvNow.
        if (startDateTime != null && endDateTime != null) {
            int duration = Seconds.secondsBetween(startDateTime, endDateTime).getSeconds();
            durationText = Utils.formatDurationForHeadacheForDay(
                    context,
                    duration);
            holder.mTvNow.setVisibility(View.INVISIBLE);
        } else {
            // Headache still running: show the live timer
            if (startDateTime != null) {
                holder.mTvNow.setVisibility(View.VISIBLE);
                mStartHeadache = startDateTime.getMillis();
                // intensities may be null or empty here. In that case startTimer stretches a
                // detached HeadacheIntensity and the list is unaffected.
                startTimer(holder.tvDuration, holder.mIntensityLineView, intensities, holder.mTvGreenIntensityValue, holder.mTvYellowIntensityValue, holder.mTvPinkIntensityValue);
            }
        }

        if (durationText != null) {
            holder.tvDuration.setText(durationText);
        }

        if (startDateTime != null) {
            holder.tvStartTime.setText(Utils.formatDateTimeForHeadacheDay(startDateTime));
        }
        // A missing end reads as not complete yet, which matches the running-timer case above.
        if (endDateTime != null) {
            holder.tvEndTime.setText(Utils.formatDateTimeForHeadacheDay(endDateTime));
        } else {
            holder.tvEndTime.setText(R.string.headache_is_not_complete_yet);
        }

        // The average is cast to int for both the value and the description, so a fractional
        // average such as 6.8 shows as 6. Without stress data the value is 0 and the description
        // reads none.
        if (mStressStats != null) {
            holder.mStressValue.setText(String.format(context.getString(R.string._n10), String.valueOf((int) mStressStats.getAvgStress())));
            holder.mTvDescriptionOfStress.setText(Utils.getStressStatus(context, (int) mStressStats.getAvgStress()));
        } else {
            holder.mStressValue.setText(String.format(context.getString(R.string._n10), String.valueOf(0)));
            holder.mTvDescriptionOfStress.setText(R.string.none);
        }

        Note note = item.getNote();
        // A note whose body is empty is hidden in the same way as a missing note.
        if (note != null && !TextUtils.isEmpty(note.body)) {

            holder.tvNote.setText(note.body);
            holder.tvNote.setVisibility(View.VISIBLE);
        } else {
            holder.tvNote.setVisibility(View.GONE);
        }

        // A non-empty aura list takes precedence. A positive numeric aura alone shows the block
        // with tvAura cleared.
        if (item.getAuras() != null && !item.getAuras().isEmpty()) {

            holder.llAura.setVisibility(View.VISIBLE);
            holder.tvAura.setText(Utils.formatAuras(item.getAuras()));

        } else if (item.getAura() > 0) {

            holder.llAura.setVisibility(View.VISIBLE);
            holder.tvAura.setText(null);

        } else {

            holder.llAura.setVisibility(View.GONE);
        }

        // The listener is read at click time, so one set after binding still takes effect; each
        // bind replaces the previous click handler.
        holder.ivEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHeadacheClick(item);
            }
        });
    }

    /**
     * Each of the 17 points is set in both cases: red dot and VISIBLE when its flag is on, no
     * image and GONE when it is off. A recycled row therefore never keeps a dot from an earlier
     * headache, and the order of the checks does not matter.
     */
    private void initializePoints(HeadacheRequest item, ViewHolder holder) {
        boolean frontalPartLeft = item.isFrontalPartLeft();
        if (frontalPartLeft) {
            changeIcon(holder.mIvFrontalPartLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalPartLeft, null, View.GONE);
        }

        boolean temporalLeft = item.isTemporalLeft();
        if (temporalLeft) {
            changeIcon(holder.mIvFrontalTemporalLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalTemporalLeft, null, View.GONE);
        }

        boolean eyeAreaLeft = item.isEyeAreaLeft();
        if (eyeAreaLeft) {
            changeIcon(holder.mIvFrontalEyeAreaLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalEyeAreaLeft, null, View.GONE);
        }

        boolean maxillaLeft = item.isMaxillaLeft();
        if (maxillaLeft) {
            changeIcon(holder.mIvFrontalMaxillaLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalMaxillaLeft, null, View.GONE);
        }

        boolean mandibleLeft = item.isMandibleLeft();
        if (mandibleLeft) {
            changeIcon(holder.mIvFrontalMandibleLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalMandibleLeft, null, View.GONE);
        }

        // The nose is the only point with no left and right pair.
        boolean nose = item.isNose();
        if (nose) {
            changeIcon(holder.mIvNose, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvNose, null, View.GONE);
        }

        boolean frontalPartRight = item.isFrontalPartRight();
        if (frontalPartRight) {
            changeIcon(holder.mIvFrontalPartRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalPartRight, null, View.GONE);
        }

        boolean temporalRight = item.isTemporalRight();
        if (temporalRight) {
            changeIcon(holder.mIvFrontalTemporalRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalTemporalRight, null, View.GONE);
        }

        boolean eyeAreaRight = item.isEyeAreaRight();
        if (eyeAreaRight) {
            changeIcon(holder.mIvFrontalEyeAreaRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalEyeAreaRight, null, View.GONE);
        }

        boolean maxillaRight = item.isMaxillaRight();
        if (maxillaRight) {
            changeIcon(holder.mIvFrontalMaxillaRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalMaxillaRight, null, View.GONE);
        }

        boolean mandibleRight = item.isMandibleRight();
        if (mandibleRight) {
            changeIcon(holder.mIvFrontalMandibleRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvFrontalMandibleRight, null, View.GONE);
        }

        // The back points are set right side first; since every point is set on its own, the order
        // has no effect.
        boolean upperNapeRight = item.isUpperNapeRight();
        if (upperNapeRight) {
            changeIcon(holder.mIvUpperNapeRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvUpperNapeRight, null, View.GONE);
        }

        boolean lowerNapeRight = item.isLowerNapeRight();
        if (lowerNapeRight) {
            changeIcon(holder.mIvLowerNapeRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvLowerNapeRight, null, View.GONE);
        }

        boolean topTrapeziumRight = item.isTopTrapeziumRight();
        if (topTrapeziumRight) {
            changeIcon(holder.mIvTopTrapeziumRight, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvTopTrapeziumRight, null, View.GONE);
        }


        boolean upperNapeLeft = item.isUpperNapeLeft();
        if (upperNapeLeft) {
            changeIcon(holder.mIvUpperNapeLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvUpperNapeLeft, null, View.GONE);
        }

        boolean lowerNapeLeft = item.isLowerNapeLeft();
        if (lowerNapeLeft) {
            changeIcon(holder.mIvLowerNapeLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvLowerNapeLeft, null, View.GONE);
        }

        boolean topTrapeziumLeft = item.isTopTrapeziumLeft();
        if (topTrapeziumLeft) {
            changeIcon(holder.mIvTopTrapeziumLeft, holder.mRedDot, View.VISIBLE);
        } else {
            changeIcon(holder.mIvTopTrapeziumLeft, null, View.GONE);
        }
    }

    /**
     * Despite its parameter names, it applies whatever drawable and visibility it is given; a null
     * drawable clears the image.
     */
    private void changeIcon(ImageView holder, Drawable mRedDot, int gone) {
        holder.setImageDrawable(mRedDot);
        holder.setVisibility(gone);
    }


    private void startTimer(TextView mTvDuration, LineView<HeadacheIntensity> mIntensityLineView, List<HeadacheIntensity> mHeadacheIntensities, TextView mTvGreenIntensityValue, TextView mTvYellowIntensityValue, TextView mTvPinkIntensityValue) {
        // Reads the start that initViewForHeadache stored just before this call.
        long startTime = mStartHeadache;

        // The last intensity is still open, so stretch it up to now
        HeadacheIntensity lastIntensity = getLastIntensity(mHeadacheIntensities);
        // lastIntensity is the list's own element, so later duration and band sums over the list
        // include the stretched time. For an empty list it is a new object that belongs to no
        // list.
        lastIntensity.setTo(DateTime.now().getMillis());
        lastIntensity.calculateDuration();
        // The now line is switched on only for a running headache; initViewForHeadache switches it
        // off before this call.
        mIntensityLineView.setVisibleNowLine(true);
        mIntensityLineView.invalidate();

        DateTime startDate = new DateTime(startTime);
        DateTime now = DateTime.now();
        // Seconds from the start to now; a headache started 1h 2m 5s ago gives 3725. The text is
        // set at once so the row is not blank before the first callback.
        int duration = Seconds.secondsBetween(startDate, now).getSeconds();

        if (context != null) {
            mTvDuration.setText(Utils.formatDurationForCalendarTimer(
                    context,
                    duration));
        }

        Timber.d("Start timer %s, now %s", startDate, now);

        // A handler is built on every call, bound to this row's views and intensity.
        mHandlerTimer = getHeadacheHandler(mTvDuration, mIntensityLineView, lastIntensity, mHeadacheIntensities, mTvGreenIntensityValue, mTvYellowIntensityValue, mTvPinkIntensityValue);

        // Every call starts a new thread. It is kept on the row and in mTimers, so a rebind of the
        // row and stopTimer both reach it.
        mThreadTimer = new TimerThread(startTime, mHandlerTimer);
        // The tag key is the duration view's id; stopTimerFor reads the same key to find this
        // thread when the row is rebound.
        mTvDuration.setTag(R.id.tv_duration, mThreadTimer);
        mTimers.add(mThreadTimer);
        // The thread is tagged and listed before it starts, so any stop issued after this call
        // reaches it.
        mThreadTimer.start();
    }


    private HeadacheHandler getHeadacheHandler(final TextView mTvDuration, final LineView<HeadacheIntensity>
            intensityLineView, final HeadacheIntensity lastIntensity, final List<HeadacheIntensity> headacheIntensities, final TextView mTvGreenIntensityValue, final TextView mTvYellowIntensityValue, final TextView mTvPinkIntensityValue) {
        // The callback captures this row's views, so it keeps writing to them until its thread is
        // stopped. mTimerSeconds is shared and is overwritten by whichever running timer called
        // last.
        return new HeadacheHandler(seconds -> {
            if (context != null) {
                invalidateUnfinishedHeadacheIntensityLineView(intensityLineView, lastIntensity);

                mTimerSeconds = seconds;
                mTvDuration.setText(Utils.formatDurationForCalendarTimer(
                        context,
                        seconds));

                long durationIntensity = Utils.calculateIntensityDuration(headacheIntensities);
                calculateDurationValues(durationIntensity, headacheIntensities, mTvGreenIntensityValue, mTvYellowIntensityValue, mTvPinkIntensityValue);
            }

        });
    }

    public void stopTimer() {
        // The latest thread is normally also in mTimers. Unless stopTimerFor already removed it,
        // it gets stopRun and interrupt twice, and the isInterrupted check guards only the first
        // pair.
        if (mThreadTimer != null && !mThreadTimer.isInterrupted()) {
            mThreadTimer.stopRun();
            mThreadTimer.interrupt();
        }
        for (TimerThread timer : mTimers) {
            timer.stopRun();
            timer.interrupt();
        }
        // Clearing the list leaves the row tags in place. The next bind of each row calls stopRun
        // and interrupt on its tagged thread again and clears the tag.
        mTimers.clear();
    }

    private void stopTimerFor(TextView tvDuration) {
        // A null or foreign tag fails the instanceof check and is simply cleared; a found thread
        // is stopped and dropped from mTimers.
        Object tag = tvDuration.getTag(R.id.tv_duration);
        if (tag instanceof TimerThread) {
            ((TimerThread) tag).stopRun();
            ((TimerThread) tag).interrupt();
            mTimers.remove(tag);
        }
        tvDuration.setTag(R.id.tv_duration, null);
    }

    /**
     * Returns the list's last element so it can be stretched in place; an empty or null list
     * yields a new HeadacheIntensity that belongs to no list.
     */
    private HeadacheIntensity getLastIntensity(List<HeadacheIntensity> mHeadacheIntensity) {
        if (mHeadacheIntensity != null && !mHeadacheIntensity.isEmpty()) {
            return mHeadacheIntensity.get(mHeadacheIntensity.size() - 1);
        } else {
            return new HeadacheIntensity();
        }
    }


    private void calculateDurationValues(long durationIntensity, List<HeadacheIntensity> mHeadacheIntensities, TextView mTvGreenIntensityValue, TextView mTvYellowIntensityValue, TextView mTvPinkIntensityValue) {
        // Each band's bounds are passed to calculateIntensityValue as written, together with the
        // total duration. The pattern '%s %%' prints the result, a space and a percent sign, so 42
        // becomes '42 %'.
        String greenValue = String.format("%s %%", String.valueOf(Utils.calculateIntensityValue(mHeadacheIntensities, durationIntensity, 0, 4)));
        String yellowValue = String.format("%s %%", String.valueOf(Utils.calculateIntensityValue(mHeadacheIntensities, durationIntensity, 3, 7)));
        String pinkValue = String.format("%s %%", String.valueOf(Utils.calculateIntensityValue(mHeadacheIntensities, durationIntensity, 6, 11)));

        mTvGreenIntensityValue.setText(greenValue);
        mTvYellowIntensityValue.setText(yellowValue);
        mTvPinkIntensityValue.setText(pinkValue);
    }


    private void invalidateUnfinishedHeadacheIntensityLineView(LineView<HeadacheIntensity> lineView, HeadacheIntensity
            unfinishedHeadache) {

        // Moves the open intensity's end to the current time and recalculates its duration before
        // redrawing, so each redraw reaches up to now.
        unfinishedHeadache.setTo(DateTime.now().getMillis());
        unfinishedHeadache.calculateDuration();
        lineView.invalidate();
    }

    /**
     * Returns the adapter's list itself, so edits through it change what rows show at their next
     * bind.
     */
    public List<HeadacheRequest> getData() {
        return data;
    }

    /**
     * Null until setOnItemClickListener is called; until then a click on the edit icon does
     * nothing.
     */
    private OnHeadacheClickListener listener;

    public void setOnItemClickListener(OnHeadacheClickListener listener) {
        this.listener = listener;
    }

    public interface OnHeadacheClickListener {
        void onHeadacheClick(HeadacheRequest item);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written into the point views' layout params, which are in pixels, so each point is 15 by
         * 15 px whatever the screen density.
         */
        private static final int WIDTH_HEIGHT_POINT = 15;

        @BindView(R.id.iv_front_head)
        ImageView mIvHeadFront;
        @BindView(R.id.iv_back_head)
        ImageView mIvHeadBack;
        @BindView(R.id.iv_frontal_part_left)
        ImageView mIvFrontalPartLeft;
        @BindView(R.id.iv_temporal_left)
        ImageView mIvFrontalTemporalLeft;
        @BindView(R.id.iv_eye_area_left)
        ImageView mIvFrontalEyeAreaLeft;
        @BindView(R.id.iv_maxilla_left)
        ImageView mIvFrontalMaxillaLeft;
        @BindView(R.id.iv_mandible_left)
        ImageView mIvFrontalMandibleLeft;
        @BindView(R.id.iv_nose)
        ImageView mIvNose;
        @BindView(R.id.iv_frontal_part_right)
        ImageView mIvFrontalPartRight;
        @BindView(R.id.iv_temporal_right)
        ImageView mIvFrontalTemporalRight;
        @BindView(R.id.iv_eye_area_right)
        ImageView mIvFrontalEyeAreaRight;
        @BindView(R.id.iv_maxilla_right)
        ImageView mIvFrontalMaxillaRight;
        @BindView(R.id.iv_mandible_right)
        ImageView mIvFrontalMandibleRight;

        @BindView(R.id.iv_upper_nape_left)
        ImageView mIvUpperNapeLeft;
        @BindView(R.id.iv_lower_nape_left)
        ImageView mIvLowerNapeLeft;
        @BindView(R.id.iv_top_trapezium_left)
        ImageView mIvTopTrapeziumLeft;
        @BindView(R.id.iv_upper_nape_right)
        ImageView mIvUpperNapeRight;
        @BindView(R.id.iv_lower_nape_right)
        ImageView mIvLowerNapeRight;
        @BindView(R.id.iv_top_trapezium_right)
        ImageView mIvTopTrapeziumRight;
        @BindView(R.id.lineView)
        LineView<HeadacheIntensity> mIntensityLineView;
        @BindView(R.id.cl_intensity_view)
        ConstraintLayout mIntensityView;
        @BindView(R.id.tv_green_intensity_value)
        TextView mTvGreenIntensityValue;
        @BindView(R.id.tv_yellow_intensity_value)
        TextView mTvYellowIntensityValue;
        @BindView(R.id.tv_pink_intensity_value)
        TextView mTvPinkIntensityValue;
        /**
         * These five fields are not annotated. The constructor finds them with findViewById after
         * binding, and an id absent from the layout leaves its field null.
         */
        TextView tvDuration;
        ImageView ivEdit;
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvNote;

        @BindView(R.id.ll_aura)
        LinearLayout llAura;

        @BindView(R.id.tv_aura)
        TextView tvAura;

        @BindView(R.id.tv_value_mood)
        TextView mTvMoodValue;

        @BindView(R.id.iv_mood_icon)
        ImageView mIvMoodIcon;

        @BindView(R.id.tv_description_of_mood)
        TextView mDescriptionOfMood;

        @BindView(R.id.tv_value_stress_level)
        TextView mStressValue;

        @BindView(R.id.rv_medications)
        RecyclerView mRvMedications;

        @BindView(R.id.group_medications_you_took)
        Group mGroupMedicatonsYouTook;

        @BindDrawable(R.drawable.head_calendar_back)
        Drawable mHeadBack;
        @BindDrawable(R.drawable.head_calendar_front)
        Drawable mHeadFront;
        @BindDrawable(R.drawable.icon_point_large)
        Drawable mRedDot;
        @BindDrawable(R.drawable.white_dot)
        Drawable mWhiteDot;
        @BindViews({R.id.group_head_front_points, R.id.group_back_head_points})
        List<Group> mPointsGroup;
        @BindViews({R.id.iv_frontal_part_left, R.id.iv_frontal_part_right, R.id.iv_temporal_left, R.id.iv_temporal_right,
                R.id.iv_eye_area_left, R.id.iv_eye_area_right, R.id.iv_nose, R.id.iv_maxilla_left, R.id.iv_maxilla_right,
                R.id.iv_mandible_left, R.id.iv_mandible_right,
                R.id.iv_upper_nape_left, R.id.iv_upper_nape_right, R.id.iv_lower_nape_left, R.id.iv_lower_nape_right,
                R.id.iv_top_trapezium_left, R.id.iv_top_trapezium_right
        })
        List<ImageView> mPoints;

        @BindView(R.id.tv_now)
        TextView mTvNow;
        @BindView(R.id.tv_description_of_stress)
        TextView mTvDescriptionOfStress;


        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the loop below and the head images use mPoints and
            // the drawables that binding sets.
            ButterKnife.bind(this, itemView);

            tvDuration = itemView.findViewById(R.id.tv_duration);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            tvNote = itemView.findViewById(R.id.tv_note);


            // Sizes every point once per holder, not on every bind.
            for (ImageView iv : mPoints) {
                iv.getLayoutParams().height = WIDTH_HEIGHT_POINT;
                iv.getLayoutParams().width = WIDTH_HEIGHT_POINT;
            }
            // The head images are set once per holder; only the points change between items.
            mIvHeadFront.setImageDrawable(mHeadFront);
            mIvHeadBack.setImageDrawable(mHeadBack);
        }
    }

}
