/*
 * Gives typed references to fifteen views of the fragment_aura layout, whose root is a
 * ConstraintLayout. These include the two framed options with their check images, the navigation
 * buttons, a RecyclerView inside a NestedScrollView, and two text views. inflate creates the tree
 * and calls bind. bind checks each id in turn and returns an instance only when all fifteen are
 * found; otherwise it throws NullPointerException naming the first missing id. The private
 * constructor only stores the views, so every field of a returned binding is non-null.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentAuraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddAnotherAura;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkipEntry;

  @NonNull
  public final FrameLayout flAuraWithMyHeadache;

  @NonNull
  public final FrameLayout flAuraWithoutHeadachePain;

  @NonNull
  public final ImageView ivWithAuraCheck;

  @NonNull
  public final ImageView ivWithoutAuraCheck;

  @NonNull
  public final LinearLayout llAuraWithHeadache;

  @NonNull
  public final LinearLayout llAuraWithoutHeadache;

  @NonNull
  public final LinearLayout llContainerRecycler;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAura;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPressNext;

  /**
   * Called only by bind, after each of the fifteen lookups has succeeded. The argument order must
   * match the field list passed in bind.
   */
  private FragmentAuraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddAnotherAura, @NonNull Button btnBack, @NonNull Button btnNext,
      @NonNull Button btnSkipEntry, @NonNull FrameLayout flAuraWithMyHeadache,
      @NonNull FrameLayout flAuraWithoutHeadachePain, @NonNull ImageView ivWithAuraCheck,
      @NonNull ImageView ivWithoutAuraCheck, @NonNull LinearLayout llAuraWithHeadache,
      @NonNull LinearLayout llAuraWithoutHeadache, @NonNull LinearLayout llContainerRecycler,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAura,
      @NonNull TextView tvMessage, @NonNull TextView tvPressNext) {
    this.rootView = rootView;
    this.btnAddAnotherAura = btnAddAnotherAura;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSkipEntry = btnSkipEntry;
    this.flAuraWithMyHeadache = flAuraWithMyHeadache;
    this.flAuraWithoutHeadachePain = flAuraWithoutHeadachePain;
    this.ivWithAuraCheck = ivWithAuraCheck;
    this.ivWithoutAuraCheck = ivWithoutAuraCheck;
    this.llAuraWithHeadache = llAuraWithHeadache;
    this.llAuraWithoutHeadache = llAuraWithoutHeadache;
    this.llContainerRecycler = llContainerRecycler;
    this.nestedScrollView = nestedScrollView;
    this.rvAura = rvAura;
    this.tvMessage = tvMessage;
    this.tvPressNext = tvPressNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's XML layout attributes are not resolved into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so layout params fit the parent's type. Adding to the parent
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_aura, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order. The first one not found under rootView ends the search, and
   * the rest are never looked up.
   */
  @NonNull
  public static FragmentAuraBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Declared as TextView, so the view under this id must be a TextView or a subclass. Button
      // qualifies; any other type throws ClassCastException at the assignment.
      id = R.id.btn_add_another_aura;
      TextView btnAddAnotherAura = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnotherAura == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip_entry;
      Button btnSkipEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipEntry == null) {
        break missingId;
      }

      id = R.id.fl_aura_with_my_headache;
      FrameLayout flAuraWithMyHeadache = ViewBindings.findChildViewById(rootView, id);
      if (flAuraWithMyHeadache == null) {
        break missingId;
      }

      id = R.id.fl_aura_without_headache_pain;
      FrameLayout flAuraWithoutHeadachePain = ViewBindings.findChildViewById(rootView, id);
      if (flAuraWithoutHeadachePain == null) {
        break missingId;
      }

      id = R.id.iv_with_aura_check;
      ImageView ivWithAuraCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWithAuraCheck == null) {
        break missingId;
      }

      id = R.id.iv_without_aura_check;
      ImageView ivWithoutAuraCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWithoutAuraCheck == null) {
        break missingId;
      }

      id = R.id.ll_aura_with_headache;
      LinearLayout llAuraWithHeadache = ViewBindings.findChildViewById(rootView, id);
      if (llAuraWithHeadache == null) {
        break missingId;
      }

      id = R.id.ll_aura_without_headache;
      LinearLayout llAuraWithoutHeadache = ViewBindings.findChildViewById(rootView, id);
      if (llAuraWithoutHeadache == null) {
        break missingId;
      }

      id = R.id.ll_container_recycler;
      LinearLayout llContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRecycler == null) {
        break missingId;
      }

      // Example: if every earlier id resolves but this one does not, id stays
      // R.id.nestedScrollView, and that name is reported.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_aura;
      RecyclerView rvAura = ViewBindings.findChildViewById(rootView, id);
      if (rvAura == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_press_next;
      TextView tvPressNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPressNext == null) {
        break missingId;
      }

      // Reached only with all fifteen views present. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentAuraBinding((ConstraintLayout) rootView, btnAddAnotherAura, btnBack,
          btnNext, btnSkipEntry, flAuraWithMyHeadache, flAuraWithoutHeadachePain, ivWithAuraCheck,
          ivWithoutAuraCheck, llAuraWithHeadache, llAuraWithoutHeadache, llContainerRecycler,
          nestedScrollView, rvAura, tvMessage, tvPressNext);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the message. An
    // id these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces returning null, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
