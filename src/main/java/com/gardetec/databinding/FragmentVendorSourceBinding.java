/*
 * Binds the vendor source layout, a ConstraintLayout holding a next button and a RecyclerView, as
 * typed fields. inflate builds the tree and passes it to bind. bind resolves both views and throws
 * a NullPointerException naming the first missing ID, so a returned binding has no null field.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentVendorSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvVendorSource;

  private FragmentVendorSourceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView rvVendorSource) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvVendorSource = rvVendorSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent provide layout params only; attaching happens
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendor_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // If btn_next is missing, the block is left before rv_vendor_source is tried, so the message
    // names only btn_next even when both views are absent.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_vendor_source;
      RecyclerView rvVendorSource = ViewBindings.findChildViewById(rootView, id);
      if (rvVendorSource == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentVendorSourceBinding((ConstraintLayout) rootView, btnNext, rvVendorSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
