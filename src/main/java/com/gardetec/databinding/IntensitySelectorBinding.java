/*
 * Builds typed references to the views of the intensity selector layout. inflate creates the tree
 * from R.layout.intensity_selector and passes its root to bind. bind looks up eighteen required
 * children in a fixed order and either constructs the binding through the private constructor or
 * throws a NullPointerException naming the first missing ID. Since the constructor is private and
 * reached only from bind, each instance holds non-null references for its whole life.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

/**
 * The fields are final and set once, so a binding always refers to the view tree it was bound to.
 * Rebinding a new tree means calling bind again.
 */
public final class IntensitySelectorBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts its root to that class before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headacheDuration;

    /**
     * Declared with the line chart class itself, so the child under R.id.lineView must be that
     * class or a subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final LineView lineView;

    @NonNull
    public final LinearLayout llClearIntensity;

    @NonNull
    public final LinearLayout llNumbers;

    /**
     * The seek bar is found under R.id.seek_intensity. A view of another class with that ID makes
     * bind throw a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final SeekBar seekIntensity;

    @NonNull
    public final TextView tvGreenIntensityValue;

    @NonNull
    public final TextView tvMild;

    @NonNull
    public final TextView tvModerate;

    @NonNull
    public final TextView tvNow;

    @NonNull
    public final TextView tvPinkIntensityValue;

    @NonNull
    public final TextView tvSetIntensityLevel;

    @NonNull
    public final TextView tvSevere;

    @NonNull
    public final TextView tvYellowIntensityValue;

    /**
     * The four v-prefixed fields and viewSetIntensity are typed as plain View, so bind accepts any
     * view class for them.
     */
    @NonNull
    public final View vGreen;

    @NonNull
    public final View vHeadacheDuration;

    @NonNull
    public final View vPink;

    @NonNull
    public final View vYellow;

    @NonNull
    public final View viewSetIntensity;

    private IntensitySelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView headacheDuration, @NonNull LineView lineView,
            @NonNull LinearLayout llClearIntensity, @NonNull LinearLayout llNumbers,
            @NonNull SeekBar seekIntensity, @NonNull TextView tvGreenIntensityValue,
            @NonNull TextView tvMild, @NonNull TextView tvModerate, @NonNull TextView tvNow,
            @NonNull TextView tvPinkIntensityValue, @NonNull TextView tvSetIntensityLevel,
            @NonNull TextView tvSevere, @NonNull TextView tvYellowIntensityValue,
            @NonNull View vGreen, @NonNull View vHeadacheDuration, @NonNull View vPink,
            @NonNull View vYellow, @NonNull View viewSetIntensity) {
        this.rootView = rootView;
        this.headacheDuration = headacheDuration;
        this.lineView = lineView;
        this.llClearIntensity = llClearIntensity;
        this.llNumbers = llNumbers;
        this.seekIntensity = seekIntensity;
        this.tvGreenIntensityValue = tvGreenIntensityValue;
        this.tvMild = tvMild;
        this.tvModerate = tvModerate;
        this.tvNow = tvNow;
        this.tvPinkIntensityValue = tvPinkIntensityValue;
        this.tvSetIntensityLevel = tvSetIntensityLevel;
        this.tvSevere = tvSevere;
        this.tvYellowIntensityValue = tvYellowIntensityValue;
        this.vGreen = vGreen;
        this.vHeadacheDuration = vHeadacheDuration;
        this.vPink = vPink;
        this.vYellow = vYellow;
        this.viewSetIntensity = viewSetIntensity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The root element's own layout width and
     * height are then not applied until the view is added somewhere.
     */
    @NonNull
    public static IntensitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView below would otherwise
     * throw a NullPointerException.
     */
    @NonNull
    public static IntensitySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the selector's root rather than the
        // parent. The parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.intensity_selector, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a failing bind leaves this view attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that has a ConstraintLayout root and all eighteen IDs below it, including
     * one inflated by other code.
     */
    @NonNull
    public static IntensitySelectorBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Breaking out of this labeled block skips the return. The code after the block runs only
        // when a lookup returned null.
        missingId: {
            // id is assigned before each lookup so that, on a break, it names the view that was
            // not found.
            id = R.id.headache_duration;
            TextView headacheDuration = ViewBindings.findChildViewById(rootView, id);
            if (headacheDuration == null) {
                break missingId;
            }

            id = R.id.lineView;
            // The generic lookup casts on assignment. A view with this ID of another class throws
            // a ClassCastException here.
            LineView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_clear_intensity;
            LinearLayout llClearIntensity = ViewBindings.findChildViewById(rootView, id);
            if (llClearIntensity == null) {
                break missingId;
            }

            id = R.id.ll_numbers;
            LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llNumbers == null) {
                break missingId;
            }

            id = R.id.seek_intensity;
            SeekBar seekIntensity = ViewBindings.findChildViewById(rootView, id);
            if (seekIntensity == null) {
                break missingId;
            }

            id = R.id.tv_green_intensity_value;
            TextView tvGreenIntensityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGreenIntensityValue == null) {
                break missingId;
            }

            id = R.id.tv_mild;
            TextView tvMild = ViewBindings.findChildViewById(rootView, id);
            if (tvMild == null) {
                break missingId;
            }

            id = R.id.tv_moderate;
            TextView tvModerate = ViewBindings.findChildViewById(rootView, id);
            if (tvModerate == null) {
                break missingId;
            }

            id = R.id.tv_now;
            TextView tvNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNow == null) {
                break missingId;
            }

            id = R.id.tv_pink_intensity_value;
            TextView tvPinkIntensityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPinkIntensityValue == null) {
                break missingId;
            }

            id = R.id.tv_set_intensity_level;
            TextView tvSetIntensityLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvSetIntensityLevel == null) {
                break missingId;
            }

            id = R.id.tv_severe;
            TextView tvSevere = ViewBindings.findChildViewById(rootView, id);
            if (tvSevere == null) {
                break missingId;
            }

            id = R.id.tv_yellow_intensity_value;
            TextView tvYellowIntensityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvYellowIntensityValue == null) {
                break missingId;
            }

            id = R.id.v_green;
            View vGreen = ViewBindings.findChildViewById(rootView, id);
            if (vGreen == null) {
                break missingId;
            }

            id = R.id.v_headache_duration;
            View vHeadacheDuration = ViewBindings.findChildViewById(rootView, id);
            if (vHeadacheDuration == null) {
                break missingId;
            }

            id = R.id.v_pink;
            View vPink = ViewBindings.findChildViewById(rootView, id);
            if (vPink == null) {
                break missingId;
            }

            id = R.id.v_yellow;
            View vYellow = ViewBindings.findChildViewById(rootView, id);
            if (vYellow == null) {
                break missingId;
            }

            // Last of the eighteen checks. Getting past it means every required view was found.
            id = R.id.view_set_intensity;
            View viewSetIntensity = ViewBindings.findChildViewById(rootView, id);
            if (viewSetIntensity == null) {
                break missingId;
            }

            // The root cast happens only after all children were found. A root of another class
            // throws a ClassCastException here.
            return new IntensitySelectorBinding((ConstraintLayout) rootView, headacheDuration,
                    lineView, llClearIntensity, llNumbers, seekIntensity, tvGreenIntensityValue,
                    tvMild, tvModerate, tvNow, tvPinkIntensityValue, tvSetIntensityLevel, tvSevere,
                    tvYellowIntensityValue, vGreen, vHeadacheDuration, vPink, vYellow,
                    viewSetIntensity);
        }
        // Example: if seek_intensity and tv_severe are both absent, the fifth check breaks first,
        // so the message names seek_intensity only.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed text with the resource name, which has the
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
