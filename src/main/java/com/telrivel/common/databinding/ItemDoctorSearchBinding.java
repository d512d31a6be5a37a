/*
 * Gives typed access to the views of the doctor search row: name, address, city and number texts
 * inside a LinearLayout. The inflate methods inflate the layout and hand its root to bind, which
 * is also usable on a tree inflated elsewhere. bind looks up four text views by id and throws a
 * NullPointerException naming the first one it cannot find. The llDoctorItem field is the root
 * view itself, not a separate child.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemDoctorSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own name; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout llDoctorItem;

  @NonNull
  public final TextView tvDoctorAddress;

  @NonNull
  public final TextView tvDoctorCity;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNumber;

  /**
   * Receives the root twice, once as rootView and once as llDoctorItem.
   */
  private ItemDoctorSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDoctorItem, @NonNull TextView tvDoctorAddress,
      @NonNull TextView tvDoctorCity, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorNumber) {
    this.rootView = rootView;
    this.llDoctorItem = llDoctorItem;
    this.tvDoctorAddress = tvDoctorAddress;
    this.tvDoctorCity = tvDoctorCity;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNumber = tvDoctorNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the row's own root comes back for bind, and attaches it afterwards
   * only if asked; that needs a non-null parent.
   */
  @NonNull
  public static ItemDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four text views are searched below the root in field order; tv_doctor_address is checked
   * first, so it is the one reported if it and any later view are missing.
   */
  @NonNull
  public static ItemDoctorSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById only searches below the
      // root and would never find the root itself. A root that is not a LinearLayout fails here
      // with ClassCastException before any lookup.
      LinearLayout llDoctorItem = (LinearLayout) rootView;

      id = R.id.tv_doctor_address;
      TextView tvDoctorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAddress == null) {
        break missingId;
      }

      id = R.id.tv_doctor_city;
      TextView tvDoctorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorCity == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_number;
      TextView tvDoctorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNumber == null) {
        break missingId;
      }

      return new ItemDoctorSearchBinding((LinearLayout) rootView, llDoctorItem, tvDoctorAddress,
          tvDoctorCity, tvDoctorName, tvDoctorNumber);
    }
    // id holds the last id looked up, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
