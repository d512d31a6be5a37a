/*
 * Shows a list of selectable triggers in a vertical RecyclerView and sends user actions to a
 * TriggersSelectedListener. The host pushes items through updateData. Cancel, add and apply report
 * to the listener, with add and apply passing the adapter's currently selected items. A delete is
 * reported when the adapter's callback supplies an item with non-null data. No handler here
 * dismisses the dialog, so closing is left to the host. onStart sizes the window to the screen
 * minus two dimension deductions.
 */
package com.gardetec.ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.Trigger;
import com.gardetec.view.SelectableAdapter;
import com.gardetec.view.selectable.SelectableTrigger;

import java.util.List;

public class TriggersDialog extends DialogFragment {
    private TriggersSelectedListener listener;

    /**
     * Created with the fragment, so updateData works even before onCreateView attaches the adapter
     * to the list.
     */
    private SelectableAdapter<SelectableTrigger> adapter = new SelectableAdapter<>();

    @BindView(R.id.recycler_triggers)
    RecyclerView recyclerTriggers;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_apply)
    Button btnApply;

    public void updateData(List<SelectableTrigger> data) {
        adapter.setItems(data);
        // Refreshes the whole list after replacing the items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TriggersDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog window exists by onStart. On a 1080×1920 screen
        // with deductions of 40 and 200 pixels, the window becomes 1040×1720; the casts truncate
        // fractional dimensions.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width - (int) res.getDimension(R.dimen.triggers_weight_deduct),
                    height - (int) res.getDimension(R.dimen.triggers_height_deduct));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_selector_triggers, container, false);
        ButterKnife.bind(this, root);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerTriggers.setLayoutManager(layoutManager);

        // Passes only items whose data is non-null to onDelete, and does nothing while no listener
        // is set.
        adapter.setListener(value -> {
            if (listener != null) {
                Trigger data = value.getData();
                if (data != null) {
                    listener.onDelete(data);
                }
            }
        });

        recyclerTriggers.setAdapter(adapter);

        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        btnAdd.setOnClickListener(v -> {
            if (listener != null) {
                // Add and apply both send the selection as it stands at click time; they differ
                // only in which callback is invoked.
                listener.onAdd(adapter.getSelectedItems());
            }
        });

        btnApply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onApply(adapter.getSelectedItems());
            }
        });

        return root;
    }

    /**
     * Each handler checks for null, so this can be called after the view is created or not at all.
     */
    public void setListener(TriggersSelectedListener listener) {
        this.listener = listener;
    }

    public interface TriggersSelectedListener {
        void onCancel();

        void onAdd(List<SelectableTrigger> data);

        void onApply(List<SelectableTrigger> data);

        void onDelete(Trigger deleteValue);
    }
}
