/*
 * Assigns AurasDialog's four view fields from views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has another type,
 * so layout ids and field types must stay in step with AurasDialog.
 */
package com.gardetec.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class AurasDialog_ViewBinding implements Unbinder {
  private AurasDialog target;

  @UiThread
  public AurasDialog_ViewBinding(AurasDialog target, View source) {
    this.target = target;

    target.rvAuras = Utils.findRequiredViewAsType(source, R.id.rv_auras, "field 'rvAuras'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AurasDialog target = this.target;
    // Unbinding works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAuras = null;
    target.btnCancel = null;
    target.btnAdd = null;
    target.btnApply = null;
  }
}
