/*
 * Shows one headache, held in mHeadache, lets the user edit it, and sends it to the server on
 * submit. The headache arrives as a parcelable argument. Each onResume swaps in the copy saved
 * through SharedPrefersUtils when its id matches, redraws with showHeadache and reloads mood,
 * stress and medications. onPause writes the current copy back unless a submit has just succeeded.
 * Every server call goes through load, which subscribes on an io thread, delivers on the main
 * thread and adds the subscription to mDisposable. Some edits happen in place and redraw at once:
 * time, aura kind, aura, trigger and symptom pickers, and the note. Other steps are pushed on the
 * activity's fragment back stack together with mHeadache.
 */
package com.gardetec.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.gardetec.R;
import com.gardetec.model.AdditionalDetail;
import com.gardetec.model.Aura;
import com.gardetec.model.Headache;
import com.gardetec.model.HeadacheAura;
import com.gardetec.model.HeadacheIntensity;
import com.gardetec.model.MedicationSet;
import com.gardetec.model.StressLevel;
import com.gardetec.model.Trigger;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.AddAdditionalDetailRequest;
import com.gardetec.network.enteties.AddTriggerRequest;
import com.gardetec.network.enteties.HeadacheRequest;
import com.gardetec.network.enteties.MoodRequest;
import com.gardetec.network.enteties.StressLevelRequest;
import com.gardetec.receiver.HeadacheNotificationReceiver;
import com.gardetec.receiver.MedicationsNotificationReceiver;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.ui.dialog.AdditionalDetailsDialog;
import com.gardetec.ui.dialog.AurasDialog;
import com.gardetec.ui.dialog.HeadacheDatePickerDialog;
import com.gardetec.ui.dialog.SelectorLevelDialog;
import com.gardetec.ui.dialog.TriggersDialog;
import com.gardetec.utils.HeadacheHandler;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.TimerThread;
import com.gardetec.utils.Utils;
import com.gardetec.view.linechart.LineView;
import com.gardetec.view.selectable.SelectableAdditionalDetail;
import com.gardetec.view.selectable.SelectableAura;
import com.gardetec.view.selectable.SelectableTrigger;
import com.telrivel.common.model.Mood;
import com.telrivel.common.model.Note;
import com.telrivel.common.utils.BaseObserver;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The summary of one headache, where its entry ends: every step at a glance, each one editable
 * (time, intensity, pain points, auras, triggers, symptoms, medications, mood, stress, note).
 * Submit stores the headache and schedules its reminders.
 */
public class HeadacheReportFragment extends BaseFragment {

    /**
     * Argument key for the parcelable headache; onCreate reads it back.
     */
    private static final String HEADACHE_ARGS = "headache_args";
    private static final String FROM_SKIP_ARGS = "from_skip_args";
    /**
     * Request code passed to setTargetFragment for the note screen; onActivityResult accepts a
     * result only under this code.
     */
    private static final int REQUEST_NOTE = 100001;

