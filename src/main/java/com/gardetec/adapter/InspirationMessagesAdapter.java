/*
 * Shows inspiration messages with delete, like and share actions, plus an optional progress footer
 * while more are loading. getItemViewType, isPositionFooter and getItemCount agree on one layout:
 * messages at positions 0 to size-1, then one footer row while showLoading is true.
 * onCreateViewHolder picks the holder class by view type, and onBindViewHolder dispatches on that
 * class to bindMessage or bindProgress. Every tap on a message, whether on its icons or the row,
 * goes to the single OnItemClickListener, which receives the message itself and is read at click
 * time.
 */
package com.gardetec.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.InspirationMessage;
import com.gardetec.utils.Utils;

import java.util.List;

/**
 * Message rows plus a progress footer, one row past the last message while showLoading is true.
 */
public class InspirationMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    /**
     * Held by reference from the constructor or setData and returned by getData. It must not be
     * null, since both the count and the footer check read its size.
     */
    private List<InspirationMessage> data;
    /**
     * TYPE_ITEM and TYPE_LOADING are the two view types that onCreateViewHolder tells apart.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;
    private boolean showLoading;

    public InspirationMessagesAdapter(List<InspirationMessage> data) {
        this.data = data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<InspirationMessage> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_LOADING;
        }
        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // For example, with 10 items and showLoading true, position 10 is TYPE_LOADING and
        // positions 0 to 9 are TYPE_ITEM. With showLoading false, every position is TYPE_ITEM.
        return position >= data.size() && showLoading;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not position, so the footer row, whose index equals the
        // list size, never reaches data.get.
        if (holder != null && holder instanceof MessagesViewHolder) {
            bindMessage((MessagesViewHolder) holder, position);
        } else if (holder != null && holder instanceof LoadingViewHolder) {
            bindProgress((LoadingViewHolder) holder);
        }
    }

    private void bindProgress(LoadingViewHolder holder) {
        // The progress bar's visibility follows the flag as it stands when the footer is bound.
        if (showLoading) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    public void bindMessage(MessagesViewHolder holder, int position) {
        InspirationMessage messageItem = data.get(position);
        // set title
        if (messageItem.getName() != null) {
            holder.tvTitle.setText(messageItem.getName());
        } else {
            holder.tvTitle.setText(null);
        }
        // set body
        if (messageItem.getBody() != null) {
            holder.tvBody.setText(messageItem.getBody());
        } else {
            holder.tvBody.setText(null);
        }
        // set date
        if (messageItem.getReleaseDate() != null) {
            String date = Utils.formatDateForInspiration(messageItem.getReleaseDate());
            holder.tvDate.setText(date);
        } else {
            holder.tvDate.setText(null);
        }
        // set like icon (different icon depending on whether like or unlike)
        if (messageItem.isLiked()) {
            holder.ivLikes.setImageResource(R.drawable.ic_like_blue);
        } else {
            holder.ivLikes.setImageResource(R.drawable.ic_like_grey);
        }
        // set likes count (hide if zero)
        if (messageItem.getLikesCount() > 0) {
            holder.tvLikeCount.setText(String.valueOf(messageItem.getLikesCount()));
            holder.tvLikeCount.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the count's space in the row. The old text is only
            // hidden, not cleared, for counts of 0 or below.
            holder.tvLikeCount.setVisibility(View.INVISIBLE);
        }
        // if no image -> no share button
        if (messageItem.getImageBaseUrl() == null || messageItem.getImageBaseUrl().isEmpty()
                || messageItem.getImagePath() == null || messageItem.getImagePath().isEmpty()) {
            // Hidden if either the base url or the path is null or empty; both must be present for
            // the button to show.
            holder.ivShare.setVisibility(View.GONE);
        } else {
            holder.ivShare.setVisibility(View.VISIBLE);
        }

        // set delete button listener
        holder.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClicked(messageItem);
            }
        });
        // set like button listener
        holder.ivLikes.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeClicked(messageItem);
            }
        });
        // set share button listener
        holder.ivShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClicked(messageItem);
            }
        });
        // set message click listener
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMessageClicked(messageItem);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration_message, parent, false);
        // Message rows and the footer use different layouts. TYPE_LOADING gets
        // item_footer_progress, whose progress view LoadingViewHolder looks up.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration_message, parent, false);
            return new MessagesViewHolder(view);
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_progress, parent, false);
            return new LoadingViewHolder(view);
        }
        return new LoadingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Adds the footer row: 10 messages give 11 rows while loading and 10 otherwise.
        return data.size() + (showLoading ? 1 : 0);
    }

    public List<InspirationMessage> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The footer row comes or goes with the flag, so a change redraws the list.
     */
    public void setShowLoading(boolean showLoading) {
        // Passing the current value does nothing, which avoids a full redraw when the flag does
        // not change.
        if (this.showLoading != showLoading) {
            this.showLoading = showLoading;
            notifyDataSetChanged();
        }
    }

    class MessagesViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvBody;
        TextView tvDate;
        ImageView ivDelete;
        ImageView ivLikes;
        TextView tvLikeCount;
        ImageView ivShare;

        MessagesViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBody = itemView.findViewById(R.id.tv_body);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivLikes = itemView.findViewById(R.id.iv_like);
            tvLikeCount = itemView.findViewById(R.id.tv_likes_count);
            ivShare = itemView.findViewById(R.id.iv_share);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progress);
        }
    }

    public interface OnItemClickListener {
        void onDeleteClicked(InspirationMessage itemMessage);
        void onLikeClicked(InspirationMessage itemMessage);
        void onShareClicked(InspirationMessage itemMessage);
        void onMessageClicked(InspirationMessage itemMessage);
    }
}
