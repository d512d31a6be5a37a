/*
 * Finds the details list and the Cancel, Add and Apply buttons in an AdditionalDetailsDialog's
 * view and assigns them to its fields. unbind() nulls those fields and throws if called a second
 * time.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class AdditionalDetailsDialog_ViewBinding implements Unbinder {
  private AdditionalDetailsDialog target;

  @UiThread
  public AdditionalDetailsDialog_ViewBinding(AdditionalDetailsDialog target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another type fails when
    // binding.
    target.recyclerDetails = Utils.findRequiredViewAsType(source, R.id.recycler_details, "field 'recyclerDetails'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
  }

  @Override
  public void unbind() {
    AdditionalDetailsDialog target = this.target;
    // Clearing the target first marks the binding as used, so a repeated unbind throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDetails = null;
    target.btnCancel = null;
    target.btnAdd = null;
    target.btnApply = null;
  }
}
