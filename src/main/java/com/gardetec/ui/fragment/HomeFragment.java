package com.gardetec.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.model.Headache;
import com.gardetec.model.HeadacheIntensity;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.HeadacheRequest;
import com.gardetec.receiver.HeadacheNotificationReceiver;
import com.gardetec.utils.HeadacheHandler;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.TimerThread;
import com.gardetec.utils.Utils;
import com.telrivel.common.model.Mood;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.function.Consumer;
import org.joda.time.DateTime;
import androidx.core.app.NotificationManagerCompat;
import com.gardetec.ui.activity.BaseActivity;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.utils.MigraineConstants;
import com.gardetec.view.linechart.LineView;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationServices;
import com.telrivel.common.model.Banner;
import com.telrivel.common.model.CommonWeather;
import com.telrivel.common.model.StressLevel;
import com.telrivel.common.model.Today;
import com.telrivel.common.model.TopPick;
import com.telrivel.common.model.WeatherTab;
import com.telrivel.common.network.weather.VisualCrossingRestClient;
import com.telrivel.common.ui.home.HomeFragmentAbs;
import com.telrivel.common.ui.survey.SurveyFragmentAbs;
import com.telrivel.common.ui.home.HomeFragmentAbs_MembersInjector;
import com.telrivel.common.ui.home.HomePresenterCommon;
import com.telrivel.common.ui.weather.WeatherFragmentAbs;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.PermissionRequestUtils;
import com.telrivel.common.view.WeatherView;

import java.util.List;

import timber.log.Timber;

/**
 * The root of the main shell: today's dashboard. The fields and handlers are the ones
 * {@link HomeFragment_ViewBinding} binds.
 */
public class HomeFragment extends HomeFragmentAbs {

    View mMedicationsView;
    TextView tvHeadachesCount;
    TextView tvHeadachesTimer;
    Group timerHeadache;
    Group mGroupNumberOfHeadaches;
    Group mGroupClearHeadache;
    Group mGroupHeadacheSummary;
    TextView mStartRecordHeadache;
    TextView mHeadacheIsOver;
    ImageView mIvTriggersOrMedications;
    TextView mTvTriggersOrMedications;
    TextView mTvMedicationValue;
    View mViewIntensitySelector;
    LinearLayout mLlPicks;
    LineView mDurationLineView;
    SeekBar mSeekIntensity;
    LinearLayout mClearIntensity;
    ImageView mIvMoodIcon;
    TextView mTvMoodLevel;
    ConstraintLayout mClTriggersORMedications;
    ImageView ivCustomPick;
    TextView tvCustomPick;
    ImageView ivDoctorMessageBadge;
    LinearLayout mCustomPick;
    ImageView ivBanner;
    ImageView ivWeather;
    TextView tvTemperature;
    TextView tvHumidity;
    TextView tvPressure;
    TextView tvPressureStatus;
    TextView tvHumidityStatus;
    TextView mTvGreenIntensityValue;
    TextView mTvYellowIntensityValue;
    TextView mTvPinkIntensityValue;

