/*
 * Holds typed references to the views of the fragment_personalize layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through an inflate method,
 * which hands the new tree to bind, or passes an existing tree straight to bind. bind resolves six
 * child IDs in a fixed order and calls the private constructor only after all of them are found,
 * so every public field of a returned instance is non-null.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

public final class FragmentPersonalizeBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPersonalize;

    @NonNull
    public final ImageView ivProfilePicture;

    @NonNull
    public final LinearLayout layoutDate;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvAppointment;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentPersonalizeBinding(@NonNull LinearLayout rootView, @NonNull Button btnPersonalize,
            @NonNull ImageView ivProfilePicture, @NonNull LinearLayout layoutDate,
            @NonNull LinearLayout llPhoto, @NonNull TextView textView,
            @NonNull TextView tvAppointment) {
        this.rootView = rootView;
        this.btnPersonalize = btnPersonalize;
        this.ivProfilePicture = ivProfilePicture;
        this.layoutDate = layoutDate;
        this.llPhoto = llPhoto;
        this.textView = textView;
        this.tvAppointment = tvAppointment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below and never by the inflater.
        View root = inflater.inflate(R.layout.fragment_personalize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalizeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so on a break id holds the one that
        // was not found. For example, if ll_photo is absent, the textView and tv_appointment
        // lookups are skipped and the message names ll_photo.
        missingId: {
            id = R.id.btn_personalize;
            Button btnPersonalize = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonalize == null) {
                break missingId;
            }

            id = R.id.iv_profile_picture;
            ImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePicture == null) {
                break missingId;
            }

            id = R.id.layout_date;
            LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutDate == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_appointment;
            TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointment == null) {
                break missingId;
            }

            return new FragmentPersonalizeBinding((LinearLayout) rootView, btnPersonalize,
                    ivProfilePicture, layoutDate, llPhoto, textView, tvAppointment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
