/*
 * Shows community posts in a RecyclerView and filters them by text. The adapter keeps two lists:
 * data, which the rows are drawn from and which filter rewrites in place, and searchData, the full
 * set that filter reads. onBindViewHolder fills a row from one post, adds a clickable view for
 * each named tag through getTagLayout, and forwards taps to the listener given to
 * setOnItemClickListener. setUserId must be called before binding for own posts to be marked;
 * until then userId is 0.
 */
package com.telrivel.common.ui.community;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrivel.common.R;
import com.telrivel.common.model.CommunityPost;
import com.telrivel.common.model.Tag;
import com.telrivel.common.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents the adapter of the community posts list
 */
public class CommunityPostsAdapter
        extends RecyclerView.Adapter<CommunityPostsAdapter.ViewHolder> {
    /**
     * The list the rows are bound from; filter clears and refills it in place.
     */
    private List<CommunityPost> data;
    /**
     * Unfiltered copy that filter reads from. The constructors and setData fill it.
     */
    private List<CommunityPost> searchData;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Compared with each post author's id to mark the current user's own posts; it is 0 until
     * setUserId is called.
     */
    private long userId;

    public CommunityPostsAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        searchData = new ArrayList<>();
    }

    /**
     * data keeps the caller's list itself while searchData gets a copy, so a later filter call
     * clears and refills the caller's list.
     */
    public CommunityPostsAdapter(Context context, List<CommunityPost> data) {
        this.context = context;
        this.data = data;
        this.searchData = new ArrayList<>();
        this.searchData.addAll(data);
    }

    /**
     * Replaces the shown list and gives searchData its own copy of it, so later filter calls
     * search the new posts.
     */
    public void setData(List<CommunityPost> data) {
        this.data = data;
        this.searchData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_community_post, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every view is set on each bind, including blank text and visibility resets, because
        // holders are reused and would otherwise show leftovers from a previous post.
        CommunityPost post = data.get(position);

        if (post.getName() != null) {
            holder.tvPostTitle.setText(post.getName());
        } else {
            holder.tvPostTitle.setText("");
        }

        final UserProfile userProfile = post.getPatient();

        // Clearing first cancels any pending load for this reused view, so an earlier post's
        // avatar can't land here, and a post without both image parts leaves the view cleared.
        Glide.with(context).clear(holder.ivUserAvatar);

        if (userProfile != null) {
            if (userProfile.getDefaultImageUrl() != null && userProfile.getDefaultImagePath() != null) {
                // The address is the base URL, a slash and the path; for example, base "cdn" and
                // path "u/1.png" give "cdn/u/1.png". Both parts must be non-null, or nothing is
                // loaded.
                Glide.with(context)
                        .load(userProfile.getDefaultImageUrl() + "/" +
                                userProfile.getDefaultImagePath())
                        .override(holder.ivUserAvatar.getWidth(), holder.ivUserAvatar.getHeight())
                        .centerCrop()
                        .into(holder.ivUserAvatar);
            }

            holder.ivUserAvatar.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAvatarClick(userProfile);
                }
            });

            if (userProfile.getDefaultName() != null) {
                holder.tvUsername.setText(post.getPatient().getDefaultName());
            } else {
                holder.tvUsername.setText("");
            }

            // The icon is made visible first because a reused holder may still be hidden. Gender
            // "1" picks the male icon, "2" picks the female icon, and any other non-null value
            // hides it.
            holder.ivGender.setVisibility(View.VISIBLE);
            if (userProfile.getGender() != null) {
                switch (userProfile.getGender()) {
                    case "1":
                        holder.ivGender.setImageResource(R.drawable.icon_male_white);
                        break;
                    case "2":
                        holder.ivGender.setImageResource(R.drawable.icon_female_white);
                        break;
                    default:
                        holder.ivGender.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            // A post by the current user shows a blue heart and a disabled like button, so a tap
            // on it doesn't reach onLikeClick; other users' posts get the grey, enabled heart.
            if (userId == userProfile.getId()) {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_blue);
                holder.ivLikes.setEnabled(false);
            } else {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
                holder.ivLikes.setEnabled(true);
            }
        } else {
            // With no author, the row gets a blank name, a hidden gender icon and an enabled grey
            // heart.
            holder.tvUsername.setText("");
            holder.ivGender.setVisibility(View.INVISIBLE);
            holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
            holder.ivLikes.setEnabled(true);
        }

        holder.ivLikes.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeClick(post);
            }
        });

        // A count of zero or less leaves the text blank instead of showing "0"; for example, 3
        // likes show "3".
        if (post.getLikes() > 0) {
            holder.tvLikes.setText(String.valueOf(post.getLikes()));
        } else {
            holder.tvLikes.setText("");
        }

        if (post.getReplies() > 0) {
            holder.tvReplies.setText(String.valueOf(post.getReplies()));
        } else {
            holder.tvReplies.setText("");
        }

        holder.ivReplies.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReplyClick(post);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPostClick(post);
            }
        });

        List<Tag> tags = post.getTags();
        if (tags != null && !tags.isEmpty()) {
            // Tag views are rebuilt on every bind, so removeAllViews first drops the views left
            // from the holder's previous post.
            holder.llTagsContainer.removeAllViews();
            holder.rlTags.setVisibility(View.VISIBLE);
            Iterator<Tag> tagsIterator = tags.iterator();
            while (tagsIterator.hasNext()) {
                Tag tag = tagsIterator.next();
                if (tag != null) {
                    // hasNext is read after next, so it is true for every tag but the last; tags
                    // a, b and c render as "a, ", "b, " and "c".
                    TextView tagLayout = getTagLayout(tag, tagsIterator.hasNext());

                    if (tagLayout != null) {
                        holder.llTagsContainer.addView(tagLayout);
                    }
                }
            }
        } else {
            holder.rlTags.setVisibility(View.GONE);
            holder.llTagsContainer.removeAllViews();
        }
    }

    /**
     * Builds one single-line TextView for a tag, in 12sp dark blue text that is cut with an
     * ellipsis at the end. It returns null when the name is null or empty, and the caller skips
     * that tag.
     */
    private TextView getTagLayout(Tag tag, boolean shouldAddComma) {
        if (tag == null || TextUtils.isEmpty(tag.getName())) {
            return null;
        }

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textTag = new TextView(context);
        textTag.setLayoutParams(params);
        textTag.setTextColor(context.getResources().getColor(R.color.dark_blue_text));
        textTag.setTextSize(12);
        textTag.setText(tag.getName());
        textTag.setSingleLine(true);
        textTag.setLines(1);
        textTag.setEllipsize(TextUtils.TruncateAt.END);

        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append(tag.getName());

        // The ", " separator is for display only; onTagClick receives the tag's name.
        if (shouldAddComma) {
            tagBuilder.append(", ");
        }
        String tagWithComma = tagBuilder.toString();
        textTag.setText(tagWithComma);

        textTag.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(tag.getName());
            }
        });

        return textTag;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a filter call only the matching posts are shown.
        return data.size();
    }

    /**
     * An empty query restores the full list. Otherwise matching is a
     * case-insensitive substring test.
     */
    public void filter(String query) {
        // Clearing first lets data be refilled from searchData; query must be non-null because
        // isEmpty is called on it.
        data.clear();
        if (query.isEmpty()) {
            data.addAll(searchData);
        } else {
            // Lowercasing the query once here, and each field below, makes the test
            // case-insensitive; for example, "Run" matches a post titled "Morning run".
            query = query.toLowerCase();
            for (CommunityPost post : searchData) {
                // The name, the body, the author, its name, the tag list, the tags and the tag
                // names are checked for null.
                boolean isNameContains = post.getName() != null && post
                        .getName()
                        .toLowerCase()
                        .contains(query);
                boolean isDescriptionContains = post.getBody() != null && post.getBody().toLowerCase().contains(query);

                boolean isPatientNameContains = false;
                if (post.getPatient() != null && post.getPatient().getDefaultName() != null) {
                    isPatientNameContains = post
                            .getPatient()
                            .getDefaultName()
                            .toLowerCase()
                            .contains(query);
                }

                boolean isTagContains = false;
                List<Tag> tags = post.getTags();
                if (tags != null) {
                    for (Tag tag : tags) {
                        if (tag != null && tag.getName() != null && tag.getName().toLowerCase().contains(query)) {
                            isTagContains = true;
                            break;
                        }
                    }
                }

                // A post is kept if any one of its title, body, author name or tag names contains
                // the query. It is added once even when several of them match, in searchData
                // order.
                if (isNameContains || isDescriptionContains || isPatientNameContains || isTagContains) {
                    data.add(post);
                }
            }
        }

        // The list is redrawn on both paths, including when nothing matched.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so the caller's changes appear on the next bind, and a later filter
     * call may clear it.
     */
    public List<CommunityPost> getData() {
        return data;
    }

    /**
     * This is also the live backing list, so changing it alters what later filter calls can find.
     */
    public List<CommunityPost> getSearchData() {
        return searchData;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each row view once, when the holder is made, so binding doesn't search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivUserAvatar;
        TextView tvPostTitle;
        TextView tvUsername;
        ImageView ivGender;
        ImageView ivLikes;
        ImageView ivReplies;
        TextView tvLikes;
        TextView tvReplies;
        RelativeLayout rlTags;
        LinearLayout llTagsContainer;

        ViewHolder(View view) {
            super(view);
            ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
            tvPostTitle = view.findViewById(R.id.tv_post_title);
            tvUsername = view.findViewById(R.id.tv_username);
            ivGender = view.findViewById(R.id.iv_gender);
            ivLikes = view.findViewById(R.id.iv_likes);
            ivReplies = view.findViewById(R.id.iv_replies);
            tvLikes = view.findViewById(R.id.tv_likes);
            tvReplies = view.findViewById(R.id.tv_replies);
            rlTags = view.findViewById(R.id.rl_tags);
            llTagsContainer = view.findViewById(R.id.ll_tags_container);
        }
    }

    /**
     * Callbacks for taps in a row; every call site checks for a null listener first, so setting
     * one is optional.
     */
    public interface OnItemClickListener {
        void onLikeClick(CommunityPost post);

        void onReplyClick(CommunityPost post);

        void onPostClick(CommunityPost post);

        /**
         * Receives the post's author; the avatar tap handler is set only when the post has an
         * author.
         */
        void onAvatarClick(UserProfile user);

        void onTagClick(String tag);
    }
}
