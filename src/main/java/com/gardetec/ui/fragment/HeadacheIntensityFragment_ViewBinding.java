/*
 * Connects a HeadacheIntensityFragment to its inflated layout. The constructor looks up each
 * required view by id into the fragment's fields and attaches click listeners that call the
 * fragment's three click handlers. unbind reverses all of it. The fragment creates the binding
 * through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

public class HeadacheIntensityFragment_ViewBinding implements Unbinder {
  private HeadacheIntensityFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0902a2;

  private View view7f090090;

  private View view7f0900a8;

  public HeadacheIntensityFragment_ViewBinding(final HeadacheIntensityFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of another type makes binding fail, and the quoted field name appears
    // in the error.
    target.mSeekIntensity = Utils.findRequiredViewAsType(source, R.id.seek_intensity, "field 'mSeekIntensity'", SeekBar.class);
    target.mIntensityLineView = Utils.findRequiredViewAsType(source, R.id.lineViewDuration, "field 'mIntensityLineView'", LineView.class);
    target.mTvGreenValue = Utils.findRequiredViewAsType(source, R.id.tv_green_value, "field 'mTvGreenValue'", TextView.class);
    target.mTvYellowValue = Utils.findRequiredViewAsType(source, R.id.tv_yellow_value, "field 'mTvYellowValue'", TextView.class);
    target.mTvPinkValue = Utils.findRequiredViewAsType(source, R.id.tv_pink_value, "field 'mTvPinkValue'", TextView.class);
    target.tvDurationTimer = Utils.findRequiredViewAsType(source, R.id.tv_value_headache_duration, "field 'tvDurationTimer'", TextView.class);
    target.mTvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'mTvNow'", TextView.class);
    target.mTvIntensityLevel = Utils.findRequiredViewAsType(source, R.id.tv_intensity_level_duration, "field 'mTvIntensityLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_intensity, "method 'onClearIntensityClicked'");
    view7f0902a2 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive in quick succession
    // after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearIntensityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HeadacheIntensityFragment target = this.target;
    // The target is cleared first, so a second unbind fails with this exception instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekIntensity = null;
    target.mIntensityLineView = null;
    target.mTvGreenValue = null;
    target.mTvYellowValue = null;
    target.mTvPinkValue = null;
    target.tvDurationTimer = null;
    target.mTvNow = null;
    target.mTvIntensityLevel = null;

    // Removing the listeners drops their references to the fragment along with the views.
    view7f0902a2.setOnClickListener(null);
    view7f0902a2 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