    LinearLayout llAuraWithHeadache;
    LinearLayout llAuraWithoutHeadache;
    TextView tvDuration;
    TextView tvTriggers;
    TextView tvDetails;
    TextView tvAuras;
    LinearLayout llMenstrual;
    TextView tvNoteDescription;
    ImageView ivWithAuraCheck;
    ImageView ivWithoutAuraCheck;
    TextView tvMeds;
    ConstraintLayout llWeather;
    ImageView ivWeather;
    TextView tvTemperature;
    TextView tvHumidity;
    TextView tvPressure;
    TextView tvPressureStatus;
    TextView tvHumidityStatus;
    TextView tvDate;
    ConstraintLayout mClHeadacheIntensity;
    TextView mTvNow;
    LineView<HeadacheIntensity> mIntensityLineView;
    TextView mTvStressLevel;
    ImageView mIvFrontalPartLeft;
    ImageView mIvFrontalTemporalLeft;
    ImageView mIvFrontalEyeAreaLeft;
    ImageView mIvFrontalMaxillaLeft;
    ImageView mIvFrontalMandibleLeft;
    ImageView mIvNose;
    ImageView mIvFrontalPartRight;
    ImageView mIvFrontalTemporalRight;
    ImageView mIvFrontalEyeAreaRight;
    ImageView mIvFrontalMaxillaRight;
    ImageView mIvFrontalMandibleRight;
    ImageView mIvUpperNapeLeft;
    ImageView mIvLowerNapeLeft;
    ImageView mIvTopTrapeziumLeft;
    ImageView mIvUpperNapeRight;
    ImageView mIvLowerNapeRight;
    ImageView mIvTopTrapeziumRight;
    ImageView mIvMoodIcon;
    TextView mTvMoodLevel;
    TextView mTvGreenIntensityValue;
    TextView mTvYellowIntensityValue;
    TextView mTvPinkIntensityValue;
    TextView mTvDescriptionOfMood;
    TextView mTvDescriptionOfStress;
    Button btnSubmit;
    RelativeLayout rlMeds;
    RelativeLayout rlAuras;
    ImageView mEditDateForHeadache;
    ImageView mIvEditIntensity;
    View viewTopDelimiter;
    /**
     * auraOn and auraOff mark which aura kind is selected, and auraDisabled greys the aura list
     * when no kind is chosen.
     */
    Drawable auraOff;
    Drawable auraOn;
    Drawable auraDisabled;
    Drawable mRedDot;
    Drawable mWhiteDot;
    /**
     * Labels for stress; showStress scales the 0 to 10 stress value onto this array's indexes.
     */
    String[] mSeverityLevels;
    /**
     * Read by index against the points array in showHeadache, so its order must match that array:
     * frontal left, frontal right, temporal left, temporal right, and so on.
     */
    List<ImageView> mPoints;

    private Unbinder mUnbinder;
    private Headache mHeadache;
    /**
     * Non-null only while a running headache is shown; stopTimer ends the thread and clears this
     * field.
     */
    private TimerThread mTimerThread;
    /**
     * Last rounded average stress shown, 0 when there is none; it seeds the stress picker dialog.
     */
    private int mStress;
    /**
     * Set after a successful submit so that onPause does not save back the headache the submit
     * just cleared; onResume resets it.
     */
    private boolean mSubmitted;
    /** The names the open picker lists. */
    private final List<String> mPickerNames = new ArrayList<>();

