/*
 * Connects the views of one NeedMedicationAdapter row to its holder's fields and later clears
 * them. ButterKnife.bind in the holder finds this class by the holder's class name plus
 * "_ViewBinding" and runs the constructor; unbind undoes it once.
 */
package com.gardetec.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class NeedMedicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedMedicationAdapter.ViewHolder target;

  public NeedMedicationAdapter$ViewHolder_ViewBinding(NeedMedicationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row
    // layout or has another view type.
    target.mCbSelectMedication = Utils.findRequiredViewAsType(source, R.id.cb_select_medication, "field 'mCbSelectMedication'", CheckBox.class);
    target.mTvEffectiveness = Utils.findRequiredViewAsType(source, R.id.tv_effectiveness, "field 'mTvEffectiveness'", TextView.class);
    target.mTvDoses = Utils.findRequiredViewAsType(source, R.id.tv_doses, "field 'mTvDoses'", TextView.class);
    target.mTvMedicationName = Utils.findRequiredViewAsType(source, R.id.tv_medication_name, "field 'mTvMedicationName'", TextView.class);
    target.mConstraintContainer = Utils.findRequiredViewAsType(source, R.id.constraint_container, "field 'mConstraintContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NeedMedicationAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbSelectMedication = null;
    target.mTvEffectiveness = null;
    target.mTvDoses = null;
    target.mTvMedicationName = null;
    target.mConstraintContainer = null;
  }
}
