/*
 * Shows a list of selectable aura items in a sized dialog and passes user actions to one
 * registered AurasSelectedListener. The host fills the list with updateData. Cancel reports
 * nothing. Add and Apply both pass the adapter's current selection. The adapter's item callback
 * reports a delete of that item's HeadacheAura. Each relay is skipped while no listener is set, so
 * nothing reaches the host until setListener has been called.
 */
package com.gardetec.ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.HeadacheAura;
import com.gardetec.view.SelectableAdapter;
import com.gardetec.view.selectable.SelectableAura;

import java.util.List;

public class AurasDialog extends DialogFragment {

    @BindView(R.id.rv_auras)
    RecyclerView rvAuras;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_add)
    Button btnAdd;

    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * Created with the fragment, so updateData can fill it before any view exists; onCreateView
     * later attaches it to the RecyclerView.
     */
    private SelectableAdapter<SelectableAura> adapter = new SelectableAdapter<>();

    public interface AurasSelectedListener {
        void onCancel();

        void onAdd(List<SelectableAura> selected);

        void onApply(List<SelectableAura> selected);

        void onDelete(HeadacheAura aura);
    }

    private AurasSelectedListener listener;

    public AurasDialog() {
        // Empty mandatory constructor
    }

    /**
     * Replaces the whole item list and redraws every row with notifyDataSetChanged rather than
     * computing individual changes.
     */
    public void updateData(List<SelectableAura> data) {
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_TITLE;
        setStyle(style, R.style.TriggersDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing runs in onStart because the dialog window exists by then; on a 1080x1920 screen
        // with deductions of 40px and 200px the window becomes 1040x1720.
        final Resources resources = getResources();

        DisplayMetrics metrics = resources.getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // When the dialog has no window, the layout call is skipped and the theme's default size
        // stays.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width - (int) resources.getDimension(R.dimen.triggers_weight_deduct), height - (int) resources.getDimension(R.dimen.triggers_height_deduct));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selector_auras, container, false);

        ButterKnife.bind(this, view);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAuras.setLayoutManager(llm);

        // Delete is forwarded only for an item that wraps a non-null HeadacheAura; items without
        // data are ignored.
        adapter.setListener(item -> {
            if (listener != null) {
                HeadacheAura data = item.getData();
                if (data != null) {
                    listener.onDelete(data);
                }
            }
        });
        rvAuras.setAdapter(adapter);

        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        btnAdd.setOnClickListener(v -> {
            if (listener != null) {
                // Add and Apply hand over the same selection list; only the callback they invoke
                // differs.
                listener.onAdd(adapter.getSelectedItems());
            }
        });

        btnApply.setOnClickListener(v -> {
            if (listener != null) {
                listener.onApply(adapter.getSelectedItems());
            }
        });

        return view;
    }

    public void setListener(AurasSelectedListener listener) {
        this.listener = listener;
    }
}
