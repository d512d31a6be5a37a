/*
 * A RecyclerView adapter that holds no data of its own: inflating, binding and counting rows are
 * all handed to the three callbacks given to the constructor. The caller's data source decides the
 * size, because getItemCount asks the count callback on every call. viewType is ignored, so every
 * row comes from the same inflate callback.
 */
package com.gardetec.ui.fragment.report;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerReportAdapter extends RecyclerView.Adapter<RecyclerReportAdapter.ViewHolder> {
    interface OnInflateView{
        View inflate();
    }

    interface OnBindView{
        void bind(View v, int position);
    }

    interface OnCountItem{
        int count();
    }

    private OnInflateView inflateView;
    private OnBindView bindView;
    private OnCountItem countItem;

    public RecyclerReportAdapter(OnInflateView inflateView, OnBindView bindView, OnCountItem countItem) {
        this.inflateView = inflateView;
        this.bindView = bindView;
        this.countItem = countItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView.inflate());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return countItem.count();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private View itemView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Hands the row's root view and its adapter position to the caller's binder.
         */
        void bind(int position){
            bindView.bind(itemView, position);
        }
    }
}