    private Unbinder mUnbinder;
    private TopPick mTopPick;

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    public static HomeFragment newInstance() {
        return HomeFragmentAbs.Companion.newInstance(HomeFragment.class);
    }

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        BaseActivity activity = (BaseActivity) requireActivity();
        PermissionRequestUtils permissionUtils = new PermissionRequestUtils(activity,
                activity.getRxPermissions(), app.getPrefs(), new DialogManager(activity));
        HomeFragmentAbs_MembersInjector.injectMPresenter(this, new Presenter(app, permissionUtils));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bound first: the presenter attaches, and may draw, in super.onViewCreated.
        mUnbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        mActivity().setTitle(R.string.app_name);
        view.findViewById(R.id.ll_notes).setOnClickListener(v -> mActivity().getMBackstack().push(new NotesPartFragment()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    private BaseActivity mActivity() {
        return (BaseActivity) requireActivity();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<WeatherFragmentAbs> getWeatherFragmentClass() {
        return (Class) WeatherFragment.class;
    }

    @Override
    public void showRegDialog() {
        // The app has no dialog for the first start after sign-up (none in its resources).
        Timber.d("First start after sign-up");
    }

    @Override
    public void initTodayView(@Nullable Today today) {
        if (today == null) return;
        tvHeadachesCount.setText(String.valueOf(today.getHeadacheCount()));
        ivDoctorMessageBadge.setVisibility(today.getHasDoctorMessageToday() ? View.VISIBLE : View.GONE);
        initStressLevelView(today.getStressLevel());
        // The first of the picks not done yet, in the server's order.
        List<TopPick> picks = today.getTopPicks();
        mTopPick = picks == null || picks.isEmpty() ? null : picks.get(0);
        mCustomPick.setVisibility(mTopPick == null ? View.GONE : View.VISIBLE);
        if (mTopPick != null) tvCustomPick.setText(mTopPick.getMessage());
        initBanner(today.getBanners());
    }

    /** The first small banner: its image, and a tap opens its link. */
    private void initBanner(@Nullable List<Banner> banners) {
        Banner banner = banners == null || banners.isEmpty() ? null : banners.get(0);
        ivBanner.setVisibility(banner == null ? View.GONE : View.VISIBLE);
        if (banner == null) return;
        Glide.with(this).load(banner.getBaseUrl() + "/" + banner.getPath()).into(ivBanner);
        ivBanner.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(banner.getLink())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLink())));
            }
        });
    }

    @Override
    public void initNotesIndicate(boolean hasNotes) {
        requireView().findViewById(R.id.iv_notes_indicator).setVisibility(hasNotes ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateStressSeekProgress(int stress) {
        mTvMoodLevel.setText(String.valueOf(stress));
    }

    @Override
    public void initStressLevelView(@Nullable StressLevel stressLevel) {
        if (stressLevel != null) {
            mTvMoodLevel.setText(String.valueOf(stressLevel.getCountStress()));
        }
    }

    @Override
    public void clearStressView() {
        mTvMoodLevel.setText("");
    }

    @Override
    public void initWeatherView(@Nullable CommonWeather weather) {
        if (weather == null) return;
        // Shown as the weather screen shows it: units, icon, statuses and their colours.
        WeatherView.show(weather, tvTemperature, tvHumidity, tvPressure, ivWeather, tvPressureStatus,
                requireView().findViewById(R.id.view_body_pressure), tvHumidityStatus,
                requireView().findViewById(R.id.view_body_humidity));
    }

    @Override
    public void weatherPermissionsDenied() {
        tvTemperature.setText(R.string.permissions_location_disable);
    }

    void onCustomPickClicked() {
        if (mTopPick == null || mTopPick.getType() == null) return;
        switch (mTopPick.getType()) {
            case MigraineConstants.TOP_PICK_INSPIRATION:
                mActivity().getMBackstack().push(new InspirationMessagesFragment());
                break;
            case MigraineConstants.TOP_PICK_SURVEY:
                mActivity().getMBackstack().push(SurveyFragmentAbs.Companion.newInstance(SurveyFragment.class,
                        mTopPick.getTopPickData()));
                break;
            case MigraineConstants.TOP_PICK_UPDATE_HEADACHE_TRACKER:
                mActivity().getFragmentBackStack().push(StartHeadacheFragment.newInstance());
                break;
            default:
                Timber.d("Top pick %s", mTopPick.getType());
                break;
        }
    }

    void onRedStartOrFinishButtonClicked() {
        if (mRunningHeadache == null) {
            mActivity().getFragmentBackStack().push(StartHeadacheFragment.newInstance());
        } else {
            finishRunningHeadache();
        }
    }

    void onDoctorMessageClicked() {
        mActivity().getMBackstack().push(new DoctorMessageFragment());
    }

    void onConversationClicked() {
        ((HomeActivity) mActivity()).setBottomMenuItem(MigraineConstants.BOTTOM_MENU_COMMUNITY_ITEM);
    }

    void onNewsClicked() {
        mActivity().getMBackstack().push(new NewsFragment());
    }

    void onTimerClicked() {
        if (mRunningHeadache != null) {
            mActivity().getFragmentBackStack().push(HeadacheIntensityFragment.newInstance(mRunningHeadache, true));
        }
    }

    // ---- the running headache: its timer on the dashboard, and its end

    private Headache mRunningHeadache;
    private TimerThread mHeadacheTimer;

    @Override
    public void onResume() {
        super.onResume();
        headacheRequest(RestClient.createService(Api.class).getUnfinishedHeadache(), response ->
                showRunningHeadache(response.getId() == 0 ? null : HeadacheRequest.toHeadache(response)));
    }

    @Override
    public void onPause() {
        super.onPause();
        showRunningHeadache(null);
    }

    private void showRunningHeadache(@Nullable Headache headache) {
        mRunningHeadache = headache;
        boolean running = headache != null;
        timerHeadache.setVisibility(running ? View.VISIBLE : View.GONE);
        tvHeadachesTimer.setVisibility(running ? View.VISIBLE : View.GONE);
        mGroupClearHeadache.setVisibility(running ? View.VISIBLE : View.GONE);
        mGroupHeadacheSummary.setVisibility(running ? View.VISIBLE : View.GONE);
        mHeadacheIsOver.setVisibility(running ? View.VISIBLE : View.GONE);
        mStartRecordHeadache.setVisibility(running ? View.GONE : View.VISIBLE);
        if (mHeadacheTimer != null) mHeadacheTimer.stopRun();
        mHeadacheTimer = null;
        if (running) {
            long seconds = (DateTime.now().getMillis() - headache.getStartTime()) / 1000;
            tvHeadachesTimer.setText(Utils.formatDurationForTimerHomeScreen(requireContext(), seconds));
            mHeadacheTimer = new TimerThread(headache.getStartTime(), new HeadacheHandler(time -> {
                if (isVisible()) tvHeadachesTimer.setText(Utils.formatDurationForTimerHomeScreen(requireContext(), time));
            }));
            mHeadacheTimer.start();
        }
    }

    /** Ends the running headache now; its summary follows. */
    private void finishRunningHeadache() {
        Headache headache = mRunningHeadache;
        long now = DateTime.now().getMillis();
        headache.setEndTime(now);
        headache.setDuration((now - headache.getStartTime()) / 1000);
        List<HeadacheIntensity> intensities = headache.getIntensities();
        if (!intensities.isEmpty()) {
            intensities.get(intensities.size() - 1).setTo(now);
            intensities.get(intensities.size() - 1).calculateDuration();
        }
        headacheRequest(RestClient.createService(Api.class).updateHeadache(headache.getId(), HeadacheRequest.fromHeadache(headache)), response -> {
            HeadacheNotificationReceiver.cancel(requireContext());
            NotificationManagerCompat.from(requireContext()).cancel(HeadacheNotificationReceiver.HEADACHE_TIMER_NOTIFICATION_ID);
            SharedPrefersUtils.removeDateTimeFromUnfinishedHeadache(requireContext());
            showRunningHeadache(null);
            Headache finished = HeadacheRequest.toHeadache(response);
            SharedPrefersUtils.setHeadacheForSubmit(requireContext(), finished);
            mActivity().getFragmentBackStack().push(HeadacheReportFragment.newInstance(finished, false));
        });
    }

    private <T> void headacheRequest(Observable<T> request, Consumer<T> onLoaded) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HeadacheReportFragment.headacheObserver(this, () -> { }, onLoaded));
    }

    void onHeadacheSummaryClicked() {
        if (mRunningHeadache != null) {
            mActivity().getFragmentBackStack().push(HeadacheReportFragment.newInstance(mRunningHeadache, false));
        }
    }

    void onMoodAndStressClicked() {
        String today = Utils.getStringDateResponse(DateTime.now());
        headacheRequest(RestClient.createService(Api.class).getMoodByDate(today), mood -> {
            if (mood.getMood() == null) mood.setMood(new Mood());
            mood.setDate(today);
            mActivity().getFragmentBackStack().push(MoodFragment.newInstance(mood, null, true, false, false, true));
        });
    }

    void onClickTemperatureTab() {
        mPresenter.onOpenWeatherDetailsScreen(WeatherTab.Temperature);
    }

    void onClickHumidityTab() {
        mPresenter.onOpenWeatherDetailsScreen(WeatherTab.Humidity);
    }

    void onClickPressureTab() {
        mPresenter.onOpenWeatherDetailsScreen(WeatherTab.Pressure);
    }

    /** The dashboard's presenter, built from the app-wide objects. */
    static class Presenter extends HomePresenterCommon {
        Presenter(GardeTecApplication app, PermissionRequestUtils permissionUtils) {
            super(app, app.getUserDao(), app.getCommonApi(), VisualCrossingRestClient.INSTANCE.getService(),
                    LocationServices.getFusedLocationProviderClient((Context) app), permissionUtils, app.getPrefs());
        }

        @Override
        public void sendStressEvent() {
            Timber.d("Stress level sent");
        }
    }
}
