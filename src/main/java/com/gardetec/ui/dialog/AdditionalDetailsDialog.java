/*
 * Dialog listing selectable additional details in a vertical RecyclerView. The adapter is created
 * with the fragment, so updateData can fill it before or after the view exists. Cancel, Add, Apply
 * and per-item delete are only forwarded to the listener set through setListener; this dialog does
 * not dismiss itself or change its list in response. onStart sizes the window to the screen minus
 * two dimension resources.
 */
package com.gardetec.ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.AdditionalDetail;
import com.gardetec.view.SelectableAdapter;
import com.gardetec.view.selectable.SelectableAdditionalDetail;

import java.util.List;

public class AdditionalDetailsDialog extends DialogFragment {

  @BindView(R.id.recycler_details)
  RecyclerView recyclerDetails;
  @BindView(R.id.btn_cancel)
  Button btnCancel;
  @BindView(R.id.btn_add)
  Button btnAdd;
  @BindView(R.id.btn_apply)
  Button btnApply;

  /**
   * Owned by the fragment rather than the view, so items pushed through updateData survive view
   * recreation.
   */
  private SelectableAdapter<SelectableAdditionalDetail> adapter = new SelectableAdapter<>();
  private AdditionalSelectedListener listener;

  /**
   * Replaces all items and redraws the whole list; it works before onCreateView because the
   * adapter is not tied to the view.
   */
  public void updateData(List<SelectableAdditionalDetail> data) {
    adapter.setItems(data);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TriggersDialog);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Example: a 1080 x 1920 px screen with deductions of 64 and 200 px gives a 1016 x 1720 px
    // window; getDimension returns pixels and the int cast truncates fractions.
    Resources resources = getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    int width = metrics.widthPixels;
    int height = metrics.heightPixels;

    // The size is applied only when the dialog has a window.
    if (getDialog().getWindow() != null) {
      getDialog().getWindow().setLayout(width - (int) resources.getDimension(R.dimen.triggers_weight_deduct), height - (int) resources.getDimension(R.dimen.triggers_height_deduct));
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_selector_additional_details, container, false);
    ButterKnife.bind(this, view);

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    recyclerDetails.setLayoutManager(layoutManager);
    // The adapter's item callback is used as a delete request; it is forwarded only when a
    // listener exists and the item wraps non-null data.
    adapter.setListener(selectableItem -> {
      if (listener != null) {
        AdditionalDetail item = selectableItem.getData();
        if (item != null) {
          listener.onDelete(item);
        }
      }
    });
    recyclerDetails.setAdapter(adapter);

    btnCancel.setOnClickListener(view1 -> {
      if (listener != null) {
        listener.onCancel();
      }
    });

    btnAdd.setOnClickListener(view1 -> {
      if (listener != null) {
        // Add and Apply both pass the adapter's current selection; what separates them is up to
        // the listener.
        listener.onAdd(adapter.getSelectedItems());
      }
    });

    btnApply.setOnClickListener(view1 -> {
      if (listener != null) {
        listener.onApply(adapter.getSelectedItems());
      }
    });

    return view;
  }

  public void setListener(AdditionalSelectedListener listener) {
    this.listener = listener;
  }

  public interface AdditionalSelectedListener {
    void onAdd(List<SelectableAdditionalDetail> selectedItems);

    void onApply(List<SelectableAdditionalDetail> selectedItems);

    void onDelete(AdditionalDetail item);

    void onCancel();
  }
}
