/*
 * Binds the time label, nested medication list and effectiveness value of a
 * SetOfMedicationsAdapter.ViewHolder to views under the row's source view. unbind nulls them and
 * can run only once; a second call throws IllegalStateException.
 */
package com.gardetec.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class SetOfMedicationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SetOfMedicationsAdapter.ViewHolder target;

  @UiThread
  public SetOfMedicationsAdapter$ViewHolder_ViewBinding(SetOfMedicationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every layout passed to the adapter as its row layout must contain these three ids, or the
    // lookup fails. The holder's other views are not bound here.
    target.mTvTimeOfSet = Utils.findRequiredViewAsType(source, R.id.tv_time_of_set, "field 'mTvTimeOfSet'", TextView.class);
    target.mRvMedications = Utils.findRequiredViewAsType(source, R.id.rv_medications, "field 'mRvMedications'", RecyclerView.class);
    target.mTvEffectivenessValue = Utils.findRequiredViewAsType(source, R.id.tv_effectiveness_value, "field 'mTvEffectivenessValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SetOfMedicationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimeOfSet = null;
    target.mRvMedications = null;
    target.mTvEffectivenessValue = null;
  }
}
