/*
 * Binds the two text views of a MedicationInSetAdapter row to its ViewHolder fields when the
 * holder's constructor calls ButterKnife.bind, and unbind sets them back to null. Each lookup
 * throws if its id is missing from the row or the view is not a TextView.
 */
package com.gardetec.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class MedicationInSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicationInSetAdapter.ViewHolder target;

  public MedicationInSetAdapter$ViewHolder_ViewBinding(MedicationInSetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNameOfMedication = Utils.findRequiredViewAsType(source, R.id.tv_name_of_medication, "field 'mTvNameOfMedication'", TextView.class);
    target.mTvDosesValue = Utils.findRequiredViewAsType(source, R.id.tv_doses_value, "field 'mTvDosesValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicationInSetAdapter.ViewHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws, since target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameOfMedication = null;
    target.mTvDosesValue = null;
  }
}
