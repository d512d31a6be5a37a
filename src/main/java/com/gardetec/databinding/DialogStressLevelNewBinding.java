/*
 * Binds the dialog_stress_level_new layout, a ConstraintLayout root with a SeekBar inside its
 * container, a value TextView, an OK button, a clear-value row and a selector RelativeLayout, to
 * typed final fields. inflate turns the layout resource into views and passes the root to bind,
 * which can also be called directly. bind looks up six children one after another and builds the
 * binding only when every lookup succeeds. The first missing child ends the lookups and is
 * reported as a NullPointerException with its resource name, so a caller never receives a binding
 * with an absent view.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class DialogStressLevelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llClearValue;

  @NonNull
  public final Button ok;

  @NonNull
  public final RelativeLayout rlSelectorLevel;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final LinearLayout seekBarContainer;

  @NonNull
  public final TextView tvValue;

  /**
   * Reached only through bind, after all six children are found. Each field keeps the view
   * instance that bind looked up under the matching id.
   */
  private DialogStressLevelNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llClearValue, @NonNull Button ok,
      @NonNull RelativeLayout rlSelectorLevel, @NonNull SeekBar seek,
      @NonNull LinearLayout seekBarContainer, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llClearValue = llClearValue;
    this.ok = ok;
    this.rlSelectorLevel = rlSelectorLevel;
    this.seek = seek;
    this.seekBarContainer = seekBarContainer;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStressLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent applies none of the root's XML layout params. The three-argument
    // form supplies a container for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStressLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment is the separate addView step, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_stress_level_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStressLevelNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The six ids are checked in field order. For example, if both seek and tv_value are missing,
    // the loop breaks at seek, id holds R.id.seek, and tv_value is never reached.
    missingId: {
      id = R.id.ll_clear_value;
      LinearLayout llClearValue = ViewBindings.findChildViewById(rootView, id);
      if (llClearValue == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rl_selector_level;
      RelativeLayout rlSelectorLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectorLevel == null) {
        break missingId;
      }

      id = R.id.seek;
      // A view with this id that is not a SeekBar causes a ClassCastException on this assignment
      // instead of the missing-view error.
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seek_bar_container;
      LinearLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast checks that only after every child lookup
      // has passed.
      return new DialogStressLevelNewBinding((ConstraintLayout) rootView, llClearValue, ok,
          rlSelectorLevel, seek, seekBarContainer, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
