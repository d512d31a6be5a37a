/*
 * Connects AddAnotherMedicationFragment's annotated fields and click methods to views in its
 * inflated layout, and undoes that in unbind. The constructor looks up each required view in
 * source and assigns it to the target's package-visible fields. btn_create becomes both a field
 * and the trigger for create, while btn_back only triggers back. The two clickable views are kept
 * in fields so unbind can remove their listeners.
 */
package com.gardetec.ui.fragment.AddAnotherMedication;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardetec.R;

public class AddAnotherMedicationFragment_ViewBinding implements Unbinder {
  private AddAnotherMedicationFragment target;

  /**
   * Views held only so that unbind can clear their click listeners.
   */
  private View view2131296409;

  private View view2131296400;

  public AddAnotherMedicationFragment_ViewBinding(final AddAnotherMedicationFragment target,
      View source) {
    this.target = target;

    View view;
    target.medicationDescription = Utils.findRequiredViewAsType(source, R.id.medication_description, "field 'medicationDescription'", EditText.class);
    target.searchMedication = Utils.findRequiredViewAsType(source, R.id.sv_search_medication_by_name, "field 'searchMedication'", SearchView.class);
    target.tvTitleFindResult = Utils.findRequiredViewAsType(source, R.id.tv_title_find_result, "field 'tvTitleFindResult'", TextView.class);
    target.tvHintForFind = Utils.findRequiredViewAsType(source, R.id.tv_hint_for_find, "field 'tvHintForFind'", TextView.class);
    target.btnSendMedToReview = Utils.findRequiredViewAsType(source, R.id.btn_send_med_to_review, "field 'btnSendMedToReview'", Button.class);
    // One lookup serves both the btnCreate field and the create handler.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'create'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    view2131296409 = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely before
    // forwarding it to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create(p0);
      }
    });
    target.preventiveCheckBox = Utils.findRequiredViewAsType(source, R.id.preventive_cb, "field 'preventiveCheckBox'", CheckBox.class);
    target.asNeededCheckBox = Utils.findRequiredViewAsType(source, R.id.as_needed_cb, "field 'asNeededCheckBox'", CheckBox.class);
    target.checkBoxContainer = Utils.findRequiredView(source, R.id.ll_checkbox, "field 'checkBoxContainer'");
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAnotherMedicationFragment target = this.target;
    // A second call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment keeps no references to the destroyed view hierarchy.
    target.medicationDescription = null;
    target.searchMedication = null;
    target.tvTitleFindResult = null;
    target.tvHintForFind = null;
    target.btnSendMedToReview = null;
    target.btnCreate = null;
    target.preventiveCheckBox = null;
    target.asNeededCheckBox = null;
    target.checkBoxContainer = null;

    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
