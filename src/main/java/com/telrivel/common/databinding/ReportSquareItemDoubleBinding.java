/*
 * Binds report_square_item_double, a LinearLayout root with two TextViews, square_data and
 * square_data_bottom. The inflate overloads inflate the layout and pass its root to bind, which
 * checks both IDs in that order. The holder is built only when both exist; otherwise bind throws
 * with the name of the first missing ID.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ReportSquareItemDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView squareData;

  @NonNull
  public final TextView squareDataBottom;

  private ReportSquareItemDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView squareData, @NonNull TextView squareDataBottom) {
    this.rootView = rootView;
    this.squareData = squareData;
    this.squareDataBottom = squareDataBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSquareItemDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSquareItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent. It is added
    // afterwards when attachToParent is set, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.report_square_item_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSquareItemDoubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.square_data;
      TextView squareData = ViewBindings.findChildViewById(rootView, id);
      if (squareData == null) {
        break missingId;
      }

      // This lookup is reached only after square_data was found. id is reassigned here so that a
      // failure reports square_data_bottom.
      id = R.id.square_data_bottom;
      TextView squareDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (squareDataBottom == null) {
        break missingId;
      }

      return new ReportSquareItemDoubleBinding((LinearLayout) rootView, squareData,
          squareDataBottom);
    }
    // If square_data_bottom is absent, id equals R.id.square_data_bottom, and its full resource
    // name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
