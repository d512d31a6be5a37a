/*
 * Binds the fragment_notes_part layout: inflate builds the tree from it and hands the root to
 * bind, which fetches nine required views by id in a fixed order and stores them in final public
 * fields beside the LinearLayout root. Callers then reach the buttons, spinner, date texts and
 * list containers through those fields without further lookups. Any absent id aborts with a
 * NullPointerException that names it, and a root that is not a LinearLayout fails on the cast
 * before construction.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentNotesPartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAddNote;

  public final Button btnShareNotes;

  public final Spinner daysSpinner;

  public final TextView endDate;

  public final LinearLayout linearLayout;

  public final LinearLayout notesListPanel;

  public final ScrollView notesListScroll;

  public final TextView startDate;

  public final TextView tvListEmpty;

  private FragmentNotesPartBinding(LinearLayout rootView, Button btnAddNote, Button btnShareNotes,
      Spinner daysSpinner, TextView endDate, LinearLayout linearLayout,
      LinearLayout notesListPanel, ScrollView notesListScroll, TextView startDate,
      TextView tvListEmpty) {
    this.rootView = rootView;
    this.btnAddNote = btnAddNote;
    this.btnShareNotes = btnShareNotes;
    this.daysSpinner = daysSpinner;
    this.endDate = endDate;
    this.linearLayout = linearLayout;
    this.notesListPanel = notesListPanel;
    this.notesListScroll = notesListScroll;
    this.startDate = startDate;
    this.tvListEmpty = tvListEmpty;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root's real type
   * without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNotesPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotesPartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, inflate would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_notes_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotesPartBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; only when all nine lookups
    // succeed does control reach the constructor call and return.
    missingId: {
      id = R.id.btn_add_note;
      Button btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btn_share_notes;
      Button btnShareNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNotes == null) {
        break missingId;
      }

      id = R.id.days_spinner;
      Spinner daysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (daysSpinner == null) {
        break missingId;
      }

      id = R.id.end_date;
      // findChildViewById is generic and takes its type from this declaration, so a view with this
      // id but of another class throws ClassCastException here instead of reaching the null check.
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notes_list_panel;
      LinearLayout notesListPanel = ViewBindings.findChildViewById(rootView, id);
      if (notesListPanel == null) {
        break missingId;
      }

      id = R.id.notes_list_scroll;
      ScrollView notesListScroll = ViewBindings.findChildViewById(rootView, id);
      if (notesListScroll == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // This cast is the only check on the root; a root of another type passes every lookup above
      // and then fails here.
      return new FragmentNotesPartBinding((LinearLayout) rootView, btnAddNote, btnShareNotes,
          daysSpinner, endDate, linearLayout, notesListPanel, notesListScroll, startDate,
          tvListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
