/*
 * Binds community posts to RecyclerView rows and forwards taps on a row, its avatar, like icon,
 * reply icon or tags to a single listener. Two lists are kept: data is what the rows show, and
 * searchData is the pool that filter() copies matching posts from back into data. setData and the
 * list constructor fill both lists, while clear() empties only data, so a later filter("") brings
 * every post back. The signed-in user's profile is read once at construction and decides which
 * rows get a blue, disabled heart.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.CommunityPost;
import com.gardetec.model.Tag;
import com.gardetec.model.UserProfile;
import com.gardetec.utils.SharedPrefersUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class CommunityPostsAdapter extends RecyclerView.Adapter<CommunityPostsAdapter.ViewHolder> {

    /**
     * Callbacks for taps inside a row; onTagClick receives the bare tag name to search for.
     */
    public interface OnItemClickListener {
        void onTagClick(String searchText);
        void onLikeClick(CommunityPost communityPost);
        void onAvatarClick(UserProfile userProfile);
        void onReplyClick(CommunityPost communityPost);
        void onPostClick(CommunityPost communityPost);
    }

    private Context context;
    private List<CommunityPost> data;
    /**
     * Unfiltered copy of the posts; filter() reads from it and never changes it.
     */
    private List<CommunityPost> searchData;
    private UserProfile mCurrentUserProfile;
    private OnItemClickListener listener;

    /**
     * Starts with two empty lists, so nothing shows until setData is called.
     */
    public CommunityPostsAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        this.searchData = new ArrayList<>();
        mCurrentUserProfile = SharedPrefersUtils.getUserProfile(context);
    }

    /**
     * data becomes the caller's list itself, so filter() and clear() empty and refill that same
     * list; searchData is a separate copy.
     */
    public CommunityPostsAdapter(Context context, List<CommunityPost> data) {
        this.context = context;
        this.data = data;
        this.searchData = new ArrayList<>();
        this.searchData.addAll(data);
        mCurrentUserProfile = SharedPrefersUtils.getUserProfile(context);
    }

    /**
     * Replaces the shown list; searchData is refreshed with a copy of it, so filter() searches the
     * new posts.
     */
    public void setData(List<CommunityPost> data) {
        this.data = data;
        this.searchData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void clear() {
        Timber.d("clear method invoked size\t%s", data.size());
        if (data != null) {
            // The removal is announced with the size data still has, then the list is emptied;
            // searchData keeps its posts.
            notifyItemRangeRemoved(0, data.size());
            data.clear();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_community_post, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes data, the possibly filtered list, not searchData.
        final CommunityPost communityPost = data.get(position);

        if (communityPost.getName() != null) {
            holder.tvPostTitle.setText(communityPost.getName());
        } else {
            holder.tvPostTitle.setText("");
        }

        final UserProfile userProfile = communityPost.getPatient();
        // Holders are reused, so any pending avatar load is cancelled and the image cleared before
        // binding; otherwise a previous post's avatar could stay or arrive late in this row. If
        // either URL part is null the avatar stays blank.
        Picasso.get().cancelRequest(holder.ivUserAvatar);
        holder.ivUserAvatar.setImageDrawable(null);
        if (userProfile != null) {
            if (userProfile.getDefaultImageUrl() != null && userProfile.getDefaultImagePath() != null) {
                // The image address is the base and the path joined by "/", for example "img" and
                // "a.png" give "img/a.png".
                Picasso.get().load(userProfile.getDefaultImageUrl() + "/" + userProfile.getDefaultImagePath())
                        .fit()
                        .centerCrop()
                        .into(holder.ivUserAvatar);
            }
            holder.ivUserAvatar.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAvatarClick(userProfile);
                }
            });

            if (userProfile.getDefaultName() != null) {
                holder.tvUsername.setText(userProfile.getDefaultName());
            } else {
                holder.tvUsername.setText("");
            }

            holder.ivGender.setVisibility(View.VISIBLE);
            // A null gender becomes "", which falls to default; only "1" and "2" show an icon, and
            // INVISIBLE keeps its space in the layout.
            switch (userProfile.getGender() != null ? userProfile.getGender() : "") {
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

            // Posts by the signed-in user get a blue heart that is disabled and so takes no
            // clicks; every other row is reset to grey and enabled, since the holder may have
            // shown the user's own post before.
            if (mCurrentUserProfile != null && mCurrentUserProfile.getUserId() == userProfile.getUserId()) {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_blue);
                holder.ivLikes.setEnabled(false);
            } else {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
                holder.ivLikes.setEnabled(true);
            }

        } else {
            holder.tvUsername.setText("");
            holder.ivGender.setVisibility(View.INVISIBLE);
            holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
            holder.ivLikes.setEnabled(true);
        }

        holder.ivLikes.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLikeClick(communityPost);
            }
        });
        // A count of zero or less shows empty text rather than "0".
        if (communityPost.getLikes() > 0) {
            holder.tvLikes.setText(String.valueOf(communityPost.getLikes()));
        } else {
            holder.tvLikes.setText("");
        }

        if (communityPost.getReplies() > 0) {
            holder.tvReplies.setText(String.valueOf(communityPost.getReplies()));
        } else {
            holder.tvReplies.setText("");
        }

        holder.ivReplies.setOnClickListener(view -> {
            if(listener != null){
                listener.onReplyClick(communityPost);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if(listener != null){
                listener.onPostClick(communityPost);
            }
        });

        List<Tag> tags = communityPost.getTags();
        if (tags != null && !tags.isEmpty()) {
            // The container is emptied on each bind because holders are reused; without it tags
            // from earlier posts would pile up. iterator.hasNext() tells getTagLayout whether to
            // add the separator, so tags A, B, C show as "A, ", "B, " and "C".
            holder.llTagsContainer.removeAllViews();
            holder.rlTags.setVisibility(View.VISIBLE);
            for (Iterator<Tag> iterator = tags.iterator(); iterator.hasNext(); ) {
                Tag tag = iterator.next();
                if (tag != null) {
                    TextView layout = getTagLayout(tag, iterator.hasNext());
                    if(layout != null) {
                        holder.llTagsContainer.addView(layout);
                    }
                }
            }
        } else {
            holder.rlTags.setVisibility(View.GONE);
            holder.llTagsContainer.removeAllViews();
        }
    }

    private TextView getTagLayout(Tag tag, boolean hasNext) {
        if(tag == null || TextUtils.isEmpty(tag.getName())) {
            return null;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        TextView tvTag = new TextView(context);
        tvTag.setLayoutParams(params);
        tvTag.setTextColor(context.getResources().getColor(R.color.dark_blue_text));
        tvTag.setTextSize(12f);
        tvTag.setText(tag.getName());
        tvTag.setSingleLine(true);
        tvTag.setLines(1);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
        StringBuilder tagNameBuilder = new StringBuilder();
        tagNameBuilder.append(tag.getName());
        if (hasNext) {
            tagNameBuilder.append(", ");
        }
        String tagName = tagNameBuilder.toString();
        tvTag.setText(tagName);

        // The ", " separator is for display only; the click passes the tag's name.
        tvTag.setOnClickListener(view -> {
            if(listener != null){
                listener.onTagClick(tag.getName());
            }
        });
        return tvTag;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each child view once per inflated row so binding does not search the tree again.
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

        ViewHolder(View itemView) {
            super(itemView);
            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            tvPostTitle = itemView.findViewById(R.id.tv_post_title);
            tvUsername = itemView.findViewById(R.id.tv_username);
            ivGender = itemView.findViewById(R.id.iv_gender);
            ivLikes = itemView.findViewById(R.id.iv_likes);
            ivReplies = itemView.findViewById(R.id.iv_replies);
            tvLikes = itemView.findViewById(R.id.tv_likes);
            tvReplies = itemView.findViewById(R.id.tv_replies);
            rlTags = itemView.findViewById(R.id.rl_tags);
            llTagsContainer = itemView.findViewById(R.id.ll_tags_container);
        }
    }

    /**
     * Logs both list sizes; filter() calls it right after clearing data, so DataSize is logged as
     * 0 there.
     */
    public void getAdapterInfo() {
        Timber.d("SearchDataSize\t%s", searchData.size());
        Timber.d("DataSize\t%s", data.size());
    }

    //filter by title, body, author name or tag name
    public void filter(String text) {
        // An empty query restores the full list.
        // data is emptied in place and refilled from searchData; a post matches on a
        // case-insensitive substring of title, body, author name or any tag name.
        data.clear();
        getAdapterInfo();
        if (text.isEmpty()) {
            data.addAll(searchData);
        } else {
            // The query is lowercased once and each field per comparison, so "Rose" matches the
            // title "Wild roses".
            text = text.toLowerCase();
            for (CommunityPost item : searchData) {
                boolean matchesTitle = item.getName() != null && item.getName().toLowerCase().contains(text);
                boolean matchesComment = item.getBody() != null && item.getBody().toLowerCase().contains(text);
                boolean matchesUserName = false;
                UserProfile userProfile = item.getPatient();
                if(userProfile != null && userProfile.getDefaultName() != null){
                    matchesUserName = userProfile.getDefaultName().toLowerCase().contains(text);
                }
                boolean tagNameMatches = false;
                List<Tag> tags = item.getTags();
                // A null tag list is searched as an empty one; the loop stops at the first
                // matching tag.
                for(Tag tag : tags != null ? tags : new ArrayList<Tag>()){
                    if(tag != null && tag.getName() != null && tag.getName().toLowerCase().contains(text)){
                        tagNameMatches = true;
                        break;
                    }
                }
                if (matchesTitle || matchesComment || matchesUserName || tagNameMatches) {
                    data.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the rows show; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<CommunityPost> getData() {
        return data;
    }

    /**
     * Returns the unfiltered pool itself, not a copy.
     */
    public List<CommunityPost> getSearchData() {
        return searchData;
    }

    /**
     * Only one listener is kept and a new call replaces it; with none set, every tap is ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
