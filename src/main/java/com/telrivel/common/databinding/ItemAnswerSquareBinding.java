/*
 * Binds the item_answer_square layout, a ConstraintLayout root holding one required text view,
 * tv_answer_text, which is exposed as tvAnswerText once bind has found it.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemAnswerSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswerText;

  private ItemAnswerSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnswerText) {
    this.rootView = rootView;
    this.tvAnswerText = tvAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below performs attachment when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_answer_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    // With a single lookup, the only id that can reach the error path is tv_answer_text.
    missingId: {
      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemAnswerSquareBinding((ConstraintLayout) rootView, tvAnswerText);
    }
    // The id is turned into its resource name so the NullPointerException message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
