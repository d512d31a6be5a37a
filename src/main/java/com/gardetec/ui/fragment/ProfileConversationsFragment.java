package com.gardetec.ui.fragment;

import androidx.annotation.NonNull;

import com.gardetec.app.GardeTecApplication;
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

/** A member's community profile and posts; another member can be reported (blocked) here. */
public class ProfileConversationsFragment extends ProfileConversationFragmentAbs {

    public static ProfileConversationsFragment newInstance(long userId, boolean isReported) {
        return ProfileConversationFragmentAbs.Companion.newInstance(ProfileConversationsFragment.class,
                new ProfileConversationModel(userId, !isReported));
    }

    @Override
    public void injectPresenter() {
        GardeTecApplication app = GardeTecApplication.getInstance();
        ProfileConversationFragmentAbs_MembersInjector.injectPrefs(this, app.getPrefs());
        ProfileConversationFragmentAbs_MembersInjector.injectDialogManager(this, new DialogManager(requireActivity()));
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
        // The app's conversation screen is its own ConversationFragment, not a library one:
        // newInstance of the abstract class yields null, which the back stack ignores.
        return ConversationFragmentAbs.class;
    }

    @NonNull
    @Override
    public Class<CommunityFragmentAbs> getCommunityFragmentClass() {
        // The app's feed is its own CommunityFragment, as above.
        return CommunityFragmentAbs.class;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<EditProfileFragmentAbs> getEditProfileFragmentClass() {
        return (Class) EditProfileFragment.class;
    }
}
