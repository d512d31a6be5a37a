package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.databinding.FragmentInsightNewBinding;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.InsightHeadache;
import com.gardetec.ui.dialog.AdBannerDialog;
import com.google.gson.annotations.SerializedName;
import com.telrivel.common.model.Banner;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.network.entity.CommonInsightResponse;
import com.telrivel.common.ui.home.HomeFragmentAbs;
import com.telrivel.common.ui.insights.InsightsNewFragmentAbs;
import com.telrivel.common.ui.insights.InsightsNewFragmentAbs_MembersInjector;
import com.telrivel.common.ui.insights.InsightsPresenterAbs;
import com.telrivel.common.utils.BaseObserver;
import com.telrivel.common.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;

/** Insights of the last weeks; the app's own large banner shows on the counted openings. */
public class InsightsFragment extends InsightsNewFragmentAbs {

    private FragmentInsightNewBinding mBinding;
    private boolean mShowBannerScript;

    public InsightsFragment() {
        super(R.layout.fragment_insight_new);
    }

    @Override
    public void injectPresenter() {
        InsightsNewFragmentAbs_MembersInjector.injectPrefs(this, GardeTecApplication.getInstance().getPrefs());
        InsightsNewFragmentAbs_MembersInjector.injectMPresenter(this, new Presenter());
    }

    @NonNull
    @Override
    public InsightsPresenterAbs createPresenter() {
        return getMPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bound first: super.onViewCreated reaches the views through the getters below.
        mBinding = FragmentInsightNewBinding.bind(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /** The app's own banner dialog loads a large banner itself and logs its tap. */
    @Override
    protected void showAdDialog(int showingCount, int frequency, @NonNull Banner banner) {
        if (showingCount % frequency == 0) {
            AdBannerDialog.newInstance().show(requireActivity().getFragmentManager(), "AdBannerDialog");
        }
    }

    @Override
    protected void initDetailInsightsView(@NonNull CommonInsightResponse insight, boolean isFemale) {
        InsightHeadache headache = insight instanceof Insight ? ((Insight) insight).headache : null;
        if (headache == null) return;
        mBinding.viewSymptoms.getRoot().setVisibility(View.VISIBLE);
        mBinding.viewSymptoms.tvHeader.setText(getString(R.string.insights_headache_count, headache.count, headache.countBefore));
    }

    /** Studying when the response holds no section at all: only the message shows. */
    @Override
    protected boolean checkAndDisplayMessageIfTheApplicationIsStudyingTheSymptoms(@NonNull CommonInsightResponse insight) {
        boolean studying = insight.getStressLevel() == null && insight.getMedication() == null
                && insight.getWeather() == null && insight.getMood() == null
                && (!(insight instanceof Insight) || ((Insight) insight).headache == null);
        mBinding.tvAppIsStudy.setVisibility(studying ? View.VISIBLE : View.GONE);
        return studying;
    }

    @Override protected TextView getTvHeaderStressLevel() { return mBinding.viewStress.tvHeader; }
    @Override protected View getViewStressLevel() { return mBinding.viewStress.getRoot(); }
    @Override protected TextView getTvHeaderTemperature() { return mBinding.viewTemperature.tvHeader; }
    @Override protected View getViewTemperatureLevel() { return mBinding.viewTemperature.getRoot(); }
    @Override protected TextView getTvHeaderPressureLevel() { return mBinding.viewPressure.tvHeader; }
    @Override protected View getViewPressureLevel() { return mBinding.viewPressure.getRoot(); }
    @Override protected TextView getTvHeaderHumidityLevel() { return mBinding.viewHumidity.tvHeader; }
    @Override protected View getViewHumidityLevel() { return mBinding.viewHumidity.getRoot(); }
    @Override protected TextView getTvHeaderMedication() { return mBinding.viewMedications.tvHeader; }
    @Override protected View getViewMedication() { return mBinding.viewMedications.getRoot(); }
    @Override protected TextView getTvHeaderMoodValue() { return mBinding.viewMood.tvHeader; }
    @Override protected View getViewMoodValue() { return mBinding.viewMood.getRoot(); }
    @Override protected TextView getTvBodyStressLevel() { return mBinding.viewStress.tvBody; }
    @Override protected Button getButtonDone() { return mBinding.btnDone; }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<HomeFragmentAbs> getHomeFragmentClass() {
        return (Class) HomeFragment.class;
    }

    @Override
    protected boolean getShowBannerFromApi() {
        return true;
    }

    @Override
    protected boolean getShowBannerScript() {
        return mShowBannerScript;
    }

    @Override
    protected void setShowBannerScript(boolean show) {
        mShowBannerScript = show;
    }

    /** The library's insights with the app's headache section. */
    public static class Insight extends CommonInsightResponse {
        @SerializedName("headache")
        InsightHeadache headache;
    }

    interface InsightApi {
        @GET("today/insight")
        Observable<Insight> getInsight();
    }

    static class Presenter extends InsightsPresenterAbs {
        @Override
        public void getInsights() {
            UserProfile user = GardeTecApplication.getInstance().getUserDao().getCurrentUser();
            boolean isFemale = user != null && Constants.GENDER_FEMALE.equals(user.getGender());
            ifViewAttached(view -> view.showProgress(true));
            addDisposable(RestClient.createService(InsightApi.class).getInsight()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Insight>() {
                        @Override
                        public void onNext(Insight insight) {
                            ifViewAttached(view -> {
                                view.showProgress(false);
                                view.initView(insight, isFemale);
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ifViewAttached(view -> {
                                view.showProgress(false);
                                view.toast(R.string.check_internet_connection);
                            });
                        }
                    }));
        }
    }
}
