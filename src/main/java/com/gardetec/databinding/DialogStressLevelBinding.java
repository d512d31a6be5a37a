/*
 * Maps the dialog_stress_level layout to typed fields: a LinearLayout root with a title, a
 * NumberPicker, and cancel and done buttons. Either inflate overload produces the view tree and
 * calls bind. bind can also be used on a root obtained some other way. bind resolves the four
 * children in a set order, and only when all are present does it call the private constructor.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class DialogStressLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView tvTitle;

  private DialogStressLevelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull NumberPicker picker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.picker = picker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStressLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped. Callers that need them
    // should pass the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStressLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that the layout's own root comes back. Attaching follows
    // only on request, and then parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_stress_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStressLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Example: with picker absent, btn_cancel and btn_done resolve, the break leaves id at
    // R.id.picker, and tv_title is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException at this
      // cast, after all four children were found.
      return new DialogStressLevelBinding((LinearLayout) rootView, btnCancel, btnDone, picker,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
