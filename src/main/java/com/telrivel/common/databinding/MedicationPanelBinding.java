/*
 * Binds the medication_panel layout, a RelativeLayout root holding two LinearLayouts and a
 * RecyclerView, to typed fields. Callers either use inflate, which builds the tree and delegates
 * to bind, or call bind on an existing view. bind resolves every required child by id and throws
 * if any is absent, so a returned instance has all fields set.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class MedicationPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataPanel;

  @NonNull
  public final RecyclerView recyclerDataPanel;

  @NonNull
  public final LinearLayout titlePanel;

  private MedicationPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataPanel, @NonNull RecyclerView recyclerDataPanel,
      @NonNull LinearLayout titlePanel) {
    this.rootView = rootView;
    this.dataPanel = dataPanel;
    this.recyclerDataPanel = recyclerDataPanel;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only contributes layout params. The
    // optional addView then attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.medication_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // naming the first missing view in the order data_panel, recycler_data_panel, title_panel.
    missingId: {
      id = R.id.data_panel;
      LinearLayout dataPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.recycler_data_panel;
      RecyclerView recyclerDataPanel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDataPanel == null) {
        break missingId;
      }

      id = R.id.title_panel;
      LinearLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      return new MedicationPanelBinding((RelativeLayout) rootView, dataPanel, recyclerDataPanel,
          titlePanel);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
