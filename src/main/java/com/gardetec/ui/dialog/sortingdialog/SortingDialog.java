/*
 * Base for small choice dialogs that show a titled vertical list with OK and Cancel buttons and
 * report the outcome through SortingSelectedListener. Subclasses supply the title, the adapter and
 * the OK behaviour. All three hooks are called from onCreateView, so any data they read must be
 * set before the dialog's view is created.
 */
package com.gardetec.ui.dialog.sortingdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.adapter.SortingAdapter;
import com.gardetec.view.CustomRecyclerView;

public abstract class SortingDialog extends DialogFragment {
  @BindView(R.id.recycler) CustomRecyclerView recycler;
  @BindView(R.id.btn_cancel) Button btnCancel;
  @BindView(R.id.btn_ok) Button btnOk;
  /**
   * May stay null; every callback site in these dialogs checks it before use.
   */
  protected SortingSelectedListener listener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // No built-in title bar; the title comes from the layout's own TextView, filled in
    // onCreateView.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TriggersDialog);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_sort_news, container, false);
    // Must run before recycler or the buttons are used, because this call is what assigns those
    // fields.
    ButterKnife.bind(this, view);

    TextView title = (TextView) view.findViewById(R.id.title);
    title.setText(getTitle());

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    recycler.setLayoutManager(mLayoutManager);
    SortingAdapter adapter = createAdapter();
    recycler.setAdapter(adapter);

    // Cancel only notifies the listener; the dialog does not dismiss itself here.
    btnCancel.setOnClickListener(v -> {
      if(listener != null) {
        listener.onCancel();
      }
    });

    initOkClickListener(btnOk);
    return view;
  }

  @StringRes
  protected abstract int getTitle();

  protected abstract SortingAdapter createAdapter();

  protected abstract void initOkClickListener(Button btnOk);

  public void setListener(SortingSelectedListener listener) {
    this.listener = listener;
  }

  public interface SortingSelectedListener{
    /**
     * Varargs, so the news dialog can pass a single key and the tag filter an array of names,
     * which may be empty.
     */
    void onOk(String... sorting);
    void onCancel();
  }
}
