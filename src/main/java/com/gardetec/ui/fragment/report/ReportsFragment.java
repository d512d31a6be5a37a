/*
 * Builds the reports screen for a date range. The layout is inflated with data binding, and
 * ButterKnife binds the same root. onViewCreated creates the Presenter and attaches it before
 * setting up the date and spinner listeners. The Presenter's getAllStats shows the range, fetches
 * statistics, chart data and the user's medications in parallel and, once all three arrive, calls
 * showStats. showStats fills the summary texts, splits medications into preventive and as-needed
 * panels, fills the triggers panel and draws a 24-hour column per day. Spinner changes go through
 * the presenter, which may call back resetDaySpinner, and share builds a PDF link that the
 * fragment downloads.
 */
package com.gardetec.ui.fragment.report;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gardetec.BuildConfig;
import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.databinding.FragmentReportsBinding;
import com.gardetec.model.Medication;
import com.gardetec.model.statsreport.StatsTriggerItem;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.AllStatsResponse;
import com.gardetec.network.enteties.StatsChart;
import com.gardetec.ui.fragment.BaseFragment;
import com.gardetec.utils.DownloadUtils;
import com.gardetec.view.chart.ChartBody;
import com.gardetec.view.chart.model.Headache;
import com.telrivel.common.databinding.MedicationPanelBinding;
import com.telrivel.common.db.UserDao;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.model.statsreport.StatsReport;
import com.telrivel.common.ui.reports.MedicationPanel;
import com.telrivel.common.ui.reports.ReportPresenterAbs;
import com.telrivel.common.ui.reports.ReportsViewCommon;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.view.chart.RightAxis;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Reports over a date range: headache counts and averages, the headaches per day on a chart, the
 * medications (preventive and as needed) and triggers per day, and the PDF report. The fields and
 * handlers are the ones {@link ReportsFragment_ViewBinding} binds; the range and header logic is the
 * library's {@link ReportPresenterAbs}.
 */
public class ReportsFragment extends BaseFragment implements ReportsViewCommon {

    /**
     * ButterKnife.bind fills these in onCreateView. They are package-private so the binding class
     * in this package can assign them.
     */
    LinearLayout llChart;
    ImageView pillsImage;
    TextView titleMedication;
    ImageView userPictures;
    TextView userName;
    TextView startDate;
    TextView endDate;
    TextView averageIntensity;
    TextView averageDuration;
    TextView averageStress;
    TextView headachesMonth;
    TextView headachesTotal;
    TextView medicationPreview;
    TextView tvPreventive;
    TextView tvAsNeeded;
    TextView tvTriggers;
    SeekBar seekBar;
    RightAxis mRightAxis;
    HorizontalScrollView chartBodyScroll;
    ImageView openMedication;
    Spinner daysSpinner;

    private Unbinder mUnbinder;
    /**
     * A data binding of the same layout, used to reach the three included medication panels.
     */
    private FragmentReportsBinding mBinding;
    private Presenter mPresenter;
    /**
     * Holds the medication names from the last showStats, in response order with duplicates kept.
     * The preview dialog reads this list.
     */
    private final List<String> mMedications = new ArrayList<>();
    /**
     * True while a selection set by resetDaySpinner is waiting for its callback, so that callback
     * loads nothing.
     */
    private boolean isUpdateSpinnerView;
    /**
     * -1 means nothing has been chosen yet, so the first callback, even for position 0, counts as
     * a change.
     */
    private int mLastSpinnerPosition = -1;
    /**
     * Holds the position before the last one, which resetDaySpinner returns to.
     */
    private int mPreviousSpinnerPosition;

