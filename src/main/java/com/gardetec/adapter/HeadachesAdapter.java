/*
 * Shows recorded headaches as rows with a severity icon, a duration, a from-to time range and an
 * optional note, and reports a tapped row's HeadacheRequest to a listener. setData swaps in the
 * list and redraws everything. onBindViewHolder turns each item's values into icons and text
 * through the shared Utils formatters. The listener can be set before or after the data, since
 * each click reads it at that moment.
 */
package com.gardetec.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.telrivel.common.model.Note;
import com.gardetec.network.enteties.HeadacheRequest;
import com.gardetec.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HeadachesAdapter extends RecyclerView.Adapter<HeadachesAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before setData. setData keeps the given list itself,
     * which getData returns, so null must not be passed.
     */
    private List<HeadacheRequest> data = new ArrayList<>();
    private OnHeadacheClickListener listener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HeadacheRequest> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_headache, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HeadacheRequest headacheItem = data.get(position);
        // A null entry is skipped entirely: no icon, texts, note visibility or click listener are
        // set for it.
        if(headacheItem == null){
            return;
        }
        // set severity icon
        int severityIcon = Utils.getHeadacheSeverityIcon(headacheItem.getSeverityScore());
        // Utils maps the severity score to a drawable resource id.
        holder.ivSeverity.setImageResource(severityIcon);

        // set duration
        String duration = Utils.formatDateForDuration(headacheItem.getDuration());
        holder.tvDuration.setText(duration);

        // set time interval
        String timeInterval = Utils.formatTimeInterval(headacheItem.getDateTimeFrom(), headacheItem.getDateTimeTo());
        holder.tvDurationInterval.setText(timeInterval);

        // set note
        Note note = headacheItem.getNote();
        // TextUtils.isEmpty covers both a null and an empty body. In either case, both the note
        // text and its container are set to GONE, so no blank note box takes space in the row.
        if (note != null && !TextUtils.isEmpty(note.body)) {
            holder.tvNote.setText(note.body);
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.llNote.setVisibility(View.VISIBLE);
        } else {
            holder.tvNote.setVisibility(View.GONE);
            holder.llNote.setVisibility(View.GONE);
        }
        // set item click listener
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures this bind's item, so a recycled row reports the headache it
            // currently shows.
            if (listener != null) {
                listener.onHeadacheClick(headacheItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<HeadacheRequest> getData() {
        return data;
    }

    public void setOnItemClickListener(OnHeadacheClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSeverity;
        TextView tvDuration;
        TextView tvDurationInterval;
        LinearLayout llNote;
        TextView tvNote;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSeverity = itemView.findViewById(R.id.iv_severity);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            tvDurationInterval = itemView.findViewById(R.id.tv_duration_interval);
            llNote = itemView.findViewById(R.id.ll_note);
            tvNote = itemView.findViewById(R.id.tv_note);
        }
    }

    public interface OnHeadacheClickListener {
        void onHeadacheClick(HeadacheRequest headacheItem);
    }
}
