/*
 * Binds a list of InspirationMessage objects to RecyclerView rows and, while a loading flag is on,
 * adds one extra progress row after them. getItemCount and getItemViewType both read data and
 * showLoading, so each position below data.size() is a message row and the position at data.size()
 * is the footer. onCreateViewHolder picks the layout from the view type, and onBindViewHolder
 * dispatches on the holder class. Taps on a row or on its delete, like and share icons go to a
 * single OnItemClickListener, if one is set.
 */
package com.telrivel.common.ui.inspiration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivel.common.R;
import com.telrivel.common.model.InspirationMessage;
import com.telrivel.common.utils.BaseUtils;

import java.util.List;

/**
 * Shows inspiration messages, with an optional loading row one past the last message.
 */
public class InspirationMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes returned by getItemViewType and read back in
     * onCreateViewHolder.
     */
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_LOADING = 1;

    /**
     * The adapter keeps the caller's list reference rather than a copy, and getData hands back
     * that same object.
     */
    private List<InspirationMessage> data;

    /**
     * This may stay null, because every click handler checks it before calling.
     */
    private OnItemClickListener listener;

    /**
     * This starts false, so a new adapter shows no footer until setShowLoading(true) is called.
     */
    private boolean showLoading;

    public InspirationMessagesAdapter(List<InspirationMessage> data) {
        this.data = data;
    }

    /**
     * This constructor leaves data unset. setData must run before the list is laid out, since
     * getItemCount and isPositionFooter both read data.size().
     */
    public InspirationMessagesAdapter() {
    }

    /**
     * Replaces the reference and redraws all rows, because notifyDataSetChanged gives no hint of
     * which items changed.
     */
    public void setData(List<InspirationMessage> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With only two types, onCreateViewHolder just chooses between the message layout and the
        // footer layout.
        if (isPositionFooter(position)) {
            return TYPE_LOADING;
        }

        return TYPE_ITEM;
    }

    /**
     * While showLoading is set, getItemCount adds the loading row. For example, with 10 items,
     * position 10 gets TYPE_LOADING.
     */
    private boolean isPositionFooter(int position) {
        return position >= data.size() && showLoading;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type, so a holder built for the footer
        // always goes to bindProgress.
        if(holder != null && holder instanceof MessagesViewHolder) {
            bindMessage((MessagesViewHolder) holder, position);
        } else if(holder != null && holder instanceof LoadingViewHolder) {
            bindProgress((LoadingViewHolder) holder);
        }
    }

    private void bindProgress(LoadingViewHolder holder) {
        // Visibility follows the flag's value at bind time, not a value stored in the holder.
        if(showLoading) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    public void bindMessage(MessagesViewHolder holder, int position) {
        // Here position is below data.size(), because footer positions get the loading type and a
        // LoadingViewHolder.
        InspirationMessage message = data.get(position);
        // A null name, body or date clears that view's text.
        if(message.getName() != null) {
            holder.tvTitle.setText(message.getName());
        } else {
            holder.tvTitle.setText(null);
        }
        if(message.getBody() != null) {
            holder.tvBody.setText(message.getBody());
        } else {
            holder.tvBody.setText(null);
        }
        if(message.getReleaseDate() != null) {
            holder.tvDate.setText(BaseUtils.formatDateForNews(message.getReleaseDate()));
        } else {
            holder.tvDate.setText(null);
        }
        // The like icon only switches colour, and the count is handled separately below.
        if(message.isLiked()) {
            holder.ivLikes.setImageResource(R.drawable.ic_like_blue);
        } else {
            holder.ivLikes.setImageResource(R.drawable.ic_like_grey);
        }
        // A zero or negative count hides the number but keeps its space, since INVISIBLE does not
        // collapse the view. For example, 3 likes shows "3", while 0 shows nothing.
        if(message.getLikesCount() > 0) {
            holder.tvLikeCount.setText(String.valueOf(message.getLikesCount()));
            holder.tvLikeCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvLikeCount.setVisibility(View.INVISIBLE);
        }
        // Share is offered only when both the image base URL and the image path are non-empty. A
        // null or empty value in either one hides the icon and removes its space.
        if(message.getImageBaseUrl() == null || message.getImageBaseUrl().isEmpty() ||
                message.getImagePath() == null || message.getImagePath().isEmpty()) {
            holder.ivShare.setVisibility(View.GONE);
        } else {
            holder.ivShare.setVisibility(View.VISIBLE);
        }

        // Each lambda captures this row's message, so a recycled holder gets new listeners on
        // every bind and its clicks report the message bound to it last.
        holder.ivDelete.setOnClickListener(view -> {
            if(listener != null) {
                listener.onDeleteClicked(message);
            }
        });

        holder.ivLikes.setOnClickListener(view -> {
            if(listener != null) {
                listener.onLikeClicked(message);
            }
        });

        holder.ivShare.setOnClickListener(view -> {
            if(listener != null) {
                listener.onShareClicked(message);
            }
        });

        // The whole row reports onMessageClicked, while taps on the icons go to their own
        // listeners.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onMessageClicked(message);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration_message, parent, false);
        // TYPE_ITEM gets the message layout, and TYPE_LOADING gets the footer layout with its
        // progress bar.
        if(viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration_message, parent, false);

            return new MessagesViewHolder(v);
        } else if(viewType == TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_progress, parent, false);

            return new LoadingViewHolder(v);
        }

        return new LoadingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // For example, 10 messages with showLoading on gives 11 rows, and with it off gives 10.
        return data.size() + (showLoading ? 1 : 0);
    }

    /**
     * Returns the live list, so changes made through it need a notify call before they appear.
     */
    public List<InspirationMessage> getData() {
        return data;
    }

    /**
     * Looks up every child view once, when the holder is built, so binding only has to set values.
     */
    class MessagesViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvBody;
        TextView tvDate;
        ImageView ivDelete;
        ImageView ivLikes;
        TextView tvLikeCount;
        ImageView ivShare;

        MessagesViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvBody = view.findViewById(R.id.tv_body);
            tvDate = view.findViewById(R.id.tv_date);
            ivDelete = view.findViewById(R.id.iv_delete);
            ivLikes = view.findViewById(R.id.iv_like);
            tvLikeCount = view.findViewById(R.id.tv_likes_count);
            ivShare = view.findViewById(R.id.iv_share);
        }
    }


    /**
     * A single listener receives all four kinds of tap, each time with the message of the tapped
     * row.
     */
    public interface OnItemClickListener {
        void onMessageClicked(InspirationMessage message);
        void onDeleteClicked(InspirationMessage message);
        void onLikeClicked(InspirationMessage message);
        void onShareClicked(InspirationMessage message);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The footer row comes or goes with the flag, so a change redraws the list.
     */
    public void setShowLoading(boolean showLoading) {
        // Skipping an unchanged value avoids a full redraw when the flag is set to what it already
        // is.
        if (this.showLoading != showLoading) {
            this.showLoading = showLoading;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the progress bar from the footer layout, which bindProgress shows or hides.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.progress);
        }
    }
}
