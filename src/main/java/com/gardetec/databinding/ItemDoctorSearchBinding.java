/*
 * Binds the item_doctor_search layout, a LinearLayout root holding four TextViews for a doctor's
 * name, address, city and number. inflate creates the view tree and passes it to bind, which looks
 * up each TextView in a fixed order and returns an immutable holder. The same LinearLayout is
 * exposed twice, as getRoot() and as llDoctorItem.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemDoctorSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root cast.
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

  @NonNull
  public static ItemDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the next step so that bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_doctor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayout llDoctorItem = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first gap; id then holds that view's
      // identifier, so if city and name are both missing the message names tv_doctor_city.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
