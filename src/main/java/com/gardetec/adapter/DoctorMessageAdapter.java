/*
 * Shows doctor messages as RecyclerView rows whose look depends on the message type string. A
 * "no_doctor" message shows only its body and hides the info block; any other type shows its name,
 * a release date and a thanks control that is hidden for "question". Row taps and thanks taps go
 * to one optional listener. The list is kept as given and read by position.
 */
package com.gardetec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.DoctorMessage;
import com.gardetec.utils.Utils;

import java.util.List;

public class DoctorMessageAdapter extends RecyclerView.Adapter<DoctorMessageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(DoctorMessage doctorMessage);

        void onLikeClick(DoctorMessage doctorMessage);
    }

    private List<DoctorMessage> data;
    private OnItemClickListener listener;

    public DoctorMessageAdapter(List<DoctorMessage> data) {
        // No RecyclerView is attached while the constructor runs, so this notify has no rows to
        // redraw.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setData(List<DoctorMessage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_doctor_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DoctorMessage doctorMessage = data.get(position);

        if (doctorMessage.getType() != null && doctorMessage.getType().equals("no_doctor")) {
            if (doctorMessage.getBody() != null && !doctorMessage.getBody().isEmpty()) {
                holder.tvMessage.setText(doctorMessage.getBody());
            }else{
                holder.tvMessage.setText("");
            }
            holder.ffInfo.setVisibility(View.GONE);
            // Both click handlers are removed because holders are reused; a row that earlier
            // showed a normal message would otherwise still fire onLikeClick or onItemClick for
            // it.
            holder.llThanks.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.ffInfo.setVisibility(View.VISIBLE);
            if (doctorMessage.getName() != null && !doctorMessage.getName().isEmpty()) {
                holder.tvMessage.setText(doctorMessage.getName());
            }else{
                holder.tvMessage.setText("");
            }

            // Any type other than "question", including null, shows the thanks control.
            if (doctorMessage.getType() != null && doctorMessage.getType().equals("question")) {
                holder.llThanks.setVisibility(View.GONE);
            } else {
                holder.llThanks.setVisibility(View.VISIBLE);
            }

            holder.tvDate.setText(Utils.getBirthFromString(doctorMessage.getReleaseDate()));

            // liked is a string; only "1" counts as liked, giving the blue icon with tvThanks
            // hidden, while null or any other value shows the plain icon and tvThanks.
            if (doctorMessage.getLiked() != null && doctorMessage.getLiked().equals("1")) {
                holder.ivThanks.setImageResource(R.drawable.ic_thanks_blue);
                holder.tvThanks.setVisibility(View.GONE);
            } else {
                holder.ivThanks.setImageResource(R.drawable.ic_thanks);
                holder.tvThanks.setVisibility(View.VISIBLE);
            }

            // Handlers are set on every normal bind, replacing those of the holder's previous
            // message.
            holder.llThanks.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onLikeClick(doctorMessage);
                }
            });

            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(doctorMessage);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each child view once per inflated row.
     */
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

    /**
     * Returns the live list as given.
     */
    public List<DoctorMessage> getData() {
        return data;
    }

    /**
     * Only one listener is kept; with none set, taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
