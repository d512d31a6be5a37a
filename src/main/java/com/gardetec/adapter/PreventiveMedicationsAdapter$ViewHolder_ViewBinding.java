/*
 * Connects the checkbox of one PreventiveMedicationsAdapter row to its holder field and clears it
 * in unbind, which throws if called twice.
 */
package com.gardetec.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class PreventiveMedicationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreventiveMedicationsAdapter.ViewHolder target;

  public PreventiveMedicationsAdapter$ViewHolder_ViewBinding(
      PreventiveMedicationsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing from the row or is not a CheckBox.
    target.mCbPreventiveMedication = Utils.findRequiredViewAsType(source, R.id.cb_preventive_medication, "field 'mCbPreventiveMedication'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PreventiveMedicationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbPreventiveMedication = null;
  }
}
