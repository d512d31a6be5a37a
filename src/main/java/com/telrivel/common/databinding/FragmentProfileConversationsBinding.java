/*
 * Binds the profile-conversations layout to typed fields: a RelativeLayout root holding a user
 * header with avatar, gender and block icons, name and like and reply counts, a FlowLayout of
 * tags, a RecyclerView and a start button. The inflate overloads build the view tree and pass it
 * to bind, which checks eleven required children in a fixed order. bind then either constructs the
 * holder or throws naming the first absent ID. The holder only keeps references and sets no text,
 * adapter or listener.
 */
package com.telrivel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivel.common.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentProfileConversationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnStartConversation;

    /**
     * The view with this ID must be this FlowLayout class or a subclass; otherwise the assignment
     * in bind throws ClassCastException, because the lookup's generic result is cast there.
     */
    @NonNull
    public final FlowLayout flowTagsContainer;

    @NonNull
    public final ImageView ivBlockUser;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final LinearLayout llContent;

    /**
     * The binding sets neither an adapter nor a layout manager on this list.
     */
    @NonNull
    public final RecyclerView rvProfileConversations;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvReplies;

    @NonNull
    public final TextView tvTagsLabel;

    @NonNull
    public final TextView tvUsername;

    /**
     * Only bind calls this, once all eleven lookups have succeeded, so no argument is null.
     */
    private FragmentProfileConversationsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnStartConversation, @NonNull FlowLayout flowTagsContainer,
            @NonNull ImageView ivBlockUser, @NonNull ImageView ivGender,
            @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llContent,
            @NonNull RecyclerView rvProfileConversations, @NonNull TextView tvLikes,
            @NonNull TextView tvReplies, @NonNull TextView tvTagsLabel,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.btnStartConversation = btnStartConversation;
        this.flowTagsContainer = flowTagsContainer;
        this.ivBlockUser = ivBlockUser;
        this.ivGender = ivGender;
        this.ivUserAvatar = ivUserAvatar;
        this.llContent = llContent;
        this.rvProfileConversations = rvProfileConversations;
        this.tvLikes = tvLikes;
        this.tvReplies = tvReplies;
        this.tvTagsLabel = tvTagsLabel;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout parameters, and the caller must
        // add the returned view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, because with true it would return the parent instead of
        // the inflated root, and bind needs the root; attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_profile_conversations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileConversationsBinding bind(@NonNull View rootView) {
        // This is written before each lookup, and the error path below reads the last value
        // written.
        int id;
        // Every step sets id, finds the child and breaks out on null. For example, if tv_replies
        // is absent, the eight views before it are found, the break leaves id at R.id.tv_replies,
        // and tv_tags_label and tv_username are never searched.
        missingId: {
            id = R.id.btn_start_conversation;
            Button btnStartConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnStartConversation == null) {
                break missingId;
            }

            id = R.id.flow_tags_container;
            FlowLayout flowTagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (flowTagsContainer == null) {
                break missingId;
            }

            id = R.id.iv_block_user;
            ImageView ivBlockUser = ViewBindings.findChildViewById(rootView, id);
            if (ivBlockUser == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rv_profile_conversations;
            RecyclerView rvProfileConversations = ViewBindings.findChildViewById(rootView, id);
            if (rvProfileConversations == null) {
                break missingId;
            }

            id = R.id.tv_likes;
            TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
            if (tvLikes == null) {
                break missingId;
            }

            id = R.id.tv_replies;
            TextView tvReplies = ViewBindings.findChildViewById(rootView, id);
            if (tvReplies == null) {
                break missingId;
            }

            id = R.id.tv_tags_label;
            TextView tvTagsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTagsLabel == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout, so any other root type throws
            // ClassCastException here, after all the children were found.
            return new FragmentProfileConversationsBinding((RelativeLayout) rootView,
                    btnStartConversation, flowTagsContainer, ivBlockUser, ivGender, ivUserAvatar,
                    llContent, rvProfileConversations, tvLikes, tvReplies, tvTagsLabel, tvUsername);
        }
        // The message carries the full resource name, e.g. "com.gardetec:id/tv_username".
        String missingId = rootView.getResources().getResourceName(id);
        // Because this throws, no holder is ever built with a null field, and a layout mismatch
        // shows up at bind time rather than at a later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
