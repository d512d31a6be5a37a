/*
 * Lists SelectableModel items in a RecyclerView. Each row shows the item's name, a checkbox that
 * is ticked when the item's id appears in a separate selected list, and a delete icon shown only
 * for items with a creator. Taps go to an OnClickListener, which receives the item and the box's
 * new state, or the item to remove. The adapter never changes either list itself, so a change to
 * the selected list shows only after rows are rebound.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.SelectableModel;

import java.util.List;

public class SelectableAdapter<T extends SelectableModel> extends RecyclerView.Adapter<SelectableAdapter.ViewHolder> {

    private ViewHolder mViewHolder;
    private List<T> mItems;
    private List<T> mSelectedItems;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnClickListener<T> mListener;

    public SelectableAdapter(List<T> items, List<T> selectedItems, Context context) {
        this.mItems = items;
        this.mSelectedItems = selectedItems;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public interface OnClickListener<T extends SelectableModel> {
        void onClick(T model, boolean selected);

        void remove(T model);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trigger, parent, false);
        mViewHolder = new ViewHolder(root);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectableModel item = mItems.get(position);
        holder.textView.setText(item.getName());
        holder.checkbox.setChecked(contains((T) item));
        holder.ivDelete.setVisibility(checkCreatedBy((T) item));
        if (mListener != null) {
            // A tap on the row flips the box itself and then reports the new state. A tap on the
            // box is already toggled by the CheckBox before its listener runs, so that listener
            // only reports.
            holder.itemView.setOnClickListener(v -> {
                holder.checkbox.setChecked(!holder.checkbox.isChecked());
                mListener.onClick((T) item, holder.checkbox.isChecked());
            });
            holder.checkbox.setOnClickListener(v -> mListener.onClick((T) item, holder.checkbox.isChecked()));
            holder.ivDelete.setOnClickListener(v -> mListener.remove((T) item));
        }
    }

    /**
     * Returns a View visibility constant, not a flag: VISIBLE when getCreatedBy is non-null and
     * GONE otherwise, so only items with a creator offer deletion.
     */
    private int checkCreatedBy(T item) {
        if (item.getCreatedBy() != null)
            return View.VISIBLE;
        return View.GONE;
    }

    /**
     * A linear scan of the selected list that matches on getId. A null or empty selected list
     * yields false, so no box is ticked.
     */
    private boolean contains(T item) {
        boolean found = false;
        if (mSelectedItems != null && !mSelectedItems.isEmpty()) {
            for (T selectedItem : mSelectedItems) {
                if (selectedItem.getId() == item.getId()) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public class ViewHolder<T extends SelectableModel> extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null item list shows as an empty list rather than throwing.
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Click handlers are attached only in onBindViewHolder while a listener is set. Setting one
     * later affects rows only once they are bound again.
     */
    public void setOnClickListener(OnClickListener<T> listener) {
        this.mListener = listener;
    }


}
