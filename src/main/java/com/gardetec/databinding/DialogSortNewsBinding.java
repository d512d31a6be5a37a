/*
 * Exposes the dialog_sort_news layout through typed fields: a LinearLayout root with cancel and OK
 * buttons, a title TextView and a CustomRecyclerView list. The inflate overloads build the view
 * tree and then defer to bind. bind finds each child by id, in declaration order, before the
 * private constructor is reached. If any child is absent, no binding is made, and the first
 * missing id is raised as a NullPointerException with its resource name.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;
import com.gardetec.view.CustomRecyclerView;

public final class DialogSortNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind, once all four children are known to be non-null.
   */
  private DialogSortNewsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CustomRecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned root is the layout view
    // itself. The parent is used for layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_sort_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // If, say, only title is missing, btn_cancel, btn_ok and recycler resolve, then id is left at
    // R.id.title and that name appears in the message.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The lookup is generically typed, so a view with this id that is not a CustomRecyclerView
      // fails here with ClassCastException rather than with the missing-view message.
      CustomRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout. That is checked only by this cast, after every child
      // lookup has passed.
      return new DialogSortNewsBinding((LinearLayout) rootView, btnCancel, btnOk, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
