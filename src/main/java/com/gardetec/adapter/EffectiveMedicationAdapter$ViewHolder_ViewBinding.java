/*
 * Ties the views of one item_effective_medication row to the five fields of
 * EffectiveMedicationAdapter.ViewHolder when that holder's constructor calls ButterKnife.bind. The
 * constructor looks up each view by id and casts it to the field's type, and unbind later sets the
 * same fields back to null.
 */
package com.gardetec.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;

public class EffectiveMedicationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EffectiveMedicationAdapter.ViewHolder target;

  public EffectiveMedicationAdapter$ViewHolder_ViewBinding(EffectiveMedicationAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type.
    // The quoted text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_medication, "field 'mTvName'", TextView.class);
    target.mTvCountOfPills = Utils.findRequiredViewAsType(source, R.id.tv_count_of_pills, "field 'mTvCountOfPills'", TextView.class);
    target.mIvMinusPill = Utils.findRequiredViewAsType(source, R.id.iv_minus_pill, "field 'mIvMinusPill'", ImageView.class);
    target.mIvPlusPill = Utils.findRequiredViewAsType(source, R.id.iv_plus_pill, "field 'mIvPlusPill'", ImageView.class);
    target.mSbEffective = Utils.findRequiredViewAsType(source, R.id.seek_effective, "field 'mSbEffective'", SeekBar.class);
  }

  @Override
  public void unbind() {
    EffectiveMedicationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCountOfPills = null;
    target.mIvMinusPill = null;
    target.mIvPlusPill = null;
    target.mSbEffective = null;
  }
}
