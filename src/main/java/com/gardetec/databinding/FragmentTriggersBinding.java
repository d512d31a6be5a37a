/*
 * Binds the triggers layout: an add button, back and skip-next buttons and the trigger list, all
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks each
 * view up in the listed order and throws a NullPointerException naming the first absent ID, so a
 * returned binding never holds a null field.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentTriggersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddTriggers;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSkipNext;

  @NonNull
  public final RecyclerView rvTriggers;

  private FragmentTriggersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddTriggers, @NonNull Button btnBack, @NonNull Button btnSkipNext,
      @NonNull RecyclerView rvTriggers) {
    this.rootView = rootView;
    this.btnAddTriggers = btnAddTriggers;
    this.btnBack = btnBack;
    this.btnSkipNext = btnSkipNext;
    this.rvTriggers = rvTriggers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriggersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriggersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; the view is attached
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_triggers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriggersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // A null lookup breaks to the throw with id still on the failing view; with rv_triggers
    // absent, the three buttons are found first and the message names rv_triggers.
    missingId: {
      id = R.id.btn_add_triggers;
      Button btnAddTriggers = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTriggers == null) {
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

      id = R.id.rv_triggers;
      RecyclerView rvTriggers = ViewBindings.findChildViewById(rootView, id);
      if (rvTriggers == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new FragmentTriggersBinding((ConstraintLayout) rootView, btnAddTriggers, btnBack,
          btnSkipNext, rvTriggers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
