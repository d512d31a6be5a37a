/*
 * Holds the views of report_square_item, a LinearLayout root with the TextView square_data inside
 * it. inflate creates the layout, and bind checks for square_data, throwing an exception that
 * names the ID when it is not found.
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

public final class ReportSquareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView squareData;

  private ReportSquareItemBinding(@NonNull LinearLayout rootView, @NonNull TextView squareData) {
    this.rootView = rootView;
    this.squareData = squareData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that inflate returns it rather than the parent. It
    // is then added with addView when asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.report_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSquareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.square_data;
      // Only the descendants of rootView are searched, not rootView itself, so the ID must sit on
      // a child.
      TextView squareData = ViewBindings.findChildViewById(rootView, id);
      if (squareData == null) {
        break missingId;
      }

      return new ReportSquareItemBinding((LinearLayout) rootView, squareData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
