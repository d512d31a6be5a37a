/*
 * Typed holder for the fragment_effective_medications layout. inflate builds the tree and passes
 * its root to bind, which looks up five child views by id, stops at the first missing one, and
 * stores them in final fields behind a ConstraintLayout root. Nothing here sets an adapter on the
 * RecyclerView or listeners on the buttons; the holder only references the views.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentEffectiveMedicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNextDone;

  /**
   * Required like every other field, so the layout must keep a NestedScrollView at this id, even
   * though no code here uses it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView rvMedications;

  @NonNull
  public final TextView tvHowManyPillsDidYouTake;

  private FragmentEffectiveMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnNextDone,
      @NonNull NestedScrollView nestedScrollView2, @NonNull RecyclerView rvMedications,
      @NonNull TextView tvHowManyPillsDidYouTake) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNextDone = btnNextDone;
    this.nestedScrollView2 = nestedScrollView2;
    this.rvMedications = rvMedications;
    this.tvHowManyPillsDidYouTake = tvHowManyPillsDidYouTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectiveMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: default layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectiveMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView, so attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_effective_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectiveMedicationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    missingId: {
      // If rv_medications alone is missing, btn_cancel, btn_next_done and nestedScrollView2 are
      // found first, the fourth lookup breaks, and the error names rv_medications.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next_done;
      Button btnNextDone = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDone == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rv_medications;
      RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = R.id.tv_how_many_pills_did_you_take;
      TextView tvHowManyPillsDidYouTake = ViewBindings.findChildViewById(rootView, id);
      if (tvHowManyPillsDidYouTake == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new FragmentEffectiveMedicationsBinding((ConstraintLayout) rootView, btnCancel,
          btnNextDone, nestedScrollView2, rvMedications, tvHowManyPillsDidYouTake);
    }
    // id still holds the value of the lookup that failed, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
