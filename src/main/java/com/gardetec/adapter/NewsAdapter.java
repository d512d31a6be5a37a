/*
 * Shows a list of news items with an optional progress row at the end for paging. getItemCount
 * adds one row while showLoading is set, getItemViewType marks that last position as the loading
 * type, and onCreateViewHolder and onBindViewHolder build and fill either a news row or the
 * progress row by that type. Each news row sends like, share, delete and row clicks to the
 * optional listener. When isFavorite is set, the read marker is left untouched.
 */
package com.gardetec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.News;
import com.gardetec.utils.Utils;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType: a news row or the trailing progress row.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    private OnItemClickListener listener;
    private List<News>          data;
    private boolean             isFavorite;
    private boolean showLoading;

    public NewsAdapter(List<News> data, boolean isFavorite) {
        this.isFavorite = isFavorite;
        this.data = data;
    }

    public void setData(List<News> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The literals match TYPE_LOADING and TYPE_ITEM. For example, with 10 news items and
        // showLoading set, getItemCount is 11 and only position 10 is the progress row.
        if (isPositionFooter(position)) {
            return 1;
        }
        return 0;
    }

    /**
     * The footer sits at position data.size(), one past the last news row, and exists only while
     * showLoading is set. getItemCount adds a row for it.
     */
    private boolean isPositionFooter(int position) {
        return position >= data.size() && showLoading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false);
        // The type picks the layout: item_news for a news row and item_footer_progress for the
        // progress row.
        if (type == TYPE_ITEM) {
            View newsView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false);
            return new NewsViewHolder(newsView);
        } else if (type == TYPE_LOADING) {
            View progressView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footer_progress, viewGroup, false);
            return new LoadingViewHolder(progressView);
        }

        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, set by onCreateViewHolder from the view type, decides which bind
        // method runs.
        if (holder != null && holder instanceof NewsViewHolder) {
            bindNews((NewsViewHolder) holder, position);
        } else if (holder != null && holder instanceof LoadingViewHolder) {
            bindProgress((LoadingViewHolder) holder);
        }
    }

    private void bindNews(NewsViewHolder holder, int position) {
        News news = data.get(position);
        // The read marker shows only when isRead is the string "1", and is not updated at all in
        // the favorite list.
        if (!isFavorite) {
            if (news.getIsRead() != null && news.getIsRead().equals("1")) {
                holder.ivAlpha.setVisibility(View.VISIBLE);
            } else {
                holder.ivAlpha.setVisibility(View.GONE);
            }
        }
        if (news.getTitle() != null) {
            holder.tvTitle.setText(news.getTitle());
        }
        if (news.getText() != null) {
            holder.tvText.setText(news.getText());
        }
        if (news.getPublished() != null) {
            holder.tvDate.setText(Utils.formatDateForNews(news.getPublished()));
        }
        // With zero likes the count becomes INVISIBLE rather than GONE, so it still takes its
        // space in the row.
        if (news.getLikesCount() > 0) {
            holder.tvLikesCount.setText(String.valueOf(news.getLikesCount()));
            holder.tvLikesCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvLikesCount.setVisibility(View.INVISIBLE);
        }
        // The blue icon means isLiked is "1"; any other value, null included, gives the grey one.
        if (news.getIsLiked() != null && news.getIsLiked().equals("1")) {
            holder.ivLike.setImageResource(R.drawable.ic_like_blue);
        } else {
            holder.ivLike.setImageResource(R.drawable.ic_like_grey);
        }

        // Each click hands the listener the News bound here, which is replaced whenever the holder
        // is rebound.
        holder.ivLike.setOnClickListener(view -> {
            if (listener != null) {
                listener.onToFavoriteClick(news);
            }
        });

        holder.ivShare.setOnClickListener(view -> {
            if (listener != null) {
                listener.onShareClick(news);
            }
        });

        holder.ivDelete.setOnClickListener(v -> {
            if(listener != null) {
                listener.onDelete(news);
            }
        });


        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onMoreClick(news);
            }
        });
    }
    private void bindProgress(LoadingViewHolder holder) {
        // The progress row only exists while showLoading is set, so in practice this shows the
        // bar.
        if(showLoading ) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else{
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads data without a null check, so data must be set before the list is laid out.
        return data.size() + (showLoading ? 1 : 0);
    }

    public List<News> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The footer row comes or goes with the flag, so a change redraws the list.
     */
    public void setShowLoading(boolean showLoading) {
        if (this.showLoading != showLoading) {
            this.showLoading = showLoading;
            notifyDataSetChanged();
        }
    }

    /**
     * Views of one news row, found by id once when the holder is created.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView  tvTitle;
        TextView  tvText;
        TextView  tvLikesCount;
        TextView  tvDate;
        ImageView ivLike;
        ImageView ivShare;
        ImageView ivAlpha;
        ImageView ivDelete;

        NewsViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvText = itemView.findViewById(R.id.tv_text);
            tvLikesCount = itemView.findViewById(R.id.tv_likes_count);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivLike = itemView.findViewById(R.id.iv_like);
            ivShare = itemView.findViewById(R.id.iv_share);
            ivAlpha = itemView.findViewById(R.id.iv_alpha);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
    /**
     * Holder for the trailing row; progressBar comes from item_footer_progress.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress);
        }
    }

    /**
     * Callbacks for the clicks wired in bindNews; onMoreClick is the whole-row click.
     */
    public interface OnItemClickListener {
        void onToFavoriteClick(News news);

        void onDelete(News news);

        void onShareClick(News news);

        void onMoreClick(News news);
    }
}
