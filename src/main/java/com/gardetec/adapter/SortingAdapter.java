/*
 * Shows ItemSorting options as rows, each with a name and a checkbox icon, in either single-select
 * or multi-select mode. Selection state lives in the items themselves. A tap updates isSelected,
 * refreshes the affected rows, and then passes the tapped item to the listener. When the adapter
 * is attached to a RecyclerView, it scrolls to the first selected item.
 */
package com.gardetec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.ItemSorting;

import java.util.List;

public class SortingAdapter<T extends ItemSorting> extends RecyclerView.Adapter {

    private List<T> mSorting;
    private OnSortingChooseListener listener;
    private final boolean singleSelect;

    public SortingAdapter(List<T> sortingList, OnSortingChooseListener listener, boolean singleSelect) {
        this.mSorting = sortingList;
        this.listener = listener;
        this.singleSelect = singleSelect;
    }

    @NonNull
    @Override
    public SortingAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_sotring, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final T sorting = mSorting.get(position);
        // A null entry returns early, so a recycled holder keeps whatever text and icon it showed
        // before.
        if (sorting == null) {
            return;
        }
        ViewHolder vh = (ViewHolder) holder;
        vh.tvName.setText(sorting.getName());
        vh.selectItem(sorting.isSelected());
        vh.itemView.setOnClickListener(v -> {
            // In single-select mode only the tapped position stays marked and every row is
            // redrawn, because any other row may have lost its mark. In multi-select mode only
            // this item flips. The listener runs after the change and therefore sees the new
            // state.
            if (singleSelect) {
                unselectAllExcept(position);
                notifyDataSetChanged();
            } else {
                sorting.setSelected(!sorting.isSelected());
                notifyItemChanged(position);
            }
            if (listener != null) {
                listener.onSortingClick(sorting);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only the first selected item counts. The scroll is posted to run 100 ms later rather
        // than at once; with no selected item, nothing scrolls.
        for (int i = 0; i < mSorting.size(); i++) {
            if (mSorting.get(i).isSelected()) {
                int selectedPosition = i;
                recyclerView.postDelayed(() -> recyclerView.smoothScrollToPosition(selectedPosition), 100);
                break;
            }
        }
    }

    /**
     * The tapped item is set to true even if it was already selected, so in single-select mode
     * tapping cannot clear the selection.
     */
    private void unselectAllExcept(int position) {
        for (int i = 0; i < mSorting.size(); i++) {
            if (i != position) {
                mSorting.get(i).setSelected(false);
            } else {
                mSorting.get(i).setSelected(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mSorting.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivSelected;
        boolean isSelected;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }

        /**
         * Records the state and swaps between the enabled and disabled checkbox drawables.
         */
        void selectItem(boolean select) {
            isSelected = select;
            if (select) {
                ivSelected.setImageResource(R.drawable.ic_checkbox_grey_enable);
            } else {
                ivSelected.setImageResource(R.drawable.ic_checkbox_grey_disable);
            }
        }

    }

    /**
     * The adapter holds this listener as a raw type and calls it with an element of its own list.
     */
    public interface OnSortingChooseListener<T extends ItemSorting> {
        void onSortingClick(T sorting);
    }
}
