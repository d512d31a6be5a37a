/*
 * Binds the note_row layout, a LinearLayout holding two TextViews and three ImageViews, to public
 * fields. inflate creates the views and delegates to bind. bind looks up all five children by id
 * and builds the holder only when every one is present; otherwise it throws naming the first
 * missing id.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class NoteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDescription;

  @NonNull
  public final TextView noteDate;

  @NonNull
  public final ImageView noteDelete;

  @NonNull
  public final ImageView noteEdit;

  @NonNull
  public final TextView noteText;

  private NoteRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDescription,
      @NonNull TextView noteDate, @NonNull ImageView noteDelete, @NonNull ImageView noteEdit,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.ivDescription = ivDescription;
    this.noteDate = noteDate;
    this.noteDelete = noteDelete;
    this.noteEdit = noteEdit;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to derive layout params. The view is added to parent below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.note_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run iv_description, note_date, note_delete, note_edit, note_text. id is overwritten
    // before each search, so a break leaves it at the first absent one. For example, with
    // note_edit and note_text both missing, note_edit is reported.
    missingId: {
      id = R.id.iv_description;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.note_date;
      TextView noteDate = ViewBindings.findChildViewById(rootView, id);
      if (noteDate == null) {
        break missingId;
      }

      id = R.id.note_delete;
      ImageView noteDelete = ViewBindings.findChildViewById(rootView, id);
      if (noteDelete == null) {
        break missingId;
      }

      id = R.id.note_edit;
      ImageView noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that root type. A differently typed root throws
      // ClassCastException instead of the missing-view error.
      return new NoteRowBinding((LinearLayout) rootView, ivDescription, noteDate, noteDelete,
          noteEdit, noteText);
    }
    // Converts id to its resource name only on the failure path, so successful binds never call
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
