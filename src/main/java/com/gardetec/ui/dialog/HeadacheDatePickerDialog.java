/*
 * Lets the user pick a headache's start and end date and time, shows the resulting duration, and
 * returns either the full range or an open-ended start to a listener. The newInstance overloads
 * store arguments that onCreate reads into mStartTime and mEndTime. Every picker callback then
 * edits these and ends in calculateTimes, which clamps both to now and enables Done only for a
 * positive duration. Done runs isValidTime before dismissing and calling onDoneClick; Still
 * ongoing ignores the end time and calls onStillOngoingClick.
 */
package com.gardetec.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardetec.R;
import com.gardetec.utils.Utils;
import com.gardetec.utils.dialog.DialogManager;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class HeadacheDatePickerDialog extends DialogFragment {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;

    @BindView(R.id.btn_still_ongoing)
    Button btnStillOngoing;

    @BindView(R.id.btn_done)
    Button btnDone;

    /**
     * showStillOngoing reveals the extra button and adds a future-start check to Still ongoing and
     * Done; disableStartDate greys out and disables the start-date field.
     */
    private boolean showStillOngoing = false;
    private boolean disableStartDate = false;

    private DateTime mStartTime;
    private DateTime mEndTime;

    public static final String ARG_START_MILLIS = "arg_start_millis";
    public static final String ARG_END_MILLIS = "arg_end_millis";
    public static final String ARG_SHOW_STILL_ONGOING = "arg_show_still_ongoing";
    public static final String ARG_DISABLE_START_DATE = "arg_disable_start_date";

    private OnDateChooseListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_TITLE;
        setStyle(style, R.style.TriggersDialog);

        // -1 marks a missing time, so a real timestamp of -1 cannot be passed; missing arguments
        // also leave both at -1.
        long startMillis = -1, endMillis = -1;

        if (getArguments() != null) {
            startMillis = getArguments().getLong(ARG_START_MILLIS, -1);
            endMillis = getArguments().getLong(ARG_END_MILLIS, -1);
            showStillOngoing = getArguments().getBoolean(ARG_SHOW_STILL_ONGOING, false);
            disableStartDate = getArguments().getBoolean(ARG_DISABLE_START_DATE, false);
        }

        // Both times must be given; otherwise the range runs from today's midnight to now, so
        // opening at 14:30 gives 00:00 to 14:30 of the same day.
        if (startMillis != -1 && endMillis != -1) {
            mStartTime = new DateTime(startMillis);
            mEndTime = new DateTime(endMillis);
        } else {
            mEndTime = DateTime.now();
            mStartTime = mEndTime.withHourOfDay(0).withMillisOfDay(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_headache_date_picker, container, false);

        ButterKnife.bind(this, view);

        // Called before the labels are filled so that a start or end in the future is first
        // clamped to now and the shown values match the stored ones.
        calculateTimes();

        tvStartDate.setText(Utils.formatDateForHeadacheDay(mStartTime));
        tvStartTime.setText(Utils.getNotificationDate(mStartTime));

        tvEndDate.setText(Utils.formatDateForHeadacheDay(mEndTime));
        tvEndTime.setText(Utils.getNotificationDate(mEndTime));

        // The button is only ever made visible here, so when the flag is false it keeps whatever
        // visibility the layout gives it.
        if (showStillOngoing) {
            btnStillOngoing.setVisibility(View.VISIBLE);
        }
        if (disableStartDate) {
            tvStartDate.setTextColor(getResources().getColor(R.color.darker_grey));
            // A disabled view ignores clicks, so onStartDateClicked cannot run; the start time
            // field stays enabled and can still be changed.
            tvStartDate.setEnabled(false);
        } else {
            tvStartDate.setTextColor(getResources().getColor(R.color.black));
            tvStartDate.setEnabled(true);
        }

        return view;
    }

    @OnClick(R.id.tv_start_date)
    void onStartDateClicked() {
        final DateTime currentSelectedTime = mStartTime == null ? DateTime.now() : mStartTime;

        DialogManager.showDatePicker(getActivity(), currentSelectedTime, selectedDate -> {
            if (selectedDate != null) {
                // withDate replaces only the date and keeps the time of day, so a start at 08:15
                // moved to another day stays at 08:15.
                mStartTime = mStartTime.withDate(selectedDate.toLocalDate());
                tvStartDate.setText(Utils.formatDateForHeadacheDay(mStartTime));
                calculateTimes();
            }
        });
    }

    @OnClick(R.id.tv_end_date)
    void onEndDateClicked() {
        final DateTime currentSelectedTime = mEndTime == null ? DateTime.now() : mEndTime;

        DialogManager.showDatePicker(getActivity(), currentSelectedTime, selectedDate -> {
            if (selectedDate != null) {
                mEndTime = mEndTime.withDate(selectedDate.toLocalDate());
                // The comparison uses the full date-time, so picking today is treated as future
                // when the kept time of day is still ahead of now. The label then shows today's
                // date, while calculateTimes sets mEndTime to now.
                if (mEndTime.getMillis() < DateTime.now().getMillis()) {
                    tvEndDate.setText(Utils.formatDateForHeadacheDay(mEndTime));
                } else {
                    DialogManager.showInfoDialog(getActivity(), R.string.cannot_set_future_date);
                    tvEndDate.setText(Utils.formatDateForHeadacheDay(DateTime.now()));
                }
                calculateTimes();
            }
        });
    }

    @OnClick(R.id.tv_start_time)
    void onStartTimeClicked() {
        final DateTime currentSelectedTime = mStartTime == null ? DateTime.now() : mStartTime;
        DialogManager.showTimePicker(getActivity(), currentSelectedTime, selectedTime -> {
            if (selectedTime != null) {
                // Only hour and minute are replaced; seconds and milliseconds from the previous
                // value are kept.
                mStartTime = mStartTime.withHourOfDay(selectedTime.getHourOfDay())
                        .withMinuteOfHour(selectedTime.getMinuteOfHour());
                tvStartTime.setText(Utils.getNotificationDate(mStartTime));
                calculateTimes();
            }
        });
    }

    @OnClick(R.id.tv_end_time)
    void onEndTimeClicked() {
        final DateTime currentSelectedTime = mEndTime == null ? DateTime.now() : mEndTime;
        DialogManager.showTimePicker(getActivity(), currentSelectedTime, selectedTime -> {
            if (selectedTime != null) {
                mEndTime = mEndTime.withHourOfDay(selectedTime.getHourOfDay()).withMinuteOfHour(selectedTime.getMinuteOfHour());
                tvEndTime.setText(Utils.getNotificationDate(mEndTime));
                calculateTimes();
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_still_ongoing)
    void onStillOngoingClicked() {
        // The end time plays no part here; only a future start blocks the action, and the dialog
        // is dismissed before the listener is told.
        if (showStillOngoing && mStartTime.isAfter(DateTime.now())) {
            DialogManager.showInfoDialog(getActivity(), R.string.you_cannot_set_future_start_time);
            return;
        }

        dismiss();
        if (mListener != null) {
            mListener.onStillOngoingClick(mStartTime);
        }
    }

    /**
     * Checks run in order and only the first failure shows its message; a start of 10:00 with an
     * end of 09:00 fails as an invalid start, while equal times pass the earlier checks and fail
     * at the seconds check.
     */
    private boolean isValidTime() {
        if (showStillOngoing && mStartTime.isAfter(DateTime.now())) {
            DialogManager.showInfoDialog(getActivity(), R.string.you_cannot_set_future_start_time);
            return false;
        }
        if (mStartTime.isAfter(mEndTime)) {
            DialogManager.showInfoDialog(getActivity(), R.string.invalid_start_time);
            return false;
        }
        if (mStartTime.isAfterNow()) {
            DialogManager.showInfoDialog(getActivity(), R.string.cannot_set_future_date);
            return false;
        }
        if (mStartTime.isBefore(mStartTime)) {
            DialogManager.showInfoDialog(getActivity(), R.string.invalid_end_time);
            return false;
        }

        // secondsBetween counts whole seconds, so a range shorter than one second counts as zero
        // and is rejected.
        Seconds secs = Seconds.secondsBetween(mStartTime, mEndTime);
        if (secs.getSeconds() <= 0) {
            DialogManager.showInfoDialog(getActivity(), R.string.incorrect_headache_time);
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_done)
    void onDoneClicked() {
        if (!isValidTime()) {
            return;
        }
        // The dialog is dismissed before the listener receives the chosen range.
        dismiss();
        if (mListener != null) {
            mListener.onDoneClick(mStartTime, mEndTime);
        }
    }

    /**
     * Clamps both times to now, then sets the Done state and duration label; 09:00 to 10:30 gives
     * 5400 seconds for the formatter, while zero or a negative value disables Done in grey and
     * shows 00:00.
     */
    private void calculateTimes() {
        if (mStartTime.isAfterNow()) {
            mStartTime = DateTime.now();
        }
        if (mEndTime.isAfterNow()) {
            mEndTime = DateTime.now();
        }
        Seconds secs = Seconds.secondsBetween(mStartTime, mEndTime);
        int seconds = secs.getSeconds();
        if (seconds > 0) {
            btnDone.setTextColor(getResources().getColor(R.color.triggers_dialog_button_text_color));
            btnDone.setEnabled(true);
            tvCurrentTime.setText(Utils.formatDurationForHeadacheForDay(getActivity(), seconds));
        } else {
            btnDone.setTextColor(getResources().getColor(R.color.darker_grey));
            btnDone.setEnabled(false);
            tvCurrentTime.setText("00:00");
        }
    }

    /**
     * All four values go into the fragment arguments so that they survive recreation and are read
     * again in onCreate.
     */
    public static HeadacheDatePickerDialog newInstance(long startMillis, long endMillis, boolean showStillOngoing, boolean disableStartDate) {
        final HeadacheDatePickerDialog fragment = new HeadacheDatePickerDialog();
        final Bundle args = new Bundle();
        args.putLong(ARG_START_MILLIS, startMillis);
        args.putLong(ARG_END_MILLIS, endMillis);
        args.putBoolean(ARG_SHOW_STILL_ONGOING, showStillOngoing);
        args.putBoolean(ARG_DISABLE_START_DATE, disableStartDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Start and end are both set to millis, so the range opens with zero length and Done disabled
     * until one end is moved.
     */
    public static HeadacheDatePickerDialog newInstance(long millis, boolean showStillOngoing, boolean disableStartDate) {
        return newInstance(millis, millis, showStillOngoing, disableStartDate);
    }

    /**
     * Produces the same midnight-to-now range as onCreate's fallback, but now is taken when the
     * instance is created, and that end time stays fixed in the arguments.
     */
    public static HeadacheDatePickerDialog newInstance(boolean showStillOngoing, boolean disableStartDate) {
        DateTime time = DateTime.now();
        return newInstance(time.withHourOfDay(0).withMillisOfDay(0).getMillis(), time.getMillis(), showStillOngoing, disableStartDate);
    }

    public void setListener(OnDateChooseListener listener) {
        this.mListener = listener;
    }

    public interface OnDateChooseListener {
        void onDoneClick(DateTime startTime, DateTime endTime);

        void onStillOngoingClick(DateTime startTime);
    }
}
