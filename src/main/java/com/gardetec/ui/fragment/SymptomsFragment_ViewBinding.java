package com.gardetec.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gardetec.R;

public class SymptomsFragment_ViewBinding implements Unbinder {
  private SymptomsFragment target;

  private View view_fl_note;

  private View view_btn_back;

  private View view_btn_skip_next;

  private View view_btn_add_symptom;

  public SymptomsFragment_ViewBinding(final SymptomsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_skip_next, "field 'mBtnSkipOrNext' and method 'onClickNext'");
    target.mBtnSkipOrNext = Utils.castView(view, R.id.btn_skip_next, "field 'mBtnSkipOrNext'", Button.class);
    view_btn_skip_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_symptom, "field 'mBtnAddSymptom' and method 'onClickAddSymptom'");
    target.mBtnAddSymptom = Utils.castView(view, R.id.btn_add_symptom, "field 'mBtnAddSymptom'", Button.class);
    view_btn_add_symptom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddSymptom();
      }
    });
    target.mRvSymptoms = Utils.findRequiredViewAsType(source, R.id.rv_symptoms, "field 'mRvSymptoms'", RecyclerView.class);
    target.mTvNoteDescription = Utils.findRequiredViewAsType(source, R.id.tv_note_description, "field 'mTvNoteDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_note, "method 'onClickNote'");
    view_fl_note = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBackButton'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    SymptomsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSkipOrNext = null;
    target.mBtnAddSymptom = null;
    target.mRvSymptoms = null;
    target.mTvNoteDescription = null;

    view_fl_note.setOnClickListener(null);
    view_fl_note = null;
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_skip_next.setOnClickListener(null);
    view_btn_skip_next = null;
    view_btn_add_symptom.setOnClickListener(null);
    view_btn_add_symptom = null;
  }
}