    public static ReportsFragment newInstance() {
        return new ReportsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false lets the container supply layout params, while the
        // fragment returns the root itself.
        mBinding = FragmentReportsBinding.inflate(inflater, container, false);
        // ButterKnife binds the same root, so the bound fields and mBinding point at the same
        // views.
        mUnbinder = ButterKnife.bind(this, mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GardeTecApplication app = GardeTecApplication.getInstance();
        // A new presenter is made for each view. It is attached before any listener can call it.
        mPresenter = new Presenter(new DialogManager(requireActivity()), app.getUserDao());
        mPresenter.attachView(this);
        startDate.setOnClickListener(v -> {
            // The view stays unclickable until the presenter runs the callback, so repeated taps
            // start only one request.
            v.setClickable(false);
            mPresenter.onStartDateClicked(() -> v.setClickable(true));
        });
        endDate.setOnClickListener(v -> {
            v.setClickable(false);
            mPresenter.onEndDateClicked(() -> v.setClickable(true));
        });
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireContext(),
                R.array.amount_of_days, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daysSpinner.setAdapter(adapter);
        // Asks the presenter to fill the user header, which arrives through initUserView.
        mPresenter.showUserView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(R.string.reports);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before unbinding, so a late result passed through
        // ifViewAttached never reaches views that have been cleared.
        mPresenter.detachView(false);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    void spinnerItemSelected(int position) {
        // A selection set back by resetDaySpinner, or told again unchanged, loads nothing.
        if (!isUpdateSpinnerView && position != mLastSpinnerPosition) {
            mPreviousSpinnerPosition = mLastSpinnerPosition;
            mLastSpinnerPosition = position;
            mPresenter.spinnerItemSelected(position);
        }
        // The guard is cleared on every callback, so it swallows exactly one.
        isUpdateSpinnerView = false;
    }

    void onShareClicked() {
        mPresenter.onShareClicked();
    }

    void showMedicationsPreview() {
        // Lists the names from the last loaded report, not the ones currently shown in the panels.
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(R.string.all_your_medications)
                .setMessage(mPresenter.formatMedications(mMedications, false))
                .setPositiveButton(R.string.back, null)
                .show();
    }

    /** Starts the download of the PDF report the presenter built the link of. */
    void downloadReport(Uri uri, String fileName) {
        // mDisposable comes from the base fragment. The toast appears once the download has an id.
        DownloadUtils.downloadFile(this, uri, fileName, mDisposable,
                downloadId -> Toast.makeText(requireContext(), R.string.report_download_started, Toast.LENGTH_SHORT).show());
    }

    void showStats(AllStatsResponse stats, StatsChart chart, List<Medication> myMedications, String from, String to) {
        // The headache-days text counts the entries in stats.headaches.
        headachesTotal.setText(getString(R.string.report_headaches_total, stats.summary.headachesCount));
        headachesMonth.setText(getString(R.string.report_headache_days, stats.headaches.size()));
        averageIntensity.setText(getString(R.string.report_average_intensity, String.valueOf(stats.summary.avgSeverity)));
        // The average is cast to whole seconds before formatting, so any fraction is dropped.
        averageDuration.setText(getString(R.string.report_average_duration, formatDuration((long) stats.summary.avgDuration)));
        averageStress.setText(getString(R.string.report_average_stress, String.valueOf(stats.summary.avgStress)));

        List<String> days = new ArrayList<>();
        // Both ends are included: equal from and to give one day, and three calendar days give
        // three. If from is after to, the list is empty, so the panels get 0 days and the chart
        // has no columns.
        for (LocalDate d = LocalDate.parse(from); !d.isAfter(LocalDate.parse(to)); d = d.plusDays(1)) {
            days.add(d.toString());
        }
        List<StatsTriggerItem> preventive = new ArrayList<>();
        List<StatsTriggerItem> asNeeded = new ArrayList<>();
        mMedications.clear();
        for (Map<String, Map<String, AllStatsResponse.aStats>> medication : stats.medications) {
            // Every entry of every map becomes its own row, and its name is also added to the
            // preview list.
            for (Map.Entry<String, Map<String, AllStatsResponse.aStats>> e : medication.entrySet()) {
                mMedications.add(e.getKey());
                (isPreventive(e.getKey(), myMedications) ? preventive : asNeeded).add(item(stats, e.getKey(), e.getValue(), days));
            }
        }
        List<StatsTriggerItem> triggers = new ArrayList<>();
        for (Map.Entry<String, Map<String, AllStatsResponse.aStats>> e : stats.triggers.entrySet()) {
            triggers.add(item(stats, e.getKey(), e.getValue(), days));
        }
        // The preview text is built from a copy of the collected names.
        setMedications(mPresenter.formatMedications(new ArrayList<>(mMedications), true));
        // Each panel and its title are hidden when the panel has no rows, but the panel is still
        // built.
        showPanel(mBinding.preventativeMedicationPanel, tvPreventive, preventive, days.size());
        showPanel(mBinding.asNeededMedicationPanel, tvAsNeeded, asNeeded, days.size());
        showPanel(mBinding.triggerMedicationPanel, tvTriggers, triggers, days.size());
        showChart(chart, days);
    }

    /**
     * The first of the user's medications with an equal name decides. Only a preventive value of 1
     * counts as preventive, and names the user does not have fall under as needed.
     */
    private static boolean isPreventive(String name, List<Medication> myMedications) {
        for (Medication m : myMedications) {
            if (name.equals(m.name)) return m.preventive == 1;
        }
        return false;
    }

    /** One row of a panel, with a value for every day of the range (0 where nothing was taken). */
    private static StatsTriggerItem item(AllStatsResponse stats, String name, Map<String, AllStatsResponse.aStats> byDay, List<String> days) {
        // The TreeMap sorts days by key, and yyyy-MM-dd strings sort in calendar order. Days
        // missing from the response get an empty aStats: a three-day range with one entry gains
        // two.
        Map<String, AllStatsResponse.aStats> all = new TreeMap<>(byDay);
        for (String day : days) {
            if (!all.containsKey(day)) all.put(day, stats.new aStats());
        }
        return new StatsTriggerItem(name, all);
    }

    private void showPanel(MedicationPanelBinding panel, TextView title, List<? extends StatsReport> rows, int countOfDays) {
        int visibility = rows.isEmpty() ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        panel.getRoot().setVisibility(visibility);
        int cell = getResources().getDimensionPixelSize(R.dimen.report_cell_size);
        new MedicationPanel(panel.getRoot(), countOfDays, 2, cell).showReports(new ArrayList<>(rows));
    }

    private void showChart(StatsChart chart, List<String> days) {
        Map<Long, List<Headache>> items = new TreeMap<>();
        for (String day : days) {
            List<Headache> headaches = new ArrayList<>();
            // A missing chart map or a missing day gives an empty list, so that day's column is
            // still drawn.
            StatsChart.HeadacheStats stats = chart.headaches == null ? null : chart.headaches.get(day);
            if (stats != null && stats.aches != null) {
                for (StatsChart.Aches ache : stats.aches) {
                    // Times arrive in seconds and are read in the default time zone. A start at
                    // 14:30 gives 14.5, and 5400 seconds of duration end it at 16.0. An ache from
                    // 23.0 lasting 7200 seconds would end at 25, so it is cut at 24, the end of
                    // its start day.
                    DateTime from = new DateTime(ache.datetimeFrom * 1000);
                    float start = from.getHourOfDay() + from.getMinuteOfHour() / 60f;
                    float end = Math.min(24f, start + (ache.datetimeTo - ache.datetimeFrom) / 3600f);
                    headaches.add(new Headache(start, end, 0, ache.aura > 0, ache.severityScore));
                }
            }
            // Keys are epoch seconds at the start of each day, so the TreeMap orders the columns
            // by time.
            items.put(LocalDate.parse(day).toDateTimeAtStartOfDay().getMillis() / 1000, headaches);
        }
        ChartBody<Headache> body = new ChartBody<>(requireContext(), items.size(), items);
        body.setCountOfHours(24);
        body.setColumnWidth(75);
        chartBodyScroll.removeAllViews();
        chartBodyScroll.addView(body, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                getResources().getDimensionPixelSize(R.dimen.weather_chart_height)));
        // The right axis shows the fixed hour labels, because every column spans 24 hours.
        mRightAxis.setCountOfItems(7);
        mRightAxis.setItems(new int[]{0, 4, 8, 12, 16, 20, 24});
        mRightAxis.invalidate();
    }

    private static String formatDuration(long seconds) {
        // Example: 5430 seconds gives 5430/3600 = 1 hour and 5430/60 % 60 = 30 minutes, so the
        // text is 1:30. Locale.US keeps the digits fixed.
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 3600, seconds / 60 % 60);
    }

