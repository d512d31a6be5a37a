/*
 * Connects a MoodFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields and attaches debounced click handlers that call the
 * fragment's methods. unbind reverses all of this. A lookup fails at once with an exception naming
 * the field when a view is missing or has the wrong type. The four clickable views are also kept
 * here so unbind can detach their listeners. unbind may run only once; afterwards the binding
 * holds no reference to the fragment or its views.
 */
package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gardetec.R;

public class MoodFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value is what marks the binding as already cleared.
   */
  private MoodFragment target;

  /**
   * Kept only so unbind can clear its listener; no fragment field receives the cancel button.
   */
  private View view_btn_cancel;

  private View view_btn_done;

  private View view_btn_skip_entry;

  private View view_ll_clear_stress;

  /**
   * findRequiredView throws IllegalStateException, quoting the description string, when the id is
   * absent from source. castView throws the same exception when the view is not of the requested
   * type.
   */
  public MoodFragment_ViewBinding(final MoodFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message; it names both the field and the click
    // method bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onClickDone'");
    target.mBtnDone = Utils.castView(view, R.id.btn_done, "field 'mBtnDone'", Button.class);
    view_btn_done = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable runs on the
    // main thread. A fast double tap on Done therefore calls onClickDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_entry, "field 'mBtnSkipEntry' and method 'onSkipClicked'");
    target.mBtnSkipEntry = Utils.castView(view, R.id.btn_skip_entry, "field 'mBtnSkipEntry'", Button.class);
    view_btn_skip_entry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    // Each emotion has a SeekBar with a min and a max icon. These views get no listener here, so
    // no reference is kept for unbind.
    target.mSeekSad = Utils.findRequiredViewAsType(source, R.id.seek_sad, "field 'mSeekSad'", SeekBar.class);
    target.mIvSadMax = Utils.findRequiredViewAsType(source, R.id.iv_sad_max, "field 'mIvSadMax'", ImageView.class);
    target.mIvSadMin = Utils.findRequiredViewAsType(source, R.id.iv_sad_min, "field 'mIvSadMin'", ImageView.class);
    target.mSeekAfraid = Utils.findRequiredViewAsType(source, R.id.seek_afraid, "field 'mSeekAfraid'", SeekBar.class);
    target.mIvAfraidMax = Utils.findRequiredViewAsType(source, R.id.iv_afraid_max, "field 'mIvAfraidMax'", ImageView.class);
    target.mIvAfraidMin = Utils.findRequiredViewAsType(source, R.id.iv_afraid_min, "field 'mIvAfraidMin'", ImageView.class);
    target.mSeekAngry = Utils.findRequiredViewAsType(source, R.id.seek_angry, "field 'mSeekAngry'", SeekBar.class);
    target.mIvAngryMax = Utils.findRequiredViewAsType(source, R.id.iv_angry_max, "field 'mIvAngryMax'", ImageView.class);
    target.mIvAngryMin = Utils.findRequiredViewAsType(source, R.id.iv_angry_min, "field 'mIvAngryMin'", ImageView.class);
    target.mSeekConfused = Utils.findRequiredViewAsType(source, R.id.seek_confused, "field 'mSeekConfused'", SeekBar.class);
    target.mIvConfuseMin = Utils.findRequiredViewAsType(source, R.id.iv_confused_min, "field 'mIvConfuseMin'", ImageView.class);
    target.mIvConfusedMax = Utils.findRequiredViewAsType(source, R.id.iv_confused_max, "field 'mIvConfusedMax'", ImageView.class);
    target.mSeekTired = Utils.findRequiredViewAsType(source, R.id.seek_tired, "field 'mSeekTired'", SeekBar.class);
    target.mIvTiredMax = Utils.findRequiredViewAsType(source, R.id.iv_tired_max, "field 'mIvTiredMax'", ImageView.class);
    target.mIvTiredMin = Utils.findRequiredViewAsType(source, R.id.iv_tired_min, "field 'mIvTiredMin'", ImageView.class);
    target.mSeekHappy = Utils.findRequiredViewAsType(source, R.id.seek_happy, "field 'mSeekHappy'", SeekBar.class);
    target.mIvHappyMax = Utils.findRequiredViewAsType(source, R.id.iv_happy_max, "field 'mIvHappyMax'", ImageView.class);
    target.mIvHappyMin = Utils.findRequiredViewAsType(source, R.id.iv_happy_min, "field 'mIvHappyMin'", ImageView.class);
    target.mSeekEnergetic = Utils.findRequiredViewAsType(source, R.id.seek_energetic, "field 'mSeekEnergetic'", SeekBar.class);
    target.mIvEnergeticMax = Utils.findRequiredViewAsType(source, R.id.iv_energetic_max, "field 'mIvEnergeticMax'", ImageView.class);
    target.mIvEnergeticMin = Utils.findRequiredViewAsType(source, R.id.iv_energetic_min, "field 'mIvEnergeticMin'", ImageView.class);
    target.mSeekStress = Utils.findRequiredViewAsType(source, R.id.seek_stress, "field 'mSeekStress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_stress, "field 'mClearStress' and method 'onClearStressLevelClicked'");
    target.mClearStress = Utils.castView(view, R.id.ll_clear_stress, "field 'mClearStress'", LinearLayout.class);
    view_ll_clear_stress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearStressLevelClicked();
      }
    });
    // A ConstraintLayout Group changes the visibility of all the views it references together.
    target.mStressLevelGroup = Utils.findRequiredViewAsType(source, R.id.group_stress, "field 'mStressLevelGroup'", Group.class);
    // Bound for its click only: the description lists just the method, and no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    view_btn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the fragment's view fields can still be
    // cleared below.
    MoodFragment target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object stays alive.
    target.mBtnDone = null;
    target.mBtnSkipEntry = null;
    target.mSeekSad = null;
    target.mIvSadMax = null;
    target.mIvSadMin = null;
    target.mSeekAfraid = null;
    target.mIvAfraidMax = null;
    target.mIvAfraidMin = null;
    target.mSeekAngry = null;
    target.mIvAngryMax = null;
    target.mIvAngryMin = null;
    target.mSeekConfused = null;
    target.mIvConfuseMin = null;
    target.mIvConfusedMax = null;
    target.mSeekTired = null;
    target.mIvTiredMax = null;
    target.mIvTiredMin = null;
    target.mSeekHappy = null;
    target.mIvHappyMax = null;
    target.mIvHappyMin = null;
    target.mSeekEnergetic = null;
    target.mIvEnergeticMax = null;
    target.mIvEnergeticMin = null;
    target.mSeekStress = null;
    target.mClearStress = null;
    target.mStressLevelGroup = null;

    // The anonymous listeners capture the fragment, so they are detached first. Each holder field
    // is then nulled so the binding keeps no view.
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
    view_btn_done.setOnClickListener(null);
    view_btn_done = null;
    view_btn_skip_entry.setOnClickListener(null);
    view_btn_skip_entry = null;
    view_ll_clear_stress.setOnClickListener(null);
    view_ll_clear_stress = null;
  }
}
