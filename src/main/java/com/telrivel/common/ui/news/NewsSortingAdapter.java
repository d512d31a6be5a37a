/*
 * Lists sorting choices in a RecyclerView and marks with a checked box the row whose value equals
 * the current sorting string. Tapping a row records its value as current, reports that NewsSorting
 * to the listener and redraws every row, so the check mark moves.
 */
package com.telrivel.common.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivel.common.R;
import com.telrivel.common.model.NewsSorting;

import java.util.List;

public class NewsSortingAdapter extends RecyclerView.Adapter<NewsSortingAdapter.ViewHolder> {

    private List<NewsSorting> mSorting;
    private String mCurrentSorting;
    private OnSortingChooseListener listener;

    public NewsSortingAdapter(List<NewsSorting> sorting, String currentSorting, OnSortingChooseListener listener) {
        mSorting = sorting;
        mCurrentSorting = currentSorting;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_sotring, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewsSorting sorting = mSorting.get(position);
        // A null entry returns early, so the recycled row keeps the text, icon and click handler
        // of whatever it showed before.
        if (sorting == null) {
            return;
        }

        holder.tvName.setText(sorting.getStrRes());

        // getValue is called on the entry, so each entry needs a non-null value. A null
        // mCurrentSorting simply leaves every row unchecked.
        if (sorting.getValue().equals(mCurrentSorting)) {
            holder.ivSelected.setImageResource(R.drawable.ic_checkbox_grey_enable);
        } else {
            holder.ivSelected.setImageResource(R.drawable.ic_checkbox_grey_disable);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing, not even the check mark.
                if (listener != null) {
                    mCurrentSorting = sorting.getValue();
                    listener.onSortingClick(sorting);
                    // The whole list is redrawn because two rows change: the newly chosen one
                    // loses its empty box and the previous one loses its check.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSorting.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface OnSortingChooseListener {
        void onSortingClick(NewsSorting sorting);
    }
}
