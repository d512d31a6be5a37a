/*
 * Inflates fragment_quick_survey and binds its ScrollView root plus three children: a Button, a
 * LinearLayout and a TextView. bind is the only route to an instance, and it refuses to build one
 * unless all three are found beneath the root. Both inflate overloads end in bind, so the same
 * checks apply however the tree was created.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

public final class FragmentQuickSurveyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Only the container reference is stored; children later placed in it are not tracked by this
   * class.
   */
  @NonNull
  public final LinearLayout llQuestionsContainer;

  @NonNull
  public final TextView tvDoctorName;

  private FragmentQuickSurveyBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llQuestionsContainer, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llQuestionsContainer = llQuestionsContainer;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attachment happens afterward through
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static FragmentQuickSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_questions_container;
      LinearLayout llQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new FragmentQuickSurveyBinding((ScrollView) rootView, btnSubmit, llQuestionsContainer,
          tvDoctorName);
    }
    // id still holds the failed lookup's id, so the message names that view, for example ending in
    // id/ll_questions_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
