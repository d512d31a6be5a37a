/*
 * Turns the mood layout into one object that holds a typed handle for each required view, so
 * callers need no separate ID lookups. There are three routes, and each ends in bind: inflate with
 * an inflater alone, inflate into an optional parent, or bind an existing root. bind searches for
 * every child in a fixed order and keeps its results in locals. Only when all are found does it
 * pass them to the private constructor, which copies them into final fields. A binding is
 * therefore built complete or not at all, and its fields never change after that.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentMoodBinding implements ViewBinding {
  /**
   * This is the inflated root itself, exposed through getRoot. The cast at the end of bind fails
   * with ClassCastException for a root of any other type, even after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons are bound like the other children. A layout that lacks any one of them makes
   * bind throw instead of leaving the field null.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnSkipEntry;

  /**
   * This is a ConstraintLayout Group rather than an ordinary widget. Since a Group is itself a
   * View, the same child lookup finds it, and it is required just like the rest.
   */
  @NonNull
  public final Group groupStress;

  /**
   * The image views come in Max/Min pairs, one pair per feeling that also has a SeekBar and a
   * label below. Each pair is looked up max first, so if both are absent the max ID is the one
   * reported.
   */
  @NonNull
  public final ImageView ivAfraidMax;

  @NonNull
  public final ImageView ivAfraidMin;

  @NonNull
  public final ImageView ivAngryMax;

  @NonNull
  public final ImageView ivAngryMin;

  @NonNull
  public final ImageView ivConfusedMax;

  @NonNull
  public final ImageView ivConfusedMin;

  @NonNull
  public final ImageView ivEnergeticMax;

  @NonNull
  public final ImageView ivEnergeticMin;

  @NonNull
  public final ImageView ivHappyMax;

  @NonNull
  public final ImageView ivHappyMin;

  @NonNull
  public final ImageView ivSadMax;

  @NonNull
  public final ImageView ivSadMin;

  @NonNull
  public final ImageView ivTiredMax;

  @NonNull
  public final ImageView ivTiredMin;

  /**
   * The field name comes from the layout ID as written, so this handle keeps the camelCase ID
   * unchanged.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llClearStress;

  /**
   * This is a nested ConstraintLayout found by ID beneath the root. It is a different object from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout rlStressLevel;

  /**
   * The SeekBar handles are typed exactly, so the assignment in bind throws ClassCastException if
   * the layout uses another widget type under one of these IDs.
   */
  @NonNull
  public final SeekBar seekAfraid;

  @NonNull
  public final SeekBar seekAngry;

  @NonNull
  public final SeekBar seekConfused;

  @NonNull
  public final SeekBar seekEnergetic;

  @NonNull
  public final SeekBar seekHappy;

  @NonNull
  public final SeekBar seekSad;

  @NonNull
  public final SeekBar seekStress;

  @NonNull
  public final SeekBar seekTired;

  /**
   * Like linearLayout2, these generic names come straight from the layout IDs. The number in each
   * name is part of the ID and is not an index into anything.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * These labels share the feelings used by the seek and image fields. tvAverageStress,
   * tvHowDidYouFeel and tvTouCurrentStressLevel are separate labels found in the same way.
   */
  @NonNull
  public final TextView tvAfraid;

  @NonNull
  public final TextView tvAngry;

  @NonNull
  public final TextView tvAverageStress;

  @NonNull
  public final TextView tvConfused;

  @NonNull
  public final TextView tvEnergetic;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final TextView tvHowDidYouFeel;

  @NonNull
  public final TextView tvSad;

  @NonNull
  public final TextView tvTired;

  @NonNull
  public final TextView tvTouCurrentStressLevel;

  /**
   * These are typed only as View, so any widget kind in the layout satisfies the lookup. Callers
   * get no widget-specific methods on them without casting.
   */
  @NonNull
  public final View viewAfraid;

  @NonNull
  public final View viewAngry;

  @NonNull
  public final View viewConfused;

  @NonNull
  public final View viewForNumbers;

  @NonNull
  public final View viewHappy;

  @NonNull
  public final View viewSad;

  @NonNull
  public final View viewTired;

  private FragmentMoodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull Button btnSkipEntry, @NonNull Group groupStress,
      @NonNull ImageView ivAfraidMax, @NonNull ImageView ivAfraidMin,
      @NonNull ImageView ivAngryMax, @NonNull ImageView ivAngryMin,
      @NonNull ImageView ivConfusedMax, @NonNull ImageView ivConfusedMin,
      @NonNull ImageView ivEnergeticMax, @NonNull ImageView ivEnergeticMin,
      @NonNull ImageView ivHappyMax, @NonNull ImageView ivHappyMin, @NonNull ImageView ivSadMax,
      @NonNull ImageView ivSadMin, @NonNull ImageView ivTiredMax, @NonNull ImageView ivTiredMin,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llClearStress,
      @NonNull ConstraintLayout rlStressLevel, @NonNull SeekBar seekAfraid,
      @NonNull SeekBar seekAngry, @NonNull SeekBar seekConfused, @NonNull SeekBar seekEnergetic,
      @NonNull SeekBar seekHappy, @NonNull SeekBar seekSad, @NonNull SeekBar seekStress,
      @NonNull SeekBar seekTired, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView tvAfraid, @NonNull TextView tvAngry, @NonNull TextView tvAverageStress,
      @NonNull TextView tvConfused, @NonNull TextView tvEnergetic, @NonNull TextView tvHappy,
      @NonNull TextView tvHowDidYouFeel, @NonNull TextView tvSad, @NonNull TextView tvTired,
      @NonNull TextView tvTouCurrentStressLevel, @NonNull View viewAfraid, @NonNull View viewAngry,
      @NonNull View viewConfused, @NonNull View viewForNumbers, @NonNull View viewHappy,
      @NonNull View viewSad, @NonNull View viewTired) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnSkipEntry = btnSkipEntry;
    this.groupStress = groupStress;
    this.ivAfraidMax = ivAfraidMax;
    this.ivAfraidMin = ivAfraidMin;
    this.ivAngryMax = ivAngryMax;
    this.ivAngryMin = ivAngryMin;
    this.ivConfusedMax = ivConfusedMax;
    this.ivConfusedMin = ivConfusedMin;
    this.ivEnergeticMax = ivEnergeticMax;
    this.ivEnergeticMin = ivEnergeticMin;
    this.ivHappyMax = ivHappyMax;
    this.ivHappyMin = ivHappyMin;
    this.ivSadMax = ivSadMax;
    this.ivSadMin = ivSadMin;
    this.ivTiredMax = ivTiredMax;
    this.ivTiredMin = ivTiredMin;
    this.linearLayout2 = linearLayout2;
    this.llClearStress = llClearStress;
    this.rlStressLevel = rlStressLevel;
    this.seekAfraid = seekAfraid;
    this.seekAngry = seekAngry;
    this.seekConfused = seekConfused;
    this.seekEnergetic = seekEnergetic;
    this.seekHappy = seekHappy;
    this.seekSad = seekSad;
    this.seekStress = seekStress;
    this.seekTired = seekTired;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tvAfraid = tvAfraid;
    this.tvAngry = tvAngry;
    this.tvAverageStress = tvAverageStress;
    this.tvConfused = tvConfused;
    this.tvEnergetic = tvEnergetic;
    this.tvHappy = tvHappy;
    this.tvHowDidYouFeel = tvHowDidYouFeel;
    this.tvSad = tvSad;
    this.tvTired = tvTired;
    this.tvTouCurrentStressLevel = tvTouCurrentStressLevel;
    this.viewAfraid = viewAfraid;
    this.viewAngry = viewAngry;
    this.viewConfused = viewConfused;
    this.viewForNumbers = viewForNumbers;
    this.viewHappy = viewHappy;
    this.viewSad = viewSad;
    this.viewTired = viewTired;
  }

  /**
   * This returns the same object that bind received, narrowed to ConstraintLayout by bind's cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent with attach set to false gives a root that belongs to no parent. Its
   * layout parameters are then not derived from any container.
   */
  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent is still given so
    // the inflated root picks up layout parameters suited to it, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_mood, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs. The root joins the parent before binding, so a
      // later bind failure leaves it attached.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported only after the view tree may
    // already have changed.
    return bind(root);
  }

  /**
   * No instance state is involved, so this can be called on any view tree that contains the mood
   * layout's IDs. The root need not come from the inflate methods.
   */
  @NonNull
  public static FragmentMoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block and skips the return inside it, so
    // control reaches the code that reports id. Successful lookups fall through to the next one.
    missingId: {
      // The lookups follow the alphabetical order of the IDs. For example, if both btn_done and
      // tv_sad are absent, btn_done is reported, because its check comes first and stops the
      // search.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_skip_entry;
      Button btnSkipEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipEntry == null) {
        break missingId;
      }

      // The Group is fetched with the same generic lookup. The assignment to Group checks its
      // type, so a plain view under this ID would throw ClassCastException instead of being
      // reported as missing.
      id = R.id.group_stress;
      Group groupStress = ViewBindings.findChildViewById(rootView, id);
      if (groupStress == null) {
        break missingId;
      }

      id = R.id.iv_afraid_max;
      ImageView ivAfraidMax = ViewBindings.findChildViewById(rootView, id);
      if (ivAfraidMax == null) {
        break missingId;
      }

      id = R.id.iv_afraid_min;
      ImageView ivAfraidMin = ViewBindings.findChildViewById(rootView, id);
      if (ivAfraidMin == null) {
        break missingId;
      }

      id = R.id.iv_angry_max;
      ImageView ivAngryMax = ViewBindings.findChildViewById(rootView, id);
      if (ivAngryMax == null) {
        break missingId;
      }

      id = R.id.iv_angry_min;
      ImageView ivAngryMin = ViewBindings.findChildViewById(rootView, id);
      if (ivAngryMin == null) {
        break missingId;
      }

      id = R.id.iv_confused_max;
      ImageView ivConfusedMax = ViewBindings.findChildViewById(rootView, id);
      if (ivConfusedMax == null) {
        break missingId;
      }

      id = R.id.iv_confused_min;
      ImageView ivConfusedMin = ViewBindings.findChildViewById(rootView, id);
      if (ivConfusedMin == null) {
        break missingId;
      }

      id = R.id.iv_energetic_max;
      ImageView ivEnergeticMax = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergeticMax == null) {
        break missingId;
      }

      id = R.id.iv_energetic_min;
      ImageView ivEnergeticMin = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergeticMin == null) {
        break missingId;
      }

      id = R.id.iv_happy_max;
      ImageView ivHappyMax = ViewBindings.findChildViewById(rootView, id);
      if (ivHappyMax == null) {
        break missingId;
      }

      id = R.id.iv_happy_min;
      ImageView ivHappyMin = ViewBindings.findChildViewById(rootView, id);
      if (ivHappyMin == null) {
        break missingId;
      }

      id = R.id.iv_sad_max;
      ImageView ivSadMax = ViewBindings.findChildViewById(rootView, id);
      if (ivSadMax == null) {
        break missingId;
      }

      id = R.id.iv_sad_min;
      ImageView ivSadMin = ViewBindings.findChildViewById(rootView, id);
      if (ivSadMin == null) {
        break missingId;
      }

      id = R.id.iv_tired_max;
      ImageView ivTiredMax = ViewBindings.findChildViewById(rootView, id);
      if (ivTiredMax == null) {
        break missingId;
      }

      id = R.id.iv_tired_min;
      ImageView ivTiredMin = ViewBindings.findChildViewById(rootView, id);
      if (ivTiredMin == null) {
        break missingId;
      }

      // This ID keeps camelCase while its neighbours use snake_case, and the error message will
      // show it exactly in that form.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_clear_stress;
      LinearLayout llClearStress = ViewBindings.findChildViewById(rootView, id);
      if (llClearStress == null) {
        break missingId;
      }

      // This lookup finds a descendant, not the root, so it succeeds only if a nested view carries
      // this ID.
      id = R.id.rl_stress_level;
      ConstraintLayout rlStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlStressLevel == null) {
        break missingId;
      }

      id = R.id.seek_afraid;
      SeekBar seekAfraid = ViewBindings.findChildViewById(rootView, id);
      if (seekAfraid == null) {
        break missingId;
      }

      id = R.id.seek_angry;
      SeekBar seekAngry = ViewBindings.findChildViewById(rootView, id);
      if (seekAngry == null) {
        break missingId;
      }

      id = R.id.seek_confused;
      SeekBar seekConfused = ViewBindings.findChildViewById(rootView, id);
      if (seekConfused == null) {
        break missingId;
      }

      id = R.id.seek_energetic;
      SeekBar seekEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (seekEnergetic == null) {
        break missingId;
      }

      id = R.id.seek_happy;
      SeekBar seekHappy = ViewBindings.findChildViewById(rootView, id);
      if (seekHappy == null) {
        break missingId;
      }

      id = R.id.seek_sad;
      SeekBar seekSad = ViewBindings.findChildViewById(rootView, id);
      if (seekSad == null) {
        break missingId;
      }

      // seek_stress sits between seek_sad and seek_tired in the order, so among missing seek bars
      // it is reported after seek_sad and before seek_tired.
      id = R.id.seek_stress;
      SeekBar seekStress = ViewBindings.findChildViewById(rootView, id);
      if (seekStress == null) {
        break missingId;
      }

      id = R.id.seek_tired;
      SeekBar seekTired = ViewBindings.findChildViewById(rootView, id);
      if (seekTired == null) {
        break missingId;
      }

      // The textView lookups run in numeric order from 15 to 25, which here is also the
      // alphabetical order of their IDs.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_afraid;
      TextView tvAfraid = ViewBindings.findChildViewById(rootView, id);
      if (tvAfraid == null) {
        break missingId;
      }

      id = R.id.tv_angry;
      TextView tvAngry = ViewBindings.findChildViewById(rootView, id);
      if (tvAngry == null) {
        break missingId;
      }

      id = R.id.tv_average_stress;
      TextView tvAverageStress = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStress == null) {
        break missingId;
      }

      id = R.id.tv_confused;
      TextView tvConfused = ViewBindings.findChildViewById(rootView, id);
      if (tvConfused == null) {
        break missingId;
      }

      id = R.id.tv_energetic;
      TextView tvEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergetic == null) {
        break missingId;
      }

      id = R.id.tv_happy;
      TextView tvHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvHappy == null) {
        break missingId;
      }

      id = R.id.tv_how_did_you_feel;
      TextView tvHowDidYouFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDidYouFeel == null) {
        break missingId;
      }

      id = R.id.tv_sad;
      TextView tvSad = ViewBindings.findChildViewById(rootView, id);
      if (tvSad == null) {
        break missingId;
      }

      id = R.id.tv_tired;
      TextView tvTired = ViewBindings.findChildViewById(rootView, id);
      if (tvTired == null) {
        break missingId;
      }

      id = R.id.tv_tou_current_stress_level;
      TextView tvTouCurrentStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTouCurrentStressLevel == null) {
        break missingId;
      }

      // Because these locals are typed as View, no type check can fail here. Only a missing ID can
      // stop the lookup.
      id = R.id.view_afraid;
      View viewAfraid = ViewBindings.findChildViewById(rootView, id);
      if (viewAfraid == null) {
        break missingId;
      }

      id = R.id.view_angry;
      View viewAngry = ViewBindings.findChildViewById(rootView, id);
      if (viewAngry == null) {
        break missingId;
      }

      id = R.id.view_confused;
      View viewConfused = ViewBindings.findChildViewById(rootView, id);
      if (viewConfused == null) {
        break missingId;
      }

      id = R.id.view_for_numbers;
      View viewForNumbers = ViewBindings.findChildViewById(rootView, id);
      if (viewForNumbers == null) {
        break missingId;
      }

      id = R.id.view_happy;
      View viewHappy = ViewBindings.findChildViewById(rootView, id);
      if (viewHappy == null) {
        break missingId;
      }

      id = R.id.view_sad;
      View viewSad = ViewBindings.findChildViewById(rootView, id);
      if (viewSad == null) {
        break missingId;
      }

      id = R.id.view_tired;
      View viewTired = ViewBindings.findChildViewById(rootView, id);
      if (viewTired == null) {
        break missingId;
      }

      // By this point every local is non-null, since any null value left the block earlier. The
      // root cast is the only check that can still fail.
      return new FragmentMoodBinding((ConstraintLayout) rootView, btnCancel, btnDone, btnSkipEntry,
          groupStress, ivAfraidMax, ivAfraidMin, ivAngryMax, ivAngryMin, ivConfusedMax,
          ivConfusedMin, ivEnergeticMax, ivEnergeticMin, ivHappyMax, ivHappyMin, ivSadMax, ivSadMin,
          ivTiredMax, ivTiredMin, linearLayout2, llClearStress, rlStressLevel, seekAfraid, seekAngry,
          seekConfused, seekEnergetic, seekHappy, seekSad, seekStress, seekTired, textView15,
          textView16, textView17, textView18, textView19, textView20, textView21, textView22,
          textView23, textView24, textView25, tvAfraid, tvAngry, tvAverageStress, tvConfused,
          tvEnergetic, tvHappy, tvHowDidYouFeel, tvSad, tvTired, tvTouCurrentStressLevel,
          viewAfraid, viewAngry, viewConfused, viewForNumbers, viewHappy, viewSad, viewTired);
    }
    // id holds the ID of the lookup that failed, as it was set just before that lookup.
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception thrown here, so callers that catch a missing-view
    // failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
