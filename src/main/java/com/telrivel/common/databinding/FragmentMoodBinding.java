/*
 * Holds typed references to the views of the fragment_mood layout, so callers reach them as fields
 * instead of searching the view tree themselves. Either inflate overload builds the view tree from
 * that layout, adds it to a parent if asked, and hands the root to bind. bind finds each view by
 * id beneath the root in a fixed order, stops at the first one it cannot find, and throws with
 * that id's resource name. Only when every lookup succeeds does bind call the private constructor,
 * which stores the views in final fields. getRoot returns the root that was bound, so a host can
 * place or return it.
 */
package com.telrivel.common.databinding;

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

import com.telrivel.common.R;

/**
 * Instances come only from bind, since the constructor is private; a binding never looks anything
 * up again after construction, so it keeps pointing at the same view objects for as long as it is
 * held.
 */
public final class FragmentMoodBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout; bind casts the view it receives to ConstraintLayout before
   * storing it here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons come from btn_cancel and btn_done; nothing in this class sets listeners on
   * them, so click handling belongs to whoever holds the binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  /**
   * A ConstraintLayout Group is a helper view that applies visibility to the views it references
   * together; it is found and stored like any other view.
   */
  @NonNull
  public final Group groupStress;

  /**
   * Image views come in max and min pairs for each of seven field names, fourteen in all, each
   * found by its own id in bind.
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

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llClearStress;

  /**
   * rlStressLevel is a ConstraintLayout found beneath the root, so it is a nested container and
   * not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rlStressLevel;

  /**
   * Eight seek bars, seven paired with the image views by name plus seekStress; this class sets no
   * range, progress or listener on them.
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
   * The numbered text views keep the names of their ids, textView15 through textView25, eleven
   * fields in all.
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
   * These seven are declared as plain View, so only View methods are available on them without a
   * cast.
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

  /**
   * Only bind calls this, and its parameter order must match bind's argument list exactly; since
   * many parameters share a type, twenty-one TextViews, fourteen ImageViews and eight SeekBars, a
   * swapped pair would still compile and silently store the wrong view in a field.
   */
  private FragmentMoodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull Group groupStress, @NonNull ImageView ivAfraidMax,
      @NonNull ImageView ivAfraidMin, @NonNull ImageView ivAngryMax, @NonNull ImageView ivAngryMin,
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
      @NonNull TextView tvTouCurrentStressLevel, @NonNull View viewAfraid,
      @NonNull View viewAngry, @NonNull View viewConfused, @NonNull View viewForNumbers,
      @NonNull View viewHappy, @NonNull View viewSad, @NonNull View viewTired) {
    // No null checks happen here: the non-null guarantee rests on bind, which throws before
    // reaching the constructor if any lookup came back null.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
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
   * The return type narrows ViewBinding's View to ConstraintLayout, which Java permits for an
   * overriding method, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Covers the case with no parent: it passes null and false, so the returned root has no parent
   * and gets no layout params from one.
   */
  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent as true must also pass a non-null parent, since addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the inflated root itself rather than
    // the parent; a non-null parent still supplies layout params, and attaching is done by hand
    // below only when asked.
    View root = inflater.inflate(R.layout.fragment_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on an existing view tree, so it also serves views inflated elsewhere; rootView must be a
   * ConstraintLayout whose descendants carry every id looked up below.
   */
  @NonNull
  public static FragmentMoodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break out of this labeled block jumps straight to the error path after its closing brace
    // and skips every later lookup; the block ends in a return, so the error path runs only when
    // some break fires.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id of the
      // view that was not found.
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; its generic result is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Group is a View subclass, so it is looked up the same way as the visible widgets.
      id = R.id.group_stress;
      Group groupStress = ViewBindings.findChildViewById(rootView, id);
      if (groupStress == null) {
        break missingId;
      }

      // Lookups run in order of resource name, so when several views are missing the one reported
      // is the earliest here: if iv_sad_min and tv_sad were both absent, the break at iv_sad_min
      // fires first and tv_sad is never searched.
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

      id = R.id.rl_stress_level;
      // This finds a ConstraintLayout inside the root; the root itself is not among the
      // descendants searched, so this id must sit on a child container.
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

      // seek_stress sits between seek_sad and seek_tired both here and in the constructor call,
      // keeping the lookup order and the argument order in step.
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

      // The numbered ids sort in numeric order here only because all of them have two digits,
      // fifteen through twenty-five.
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

      // Last required lookup; when it succeeds, control falls through to the constructor call with
      // all fifty-six found views non-null.
      id = R.id.view_tired;
      View viewTired = ViewBindings.findChildViewById(rootView, id);
      if (viewTired == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all fifty-six lookups succeed and throws
      // ClassCastException if rootView is another kind of view.
      return new FragmentMoodBinding((ConstraintLayout) rootView, btnCancel, btnDone, groupStress,
          ivAfraidMax, ivAfraidMin, ivAngryMax, ivAngryMin, ivConfusedMax, ivConfusedMin,
          ivEnergeticMax, ivEnergeticMin, ivHappyMax, ivHappyMin, ivSadMax, ivSadMin, ivTiredMax,
          ivTiredMin, linearLayout2, llClearStress, rlStressLevel, seekAfraid, seekAngry,
          seekConfused, seekEnergetic, seekHappy, seekSad, seekStress, seekTired, textView15,
          textView16, textView17, textView18, textView19, textView20, textView21, textView22,
          textView23, textView24, textView25, tvAfraid, tvAngry, tvAverageStress, tvConfused,
          tvEnergetic, tvHappy, tvHowDidYouFeel, tvSad, tvTired, tvTouCurrentStressLevel,
          viewAfraid, viewAngry, viewConfused, viewForNumbers, viewHappy, viewSad, viewTired);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing btn_done gives a message ending in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, which keeps the NonNull
    // annotations on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
