/*
 * Adapts the shared member-profile screen to this app. newInstance packs the user id and an
 * inverted reported flag into the library's model. injectPresenter wires in preferences, a dialog
 * manager and a presenter backed by a community repository. To open a conversation, the library's
 * post is turned into the app's post type by a JSON round trip, then handed to the app's
 * ConversationFragment. A tag opens the app's CommunityFragment.
 */
package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gardetec.app.GardeTecApplication;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrivel.common.model.CommunityPost;
import com.telrivel.common.model.uimodel.ProfileConversationModel;
import com.telrivel.common.network.repository.CommunityRepositoryIml_Factory;
import com.telrivel.common.ui.community.CommunityFragmentAbs;
import com.telrivel.common.ui.conversation.ConversationFragmentAbs;
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs;
import com.telrivel.common.ui.postconversation.PostConversationFragmentAbs;
import com.telrivel.common.ui.profileconversation.ProfileConversationFragmentAbs;
import com.telrivel.common.ui.profileconversation.ProfileConversationFragmentAbs_MembersInjector;
import com.telrivel.common.ui.profileconversation.ProfileConversationPresenter_Factory;
import com.telrivel.common.ui.reply.ReplyFragmentAbs;
import com.telrivel.common.utils.DialogManager;

import io.objectbox.relation.ToOne;

/** A member's community profile and posts; another member can be reported (blocked) here. */
public class ProfileConversationsFragment extends ProfileConversationFragmentAbs {

    public static ProfileConversationsFragment newInstance(long userId, boolean isReported) {
        // The second model argument is the negation of isReported: passing true stores false, and
        // passing false stores true.
        return ProfileConversationFragmentAbs.Companion.newInstance(ProfileConversationsFragment.class,
                new ProfileConversationModel(userId, !isReported));
    }

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        ProfileConversationFragmentAbs_MembersInjector.injectPrefs(this, app.getPrefs());
        ProfileConversationFragmentAbs_MembersInjector.injectDialogManager(this, new DialogManager(requireActivity()));
        // The repository gets its own getPrefs, getUserDao and getCommonApi calls. The presenter
        // also receives preferences and the API client directly.
        ProfileConversationFragmentAbs_MembersInjector.injectMPresenter(this,
                ProfileConversationPresenter_Factory.newInstance(app.getPrefs(), app.getCommonApi(),
                        CommunityRepositoryIml_Factory.newInstance(app.getPrefs(), app.getUserDao(), app.getCommonApi())));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<PostConversationFragmentAbs> getPostConversationFragmentClass() {
        return (Class) PostConversationFragment.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<ReplyFragmentAbs> getReplyFragmentClass() {
        return (Class) ReplyFragment.class;
    }

    @NonNull
    @Override
    public Class<ConversationFragmentAbs> getConversationFragmentClass() {
        // This and the next override return the library's base classes unchanged. The app's own
        // screens come from conversationFragment and communityFragment below.
        return ConversationFragmentAbs.class;
    }

    @NonNull
    @Override
    public Class<CommunityFragmentAbs> getCommunityFragmentClass() {
        return CommunityFragmentAbs.class;
    }

    /**
     * The app's own conversation screen, for the post read into the app's model through their
     * shared JSON names (the author's ObjectBox relations are left out).
     */
    @Override
    public Fragment conversationFragment(@NonNull CommunityPost post) {
        // A new Gson is built on each call. shouldSkipClass leaves out every field of type ToOne,
        // wherever it appears in the post's object graph.
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                // No field is skipped by name; only the class check below excludes anything.
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return type == ToOne.class;
            }
        }).create();
        // Fields are matched by JSON name. Names the app's type lacks are dropped, and app fields
        // absent from the JSON are not set from it. For example, a library-only field is lost in
        // the conversion.
        return ConversationFragment.newInstance(gson.fromJson(gson.toJson(post), com.gardetec.model.CommunityPost.class));
    }

    /** The app's own feed, for the tag. */
    @Override
    public Fragment communityFragment(@NonNull String tag) {
        // The tag is passed on as given, with no check for empty or null.
        return CommunityFragment.newInstance(tag);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<EditProfileFragmentAbs> getEditProfileFragmentClass() {
        // Raw cast, because Class<EditProfileFragment> does not convert to
        // Class<EditProfileFragmentAbs> under generics.
        return (Class) EditProfileFragment.class;
    }
}
