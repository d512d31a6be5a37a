/*
 * Binds the fragment_headache_intensity layout to twenty-one typed fields under a ConstraintLayout
 * root. The fields include a SeekBar, a LineView from the app's own view package, and five fields
 * typed as plain View. As in the other bindings, inflate creates the tree and calls bind. bind
 * resolves each id in field order and throws on the first one absent, so the constructor runs only
 * when all twenty-one are present. No listener or value is set here.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

public final class FragmentHeadacheIntensityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  /**
   * Declared as LineView, so the view at this id must be that class or a subclass; any other class
   * there throws ClassCastException in bind.
   */
  @NonNull
  public final LineView lineViewDuration;

  @NonNull
  public final LinearLayout llClearIntensity;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final SeekBar seekIntensity;

  @NonNull
  public final TextView tvGreenValue;

  @NonNull
  public final TextView tvHeadacheDuration;

  @NonNull
  public final TextView tvIntensityLevelDuration;

  @NonNull
  public final TextView tvMild;

  @NonNull
  public final TextView tvModerate;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPinkValue;

  @NonNull
  public final TextView tvSevere;

  @NonNull
  public final TextView tvValueHeadacheDuration;

  @NonNull
  public final TextView tvYellowValue;

  /**
   * This field and the four View fields after it accept any view class at their ids, so for them
   * only a missing id fails bind; callers get only View methods without a cast.
   */
  @NonNull
  public final View viewGreen;

  @NonNull
  public final View viewIntensity;

  @NonNull
  public final View viewPink;

  @NonNull
  public final View viewSeekIntensity;

  @NonNull
  public final View viewYellow;

  /**
   * Twenty-two parameters: the root plus the twenty-one children in field order, and bind passes
   * them in that same order. Swapping two of one type, such as tvMild and tvModerate, would still
   * compile but bind each field to the other's view.
   */
  private FragmentHeadacheIntensityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnNext, @NonNull LineView lineViewDuration,
      @NonNull LinearLayout llClearIntensity, @NonNull LinearLayout llNumbers,
      @NonNull SeekBar seekIntensity, @NonNull TextView tvGreenValue,
      @NonNull TextView tvHeadacheDuration, @NonNull TextView tvIntensityLevelDuration,
      @NonNull TextView tvMild, @NonNull TextView tvModerate, @NonNull TextView tvNow,
      @NonNull TextView tvPinkValue, @NonNull TextView tvSevere,
      @NonNull TextView tvValueHeadacheDuration, @NonNull TextView tvYellowValue,
      @NonNull View viewGreen, @NonNull View viewIntensity, @NonNull View viewPink,
      @NonNull View viewSeekIntensity, @NonNull View viewYellow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lineViewDuration = lineViewDuration;
    this.llClearIntensity = llClearIntensity;
    this.llNumbers = llNumbers;
    this.seekIntensity = seekIntensity;
    this.tvGreenValue = tvGreenValue;
    this.tvHeadacheDuration = tvHeadacheDuration;
    this.tvIntensityLevelDuration = tvIntensityLevelDuration;
    this.tvMild = tvMild;
    this.tvModerate = tvModerate;
    this.tvNow = tvNow;
    this.tvPinkValue = tvPinkValue;
    this.tvSevere = tvSevere;
    this.tvValueHeadacheDuration = tvValueHeadacheDuration;
    this.tvYellowValue = tvYellowValue;
    this.viewGreen = viewGreen;
    this.viewIntensity = viewIntensity;
    this.viewPink = viewPink;
    this.viewSeekIntensity = viewSeekIntensity;
    this.viewYellow = viewYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadacheIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadacheIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_headache_intensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadacheIntensityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      // Each lookup stops at the first null. For example, with seek_intensity and view_yellow both
      // missing, lookups one to six run, the sixth fails, and the error names seek_intensity while
      // view_yellow is never checked.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lineViewDuration;
      LineView lineViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (lineViewDuration == null) {
        break missingId;
      }

      id = R.id.ll_clear_intensity;
      LinearLayout llClearIntensity = ViewBindings.findChildViewById(rootView, id);
      if (llClearIntensity == null) {
        break missingId;
      }

      id = R.id.ll_numbers;
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.seek_intensity;
      SeekBar seekIntensity = ViewBindings.findChildViewById(rootView, id);
      if (seekIntensity == null) {
        break missingId;
      }

      id = R.id.tv_green_value;
      TextView tvGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenValue == null) {
        break missingId;
      }

      id = R.id.tv_headache_duration;
      TextView tvHeadacheDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadacheDuration == null) {
        break missingId;
      }

      id = R.id.tv_intensity_level_duration;
      TextView tvIntensityLevelDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityLevelDuration == null) {
        break missingId;
      }

      id = R.id.tv_mild;
      TextView tvMild = ViewBindings.findChildViewById(rootView, id);
      if (tvMild == null) {
        break missingId;
      }

      id = R.id.tv_moderate;
      TextView tvModerate = ViewBindings.findChildViewById(rootView, id);
      if (tvModerate == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_pink_value;
      TextView tvPinkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPinkValue == null) {
        break missingId;
      }

      id = R.id.tv_severe;
      TextView tvSevere = ViewBindings.findChildViewById(rootView, id);
      if (tvSevere == null) {
        break missingId;
      }

      id = R.id.tv_value_headache_duration;
      TextView tvValueHeadacheDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHeadacheDuration == null) {
        break missingId;
      }

      id = R.id.tv_yellow_value;
      TextView tvYellowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowValue == null) {
        break missingId;
      }

      // Typed View, so this lookup passes for any class at view_green; it fails only when the id
      // is absent.
      id = R.id.view_green;
      View viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.view_intensity;
      View viewIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewIntensity == null) {
        break missingId;
      }

      id = R.id.view_pink;
      View viewPink = ViewBindings.findChildViewById(rootView, id);
      if (viewPink == null) {
        break missingId;
      }

      id = R.id.view_seek_intensity;
      View viewSeekIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekIntensity == null) {
        break missingId;
      }

      id = R.id.view_yellow;
      View viewYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewYellow == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all twenty-one lookups
      // succeed.
      return new FragmentHeadacheIntensityBinding((ConstraintLayout) rootView, btnBack, btnNext,
          lineViewDuration, llClearIntensity, llNumbers, seekIntensity, tvGreenValue,
          tvHeadacheDuration, tvIntensityLevelDuration, tvMild, tvModerate, tvNow, tvPinkValue,
          tvSevere, tvValueHeadacheDuration, tvYellowValue, viewGreen, viewIntensity, viewPink,
          viewSeekIntensity, viewYellow);
    }
    // Gives the resource name of the failed id, for example a name ending in ":id/view_yellow"
    // when only view_yellow is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout that drops a required id fails on the first
    // bind rather than at compile time or at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
