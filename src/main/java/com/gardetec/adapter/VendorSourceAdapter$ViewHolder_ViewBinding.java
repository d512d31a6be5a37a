/*
 * Binds a VendorSourceAdapter.ViewHolder's checkbox and image to views under the row's source
 * view, and nulls them on unbind. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.gardetec.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class VendorSourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VendorSourceAdapter.ViewHolder target;

  @UiThread
  public VendorSourceAdapter$ViewHolder_ViewBinding(VendorSourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // item_vendor_source must contain both cb_vendor and iv_vendor, or the required lookup fails.
    target.mCbVendor = Utils.findRequiredViewAsType(source, R.id.cb_vendor, "field 'mCbVendor'", CheckBox.class);
    target.mIvVendor = Utils.findRequiredViewAsType(source, R.id.iv_vendor, "field 'mIvVendor'", ImageView.class);
  }

  @Override
  public void unbind() {
    VendorSourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbVendor = null;
    target.mIvVendor = null;
  }
}
