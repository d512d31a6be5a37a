/*
 * Binds the dialog_doctor_question layout: a LinearLayout root with a RecyclerView and two
 * TextViews. inflate creates the tree and delegates to bind, which resolves rv_answers, tv_back
 * and tv_question by id and fails on the first absent one. This code sets no adapter or layout
 * manager on the RecyclerView, so the caller has to attach them.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class DialogDoctorQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvQuestion;

  private DialogDoctorQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnswers, @NonNull TextView tvBack, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rvAnswers = rvAnswers;
    this.tvBack = tvBack;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, and the explicit addView below makes
    // attaching optional. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_doctor_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null lookup skips the constructor and falls through to the throw, with id
    // still set to that lookup's resource.
    missingId: {
      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new DialogDoctorQuestionBinding((LinearLayout) rootView, rvAnswers, tvBack,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
