/*
 * Gives typed access to the eleven child views of the fragment_post_conversation layout, whose
 * root is a RelativeLayout. The inflate overloads build the tree from that layout and pass it to
 * bind, and bind can also wrap a tree the caller already has. bind looks the children up one by
 * one and constructs the binding only after all of them are found, so its public fields are never
 * null. A missing child raises a NullPointerException that carries that child's resource name.
 */
package com.gardetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardetec.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentPostConversationBinding implements ViewBinding {
    /**
     * Set from the cast in bind and returned unchanged by getRoot. It is the same view object that
     * was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnPostConversation;

    @NonNull
    public final EditText editConversationBody;

    @NonNull
    public final EditText editConversationTitle;

    @NonNull
    public final EditText editTag;

    /**
     * The lookup result is assigned to this FlowLayout type, so a view of another class under
     * flow_tags_container makes bind throw ClassCastException rather than the NullPointerException
     * used for absent views.
     */
    @NonNull
    public final FlowLayout flowTagsContainer;

    @NonNull
    public final FrameLayout frameConversationImage;

    @NonNull
    public final ImageView ivAddTag;

    @NonNull
    public final ImageView ivConversationImage;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final ScrollView scroll;

    /**
     * Reachable only from bind. It stores the references without checking them and relies on
     * bind's null checks.
     */
    private FragmentPostConversationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnBack, @NonNull Button btnPostConversation,
            @NonNull EditText editConversationBody, @NonNull EditText editConversationTitle,
            @NonNull EditText editTag, @NonNull FlowLayout flowTagsContainer,
            @NonNull FrameLayout frameConversationImage, @NonNull ImageView ivAddTag,
            @NonNull ImageView ivConversationImage, @NonNull LinearLayout llButtons,
            @NonNull ScrollView scroll) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPostConversation = btnPostConversation;
        this.editConversationBody = editConversationBody;
        this.editConversationTitle = editConversationTitle;
        this.editTag = editTag;
        this.flowTagsContainer = flowTagsContainer;
        this.frameConversationImage = frameConversationImage;
        this.ivAddTag = ivAddTag;
        this.ivConversationImage = ivConversationImage;
        this.llButtons = llButtons;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPostConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree, equivalent to passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root and makes it return the
        // inflated root itself. When attachToParent is true, the root is added afterwards with
        // addView, so it ends up as the parent's last child.
        View root = inflater.inflate(R.layout.fragment_post_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostConversationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the error path, past the
        // constructor call, and the value last written to id identifies the missing view. With
        // ll_buttons absent, for instance, nine lookups succeed, scroll is never searched, and the
        // message names ll_buttons.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_post_conversation;
            Button btnPostConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnPostConversation == null) {
                break missingId;
            }

            id = R.id.edit_conversation_body;
            EditText editConversationBody = ViewBindings.findChildViewById(rootView, id);
            if (editConversationBody == null) {
                break missingId;
            }

            id = R.id.edit_conversation_title;
            EditText editConversationTitle = ViewBindings.findChildViewById(rootView, id);
            if (editConversationTitle == null) {
                break missingId;
            }

            id = R.id.edit_tag;
            EditText editTag = ViewBindings.findChildViewById(rootView, id);
            if (editTag == null) {
                break missingId;
            }

            id = R.id.flow_tags_container;
            FlowLayout flowTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (flowTagsContainer == null) {
                break missingId;
            }

            id = R.id.frame_conversation_image;
            FrameLayout frameConversationImage = ViewBindings.findChildViewById(rootView, id);
            if (frameConversationImage == null) {
                break missingId;
            }

            id = R.id.iv_add_tag;
            ImageView ivAddTag = ViewBindings.findChildViewById(rootView, id);
            if (ivAddTag == null) {
                break missingId;
            }

            id = R.id.iv_conversation_image;
            ImageView ivConversationImage = ViewBindings.findChildViewById(rootView, id);
            if (ivConversationImage == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.scroll;
            // scroll is the last required view, so reaching the return below means all eleven
            // lookups returned non-null.
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            return new FragmentPostConversationBinding((RelativeLayout) rootView, btnBack,
                    btnPostConversation, editConversationBody, editConversationTitle, editTag,
                    flowTagsContainer, frameConversationImage, ivAddTag, ivConversationImage,
                    llButtons, scroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
