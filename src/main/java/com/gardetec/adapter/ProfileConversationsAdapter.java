/*
 * Lists community posts with a title, like and reply counts, and icons that pass likes, replies
 * and post clicks to the optional listener. The constructor reads the current user's profile once,
 * and onBindViewHolder compares it with each post's patient to decide the like icon. The data list
 * starts empty and setData replaces it with the caller's list.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.CommunityPost;
import com.gardetec.model.UserProfile;
import com.gardetec.utils.SharedPrefersUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfileConversationsAdapter extends RecyclerView.Adapter<ProfileConversationsAdapter.ViewHolder> {
    private List<CommunityPost>         data = new ArrayList<>();
    private UserProfile                 mCurrentUserProfile;
    private OnItemClickListener         listener;

    public ProfileConversationsAdapter(Context context) {
        // Read once here, so a profile stored later is not seen by this adapter.
        mCurrentUserProfile = SharedPrefersUtils.getUserProfile(context);
    }

    public void setData(List<CommunityPost> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_conversaiton, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommunityPost post = data.get(position);
        if (post.getName() != null) {
            holder.tvTitle.setText(post.getName());
        } else {
            // Setting an empty title clears text left from a reused row.
            holder.tvTitle.setText("");
        }
        UserProfile patient = post.getPatient();
        // With no patient, the like icon shows the grey heart and stays enabled.
        if (patient != null) {
            // A post whose patient has the current user's id shows the blue heart and disables it,
            // so the user cannot like it; any other post gets the grey heart, enabled.
            if (mCurrentUserProfile != null && mCurrentUserProfile.getUserId() == patient.getUserId()) {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_blue);
                holder.ivLikes.setEnabled(false);
            } else {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
                holder.ivLikes.setEnabled(true);
            }
        } else {
            holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
            holder.ivLikes.setEnabled(true);
        }
        holder.ivLikes.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLikeClick(post);
            }
        });
        // A zero count shows as empty text rather than "0", for both likes and replies.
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

        holder.ivReplies.setOnClickListener(view -> {
            if (listener != null) {
                listener.onReplyClick(post);
            }
        });

        // A tap anywhere on the row outside the icons opens the post through onPostClick.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPostClick(post);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<CommunityPost> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Views of one post row, found by id once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView  tvTitle;
        ImageView ivLikes;
        ImageView ivReplies;
        TextView  tvLikes;
        TextView  tvReplies;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivLikes = itemView.findViewById(R.id.iv_likes);
            ivReplies = itemView.findViewById(R.id.iv_replies);
            tvLikes = itemView.findViewById(R.id.tv_likes);
            tvReplies = itemView.findViewById(R.id.tv_replies);
        }
    }

    /**
     * Callbacks for the like icon, the reply icon and the whole row, each given the post bound at
     * that time.
     */
    public interface OnItemClickListener {
        void onLikeClick(CommunityPost post);
        void onReplyClick(CommunityPost post);
        void onPostClick(CommunityPost post);
    }
}
