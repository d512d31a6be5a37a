/*
 * View binding for the ability_seek_labels layout that holds only its root LinearLayout. No child
 * ids are looked up, so bind cannot fail on a missing view; it only casts the root. inflate
 * creates the layout unattached, adds it to the parent if asked, then hands it to bind.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrivel.common.R;

public final class AbilitySeekLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AbilitySeekLabelsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbilitySeekLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbilitySeekLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.ability_seek_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbilitySeekLabelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new AbilitySeekLabelsBinding((LinearLayout) rootView);
  }
}
