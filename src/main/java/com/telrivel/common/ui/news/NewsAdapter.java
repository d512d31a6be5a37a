/*
 * Shows a list of News items in a RecyclerView, with an optional progress row after the last item.
 * setData replaces the list and setShowLoading toggles the footer. getItemCount, getItemViewType
 * and isPositionFooter all count that extra row, so a position past the data maps to the loading
 * holder. Each bound news row shows title, text, date, like count and like state, and sends its
 * like, share, delete and whole-row clicks to the single OnItemClickListener. The isFavorite flag,
 * fixed at construction, decides whether the read marker is managed.
 */
package com.telrivel.common.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivel.common.R;
import com.telrivel.common.model.News;
import com.telrivel.common.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter, which provides recycler item for news
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder: news rows
     * use 0 and the footer uses 1.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    /**
     * Starts empty so the counts work before setData. setData keeps the caller's list object
     * itself, so getData returns that same list.
     */
    private List<News> data;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private OnItemClickListener listener;
    private boolean showLoading;

    private boolean isFavorite;

    public NewsAdapter(boolean isFavorite) {
        this.isFavorite = isFavorite;
        this.data = new ArrayList<>();
    }

    /**
     * The list must be non-null, because getItemCount and isPositionFooter call size on it
     * directly.
     */
    public void setData(List<News> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? TYPE_LOADING : TYPE_ITEM;
    }

    /**
     * While showLoading is set, getItemCount adds a row for the footer, one past the last news row.
     * With 10 items, position 10 is the footer.
     */
    private boolean isPositionFooter(int position) {
        return position >= data.size() && showLoading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        if (type == TYPE_ITEM) {
            View newsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
            return new NewsViewHolder(newsView);
        } else if (type == TYPE_LOADING) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_progress, parent, false);
            return new LoadingViewHolder(footer);
        }
        // Any other type code falls back to a LoadingViewHolder wrapping the item_news view
        // inflated first; getItemViewType itself only returns 0 or 1.
        return new LoadingViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by position, so a footer position reaches bindProgress
        // and never indexes data.
        if (holder != null && holder instanceof NewsViewHolder) {
            bindNews((NewsViewHolder) holder, position);
        } else if (holder != null && holder instanceof LoadingViewHolder) {
            bindProgress((LoadingViewHolder) holder);
        }
    }

    private void bindNews(NewsViewHolder holder, int position) {
        // position is below data.size() here, since only positions before the footer get a
        // NewsViewHolder.
        News news = data.get(position);

        // Read state is shown only outside favorites: an isRead of "1" shows the ivAlpha overlay,
        // and null or any other value hides it. In favorite mode ivAlpha keeps whatever visibility
        // it already has.
        if (!isFavorite) {
            if (news.getIsRead() != null && news.getIsRead().equals("1")) {
                holder.ivAlpha.setVisibility(View.VISIBLE);
            } else {
                holder.ivAlpha.setVisibility(View.GONE);
            }
        }

        // A null title, text or date leaves that view's current text in place rather than clearing
        // it.
        if (news.getTitle() != null)
            holder.tvTitle.setText(news.getTitle());
        if (news.getText() != null)
            holder.tvText.setText(news.getText());
        if (news.getPublished() != null)
            holder.tvDate.setText(BaseUtils.formatDateForNews(news.getPublished()));
        // A count of 0 or below hides the number with INVISIBLE, which keeps its space so the row
        // layout does not shift.
        if (news.getLikesCount() > 0) {
            holder.tvLikesCount.setText(String.valueOf(news.getLikesCount()));
            holder.tvLikesCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvLikesCount.setVisibility(View.INVISIBLE);
        }
        // An isLiked of "1" picks the blue icon; null or any other value gives the grey one.
        if (news.getIsLiked() != null && news.getIsLiked().equals("1")) {
            holder.ivLike.setImageResource(R.drawable.ic_like_blue);
        } else {
            holder.ivLike.setImageResource(R.drawable.ic_like_grey);
        }

        // Each handler captures this row's News, so a click reports the item bound now; rebinding
        // a recycled holder replaces the handlers. The like icon reports onToFavoriteClick.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToFavoriteClick(news);
                }
            }
        });

        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(news);
                }
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(news);
                }
            }
        });

        // A tap anywhere else on the row reports onMoreClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMoreClick(news);
                }
            }
        });
    }

    private void bindProgress(LoadingViewHolder holder) {
        // The hidden branch covers a footer holder that is bound while the flag is false.
        if (showLoading) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 news items with showLoading true give 11 rows; with it false, 10.
        return data.size() + (showLoading ? 1 : 0);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvText;
        TextView tvLikesCount;
        TextView tvDate;
        ImageView ivLike;
        ImageView ivShare;
        ImageView ivAlpha;
        ImageView ivDelete;

        /**
         * Each view is looked up once per holder, so binding does not search the view tree again.
         */
        NewsViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            tvLikesCount = (TextView) itemView.findViewById(R.id.tv_likes_count);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            ivLike = (ImageView) itemView.findViewById(R.id.iv_like);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_share);
            ivAlpha = (ImageView) itemView.findViewById(R.id.iv_alpha);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it do not reach the screen until the
     * adapter is notified.
     */
    public List<News> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the News of the row that was clicked.
     */
    public interface OnItemClickListener {
        void onToFavoriteClick(News news);

        void onShareClick(News news);

        void onMoreClick(News news);

        void onDelete(News news);
    }

    /**
     * The footer row comes or goes with the flag, so a change redraws the list.
     */
    public void setShowLoading(boolean showLoading) {
        // Skipping an unchanged value avoids redrawing the whole list when the same flag is set
        // repeatedly.
        if (this.showLoading != showLoading) {
            this.showLoading = showLoading;
            notifyDataSetChanged();
        }
    }
}
