/*
 * Shows Question.VendorSource options as checkbox rows, each with a remote image, so that one
 * vendor is checked at a time. It tracks the selected vendor to restore the checked state on
 * rebind. It also tracks the box last tapped, or the box showing the selection, so checking
 * another box can uncheck that one directly. Each tap reports the box's new state and its vendor
 * to the listener, which is called without a null check.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gardetec.R;
import com.gardetec.model.Question;

import java.util.List;

public class VendorSourceAdapter extends RecyclerView.Adapter<VendorSourceAdapter.ViewHolder> {

    private List<Question.VendorSource> mVendorSources;
    private Context mContext;
    private OnClickListener mOnClickListener;
    private CheckBox mPreviosSelectedItem;
    private Question.VendorSource mSelectedItem;

    public interface OnClickListener {
        void onClick(boolean isChecked, Question.VendorSource item);
    }

    public VendorSourceAdapter(List<Question.VendorSource> mVendorSources, Context context, OnClickListener onClickListener) {
        this.mVendorSources = mVendorSources;
        this.mContext = context;
        this.mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vendor_source, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Question.VendorSource item = mVendorSources.get(position);
        holder.mCbVendor.setText(item.getText());
        // The image address joins getImageURL and getImagePath with a slash; for example, URL "a"
        // and path "b.png" load "a/b.png".
        Glide.with(mContext)
                .asDrawable()
                .load(item.getImageURL() + "/" + item.getImagePath())
                .into(holder.mIvVendor);
        // A recycled box shows this vendor's state, and the box showing the selected vendor is
        // the one a tap on another vendor unchecks.
        holder.mCbVendor.setChecked(item.equals(mSelectedItem));
        if (item.equals(mSelectedItem)) mPreviosSelectedItem = holder.mCbVendor;
        holder.mCbVendor.setOnClickListener(v -> {
            // Tapping the same box again leaves the toggle to the box itself.
            if (mPreviosSelectedItem != null) {
                if (mPreviosSelectedItem != holder.mCbVendor) {
                    mPreviosSelectedItem.setChecked(false);
                }
            }
            // The CheckBox has already toggled when this runs, so isChecked is the new state.
            // Unchecking the selected box clears mSelectedItem.
            mOnClickListener.onClick(holder.mCbVendor.isChecked(), item);
            mSelectedItem = holder.mCbVendor.isChecked() ? item : null;
            // The box is stored even when it is now unchecked. A later tap elsewhere then calls
            // setChecked(false) on a box that is already off, which changes nothing.
            mPreviosSelectedItem = holder.mCbVendor;
        });

    }

    @Override
    public int getItemCount() {
        // A null vendor list shows as empty.
        return mVendorSources != null ? mVendorSources.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_vendor)
        CheckBox mCbVendor;
        @BindView(R.id.iv_vendor)
        ImageView mIvVendor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
