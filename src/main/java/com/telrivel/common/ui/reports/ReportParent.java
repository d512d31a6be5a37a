/*
 * Abstract base fragment for report screens in an MVP setup: it binds the header views (user
 * picture and name, PDF button, medication preview, day-range spinner, start and end dates) and
 * forwards their clicks and selections to the presenter. The presenter calls back through the
 * ReportsViewCommon methods to fill in the user, medications and dates. A FIFO buffer of pending
 * data stops taking new items whenever a date changes and accepts them again after the next pop. A
 * flag around the day spinner keeps programmatic resets from reaching the presenter as user
 * selections.
 */
package com.telrivel.common.ui.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrivel.common.R;
import com.telrivel.common.base.BaseMvpFragment;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.utils.BaseUtils;
import com.telrivel.common.view.OnResizeTreatmentPanel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class ReportParent<V extends ReportsViewCommon, P extends ReportPresenterAbs<V>> extends BaseMvpFragment<V, P>  implements ReportsViewCommon, OnResizeTreatmentPanel {

    private ImageView userPictures;
    private TextView userName;
    private Button btnGeneratePdfReport;
    protected TextView medicationPreview;
    private ImageView openMedication;
    private Spinner daySpinner;
    /**
     * While false, pushToBuffer drops incoming data. setStartDate and setEndDate set it to false,
     * and popFromBuffer sets it back to true.
     */
    private boolean isBufferOpen = true;
    public LinkedList bufferData;

    public List<RecyclerView> bottomPanels = new ArrayList<>();

    private TextView startDate;
    private TextView endDate;
    /**
     * Period codes that getOnDateClickListener uses to choose which presenter date callback to
     * wire up.
     */
    protected static final int START = 0;
    protected static final int END = 1;
    protected float squareSize = 0;
    protected float squareMargin = 0;
    protected HorizontalScrollView firstScrollPanel;
    protected HorizontalScrollView secondScrollPanel;

    protected List<String> medications = new ArrayList<>();
    protected SeekBar seek;

    /**
     * SeekBar progress is divided by this, so a progress of 500 gives 0.5.
     */
    private static final float MAX_SEEK_VALUE = 1000.0f;

    public ReportParent() {
    }

    public ReportParent(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buffer is created before the activity check, so it exists even when the square sizes
        // stay at 0.
        bufferData = new LinkedList();

        if (getActivity() == null)
            return;

        // Sizes are 30dp and 1dp converted to pixels for the current display density.
        squareSize = BaseUtils.convertDpToPixel(getActivity(), 30.0F);
        squareMargin = BaseUtils.convertDpToPixel(getActivity(), 1.0F);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userPictures = view.findViewById(R.id.user_pictures);
        userName = view.findViewById(R.id.user_name);
        btnGeneratePdfReport = view.findViewById(R.id.btn_generate_pdf_report);
        medicationPreview = view.findViewById(R.id.medication_preview);
        openMedication = view.findViewById(R.id.open_medication);
        daySpinner = view.findViewById(R.id.days_spinner);
        startDate = view.findViewById(R.id.start_date);
        endDate = view.findViewById(R.id.end_date);

        initClickListener();
        initDaySpinner();
    }

    @Override
    public void initUserView(String imageUrl, UserProfile userInfo) {
        // imageUrl must not be null; an empty string skips loading. The image is resized to the
        // view's current width and height.
        if (!imageUrl.isEmpty()) {
            Glide.with(getContext()).load(imageUrl).override(userPictures.getWidth(), userPictures.getHeight()).centerCrop().into(userPictures);
        }

        if (userName != null && userInfo != null) {
            // Posting defers the call until the name view has been processed by the UI queue, so
            // the presenter works with a laid-out view.
            userName.post(() -> getPresenter().setValidateUserName(userName, userInfo.getFirstName(), userInfo.getLastName()));
        }
    }

    @Override
    public void setMedications(String text) {
        medicationPreview.setText(text);
    }


    @Override
    public void setStartDate(String date) {
        clearBuffer();
        startDate.setText(date);
    }

    @Override
    public void setEndDate(String date) {
        clearBuffer();
        endDate.setText(date);
    }

    /**
     * Set when a programmatic reset changes the selection. For example, with last position 0 and
     * selected position 2, the flag becomes true and setSelection(0) fires onItemSelected, which
     * clears the flag without notifying the presenter.
     */
    private boolean isUpdateSpinnerView = false;
    private int mLastSpinnerPosition = 0;

    @Override
    public void resetDaySpinner() {
        isUpdateSpinnerView = daySpinner.getSelectedItemPosition() != mLastSpinnerPosition;
        daySpinner.setSelection(mLastSpinnerPosition);
    }


    public void addViewToSynchronize(RecyclerView view) {
        bottomPanels.add(view);
    }

    /**
     * With no seek bar this returns 100.0f; otherwise it returns progress scaled by
     * MAX_SEEK_VALUE.
     */
    protected float getSeekProgress() {
        if (seek == null) {
            return 100.0f;
        }

        return seek.getProgress() / MAX_SEEK_VALUE;
    }

    protected void updatePanelsPosition() {
        //NOTE: Does nothing here; subclasses may override it.
    }

    protected void initClickListener() {
        // Runs after the views are found in onViewCreated. If the presenter is still null, these
        // listeners are null and the date views get no handler.
        startDate.setOnClickListener(getOnDateClickListener(START));
        endDate.setOnClickListener(getOnDateClickListener(END));
        btnGeneratePdfReport.setOnClickListener(view -> getPresenter().onShareClicked());
        openMedication.setOnClickListener(view -> BaseUtils.showMessageAlert(getActivity(),
                getString(R.string.all_your_medications),
                getPresenter().formatMedications(medications, false),
                true,
                R.string.back,
                    null
        ));
    }

    // The view stays unclickable until the presenter reports that date selection has finished.
    protected View.OnClickListener getOnDateClickListener(int period) {
        // Returns null when there is no presenter yet or when the period is neither START nor END.
        if (presenter == null) return null;
        ReportPresenterAbs P = getPresenter();
        if (period == START) {
            return view -> {
                // Disabling the view blocks repeated taps while a picker is open, and the
                // presenter's completion callback re-enables it.
                view.setClickable(false);
                P.onStartDateClicked(() -> {
                    view.setClickable(true);
                });
            };
        }
        if (period == END) {
            return view -> {
                view.setClickable(false);
                P.onEndDateClicked(() -> {
                    view.setClickable(true);
                });
            };
        }
        return null;
    }

    private void initDaySpinner() {
        if (getContext() == null)
            return;

        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getContext(), R.array.amount_of_days, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daySpinner.setAdapter(arrayAdapter);
        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only user-driven selections update the remembered position and reach the
                // presenter.
                if (!isUpdateSpinnerView) {
                    mLastSpinnerPosition = position;
                    getPresenter().spinnerItemSelected(position);
                }

                // Cleared after every callback, so only the one selection caused by
                // resetDaySpinner is skipped.
                isUpdateSpinnerView = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public Object popFromBuffer() {
        isBufferOpen = true;
        if (bufferData.isEmpty()) {
            return null;
        }
        // Items are appended at the tail by add and taken from the head, so they come out in
        // arrival order.
        return bufferData.pop();
    }

    public void pushToBuffer(Object data) {
        if (!isBufferOpen) {
            return;
        }
        bufferData.add(data);
    }

    /**
     * Existing entries stay in the list; the buffer only stops accepting new ones until the next
     * popFromBuffer.
     */
    private void clearBuffer() {
        isBufferOpen = false;
    }

    public SeekBar getSeek() {
        return seek;
    }

}
