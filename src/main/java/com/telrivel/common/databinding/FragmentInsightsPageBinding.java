/*
 * Binds the fragment_insights_page layout, a LinearLayout root with a single TextView exposed as
 * tvBody.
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

public final class FragmentInsightsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  /**
   * Private; bind calls it only after tvBody is found.
   */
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
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind; it is
    // added to parent below only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_insights_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsPageBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block; the null check throws directly, naming
    // tv_body.
    int id = R.id.tv_body;
    TextView tvBody = ViewBindings.findChildViewById(rootView, id);
    if (tvBody == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentInsightsPageBinding((LinearLayout) rootView, tvBody);
  }
}