    @Override
    public void initUserView(String imageUrl, UserProfile userInfo) {
        // An empty URL leaves the image view as it was.
        if (!imageUrl.isEmpty()) {
            Glide.with(this).load(imageUrl).centerCrop().into(userPictures);
        }
        if (userInfo != null) {
            userName.setText(getString(R.string.report_user_name, userInfo.getFirstName(), userInfo.getLastName()));
        }
    }

    @Override
    public void setMedications(String text) {
        medicationPreview.setText(text);
    }

    @Override
    public void setStartDate(String date) {
        startDate.setText(date);
    }

    @Override
    public void setEndDate(String date) {
        endDate.setText(date);
    }

    @Override
    public void resetDaySpinner() {
        // Back to the range shown before the one the user declined. The guard is set only when
        // the selection changes, as only then a callback comes to clear it.
        mLastSpinnerPosition = mPreviousSpinnerPosition;
        // With the spinner on 3 and previous at 2, the guard becomes true and the callback for 2
        // is swallowed. If the spinner already shows 2, no callback comes, so the guard stays
        // false.
        isUpdateSpinnerView = mLastSpinnerPosition >= 0 && daysSpinner.getSelectedItemPosition() != mLastSpinnerPosition;
        daysSpinner.setSelection(mLastSpinnerPosition);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) showLoading();
        else hideLoading();
    }

    @Override
    public void toast(int message) {
        showToast(message);
    }

    @Override
    public void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Loads the statistics of the range from the app's backend and builds the PDF link. */
    static class Presenter extends ReportPresenterAbs<ReportsFragment> {

        Presenter(DialogManager dialogManager, UserDao dao) {
            super(dialogManager, dao);
        }

        @Override
        public void getAllStats(@NonNull String dateFrom, @NonNull String dateTo) {
            // A service is created on each call.
            Api api = RestClient.createService(Api.class);
            // The range is shown before the data loads.
            ifViewAttached(view -> {
                view.setStartDate(dateFrom);
                view.setEndDate(dateTo);
            });
            // zip emits only after all three requests answer, and any one failing fails the whole
            // load. In that case only the toast appears and nothing is shown in part. Results are
            // delivered on the main thread.
            addDisposable(Observable.zip(api.getAllStats(dateFrom, dateTo), api.getReportsChartData(dateFrom, dateTo),
                            api.getMedications(), Stats::new)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> ifViewAttached(view -> view.showStats(s.all, s.chart, s.medications, dateFrom, dateTo)),
                            e -> {
                                Timber.e(e);
                                ifViewAttached(view -> view.toast(R.string.report_load_failed));
                            }));
        }

        @Override
        public void onShareClicked() {
            String token = GardeTecApplication.getInstance().getPrefs().getAccessToken();
            // The access token and the library's range strings are appended to the PDF endpoint to
            // form the download link.
            Uri uri = Uri.parse(BuildConfig.PDF_API_ENDPOINT + token + "&from=" + getFromDateStr() + "&to=" + getToDateStr());
            // The name ends with today's date in yyyy-MM-dd form, with no separator after the
            // prefix.
            String fileName = "HEADACHE_REPORT" + DateTime.now().toString("yyyy-MM-dd") + ".pdf";
            ifViewAttached(view -> view.downloadReport(uri, fileName));
        }

        /**
         * Combines the three zipped responses into one value for the subscriber.
         */
        private static class Stats {
            final AllStatsResponse all;
            final StatsChart chart;
            final List<Medication> medications;

            Stats(AllStatsResponse all, StatsChart chart, List<Medication> medications) {
                this.all = all;
                this.chart = chart;
                this.medications = medications;
            }
        }
    }
}
