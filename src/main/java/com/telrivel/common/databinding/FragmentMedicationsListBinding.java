/*
 * Binds the medications list layout, a LinearLayout root with a ListView, an item container and
 * two text panels, to typed fields. The inflate overloads create the tree and pass it to bind,
 * which requires all four children and returns a holder of final references or throws naming the
 * first absent ID.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentMedicationsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionPanel;

  @NonNull
  public final ListView medList;

  @NonNull
  public final LinearLayout medicationItemContainer;

  @NonNull
  public final TextView namePanel;

  /**
   * The constructor is private, so bind is the only way to get an instance and every field comes
   * from a successful lookup.
   */
  private FragmentMedicationsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionPanel, @NonNull ListView medList,
      @NonNull LinearLayout medicationItemContainer, @NonNull TextView namePanel) {
    this.rootView = rootView;
    this.descriptionPanel = descriptionPanel;
    this.medList = medList;
    this.medicationItemContainer = medicationItemContainer;
    this.namePanel = namePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with true the inflater would return the
    // parent, and bind would then search that parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_medications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if description_panel and med_list resolve but medication_item_container does
    // not, the break leaves id at R.id.medication_item_container and name_panel is never looked
    // up.
    missingId: {
      id = R.id.description_panel;
      TextView descriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.med_list;
      ListView medList = ViewBindings.findChildViewById(rootView, id);
      if (medList == null) {
        break missingId;
      }

      id = R.id.medication_item_container;
      LinearLayout medicationItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicationItemContainer == null) {
        break missingId;
      }

      id = R.id.name_panel;
      TextView namePanel = ViewBindings.findChildViewById(rootView, id);
      if (namePanel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      return new FragmentMedicationsListBinding((LinearLayout) rootView, descriptionPanel, medList,
          medicationItemContainer, namePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
