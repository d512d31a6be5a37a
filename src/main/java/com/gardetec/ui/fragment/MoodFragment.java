/*
 * Shows a screen where the user rates seven moods on sliders and sets today's stress level.
 * newInstance packs the inputs into arguments, and onCreate reads them and prepares a working
 * Mood. onCreateView binds the views, attaches slider listeners, loads the sliders and fetches
 * today's stress; when no mood was passed in and the screen was not opened from home, it also
 * fetches the saved mood for the headache's start date. Mood slider moves only change the working
 * copy until Done posts it, while stress moves are posted to the server as they happen.
 */
package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.gardetec.R;
import com.gardetec.model.Headache;
import com.telrivel.common.model.Mood;
import com.gardetec.model.StressLevel;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.MoodRequest;
import com.gardetec.network.enteties.StressLevelRequest;
import com.telrivel.common.utils.BaseObserver;
import com.gardetec.utils.Utils;
import com.gardetec.utils.dialog.DialogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class MoodFragment extends BaseFragment {

  /**
   * Bundle keys that newInstance writes and onCreate reads back; each must match on both sides or
   * the value silently falls back to null or false.
   */
  private static final String ARG_MOOD = "arg_mood", ARG_IS_FROM_HOME_SCREEN = "arg_is_from_home_screen",ARG_IS_FROM_HEADACHE_REPORT_SCREEN = "arg_is_from_headache_report_screen", ARG_HEADACHE = "arg_headache", ARG_IS_HEADACHE_START_NOW = "arg_is_headache_start_now", ARG_IS_TODATE = "arg_is_todate";

  @BindView(R.id.btn_done) Button mBtnDone;
  @BindView(R.id.btn_skip_entry) Button mBtnSkipEntry;
  @BindView(R.id.seek_sad) SeekBar mSeekSad;
  @BindView(R.id.iv_sad_max) ImageView mIvSadMax;
  @BindView(R.id.iv_sad_min) ImageView mIvSadMin;
  @BindView(R.id.seek_afraid) SeekBar mSeekAfraid;
  @BindView(R.id.iv_afraid_max) ImageView mIvAfraidMax;
  @BindView(R.id.iv_afraid_min) ImageView mIvAfraidMin;
  @BindView(R.id.seek_angry) SeekBar mSeekAngry;
  @BindView(R.id.iv_angry_max) ImageView mIvAngryMax;
  @BindView(R.id.iv_angry_min) ImageView mIvAngryMin;
  @BindView(R.id.seek_confused) SeekBar mSeekConfused;
  @BindView(R.id.iv_confused_min) ImageView mIvConfuseMin;
  @BindView(R.id.iv_confused_max) ImageView mIvConfusedMax;
  @BindView(R.id.seek_tired) SeekBar mSeekTired;
  @BindView(R.id.iv_tired_max) ImageView mIvTiredMax;
  @BindView(R.id.iv_tired_min) ImageView mIvTiredMin;
  @BindView(R.id.seek_happy) SeekBar mSeekHappy;
  @BindView(R.id.iv_happy_max) ImageView mIvHappyMax;
  @BindView(R.id.iv_happy_min) ImageView mIvHappyMin;
  @BindView(R.id.seek_energetic) SeekBar mSeekEnergetic;
  @BindView(R.id.iv_energetic_max) ImageView mIvEnergeticMax;
  @BindView(R.id.iv_energetic_min) ImageView mIvEnergeticMin;
  @BindView(R.id.seek_stress) SeekBar mSeekStress;
  @BindView(R.id.ll_clear_stress) LinearLayout mClearStress;
  @BindView(R.id.group_stress) Group mStressLevelGroup;
  /**
   * Looked up by hand in onCreateView rather than bound, so it is usable only after that call.
   */
  private TextView mTvAvgStress;

  /**
   * Request posted on Done; its date comes from the server response or from the headache's start
   * time, and its mood is replaced by mTempMood only when Done is clicked.
   */
  private MoodRequest mMoodRequest;
  private boolean isHeadacheStartNow, isFromHomeScreen, isFromHeadacheReportScreen, isToday;
  private Headache mHeadache;
  private Unbinder mUnbinder;
  /**
   * Working mood the sliders write to, so Cancel leaves mMoodRequest's mood untouched.
   */
  private Mood mTempMood;
  /**
   * True only while setStressProgress moves the stress slider, so the stress stream drops those
   * values instead of posting them.
   */
  private boolean mSettingStress;

  /**
   * Same as the full overload with isToday false, which picks the past-tense question text.
   */
  public static MoodFragment newInstance(MoodRequest moodRequest, Headache headache, boolean isFromHomeScreen, boolean isHeadacheStartNow, boolean isFromHeadacheReportScreen) {
    return newInstance(moodRequest, headache, isFromHomeScreen, isHeadacheStartNow, isFromHeadacheReportScreen,false);
  }

  public static MoodFragment newInstance(MoodRequest moodRequest, Headache headache, boolean isFromHomeScreen,
                                         boolean isHeadacheStartNow, boolean isFromHeadacheReportScreen, boolean isToday) {
    MoodFragment fragment = new MoodFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_MOOD, moodRequest);
    args.putParcelable(ARG_HEADACHE, headache);
    args.putBoolean(ARG_IS_TODATE, isToday);
    args.putBoolean(ARG_IS_FROM_HOME_SCREEN, isFromHomeScreen);
    args.putBoolean(ARG_IS_HEADACHE_START_NOW, isHeadacheStartNow);
    args.putBoolean(ARG_IS_FROM_HEADACHE_REPORT_SCREEN, isFromHeadacheReportScreen);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Arguments are optional; without them every flag stays false and mMoodRequest and mHeadache
    // stay null.
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mMoodRequest = getArguments().getParcelable(ARG_MOOD);
      isFromHomeScreen = getArguments().getBoolean(ARG_IS_FROM_HOME_SCREEN);
      mHeadache = getArguments().getParcelable(ARG_HEADACHE);
      isHeadacheStartNow = getArguments().getBoolean(ARG_IS_HEADACHE_START_NOW);
      isFromHeadacheReportScreen = getArguments().getBoolean(ARG_IS_FROM_HEADACHE_REPORT_SCREEN);
      isToday = getArguments().getBoolean(ARG_IS_TODATE, false);
    }
    // Must run before onCreateView, because initializeMoods and the slider listeners read
    // mTempMood.
    setMoodFromResponseOrLastScreen();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mood, container, false);
    // Binding must come first: every step below uses the bound views.
    mUnbinder = ButterKnife.bind(this, view);

    mTvAvgStress = view.findViewById(R.id.tv_average_stress);
    // Listeners are attached before initializeMoods so that its setProgress calls, for any value
    // that differs from the slider's current one, also refresh the face icons and backgrounds.
    setSeekListeners();
    initializeMoods();
    // Passes the field through; stress is hidden when opened from the headache report and fetched
    // otherwise.
    setVisibilityStressLevel(isFromHeadacheReportScreen);

    // From home or the report the screen is a single step, so Done closes it and there is nothing
    // to skip to.
    if (isFromHomeScreen || isFromHeadacheReportScreen) {
      mBtnDone.setText(R.string.done);
      mBtnSkipEntry.setVisibility(View.GONE);
    } else {
      mBtnDone.setText(R.string.next);
      mBtnSkipEntry.setVisibility(View.VISIBLE);
      if (isHeadacheStartNow) mBtnSkipEntry.setText(R.string.skip_entry);
      else mBtnSkipEntry.setText(R.string.skip_to_summary);
    }
    // Checks the original argument, not mMoodRequest, which onCreate has already replaced with a
    // fresh request when none was passed.
    if (!isFromHomeScreen && (getArguments() == null || getArguments().getParcelable(ARG_MOOD) == null)) {
      getMoodByDate(Utils.getStringDateResponse(new DateTime(mHeadache.getStartTime())));
    }
    TextView howDidYouFeel = view.findViewById(R.id.tv_how_did_you_feel);
    // Present tense when the mood is for now (home screen or today), past tense otherwise.
    if (isFromHomeScreen || isToday) {
      howDidYouFeel.setText(R.string.how_do_you_feel);
    } else {
      howDidYouFeel.setText(R.string.how_did_you_feel);
    }

    return view;
  }

  private void setVisibilityStressLevel(boolean isFromHeadacheReportScreen) {
    if (isFromHeadacheReportScreen) {
      mStressLevelGroup.setVisibility(View.GONE);
    } else {
      mStressLevelGroup.setVisibility(View.VISIBLE);
      // Stress is always read for today's date, not the headache's date.
      getStress(Utils.getStringDateResponse(DateTime.now()));
    }
  }

  /**
   * With no request or no mood, builds an empty request dated at the headache's start and a fresh
   * working Mood; otherwise the working Mood comes from clone() of the request's mood.
   * getMoodByDate calls this again after replacing mMoodRequest.
   */
  private void setMoodFromResponseOrLastScreen() {
    if (mMoodRequest == null || mMoodRequest.getMood() == null) {
      mMoodRequest = new MoodRequest();
      mMoodRequest.setMood(new Mood());
      mMoodRequest.setDate(Utils.getStringDateResponse(new DateTime(mHeadache.getStartTime())));
      mTempMood = new Mood();
    } else {
      mTempMood = (Mood) mMoodRequest.getMood().clone();
    }
  }

  /**
   * Pushes the working mood into the seven sliders; the stress slider is set separately by
   * getStress.
   */
  private void initializeMoods() {
    mSeekSad.setProgress(mTempMood.getSad());
    mSeekAfraid.setProgress(mTempMood.getAfraid());
    mSeekTired.setProgress(mTempMood.getTired());
    mSeekAngry.setProgress(mTempMood.getAngry());
    mSeekConfused.setProgress(mTempMood.getConfused());
    mSeekHappy.setProgress(mTempMood.getHappy());
    mSeekEnergetic.setProgress(mTempMood.getEnergetic());
  }

  /**
   * Only acts when the fetched request is null; then the current request is dated at the
   * headache's start, unless the screen came from home or has no headache.
   */
  private void isNullMoodRequest(MoodRequest moodRequest) {
    if (moodRequest == null && !isFromHomeScreen && mHeadache != null)
      mMoodRequest.setDate(Utils.getStringDateResponse(new DateTime(mHeadache.getStartTime())));
  }

  private void setSeekListeners() {
    // Only the last value after 300 ms without movement is sent, e.g. dragging 2→5→7 quickly posts
    // a single request with 7. skipInitialValue() stops the value present at subscribe time from
    // being sent, and values the screen sets itself are not sent either.
    RxSeekBar.changes(mSeekStress).skipInitialValue().filter(progress -> !mSettingStress).debounce(300, TimeUnit.MILLISECONDS)
      .doOnNext(progress -> sendStressLevel(progress)).subscribe();
    // Mood sliders have no debounce and send nothing: each move only updates mTempMood and the
    // icons. These subscriptions are not added to mDisposable.
    RxSeekBar.changes(mSeekSad).skipInitialValue()
      .doOnNext(progress -> {
        mTempMood.setSad(progress);
        changeMoodIcon(progress, mIvSadMin, mIvSadMax, R.drawable.anxious, R.drawable.face_sad_2, R.drawable.sad);
      }).subscribe();
    RxSeekBar.changes(mSeekAfraid).skipInitialValue()
      .doOnNext(progress -> {
        mTempMood.setAfraid(progress);
        changeMoodIcon(progress, mIvAfraidMin, mIvAfraidMax, R.drawable.anxious, R.drawable.face_afraid_2, R.drawable.face_afraid_3);
      }).subscribe();
    RxSeekBar.changes(mSeekTired).skipInitialValue()
      .doOnNext(progress -> {
        mTempMood.setTired(progress);
        changeMoodIcon(progress, mIvTiredMin, mIvTiredMax, R.drawable.anxious, R.drawable.face_tired_2, R.drawable.face_tired_3);
      }).subscribe();
    RxSeekBar.changes(mSeekAngry).skipInitialValue()
      .doOnNext(progress -> {
        mTempMood.setAngry(progress);
        changeMoodIcon(progress, mIvAngryMin, mIvAngryMax, R.drawable.anxious, R.drawable.face_angry_2, R.drawable.angry);
      }).subscribe();
    RxSeekBar.changes(mSeekConfused).skipInitialValue()
      .doOnNext(progress -> {
        mTempMood.setConfused(progress);
        changeMoodIcon(progress, mIvConfuseMin, mIvConfusedMax, R.drawable.anxious, R.drawable.face_confused_2, R.drawable.face_confused_3);
      }).subscribe();
    RxSeekBar.changes(mSeekHappy).skipInitialValue()
      .doOnNext(progress -> {
        mTempMood.setHappy(progress);
        changeMoodIcon(progress, mIvHappyMin, mIvHappyMax, R.drawable.anxious, R.drawable.face_happy_2, R.drawable.happy);
      }).subscribe();
    RxSeekBar.changes(mSeekEnergetic).skipInitialValue()
      .doOnNext(progress -> {
        mTempMood.setEnergetic(progress);
        changeMoodIcon(progress, mIvEnergeticMin, mIvEnergeticMax, R.drawable.anxious, R.drawable.face_energetic_2, R.drawable.face_energetic_3);
      }).subscribe();
  }

  /**
   * The left image gets one of three icons by band: 0–3 the anxious icon, 4–7 the second, 8–10 the
   * third; a value outside 0–10 leaves it unchanged. For example progress 5 picks the second icon
   * and face_bg_5. The right image's background follows the exact level, and 0 clears it.
   */
  private void changeMoodIcon(int progress, ImageView ivMix, ImageView ivMax, int anxious, int two, int three) {
    if (anxiousIcon(progress))
      ivMix.setImageResource(anxious);
    else if (middleIcon(progress))
      ivMix.setImageResource(two);
    else if (maxIcon(progress))
      ivMix.setImageResource(three);
    ivMax.setBackgroundResource(getBackgroundByMoodLevel(progress));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife bindings so the views are not held after the view is destroyed.
    mUnbinder.unbind();
  }

  @OnClick(R.id.btn_cancel) public void onClickCancel() {
    // Leaves without saving; the slider edits held in mTempMood are dropped.
    mActivity.getFragmentBackStack().pop();
  }

  @OnClick(R.id.btn_done) public void onClickDone() {
    // Copies the working mood into the request only now, just before posting it.
    mMoodRequest.setMood(mTempMood);
    sendMood(mMoodRequest);
  }

  @OnClick(R.id.btn_skip_entry) void onSkipClicked() {
    // When the headache starts now there is no report to go to yet, so skipping returns home;
    // otherwise it opens the report for this headache.
    if (isHeadacheStartNow)
      mActivity.getFragmentBackStack().push(HomeFragment.newInstance());
    else
      mActivity.getFragmentBackStack().push(HeadacheReportFragment.newInstance(mHeadache, true));
  }

  @OnClick(R.id.ll_clear_stress) void onClearStressLevelClicked() {
    DialogManager.showConfirmationDialog(mActivity, -1, R.string.are_you_sure_you_want_to_reset_todays_stress_level, R.string.yes, R.string.cancel, () -> {
      // Resets the slider before the request through setStressProgress, so the reset itself is not
      // posted as a new stress value.
      setStressProgress(0);
      Disposable disposable = RestClient.createService(Api.class)
        .clearStressLevel()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<StressLevel>() {
          @Override public void onNext(StressLevel stressLevel) {
            // Shows 0 on success without reading the returned level.
            mTvAvgStress.setText(String.valueOf(0));
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }
        });
      mDisposable.add(disposable);
    });
  }

  private void setStressProgress(int progress) {
    // Works because the change callback fires synchronously inside setProgress on the main thread,
    // while the flag is still set; the filter runs before the debounce, so the value is dropped at
    // once.
    mSettingStress = true;
    mSeekStress.setProgress(progress);
    mSettingStress = false;
  }

  private void sendStressLevel(int stress) {
    // Sent with today's date, matching what getStress reads.
    String date = Utils.getStringDateResponse(DateTime.now());
    StressLevelRequest request = new StressLevelRequest(stress, date);
    Disposable disposable = RestClient.createService(Api.class)
      .sendStressLevel(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new BaseObserver<StressLevel>() {
        @Override public void onNext(StressLevel data) {
          // Drops the result when the fragment is not visible, so the label is not touched after
          // the user has left.
          if (!isVisible()) return;
          super.onNext(data);
          // The average is truncated, not rounded: 4.6 shows as 4.
          mTvAvgStress.setText(String.valueOf((int) data.getAvgStress()));
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
        }
      });
    mDisposable.add(disposable);
  }

  private void getStress(String date) {
    // Loading is hidden on both success and error, so the spinner cannot stay up.
    showLoading();
    Disposable disposable = RestClient.createService(Api.class)
      .getStressLevelForDate(date)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new BaseObserver<StressLevel>() {
        @Override public void onNext(StressLevel data) {
          super.onNext(data);
          // Moves the slider through the guard, so showing the stored average does not post it
          // back as a new value.
          setStressProgress((int) data.getAvgStress());
          mTvAvgStress.setText(String.valueOf((int) data.getAvgStress()));
          hideLoading();
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          hideLoading();
        }
      });
    mDisposable.add(disposable);
  }

  private void getMoodByDate(String date) {
    showLoading();
    Disposable disposable = RestClient.createService(Api.class)
      .getMoodByDate(date)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new BaseObserver<MoodRequest>() {
        @Override public void onNext(MoodRequest request) {
          if (request != null) {
            // Replacing the request and making sure it has a mood forces
            // setMoodFromResponseOrLastScreen into its clone branch, so the working copy is
            // rebuilt from the server data.
            mMoodRequest = request;
            if (mMoodRequest.getMood() == null) mMoodRequest.setMood(new Mood());
            setMoodFromResponseOrLastScreen();
            // Re-syncs the sliders, because they were first loaded from the empty mood before this
            // response arrived.
            initializeMoods();
          } else {
            isNullMoodRequest(request);
          }
          hideLoading();
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          isNullMoodRequest(mMoodRequest);
          hideLoading();
        }
      });
    mDisposable.add(disposable);
  }

  private void sendMood(MoodRequest request) {
    // On error the screen stays open with the user's edits, so Done can be pressed again.
    showLoading();
    Disposable disposable = RestClient.createService(Api.class)
      .setMoodByDate(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new BaseObserver<MoodRequest>() {
        // The screen closes itself when opened from home or the report. In the entry flow, a
        // successful save goes on to the headache's summary.
        @Override public void onNext(MoodRequest item) {
          hideLoading();
          if (isFromHomeScreen || isFromHeadacheReportScreen)
            mActivity.getFragmentBackStack().pop();
          else
            mActivity.getFragmentBackStack().push(HeadacheReportFragment.newInstance(mHeadache, true));
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          hideLoading();
        }
      });
    mDisposable.add(disposable);
  }

  private boolean anxiousIcon(int percentage) {
    // Band 0–3 inclusive; it does not overlap middleIcon's 4–7 band.
    return percentage >= 0 && 4 > percentage;
  }

  private boolean maxIcon(int percentage) {
    // Band 8–10 inclusive; progress above 10 matches no band.
    return percentage > 7 && 11 > percentage;
  }

  private boolean middleIcon(int percentage) {
    // Band 4–7 inclusive.
    return percentage > 3 && 8 > percentage;
  }

  private int getBackgroundByMoodLevel(int level) {
    // Levels 1–10 each map to their own background; 0 and any out-of-range value return 0, and
    // setBackgroundResource with 0 removes the background.
    switch (level) {
      case 0:
        return 0;
      case 1:
        return R.drawable.face_bg_1;
      case 2:
        return R.drawable.face_bg_2;
      case 3:
        return R.drawable.face_bg_3;
      case 4:
        return R.drawable.face_bg_4;
      case 5:
        return R.drawable.face_bg_5;
      case 6:
        return R.drawable.face_bg_6;
      case 7:
        return R.drawable.face_bg_7;
      case 8:
        return R.drawable.face_bg_8;
      case 9:
        return R.drawable.face_bg_9;
      case 10:
        return R.drawable.face_bg_10;
      default:
        return 0;
    }
  }
}
