/*
 * Holds the dialog_rate layout's LinearLayout root and five TextViews: title, message, and three
 * named as buttons for rate, remind later and no. Either inflate overload builds the tree and
 * delegates to bind, which looks the five up in alphabetical id order and builds the holder only
 * after all succeed. The first absent id aborts with a NullPointerException naming it.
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

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appMessage;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnRemindLater;

  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView appMessage,
      @NonNull TextView appTitle, @NonNull TextView btnNo, @NonNull TextView btnRate,
      @NonNull TextView btnRemindLater) {
    this.rootView = rootView;
    this.appMessage = appMessage;
    this.appTitle = appTitle;
    this.btnNo = btnNo;
    this.btnRate = btnRate;
    this.btnRemindLater = btnRemindLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root, which bind casts. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_rate and btn_remind_later are both absent, app_message, app_title and btn_no
    // resolve, the btn_rate lookup breaks out, and btn_rate is the id reported.
    missingId: {
      id = R.id.app_message;
      TextView appMessage = ViewBindings.findChildViewById(rootView, id);
      if (appMessage == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_remind_later;
      TextView btnRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindLater == null) {
        break missingId;
      }

      return new DialogRateBinding((LinearLayout) rootView, appMessage, appTitle, btnNo, btnRate,
          btnRemindLater);
    }
    // Reachable only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
