/*
 * Binds the fragment_note_edit layout, whose root is a ScrollView, to six typed children: a
 * Button, two ImageViews, a LinearLayout, an EditText and a TextView. Both inflate overloads end
 * in bind, which finds each child by id in alphabetical order of the id names. bind builds the
 * immutable holder only if every child exists, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentNoteEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final EditText notesMessage;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; bind is the only caller, so every field set here is known to be non-null.
   */
  private FragmentNoteEditBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull LinearLayout llDate,
      @NonNull EditText notesMessage, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llDate = llDate;
    this.notesMessage = notesMessage;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the ScrollView root itself, which bind later
    // casts; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_note_edit, parent, false);
    // A true attachToParent with a null parent throws from addView before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.notes_message;
      EditText notesMessage = ViewBindings.findChildViewById(rootView, id);
      if (notesMessage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if bind is given a root of another type
      // that still has all six children.
      return new FragmentNoteEditBinding((ScrollView) rootView, btnSubmit, ivNext, ivPrevious,
          llDate, notesMessage, tvDate);
    }
    // Turns the failing id into its resource name, for example one ending in id/notes_message when
    // that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