    /**
     * The headache and the skip flag go into arguments, which Android restores when it recreates
     * the fragment.
     */
    public static HeadacheReportFragment newInstance(Headache headache, boolean isFromSkip) {
        HeadacheReportFragment fragment = new HeadacheReportFragment();
        Bundle args = new Bundle();
        args.putParcelable(HEADACHE_ARGS, headache);
        args.putBoolean(FROM_SKIP_ARGS, isFromSkip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation; onResume may later replace it with a newer saved copy.
        mHeadache = requireArguments().getParcelable(HEADACHE_ARGS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_headache_report, container, false);
        // Kept so that onDestroyView can release the bindings made here.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(R.string.summary_title);
        // Reset so that leaving this screen again after a failed or unfinished submit still saves
        // the edits.
        mSubmitted = false;
        // The steps opened from here keep their edits in the headache being submitted.
        Headache edited = SharedPrefersUtils.getHeadacheForSubmit(mActivity);
        // The saved copy is used only when its id matches. A copy left over from a different
        // headache is ignored.
        if (edited != null && edited.getId() == mHeadache.getId()) mHeadache = edited;
        showHeadache();
        loadMoodStressAndMedications();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped after a successful submit, because the submit callback cleared the saved copy
        // and saving here would bring it back.
        if (!mSubmitted) SharedPrefersUtils.setHeadacheForSubmit(mActivity, mHeadache);
        // The timer would otherwise keep posting duration updates while the screen is paused.
        stopTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * An end time of 0 marks a running headache; setTime writes 0 when the user picks "still
     * ongoing".
     */
    private boolean isRunning() {
        return mHeadache.getEndTime() == 0;
    }

    /**
     * The day of the headache's start, formatted for the server. Mood and stress are fetched and
     * sent for this day.
     */
    private String date() {
        return Utils.getStringDateResponse(new DateTime(mHeadache.getStartTime()));
    }

    private void showHeadache() {
        tvDate.setText(Utils.formatDateTimeForHeadacheDay(mHeadache.getStartTime()));
        // showHeadache runs after every edit, so any earlier timer is stopped first; otherwise
        // each redraw would leave one more thread writing to tvDuration.
        stopTimer();
        mTvNow.setVisibility(isRunning() ? View.VISIBLE : View.GONE);
        if (isRunning()) {
            // Elapsed seconds are computed once here so the duration shows at once instead of
            // waiting for the first tick; a start 90 seconds ago gives 90.
            long seconds = Seconds.secondsBetween(new DateTime(mHeadache.getStartTime()), DateTime.now()).getSeconds();
            tvDuration.setText(Utils.formatDurationForTimerSummaryScreen(mActivity, seconds));
            mTimerThread = new TimerThread(mHeadache.getStartTime(), new HeadacheHandler(time -> {
                // Ticks can arrive after the view is hidden, so the text is written only while the
                // fragment is visible.
                if (isVisible()) tvDuration.setText(Utils.formatDurationForTimerSummaryScreen(mActivity, time));
            }));
            mTimerThread.start();
        } else {
            // Milliseconds become seconds: a start at 10:00:00 and an end at 11:30:00 differ by
            // 5,400,000 ms, which gives 5400.
            tvDuration.setText(Utils.formatDurationForTimerSummaryScreen(mActivity, (mHeadache.getEndTime() - mHeadache.getStartTime()) / 1000));
        }

        // A null aura counts as NO_AURA, so the comparisons below always settle on one state.
        Aura aura = mHeadache.getAura() == null ? Aura.NO_AURA : mHeadache.getAura();
        llAuraWithHeadache.setBackground(aura == Aura.WITH_HEADACHE ? auraOn : auraOff);
        llAuraWithoutHeadache.setBackground(aura == Aura.WITHOUT_HEADACHE ? auraOn : auraOff);
        ivWithAuraCheck.setVisibility(aura == Aura.WITH_HEADACHE ? View.VISIBLE : View.GONE);
        ivWithoutAuraCheck.setVisibility(aura == Aura.WITHOUT_HEADACHE ? View.VISIBLE : View.GONE);
        // A null background removes the disabled look once either aura kind is chosen.
        rlAuras.setBackground(aura == Aura.NO_AURA ? auraDisabled : null);

        // One list is reused for the three joins and cleared between them, so names never mix
        // across the rows.
        List<String> names = new ArrayList<>();
        for (HeadacheAura a : mHeadache.getAuras()) names.add(a.getName());
        tvAuras.setText(TextUtils.join(", ", names));
        names.clear();
        for (Trigger t : mHeadache.getTriggers()) names.add(t.getName());
        tvTriggers.setText(TextUtils.join(", ", names));
        names.clear();
        for (AdditionalDetail d : mHeadache.getDetails()) names.add(d.getName());
        tvDetails.setText(TextUtils.join(", ", names));
        tvNoteDescription.setText(mHeadache.getCurrentNoteMessageOrEmptyString());

        // The order here must match mPoints, because the loop below pairs the two by index.
        boolean[] points = {mHeadache.isFrontalPartLeft(), mHeadache.isFrontalPartRight(), mHeadache.isTemporalLeft(),
                mHeadache.isTemporalRight(), mHeadache.isEyeAreaLeft(), mHeadache.isEyeAreaRight(), mHeadache.isNose(),
                mHeadache.isMaxillaLeft(), mHeadache.isMaxillaRight(), mHeadache.isMandibleLeft(), mHeadache.isMandibleRight(),
                mHeadache.isUpperNapeLeft(), mHeadache.isUpperNapeRight(), mHeadache.isLowerNapeLeft(), mHeadache.isLowerNapeRight(),
                mHeadache.isTopTrapeziumLeft(), mHeadache.isTopTrapeziumRight()};
        for (int i = 0; i < points.length; i++) {
            mPoints.get(i).setImageDrawable(points[i] ? mRedDot : mWhiteDot);
            // The selected state mirrors the dot drawable, so a point shows red exactly when it is
            // selected.
            mPoints.get(i).setSelected(points[i]);
        }

        List<HeadacheIntensity> intensities = mHeadache.getIntensities();
        mIntensityLineView.setVisibleNowLine(isRunning());
        mIntensityLineView.setData(intensities);
        mIntensityLineView.invalidate();
        // The total is computed once and shared by the three band percentages below, so all three
        // use one base. The "%%" in the format is a literal percent sign, so 37 prints as "37 %".
        long duration = Utils.calculateIntensityDuration(intensities);
        mTvGreenIntensityValue.setText(String.format("%s %%", Utils.calculateIntensityValue(intensities, duration, 0, 4)));
        mTvYellowIntensityValue.setText(String.format("%s %%", Utils.calculateIntensityValue(intensities, duration, 3, 7)));
        mTvPinkIntensityValue.setText(String.format("%s %%", Utils.calculateIntensityValue(intensities, duration, 6, 11)));

        // With no weather data the whole weather block is hidden, not just emptied.
        if (mHeadache.getWeather() == null) {
            llWeather.setVisibility(View.GONE);
        } else {
            llWeather.setVisibility(View.VISIBLE);
            tvTemperature.setText(getString(R.string.degree_format, Utils.formatDecimal(mHeadache.getWeather().getTemperature())));
            tvHumidity.setText(getString(R.string.percent_format, Utils.formatDecimal(mHeadache.getWeather().getHumidity())));
            tvPressure.setText(getString(R.string.pressure_format, Utils.formatDecimal(mHeadache.getWeather().getPressure())));
        }
    }

    private void stopTimer() {
        // The null check lets onPause and showHeadache call this whether or not a timer is
        // running.
        if (mTimerThread != null) {
            mTimerThread.stopRun();
            mTimerThread = null;
        }
    }

    /**
     * Each result or error first runs hideLoading, even for calls that never showed the loader.
     * Adding the subscription to mDisposable lets the base dispose it together with the others.
     */
    private <T> void load(Observable<T> request, Consumer<T> onLoaded) {
        mDisposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(headacheObserver(this, this::hideLoading, onLoaded)));
    }

    /**
     * Hands a headache call's value on while the fragment is still added, after {@code done}; an
     * error shows the overlap message for a 422 and the connection message otherwise.
     */
    static <T> BaseObserver<T> headacheObserver(Fragment fragment, Runnable done, Consumer<T> onLoaded) {
        return new BaseObserver<T>() {
            @Override
            public void onNext(T value) {
                done.run();
                // done runs even when the fragment is gone, so the loader is hidden either way.
                // onLoaded is skipped then, because the callbacks write to views and read
                // resources.
                if (fragment.isAdded()) onLoaded.accept(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                done.run();
                Utils.collectError(fragment.getString(e instanceof HttpException && ((HttpException) e).code() == 422
                        ? R.string.headaches_overlay : R.string.check_internet_connection));
            }
        };
    }

    /**
     * The three calls run independently and may answer in any order; each one fills only its own
     * views.
     */
    private void loadMoodStressAndMedications() {
        Api api = RestClient.createService(Api.class);
        load(api.getMoodByDate(date()), this::showMood);
        load(api.getStressLevelForDate(date()), this::showStress);
        // The medication window ends now for a running headache and at the end time otherwise, so
        // a running headache includes medications taken up to this moment.
        String to = Utils.getStringDateTimeResponse(isRunning() ? DateTime.now() : new DateTime(mHeadache.getEndTime()));
        load(api.getAllMedicationsTakenByHeadache(Utils.getStringDateTimeResponse(new DateTime(mHeadache.getStartTime())), to), sets -> {
            // Each set's medications are flattened into one list of "doses of" entries. Two sets
            // holding one medication each give two entries joined by a comma.
            List<String> meds = new ArrayList<>();
            for (MedicationSet set : sets) {
                for (com.gardetec.model.Medication m : set.getMedications()) meds.add(getString(R.string.doses_of, m.name, String.valueOf(m.count)));
            }
            // This text is also what onSubmitClicked checks to decide on the medication reminder.
            tvMeds.setText(TextUtils.join(", ", meds));
        });
    }

    /** The strongest of the day's seven moods, with its level. */
    private void showMood(MoodRequest moodRequest) {
        Mood mood = moodRequest.getMood();
        // A missing mood, or one without any value, clears both mood views instead of showing a
        // level.
        if (mood == null || !mood.hasMood()) {
            mTvMoodLevel.setText("");
            mTvDescriptionOfMood.setText("");
            return;
        }
        int[] values = {mood.getSad(), mood.getAfraid(), mood.getTired(), mood.getAngry(), mood.getConfused(), mood.getHappy(), mood.getEnergetic()};
        int[] names = {R.string.sad, R.string.afraid, R.string.tired, R.string.angry, R.string.confused, R.string.happy, R.string.energetic};
        // This picks the index of the largest value. Because the test is strict, the earliest one
        // wins a tie: sad 3, tired 5 and happy 5 give tired.
        int max = 0;
        for (int i = 1; i < values.length; i++) if (values[i] > values[max]) max = i;
        mTvMoodLevel.setText(getString(R.string._n10, String.valueOf(values[max])));
        mTvDescriptionOfMood.setText(names[max]);
    }

    private void showStress(StressLevel stress) {
        // The average is rounded only when at least one stress entry exists; Math.round turns 6.5
        // into 7.
        mStress = stress.getCountStress() > 0 ? (int) Math.round(stress.getAvgStress()) : 0;
        mTvStressLevel.setText(stress.getCountStress() > 0 ? getString(R.string._n10, String.valueOf(mStress)) : "");
        // The level is scaled onto the labels with integer division and capped at the last index.
        // With four labels, stress 7 gives 28 / 11 = 2, the third label, and stress 10 gives 40 /
        // 11 = 3, the last.
        mTvDescriptionOfStress.setText(stress.getCountStress() > 0
                ? mSeverityLevels[Math.min(mSeverityLevels.length - 1, mStress * mSeverityLevels.length / 11)] : "");
    }

    void onSubmitClicked() {
        showLoading();
        // The local keeps the headache that was sent. onResume may replace mHeadache before the
        // answer arrives, and the callback still reads this one.
        Headache headache = mHeadache;
        load(RestClient.createService(Api.class).updateHeadache(headache.getId(), HeadacheRequest.fromHeadache(headache)), response -> {
            // The saved copy is cleared and mSubmitted set before navigating home. The onPause
            // that navigation triggers then does not write the headache back.
            SharedPrefersUtils.clearHeadacheForSubmit(mActivity);
            mSubmitted = true;
            // The running check uses the headache that was sent, not whatever mHeadache holds by
            // now.
            if (headache.getEndTime() == 0) {
                // A running headache: remind its owner of the timer.
                SharedPrefersUtils.setDateTimeFromUnfinishedHeadache(mActivity, headache.getStartTime());
                HeadacheNotificationReceiver.schedule(mActivity);
            }
            // tvMeds is filled by the medication load in onResume; a non-empty text schedules the
            // reminder at the stored medication time.
            if (!tvMeds.getText().toString().isEmpty()) {
                // Medications were taken: ask later how well they worked.
                MedicationsNotificationReceiver.schedule(mActivity, SharedPrefersUtils.getAddMedicationTime(mActivity));
            }
            ((HomeActivity) mActivity).onActionHome();
        });
    }

    void onEditMedsClicked() {
        mActivity.getFragmentBackStack().push(TabMedicationFragment.newInstance(mHeadache, false, isRunning(), !isRunning()));
    }

    void onEditTimeClick() {
        // A running headache opens the picker with only its start; a finished one passes both
        // start and end.
        HeadacheDatePickerDialog dialog = isRunning()
                ? HeadacheDatePickerDialog.newInstance(mHeadache.getStartTime(), true, false)
                : HeadacheDatePickerDialog.newInstance(mHeadache.getStartTime(), mHeadache.getEndTime(), true, false);
        dialog.setListener(new HeadacheDatePickerDialog.OnDateChooseListener() {
            @Override
            public void onDoneClick(DateTime startTime, DateTime endTime) {
                setTime(startTime.getMillis(), endTime.getMillis());
            }

            @Override
            public void onStillOngoingClick(DateTime startTime) {
                // Choosing "still ongoing" sets the end to 0, which turns the headache back into a
                // running one.
                setTime(startTime.getMillis(), 0);
            }
        });
        dialog.show(getChildFragmentManager(), HeadacheDatePickerDialog.class.getSimpleName());
    }

    /** The intensity segments are stretched to the new start and end. */
    private void setTime(long start, long end) {
        mHeadache.setStartTime(start);
        mHeadache.setEndTime(end);
        // Duration is in seconds and 0 while running: a start at 10:00 and an end at 10:45 give
        // 2700.
        mHeadache.setDuration(end == 0 ? 0 : (end - start) / 1000);
        List<HeadacheIntensity> intensities = mHeadache.getIntensities();
        // An empty list gets one segment at level 1 starting at the new start, so there is a first
        // and a last segment to stretch.
        if (intensities.isEmpty()) intensities.add(new HeadacheIntensity(start, 1));
        // Only the outer edges move: the first segment's start and the last segment's end. The
        // inner boundaries keep their times. For a running headache the last segment's end becomes
        // 0.
        intensities.get(0).setFrom(start);
        intensities.get(intensities.size() - 1).setTo(end);
        // Each segment's duration is recomputed from its new edges before the redraw reads them.
        for (HeadacheIntensity intensity : intensities) intensity.calculateDuration();
        // The redraw also starts or stops the timer to match the new running state.
        showHeadache();
    }

    void onClickEditIntensity() {
        mActivity.getFragmentBackStack().push(HeadacheIntensityFragment.newInstance(mHeadache, isRunning(), !isRunning()));
    }

    void onClickHeads() {
        mActivity.getFragmentBackStack().push(HeadsFragment.newInstance(mHeadache, true, isRunning(), !isRunning()));
    }

    void onMoodClicked() {
        mActivity.getFragmentBackStack().push(MoodFragment.newInstance(null, mHeadache, false, false, true));
    }

    void onEditStressClicked() {
        SelectorLevelDialog dialog = new SelectorLevelDialog();
        // The dialog opens on the last shown stress value, or 0 when none exists.
        dialog.setData(mStress);
        dialog.setEventListener(new SelectorLevelDialog.EventListener() {
            @Override
            public void valueChanged(int newLevel) {
                // The new level is stored for the headache's start day, and the server's answer
                // redraws the stress views.
                load(RestClient.createService(Api.class).sendStressLevel(new StressLevelRequest(newLevel, date())),
                        HeadacheReportFragment.this::showStress);
            }

            @Override
            public void clear() {
                // The answer to the clear call goes through showStress as well, which empties the
                // views when its count is 0.
                load(RestClient.createService(Api.class).clearStressLevel(), HeadacheReportFragment.this::showStress);
            }
        });
        dialog.show(getChildFragmentManager(), SelectorLevelDialog.class.getSimpleName());
    }

    void onNoteClicked() {
        NoteAboutHeadacheFragment fragment = NoteAboutHeadacheFragment.newInstance(mHeadache.getCurrentNoteMessageOrEmptyString(), mHeadache);
        // The target fragment plus REQUEST_NOTE route the note screen's result to onActivityResult
        // here.
        fragment.setTargetFragment(this, REQUEST_NOTE);
        mActivity.getFragmentBackStack().push(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled result, or another request code, leaves the note
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NOTE) {
            // An existing note object is reused, so only its body changes; a new one is made only
            // when the headache has none.
            Note note = mHeadache.getNote() == null ? new Note() : mHeadache.getNote();
            note.body = data.getStringExtra(NoteAboutHeadacheFragment.EXTRA_NOTE_MESSAGE);
            mHeadache.setNote(note);
            // Saved at once so that the copy onResume reads carries the new note. If onResume runs
            // afterwards, an older saved copy with the same id would otherwise replace mHeadache
            // and drop the note.
            SharedPrefersUtils.setHeadacheForSubmit(mActivity, mHeadache);
        }
    }

    void onAuraWithHeadacheClicked() {
        // Tapping the selected kind again clears it to NO_AURA, and tapping the other kind
        // switches to it.
        mHeadache.setAura(mHeadache.getAura() == Aura.WITH_HEADACHE ? Aura.NO_AURA : Aura.WITH_HEADACHE);
        showHeadache();
    }

    void onAuraWithoutHeadacheClicked() {
        mHeadache.setAura(mHeadache.getAura() == Aura.WITHOUT_HEADACHE ? Aura.NO_AURA : Aura.WITHOUT_HEADACHE);
        showHeadache();
    }

    void onTmpMenstrualClicked() {
        CompoundButton menstrual = llMenstrual.findViewById(R.id.switch_menstrual_period);
        menstrual.setChecked(!menstrual.isChecked());
    }

    /**
     * The dialog is shown first and then filled by reload. Each reload refreshes mPickerNames,
     * which the add dialog uses for its duplicate check, and marks the auras already on the
     * headache.
     */
    void onAurasClicked() {
        AurasDialog dialog = new AurasDialog();
        Api api = RestClient.createService(Api.class);
        // doOnNext sorts the fetched list in place on the io thread, before it reaches the dialog.
        Runnable reload = () -> load(api.getAuras().doOnNext(Collections::sort),
                auras -> {
                    mPickerNames.clear();
                    for (HeadacheAura a : auras) mPickerNames.add(a.getName());
                    dialog.updateData(SelectableAura.from(auras, mHeadache.getAuras()));
                });
        dialog.setListener(new AurasDialog.AurasSelectedListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onAdd(List<SelectableAura> selected) {
                // The current ticks are stored on the headache before the add dialog opens, so the
                // reload after adding still shows them selected.
                setAuras(selected);
                showAddDialog(R.string.enter_you_aura, R.string.aura_without_name, R.string.aura_invalid_name, R.string.aura_exist,
                        name -> {
                            HeadacheAura aura = new HeadacheAura();
                            aura.setName(name);
                            load(api.addConditionAura(aura), added -> {
                                // The new aura is added to both the object list and the id list,
                                // so it comes back selected.
                                mHeadache.getAuras().add(added);
                                mHeadache.getAuraIds().add(added.getId());
                                reload.run();
                            });
                        });
            }

            @Override
            public void onApply(List<SelectableAura> selected) {
                setAuras(selected);
                dialog.dismiss();
                showHeadache();
            }

            @Override
            public void onDelete(HeadacheAura aura) {
                // The aura is removed from the headache only after the server confirms its
                // deletion.
                load(api.removeAura(aura.getId()), response -> {
                    mHeadache.getAuras().remove(aura);
                    // Long.valueOf makes this List.remove(Object), so the id is removed by value
                    // rather than by position.
                    mHeadache.getAuraIds().remove(Long.valueOf(aura.getId()));
                    reload.run();
                });
            }
        });
        dialog.show(getChildFragmentManager(), AurasDialog.class.getSimpleName());
        // The dialog opens empty, and this first reload fills it and the name list.
        reload.run();
    }

    /**
     * Both lists are cleared and rebuilt together so they stay parallel; an empty selection leaves
     * the headache with no auras at all.
     */
    private void setAuras(List<SelectableAura> selected) {
        mHeadache.getAuras().clear();
        mHeadache.getAuraIds().clear();
        for (SelectableAura aura : selected) {
            mHeadache.getAuras().add(aura.getData());
            mHeadache.getAuraIds().add(aura.getId());
        }
    }

    /**
     * Follows the same show, reload, add and delete flow as onAurasClicked, applied to triggers.
     */
    void onTriggersClicked() {
        TriggersDialog dialog = new TriggersDialog();
        Api api = RestClient.createService(Api.class);
        Runnable reload = () -> load(api.getTriggers().doOnNext(Collections::sort),
                triggers -> {
                    mPickerNames.clear();
                    for (Trigger t : triggers) mPickerNames.add(t.getName());
                    dialog.updateData(SelectableTrigger.from(triggers, mHeadache.getTriggers()));
                });
        dialog.setListener(new TriggersDialog.TriggersSelectedListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onAdd(List<SelectableTrigger> selected) {
                setTriggers(selected);
                showAddDialog(R.string.enter_your_trigger, R.string.trigger_without_name, R.string.trigger_invalid_name, R.string.trigger_exist,
                        name -> {
                            AddTriggerRequest request = new AddTriggerRequest();
                            request.triggerName = name;
                            load(api.addConditionTrigger(request), added -> {
                                mHeadache.getTriggers().add(added);
                                mHeadache.getTriggersIds().add(added.getId());
                                reload.run();
                            });
                        });
            }

            @Override
            public void onApply(List<SelectableTrigger> selected) {
                setTriggers(selected);
                dialog.dismiss();
                showHeadache();
            }

            @Override
            public void onDelete(Trigger trigger) {
                load(api.removeTrigger(trigger.getId()), response -> {
                    mHeadache.getTriggers().remove(trigger);
                    // Long.valueOf removes the trigger id by value, not by index.
                    mHeadache.getTriggersIds().remove(Long.valueOf(trigger.getId()));
                    reload.run();
                });
            }
        });
        dialog.show(getChildFragmentManager(), TriggersDialog.class.getSimpleName());
        reload.run();
    }

