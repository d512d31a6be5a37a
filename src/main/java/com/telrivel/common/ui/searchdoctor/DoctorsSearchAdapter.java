/*
 * Shows doctor search results in a RecyclerView, one row per list entry, inflated from the
 * item_doctor_search layout. setData replaces the whole list and redraws every row.
 * onBindViewHolder fills the name, city, address and phone views and sends row clicks to the
 * listener set through setOnItemClickListener. The listener field is read at click time, not at
 * bind time, so a listener set after rows are bound still receives their clicks.
 */
package com.telrivel.common.ui.searchdoctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivel.common.R;
import com.telrivel.common.network.entity.DoctorSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class DoctorsSearchAdapter extends RecyclerView.Adapter<DoctorsSearchAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData. setData keeps the caller's list
     * object itself, so any later change the caller makes to it needs its own notify call to be
     * redrawn.
     */
    private List<DoctorSearchResponse> data = new ArrayList<>();
    private OnItemClickListener listener;

    public void setData(List<DoctorSearchResponse> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_doctor_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoctorSearchResponse item = data.get(position);
        // A null entry blanks every text and drops the click handler, because a recycled holder
        // still carries the text and listener of the item it showed before.
        if (item == null) {
            holder.llDoctorItem.setOnClickListener(null);
            holder.tvName.setText("");
            holder.tvAddress.setText("");
            holder.tvPhoneNumber.setText("");
            holder.tvCity.setText("");
        } else {
            holder.llDoctorItem.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            // The name is first name plus a space, then last name, skipping null parts. For
            // example, first "Ana" with last null gives "Ana " with a trailing space. Both null
            // leave the builder empty, and the branch below then sets empty text.
            StringBuilder sb = new StringBuilder();
            if (item.firstName != null) sb.append(item.firstName).append(" ");
            if (item.lastName != null) sb.append(item.lastName);
            if (!sb.toString().isEmpty()) {
                holder.tvName.setText(sb);
            } else {
                holder.tvName.setText("");
            }
            // City and address fall back to empty text when null or empty. Phone below checks only
            // for null, so an empty phone string is set as is, which also shows blank.
            if (item.city != null && !item.city .isEmpty()) {
                holder.tvCity.setText(item.city);
            } else {
                holder.tvCity.setText("");
            }
            if (item.address != null && !item.address.isEmpty()) {
                holder.tvAddress.setText(item.address);
            } else {
                holder.tvAddress.setText("");
            }
            if (item.phone != null) {
                holder.tvPhoneNumber.setText(item.phone);
            } else {
                holder.tvPhoneNumber.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind only changes their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDoctorItem;
        TextView tvPhoneNumber;
        TextView tvCity;
        TextView tvName;
        TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);

            llDoctorItem = itemView.findViewById(R.id.ll_doctor_item);
            tvName = itemView.findViewById(R.id.tv_doctor_name);
            tvPhoneNumber= itemView.findViewById(R.id.tv_doctor_number);
            tvAddress = itemView.findViewById(R.id.tv_doctor_address);
            tvCity = itemView.findViewById(R.id.tv_doctor_city);

        }
    }

    /**
     * Returns the list the adapter is showing, not a copy.
     */
    public List<DoctorSearchResponse> getData() {
        return data;
    }

    public interface OnItemClickListener {
        void onItemClick(DoctorSearchResponse doctor);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
