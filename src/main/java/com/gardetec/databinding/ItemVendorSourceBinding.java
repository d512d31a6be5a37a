/*
 * Wraps the item_vendor_source layout, a ConstraintLayout with a vendor check box and a vendor
 * image, in typed fields. Both inflate overloads inflate the layout and then go through bind,
 * which is also the entry point for a root inflated elsewhere. bind throws rather than returning a
 * partly filled binding.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class ItemVendorSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbVendor;

  @NonNull
  public final ImageView ivVendor;

  private ItemVendorSourceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbVendor,
      @NonNull ImageView ivVendor) {
    this.rootView = rootView;
    this.cbVendor = cbVendor;
    this.ivVendor = ivVendor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for the
    // parent's type. Attaching happens in the next step only when asked, and then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_vendor_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorSourceBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for the message: if cb_vendor is missing, its ID is reported even when
    // iv_vendor is missing too.
    missingId: {
      id = R.id.cb_vendor;
      CheckBox cbVendor = ViewBindings.findChildViewById(rootView, id);
      if (cbVendor == null) {
        break missingId;
      }

      id = R.id.iv_vendor;
      ImageView ivVendor = ViewBindings.findChildViewById(rootView, id);
      if (ivVendor == null) {
        break missingId;
      }

      return new ItemVendorSourceBinding((ConstraintLayout) rootView, cbVendor, ivVendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
