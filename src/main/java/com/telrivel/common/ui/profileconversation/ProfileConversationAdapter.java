/*
 * Shows a list of CommunityPost items as rows with a title, a like count and a reply count, and
 * passes taps on the like icon, the reply icon and the whole row to one OnItemClickListener. Each
 * row compares the stored userId with the post's patient id: if they match, the like icon is blue
 * and disabled, otherwise it is grey and enabled. setData swaps the list and redraws every row.
 * setUserId only changes the field, so rows already on screen keep their icon until they are bound
 * again. The listener is read when a tap happens, so it can be set before or after binding.
 */
package com.telrivel.common.ui.profileconversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivel.common.R;
import com.telrivel.common.model.CommunityPost;
import com.telrivel.common.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class ProfileConversationAdapter extends RecyclerView.Adapter<ProfileConversationAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called. setData keeps
     * the caller's list object itself, so later changes to it reach the screen only after a
     * notify.
     */
    private List<CommunityPost> data;
    private OnItemClickListener listener;
    /**
     * Compared with each post's patient id in onBindViewHolder to choose the like icon's look and
     * enabled state.
     */
    private long userId;

    public ProfileConversationAdapter(long userId) {
        this.userId = userId;
        this.data = new ArrayList<>();
    }

    public void setData(List<CommunityPost> data) {
        this.data = data;
        // Rebinds every row, because no per-item difference is worked out.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile_conversaiton, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Held final so the three click listeners made below refer to this row's post and not to
        // whatever post the holder shows later.
        final CommunityPost post = data.get(position);
        // Rows are recycled, so a null name must still set "" or the title of the row's previous
        // post would stay visible.
        if (post.getName() != null) {
            holder.tvTitle.setText(post.getName());
        } else {
            holder.tvTitle.setText("");
        }
        UserProfile userProfile = post.getPatient();
        if (userProfile != null) {
            // For example, userId 7 and patient id 7 give a blue, disabled icon; patient id 8 or
            // no patient gives a grey, enabled one. Both branches set the enabled state because a
            // recycled holder may still carry the other one.
            if (userId == userProfile.getId()) {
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
        // Listeners are set again on every bind, so a recycled holder never fires a callback for
        // the post it showed before.
        holder.ivLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLikeClick(post);
                }
            }
        });
        // A count of 0 or less shows blank text instead of "0"; for example 3 likes shows "3".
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
        holder.ivReplies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReplyClick(post);
                }
            }
        });
        // A tap anywhere on the row that the icons do not handle reports the whole post.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPostClick(post);
                }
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

    public long getUserId() {
        return userId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Looks up the five child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivLikes;
        ImageView ivReplies;
        TextView tvLikes;
        TextView tvReplies;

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
     * A single listener gets all three kinds of tap, each with the post of the row that was
     * tapped.
     */
    public interface OnItemClickListener {
        void onLikeClick(CommunityPost post);
        void onReplyClick(CommunityPost post);
        void onPostClick(CommunityPost post);
    }
}
