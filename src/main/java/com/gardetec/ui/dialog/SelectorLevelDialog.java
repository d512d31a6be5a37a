/*
 * Shows a seek bar and a numeric label for an integer level. setData seeds the value before the
 * view is created. Seek bar moves then update the value and the label. OK passes the value to the
 * listener and dismisses. Clear notifies the listener and resets the display to 0 without
 * dismissing. setEventListener must be called before the user taps OK or clear, because both
 * handlers call the listener directly.
 */
package com.gardetec.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.gardetec.R;

public class SelectorLevelDialog extends DialogFragment {

    private Button btnOk;
    private LinearLayout clearValue;
    private TextView tvValue;
    private SeekBar seekBar;
    /**
     * Starts as whatever setData stored, then follows the seek bar through onProgressChanged.
     */
    private int value;

    private EventListener eventListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.StressLevelDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_stress_level_new, container, false);
        btnOk = root.findViewById(R.id.ok);
        clearValue = root.findViewById(R.id.ll_clear_value);
        seekBar = root.findViewById(R.id.seek);
        tvValue = root.findViewById(R.id.tv_value);

        // Reads value at view creation, so setData must run before the dialog is shown for the
        // seed to appear.
        tvValue.setText(String.valueOf(value));

        // Runs before the change listener is attached below, so seeding the bar does not route
        // through onProgressChanged.
        seekBar.setProgress(value);

        btnOk.setOnClickListener(v -> {
            eventListener.valueChanged(value);
            dismiss();
        });

        clearValue.setOnClickListener(v -> {
            eventListener.clear();
            tvValue.setText("0");
            // Goes through the listener attached below, which sets value back to 0 whenever the
            // progress actually changes.
            seekBar.setProgress(0);
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates on every change, whether from the user or from code, so OK always sends
                // the bar's latest position.
                value = progress;
                tvValue.setText(String.valueOf(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        return root;
    }

    public void setData(int value) {
        this.value = value;
    }

    public interface EventListener {
        void valueChanged(int newLevel);

        void clear();
    }

    public void setEventListener(EventListener eventListener) {
        // Only the first listener is kept; later calls are ignored.
        if (this.eventListener == null) {
            this.eventListener = eventListener;
        }
    }

}
