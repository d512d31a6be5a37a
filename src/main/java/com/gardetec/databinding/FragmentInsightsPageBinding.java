/*
 * Binds the fragment_insights_page layout, whose LinearLayout root holds one required text view,
 * tv_body. inflate creates the tree and delegates to bind, which throws a NullPointerException if
 * that view is absent.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentInsightsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  private FragmentInsightsPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insights_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reports tv_body.
      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new FragmentInsightsPageBinding((LinearLayout) rootView, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
