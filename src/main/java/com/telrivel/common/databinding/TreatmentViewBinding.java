/*
 * Binds the treatment_view layout, whose ConstraintLayout root holds two ImageViews, three
 * TextViews and a plain View, each kept as a final field. inflate builds the layout and hands its
 * root to bind. bind looks up the six children in order and constructs the holder only once all
 * are present. A missing child leads to an exception naming its ID instead of a partly filled
 * holder.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class TreatmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvHeader;

  /**
   * Typed only as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View view;

  private TreatmentViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewIcon,
      @NonNull ImageView ivPlus, @NonNull TextView tvContent, @NonNull TextView tvCounter,
      @NonNull TextView tvHeader, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.ivPlus = ivPlus;
    this.tvContent = tvContent;
    this.tvCounter = tvCounter;
    this.tvHeader = tvHeader;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root, whereas with true it
    // would return parent. The root is then added by hand when attachToParent is set, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.treatment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageViewIcon, ivPlus, tvContent, tvCounter, tvHeader, then view. The first null
    // breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new TreatmentViewBinding((ConstraintLayout) rootView, imageViewIcon, ivPlus, tvContent,
          tvCounter, tvHeader, view);
    }
    // For example, if tvHeader is missing, id equals R.id.tvHeader here, and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
