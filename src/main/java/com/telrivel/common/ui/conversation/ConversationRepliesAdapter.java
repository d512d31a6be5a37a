/*
 * Binds each CommunityPostReply to a row: body, relative date, author avatar, name, gender icon,
 * like count and a comma-joined tag list. Each field a reply may lack is reset explicitly, because
 * rows are recycled and would otherwise keep the last reply's image, text or visibility. The
 * heart's look and its enabled state come from currentUserId. Clicks go to one
 * OnItemClickListener, which the lambdas read when tapped, so it can be set after binding.
 */
package com.telrivel.common.ui.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrivel.common.R;
import com.telrivel.common.databinding.ItemConversationReplyBinding;
import com.telrivel.common.model.CommunityPostReply;
import com.telrivel.common.model.Tag;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.utils.BaseUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the replies of a post, the library twin of the app's adapter of the same name (which works
 * on the app's models). The current user's own replies get a blue, disabled heart.
 */
public class ConversationRepliesAdapter extends RecyclerView.Adapter<ConversationRepliesAdapter.ViewHolder> {

    /**
     * Avatar and name clicks carry the author's profile, while like clicks carry the whole reply.
     */
    public interface OnItemClickListener {
        void onAvatarClick(UserProfile userProfile);
        void onUsernameClick(UserProfile userProfile);
        void onLikeClick(CommunityPostReply communityPostReply);
    }

    private final Context context;
    private List<CommunityPostReply> data = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Starts at -1. Each bind compares against the value it holds at that moment.
     */
    private long currentUserId = -1;

    public ConversationRepliesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setData(List<CommunityPostReply> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Rows already shown keep their heart until the next bind or notify.
     */
    public void setCurrentUserId(long userId) {
        this.currentUserId = userId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemConversationReplyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommunityPostReply reply = data.get(position);
        ItemConversationReplyBinding b = holder.binding;

        // A null body clears the text, so a recycled row shows nothing of the previous reply.
        b.tvReplyBody.setText(reply.getBody() != null ? reply.getBody() : "");
        // createdAt is in seconds; zero or less shows no date.
        b.tvReplyDate.setText(reply.getCreatedAt() > 0 ? BaseUtils.getPrettyTime(reply.getCreatedAt() * 1000L) : "");

        final UserProfile userProfile = reply.getPatient();
        if (userProfile != null) {
            // Both parts must be non-null, and the load address is them joined by one slash.
            if (userProfile.getDefaultImageUrl() != null && userProfile.getDefaultImagePath() != null) {
                Glide.with(context != null ? context : b.getRoot().getContext())
                        .load(userProfile.getDefaultImageUrl() + "/" + userProfile.getDefaultImagePath())
                        .centerCrop()
                        .into(b.ivUserAvatar);
            } else {
                // Clearing cancels any load still running for this recycled view, so an old avatar
                // cannot arrive after the new bind.
                Glide.with(context != null ? context : b.getRoot().getContext()).clear(b.ivUserAvatar);
                b.ivUserAvatar.setImageDrawable(null);
            }
            b.tvUsername.setText(userProfile.getDefaultName() != null ? userProfile.getDefaultName() : "");
            // Made visible first because a recycled row may have hidden it; only "1" and "2" have
            // icons.
            b.ivGender.setVisibility(View.VISIBLE);
            if ("1".equals(userProfile.getGender())) {
                b.ivGender.setImageResource(R.drawable.icon_male_white);
            } else if ("2".equals(userProfile.getGender())) {
                b.ivGender.setImageResource(R.drawable.icon_female_white);
            } else {
                b.ivGender.setVisibility(View.INVISIBLE);
            }
            // An own reply gets the blue heart and is disabled. A disabled view does not fire its
            // click listener, so the like handler below never runs for it.
            boolean own = currentUserId == userProfile.getId();
            b.ivLikes.setImageResource(own ? R.drawable.ic_heart_blue : R.drawable.ic_heart_grey);
            b.ivLikes.setEnabled(!own);
        } else {
            Glide.with(context != null ? context : b.getRoot().getContext()).clear(b.ivUserAvatar);
            b.ivUserAvatar.setImageDrawable(null);
            b.tvUsername.setText("");
            b.ivGender.setVisibility(View.INVISIBLE);
            b.ivLikes.setImageResource(R.drawable.ic_heart_grey);
            // A reply without an author is never counted as own, so the heart goes back to grey
            // and enabled.
            b.ivLikes.setEnabled(true);
        }

        // The screen's avatar and name handlers take a profile, so a reply without one gives no
        // call.
        b.ivUserAvatar.setOnClickListener(view -> {
            if (listener != null && userProfile != null) {
                listener.onAvatarClick(userProfile);
            }
        });
        b.tvUsername.setOnClickListener(view -> {
            if (listener != null && userProfile != null) {
                listener.onUsernameClick(userProfile);
            }
        });
        // The like click passes the reply even when it has no author.
        b.ivLikes.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLikeClick(reply);
            }
        });

        // Counts of zero or less leave the label empty rather than showing 0.
        b.tvLikes.setText(reply.getLikes() > 0 ? String.valueOf(reply.getLikes()) : "");

        List<Tag> tags = reply.getTags();
        // A null or empty tag list hides the whole tag row.
        if (tags != null && !tags.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (Iterator<Tag> iterator = tags.iterator(); iterator.hasNext(); ) {
                Tag tag = iterator.next();
                // A null tag or a null name adds no text, but a separator is still added after it.
                // For example, tags A, null, B show as "A, , B".
                if (tag != null && tag.getName() != null) {
                    names.append(tag.getName());
                }
                // The iterator is checked before the next step, so a comma follows every entry but
                // the last.
                if (iterator.hasNext()) {
                    names.append(", ");
                }
            }
            b.tvTags.setText(names.toString());
            b.rlTags.setVisibility(View.VISIBLE);
        } else {
            b.rlTags.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the inflated binding so that binding a row needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemConversationReplyBinding binding;

        ViewHolder(ItemConversationReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
