/*
 * Binds the four id-bearing views of fragment_question_registration, whose root is a LinearLayout,
 * to final fields so callers reach them without repeated lookups. Both inflate overloads inflate
 * the layout unattached, add the root to parent only when asked, and pass it to bind. bind builds
 * the binding only when every view is found, and otherwise throws NullPointerException naming the
 * first absent id.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrivel.common.R;

public final class FragmentQuestionRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvTitle;

  private FragmentQuestionRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnNext, @NonNull RecyclerView rvAnswers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.rvAnswers = rvAnswers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, and parent supplies only the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_question_registration, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and leave the block at the first absent view, with its id kept in
    // id.
    missingId: {
      id = R.id.btn_cancel;
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentQuestionRegistrationBinding((LinearLayout) rootView, btnCancel, btnNext, rvAnswers, tvTitle);
    }
    // Reached only through a break. For example, a layout without btn_next gives a name ending in
    // ":id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
