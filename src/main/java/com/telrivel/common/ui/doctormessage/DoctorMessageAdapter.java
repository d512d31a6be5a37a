/*
 * Shows DoctorMessage items in a RecyclerView, inflating every row from one item layout. setData
 * replaces the whole list and redraws all rows. onBindViewHolder picks one of two looks by message
 * type: plain body text for "no_doctor" and "initial" entries, or a full row with name, date,
 * thanks button and click handlers for every other type. Clicks go to the optional
 * OnItemClickListener, which is read when the click happens.
 */
package com.telrivel.common.ui.doctormessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivel.common.R;
import com.telrivel.common.model.DoctorMessage;
import com.telrivel.common.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorMessageAdapter extends RecyclerView.Adapter<DoctorMessageAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns zero before setData is called. setData stores the
     * caller's list reference, so the adapter shares that list with the caller.
     */
    private List<DoctorMessage> data = new ArrayList<>();
    private OnItemClickListener listener;


    public void setData(List<DoctorMessage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_doctor_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DoctorMessage message = data.get(position);
        // Only these two types show just their body text. A null type falls to the else branch and
        // is drawn as a normal message.
        if (message.getType() != null && (message.getType().equals("no_doctor") || message.getType().equals("initial"))) {
            if (message.getBody()!=null && !message.getBody().isEmpty()) {
                holder.tvMessage.setText(message.getBody());
            } else {
                holder.tvMessage.setText("");
            }
            // Holders are recycled, so the info area is hidden and both click listeners are
            // cleared here. Otherwise a row that last showed a normal message would keep its info
            // area and its clicks.
            holder.ffInfo.setVisibility(View.GONE);
            holder.llThanks.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.ffInfo.setVisibility(View.VISIBLE);
            if (message.getName() != null && !message.getName().isEmpty())
                holder.tvMessage.setText(message.getName());
            else
                holder.tvMessage.setText("");

            // Only "question" entries hide the thanks button, and any other type, including null,
            // shows it.
            if (message.getType() != null && message.getType().equals("question")) {
                holder.llThanks.setVisibility(View.GONE);
            } else {
                holder.llThanks.setVisibility(View.VISIBLE);
            }

            holder.tvDate.setText(BaseUtils.getBirthFromString(message.getReleaseDate()));

            // A liked message carries the string "1": it gets the blue icon and the thanks label
            // is hidden. "0" or null gives the plain icon with the label shown.
            if (message.getLiked() != null && message.getLiked().equals("1")) {
                holder.ivThanks.setImageResource(R.drawable.ic_thanks_blue);
                holder.tvThanks.setVisibility(View.GONE);
            } else {
                holder.ivThanks.setImageResource(R.drawable.ic_thanks);
                holder.tvThanks.setVisibility(View.VISIBLE);
            }

            // The lambdas capture the message bound at this position, so a click always reports
            // that item. listener is read at click time, so a listener set after binding still
            // receives the click.
            holder.llThanks.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLikeClick(message);
                }
            });

            holder.itemView.setOnClickListener(v -> {
                if(listener!=null){
                    listener.onItemClick(message);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<DoctorMessage> getData() {
        return data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage;
        TextView tvDate;
        LinearLayout llThanks;
        TextView tvThanks;
        ImageView ivThanks;
        FrameLayout ffInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvDate = itemView.findViewById(R.id.tv_date_message);
            llThanks = itemView.findViewById(R.id.ll_thanks);
            tvThanks = itemView.findViewById(R.id.tv_thanks);
            ivThanks = itemView.findViewById(R.id.iv_thanks);
            ffInfo = itemView.findViewById(R.id.fl_info);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(DoctorMessage message);
        void onLikeClick(DoctorMessage message);
    }

}
