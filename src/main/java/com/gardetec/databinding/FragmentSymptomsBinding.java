/*
 * Wraps the view tree of the symptoms layout so callers reach its add, back and skip-next buttons,
 * the note frame, the symptom list and two text views through typed fields instead of repeated
 * lookups. Callers either use an inflate overload, which creates the tree and hands it to bind, or
 * call bind on a tree they already hold. bind resolves every view once and throws a
 * NullPointerException naming the first missing ID, so a returned binding never holds a null
 * field. The instance keeps no other state, and its fields do not change after construction.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentSymptomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddSymptom;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSkipNext;

  @NonNull
  public final FrameLayout flNote;

  @NonNull
  public final RecyclerView rvSymptoms;

  @NonNull
  public final TextView tvAssociatedSymptoms;

  @NonNull
  public final TextView tvNoteDescription;

  private FragmentSymptomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddSymptom, @NonNull Button btnBack, @NonNull Button btnSkipNext,
      @NonNull FrameLayout flNote, @NonNull RecyclerView rvSymptoms,
      @NonNull TextView tvAssociatedSymptoms, @NonNull TextView tvNoteDescription) {
    this.rootView = rootView;
    this.btnAddSymptom = btnAddSymptom;
    this.btnBack = btnBack;
    this.btnSkipNext = btnSkipNext;
    this.flNote = flNote;
    this.rvSymptoms = rvSymptoms;
    this.tvAssociatedSymptoms = tvAssociatedSymptoms;
    this.tvNoteDescription = tvNoteDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params for the root, and
    // adding the view by hand below keeps one path for both cases; a caller passing true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still on the missing view; if btn_back is absent, btn_add_symptom has already
    // been found and id holds R.id.btn_back.
    missingId: {
      id = R.id.btn_add_symptom;
      Button btnAddSymptom = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSymptom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_skip_next;
      Button btnSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNext == null) {
        break missingId;
      }

      id = R.id.fl_note;
      FrameLayout flNote = ViewBindings.findChildViewById(rootView, id);
      if (flNote == null) {
        break missingId;
      }

      id = R.id.rv_symptoms;
      RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptoms == null) {
        break missingId;
      }

      id = R.id.tv_associated_symptoms;
      TextView tvAssociatedSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedSymptoms == null) {
        break missingId;
      }

      id = R.id.tv_note_description;
      TextView tvNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of another
      // type makes this line throw ClassCastException.
      return new FragmentSymptomsBinding((ConstraintLayout) rootView, btnAddSymptom, btnBack,
          btnSkipNext, flNote, rvSymptoms, tvAssociatedSymptoms, tvNoteDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