    /**
     * The trigger objects and their ids are rebuilt together, kept parallel just like the auras.
     */
    private void setTriggers(List<SelectableTrigger> selected) {
        mHeadache.getTriggers().clear();
        mHeadache.getTriggersIds().clear();
        for (SelectableTrigger trigger : selected) {
            mHeadache.getTriggers().add(trigger.getData());
            mHeadache.getTriggersIds().add(trigger.getId());
        }
    }

    /**
     * Follows the same flow as onAurasClicked, applied to symptoms.
     */
    void onDetailsClicked() {
        AdditionalDetailsDialog dialog = new AdditionalDetailsDialog();
        Api api = RestClient.createService(Api.class);
        Runnable reload = () -> load(api.getAdditionalDetails().doOnNext(Collections::sort),
                details -> {
                    mPickerNames.clear();
                    for (AdditionalDetail d : details) mPickerNames.add(d.getName());
                    dialog.updateData(SelectableAdditionalDetail.from(details, mHeadache.getDetails()));
                });
        dialog.setListener(new AdditionalDetailsDialog.AdditionalSelectedListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onAdd(List<SelectableAdditionalDetail> selected) {
                setDetails(selected);
                showAddDialog(R.string.enter_your_symptom, R.string.symptom_without_name, R.string.symptom_invalid_name, R.string.symptom_exist,
                        name -> {
                            AddAdditionalDetailRequest request = new AddAdditionalDetailRequest();
                            request.detailName = name;
                            load(api.addAdditionalDetail(request), added -> {
                                mHeadache.getDetails().add(added);
                                mHeadache.getDetailsIds().add(added.getId());
                                reload.run();
                            });
                        });
            }

            @Override
            public void onApply(List<SelectableAdditionalDetail> selected) {
                setDetails(selected);
                dialog.dismiss();
                showHeadache();
            }

            @Override
            public void onDelete(AdditionalDetail detail) {
                load(api.removeAdditionalDetail(detail.getId()), response -> {
                    mHeadache.getDetails().remove(detail);
                    // Long.valueOf removes the symptom id by value, not by index.
                    mHeadache.getDetailsIds().remove(Long.valueOf(detail.getId()));
                    reload.run();
                });
            }
        });
        dialog.show(getChildFragmentManager(), AdditionalDetailsDialog.class.getSimpleName());
        reload.run();
    }

    /**
     * The symptom objects and their ids are rebuilt together, kept parallel just like the auras.
     */
    private void setDetails(List<SelectableAdditionalDetail> selected) {
        mHeadache.getDetails().clear();
        mHeadache.getDetailsIds().clear();
        for (SelectableAdditionalDetail detail : selected) {
            mHeadache.getDetails().add(detail.getData());
            mHeadache.getDetailsIds().add(detail.getId());
        }
    }

    /**
     * The name of a new aura, trigger or symptom, checked like the entry steps do: empty, invalid,
     * then already in the picker (the server answers 422 for a duplicate).
     */
    private void showAddDialog(int title, int emptyMessage, int invalidMessage, int existMessage, Consumer<String> create) {
        AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.TriggersDialog).create();
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.dialog_add_trigger, null);
        dialog.setView(dialogView);
        ((TextView) dialogView.findViewById(R.id.title_add_trigger)).setText(title);
        EditText editText = dialogView.findViewById(R.id.edit_trigger_name);
        // The dialog stays open on any failed check, so the user can correct the name; only a name
        // that passes all three checks closes it.
        dialogView.findViewById(R.id.btn_add).setOnClickListener(v -> {
            String name = Utils.stringFromEditText(editText);
            if (name.isEmpty()) {
                showToast(emptyMessage);
            } else if (!Utils.isValidTriggerName(name)) {
                showToast(invalidMessage);
            } else if (isExistingName(name)) {
                showToast(existMessage);
            } else {
                // The keyboard is hidden while the dialog's view is still attached, and create
                // runs only after the dialog is dismissed.
                Utils.hideSoftKeyboard(mActivity, v);
                dialog.dismiss();
                create.accept(name);
            }
        });
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private boolean isExistingName(String name) {
        // Names are compared against the list from the last reload. Until the first reload
        // answers, that list is empty and every name passes.
        for (String existing : mPickerNames) if (existing.equalsIgnoreCase(name)) return true;
        return false;
    }
}
