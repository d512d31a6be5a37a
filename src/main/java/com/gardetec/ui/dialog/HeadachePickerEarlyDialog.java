/*
 * Lets the user choose a day plus a start and end time on it, and shows the length of that span.
 * onCreate turns the fragment arguments into three DateTimes: mCurrentDate keeps the chosen day,
 * and mStartTime and mEndTime keep times of day placed on today's date. onCreateView fills the
 * labels, and calculateTimes shows the span in seconds. Click handlers, wired by the generated
 * binding class, change the day or either time through DialogManager pickers. Each handler refuses
 * a future day, a start not before the end, or an end not after the start. On Done, both times are
 * moved onto the chosen day and passed to the listener.
 */
package com.gardetec.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardetec.R;
import com.gardetec.utils.Utils;
import com.gardetec.utils.dialog.DialogManager;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class HeadachePickerEarlyDialog extends DialogFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_HAS_DATE = "arg_has_date";
    public static final String ARG_START_MILLIS = "arg_start_millis";
    public static final String ARG_END_MILLIS = "arg_end_millis";

    /**
     * Chosen day, carrying a time of day as well; the next-day check compares that full instant
     * against now.
     */
    private DateTime mCurrentDate;
    /**
     * Start and end are kept on one calendar day until Done, so the isBefore and isAfter checks in
     * the time pickers compare times of day only.
     */
    private DateTime mStartTime;
    private DateTime mEndTime;

    private OnDateChooseListener mListener;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_start_time)
    LinearLayout llStart;
    @BindView(R.id.ll_end_time)
    LinearLayout llEnd;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.ll_date)
    LinearLayout llDate;

    /**
     * Stays false when the fragment has no arguments, but a bundle that lacks the key yields true
     * through the getBoolean default.
     */
    private boolean hasDateLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TriggersDialog);

        // -1 marks a missing bound, both here and as the getLong default.
        long startMillis = -1;
        long endMillis = -1;
        if (getArguments() != null) {
            hasDateLayout = getArguments().getBoolean(ARG_HAS_DATE, true);
            startMillis = getArguments().getLong(ARG_START_MILLIS, -1);
            endMillis = getArguments().getLong(ARG_END_MILLIS, -1);
        }

        // If either bound is missing, the range becomes midnight today to now; at 14:30 that is
        // 00:00 to 14:30, which calculateTimes shows as 52200 seconds.
        if (startMillis == -1 || endMillis == -1) {
            mCurrentDate = DateTime.now();
            // withMillisOfDay(0) is what produces midnight on the current day.
            mStartTime = mCurrentDate
                    .withHourOfDay(0)
                    .withMillisOfDay(0);
            mEndTime = mCurrentDate;
        } else {
            // mCurrentDate keeps the start's own day, while both times keep their time of day but
            // move onto today. For example, a 09:00 to 11:00 span from three days ago gives that
            // day as mCurrentDate and today 09:00 to 11:00 as the range.
            DateTime now = DateTime.now();
            mCurrentDate = new DateTime(startMillis);
            mStartTime = mCurrentDate
                    .withDate(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth());
            mEndTime = new DateTime(endMillis)
                    .withDate(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_headache_earlier_picker, container, false);
        ButterKnife.bind(this, root);

        if (hasDateLayout) {
            llDate.setVisibility(View.VISIBLE);
        } else {
            llDate.setVisibility(View.GONE);
        }

        // Needs the views bound above, because it writes to tvCurrentTime.
        calculateTimes();

        tvDate.setText(Utils.getStringDateResponse(mCurrentDate));

        tvStartTime.setText(Utils.getNotificationDate(mStartTime));
        tvEndTime.setText(Utils.getNotificationDate(mEndTime));

        return root;
    }

    @OnClick(R.id.iv_next)
    void onNextClicked() {
        // The candidate day keeps mCurrentDate's time of day, so it is accepted only while that
        // full instant is before now. If mCurrentDate is yesterday at 09:00 and it is now 08:00,
        // the step to today is refused.
        DateTime dateTime = new DateTime(mCurrentDate).plusDays(1);
        if (dateTime.isBefore(DateTime.now())) {
            mCurrentDate = dateTime;
            tvDate.setText(Utils.getStringDateResponse(dateTime));
        }
    }

    @OnClick(R.id.iv_previous)
    void onPreviousClicked() {
        // There is no lower limit, so the day can move back indefinitely.
        mCurrentDate = mCurrentDate.minusDays(1);
        tvDate.setText(Utils.getStringDateResponse(mCurrentDate));
    }

    @OnClick(R.id.tv_date)
    void onDateClicked() {
        DateTime showDate = mCurrentDate;
        if (mCurrentDate == null) {
            showDate = DateTime.now();
        }
        DialogManager.showOldDatePicker(getActivity(), showDate, date -> {
            if (date != null) {
                // A day after now is refused with an info dialog and leaves mCurrentDate as it
                // was.
                if(date.isAfter(DateTime.now())) {
                    DialogManager.showInfoDialog(getActivity(), R.string.invalid_date);
                }else 	  {
                    mCurrentDate = date;
                    tvDate.setText(Utils.getStringDateResponse(date));
                }
            }
        });
    }

    @OnClick(R.id.ll_start_time)
    void onStartTimeClicked() {
        DateTime showDate = mStartTime;
        if (mStartTime == null) {
            showDate = DateTime.now();
        }
        DialogManager.showOldTimePicker(getActivity(), showDate, date -> {
            if (date != null) {
                // The start must be strictly before the current end; an equal time is refused.
                if (date.isBefore(mEndTime)) {
                    mStartTime = date;
                    tvStartTime.setText(Utils.getNotificationDate(date));
                    calculateTimes();
                } else	 {
                    DialogManager.showInfoDialog(getActivity(), R.string.invalid_start_time);
                }
            }
        });
    }

    @OnClick(R.id.ll_end_time)
    void onEndTimeClicked() {
        DateTime showDate = mEndTime;
        if (mEndTime == null) {
            showDate = DateTime.now();
        }
        DialogManager.showOldTimePicker(getActivity(), showDate, date -> {
            if (date != null) {
                if(date.isAfter(date.withTimeAtStartOfDay().plusDays(1))) {
                    DialogManager.showInfoDialog(getActivity(), R.string.invalid_end_time_next_day);
                } else if (date.isAfter(mStartTime)) {
                    mEndTime = date;
                    tvEndTime.setText(Utils.getNotificationDate(date));
                    calculateTimes();
                } else {
                    DialogManager.showInfoDialog(getActivity(), R.string.invalid_end_time);
                }
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_done)
    void onDoneClicked() {
        // Dismisses before notifying; without a listener, Done only closes the dialog.
        dismiss();
        if (mListener != null) {
            // Moves both times onto the chosen day while keeping their times of day. A 09:00 start
            // on today's date becomes 09:00 on mCurrentDate's day.
            mStartTime = mStartTime.withDate(mCurrentDate.getYear(),
                    mCurrentDate.getMonthOfYear(), mCurrentDate.getDayOfMonth());
            mEndTime = mEndTime.withDate(mCurrentDate.getYear(),
                    mCurrentDate.getMonthOfYear(), mCurrentDate.getDayOfMonth());
            mListener.onDoneClick(mCurrentDate, mStartTime, mEndTime);
        }
    }

    private void calculateTimes() {
        // secondsBetween gives end minus start; for example, 09:00 to 11:30 gives 9000. The result
        // is negative when the end is earlier.
        Seconds seconds = Seconds.secondsBetween(mStartTime, mEndTime);
        tvCurrentTime.setText(Utils.formatDateForPickerEarly(seconds.getSeconds()));
    }

    /**
     * Packs the flag and both bounds into the arguments so that onCreate can rebuild the state;
     * passing -1 for either bound selects the midnight-to-now default.
     */
    public static HeadachePickerEarlyDialog newInstance(boolean startHasDate, long start, long end) {
        HeadachePickerEarlyDialog fragment = new HeadachePickerEarlyDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_HAS_DATE, startHasDate);
        args.putLong(ARG_START_MILLIS, start);
        args.putLong(ARG_END_MILLIS, end);
        fragment.setArguments(args);
        return fragment;
    }

    public static HeadachePickerEarlyDialog newInstance() {
        DateTime now = DateTime.now();
        // Builds the same midnight-to-now range that onCreate uses as its fallback, with the date
        // row shown.
        long start = now.withHourOfDay(0).withMillisOfDay(0).getMillis();
        long end = now.getMillis();
        return newInstance(true, start, end);
    }

    public void setListener(OnDateChooseListener listener) {
        mListener = listener;
    }

    /**
     * Receives the chosen day together with start and end, both already placed on that day.
     */
    public interface OnDateChooseListener {
        void onDoneClick(DateTime date, DateTime start, DateTime end);
    }

}
