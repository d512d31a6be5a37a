/*
 * Wraps the note_row layout, a LinearLayout for one note with a source icon, a date text, delete
 * and edit icons and the note text, as typed fields. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be used alone on a root inflated elsewhere. bind finds
 * the five children in a fixed order and either returns a binding with all of them set or throws
 * naming the first that is missing.
 */
package com.gardetec.databinding;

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

import com.gardetec.R;

public final class NoteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoteSource;

  @NonNull
  public final TextView noteDate;

  @NonNull
  public final ImageView noteDelete;

  @NonNull
  public final ImageView noteEdit;

  @NonNull
  public final TextView noteText;

  private NoteRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoteSource,
      @NonNull TextView noteDate, @NonNull ImageView noteDelete, @NonNull ImageView noteEdit,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.ivNoteSource = ivNoteSource;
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
    // Inflating with attachToRoot false keeps the returned view the row itself. The manual addView
    // then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.note_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteRowBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, a row lacking both note_edit and note_text fails at note_edit, since id is set
    // just before each lookup and the block is left at the first null.
    missingId: {
      id = R.id.iv_note_source;
      ImageView ivNoteSource = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteSource == null) {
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

      // The cast requires a LinearLayout root.
      return new NoteRowBinding((LinearLayout) rootView, ivNoteSource, noteDate, noteDelete,
          noteEdit, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
