/*
 * Gives typed access to the single answer text view of the doctor question answer row. The inflate
 * methods inflate the layout and pass its root to bind, which finds tv_answer below the root and
 * throws if it is absent.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class ItemDoctorQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  private ItemDoctorQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the returned root is the row itself; with
   * attachToParent true the parent must be non-null for addView.
   */
  @NonNull
  public static ItemDoctorQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view there is nothing to collect, so a missing tv_answer throws at once with its
   * package:type/entry resource name. A root that is not a LinearLayout throws ClassCastException
   * when the binding is built.
   */
  @NonNull
  public static ItemDoctorQuestionAnswerBinding bind(@NonNull View rootView) {
    int id = R.id.tv_answer;
    TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
    if (tvAnswer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemDoctorQuestionAnswerBinding((LinearLayout) rootView, tvAnswer);
  }
}
