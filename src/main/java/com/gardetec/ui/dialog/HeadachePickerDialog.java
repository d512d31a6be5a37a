/*
 * Lets the user pick one time, either by scrolling the embedded DetailTimePicker or by tapping the
 * time label to open a second time picker. The label shows whichever source was used last, and
 * mIsFromDetail records which one that was. Picks from the tapped picker that lie later than now
 * are refused with a toast. On Done with a listener set, the dialog dismisses and reports epoch
 * milliseconds from the remembered source. If setListener was never called, Done neither dismisses
 * nor reports anything.
 */
package com.gardetec.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.utils.Utils;
import com.gardetec.utils.dialog.DialogManager;
import com.gardetec.view.DetailTimePicker;

import org.joda.time.DateTime;

public class HeadachePickerDialog extends DialogFragment {
    /**
     * Set through setListener; Done checks it for null before doing anything.
     */
    private OnDateClickListener mListener;
    /**
     * Time chosen through the label's picker; stays null until a pick that is not in the future.
     */
    private DateTime mDateDetail;
    /**
     * True after a valid label pick and false after any scroll of the picker, so the most recent
     * input decides what Done reports.
     */
    private boolean mIsFromDetail;

    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.time_picker)
    DetailTimePicker timePicker;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_done)
    Button btnDone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TriggersDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_headache_time_picker, container, false);
        ButterKnife.bind(this, root);

        // Seeds the label from the scroll picker's starting value, before either input source has
        // been used.
        tvCurrentTime.setText(Utils.getNotificationDate(new DateTime(timePicker.getCurrentDateMillis())));

        timePicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            // Scrolling discards an earlier label pick, so Done falls back to the picker even
            // though mDateDetail still holds a value.
            mIsFromDetail = false;
            DateTime dateTime = new DateTime(timePicker.getCurrentDateMillis());
            tvCurrentTime.setText(Utils.getNotificationDate(dateTime));
        });

        tvCurrentTime.setOnClickListener(view ->
                DialogManager.showOldTimePicker(getActivity(), DateTime.now(),
                        mDateDetail -> {
                            // Comparing raw milliseconds against the current instant rejects any
                            // pick even slightly in the future, and leaves the earlier state
                            // unchanged.
                            if (mDateDetail.getMillis() > DateTime.now().getMillis()) {

                                Utils.toastError(getActivity(), "Wrong date",
                                        true, true);

                            } else {
                                mIsFromDetail = true;
                                // The lambda parameter has the same name as the field, so the
                                // explicit this is what stores the pick in the field.
                                this.mDateDetail = mDateDetail;
                                tvCurrentTime.setText(Utils.getNotificationDate(mDateDetail));
                            }
                        }));

        btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        btnDone.setOnClickListener(view -> {
            if (mListener != null) {
                dismiss();
                // Both checks are needed: the flag says the label was used last, and the null
                // check guards against the flag being set without a stored date.
                if (mIsFromDetail && mDateDetail != null) {
                    mListener.onDateClick(mDateDetail.getMillis());
                } else {
                    mListener.onDateClick(timePicker.getCurrentDateMillis());
                }
            }
        });
        return root;
    }

    public void setListener(OnDateClickListener listener) {
        mListener = listener;
    }

    public interface OnDateClickListener {
        void onDateClick(long timeMillis);
    }
}
