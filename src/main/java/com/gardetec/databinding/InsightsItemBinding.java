/*
 * Builds typed references to the views of one insights item. inflate creates the tree from
 * R.layout.insights_item and passes its root to bind, which looks up five required children,
 * checks each for null, and builds the binding through the private constructor. A missing child
 * raises a NullPointerException naming its ID.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class InsightsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final View view;

    /**
     * Only bind calls this, after all five lookups succeeded, so every field is non-null.
     */
    private InsightsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMain,
            @NonNull TextView tvBody, @NonNull TextView tvHeader, @NonNull TextView tvMain,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivMain = ivMain;
        this.tvBody = tvBody;
        this.tvHeader = tvHeader;
        this.tvMain = tvMain;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root element's layout parameters are not applied until the view is
     * added somewhere.
     */
    @NonNull
    public static InsightsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view as the item's own root. Attaching, if requested, is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.insights_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsightsItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // A failed check breaks out of this labeled block, skipping the return and leaving id set
        // to the missing ID.
        missingId: {
            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvMain;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            // Typed as plain View, so a child of any class under R.id.view passes.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast runs only after all children were found. A root that is not a
            // ConstraintLayout throws a ClassCastException here.
            return new InsightsItemBinding((ConstraintLayout) rootView, ivMain, tvBody, tvHeader,
                    tvMain, view);
        }
        // The ID is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
