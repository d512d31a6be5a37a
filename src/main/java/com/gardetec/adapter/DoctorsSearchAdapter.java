/*
 * Shows doctor search results as clickable rows, each filled from one DoctorSearchResponse. A
 * caller hands in a list through setData, which redraws every row, and registers a listener that
 * receives the tapped entry. onCreateViewHolder inflates item_doctor_search, and the ViewHolder
 * looks up its five views once. onBindViewHolder then writes every field on each bind, because
 * holders are reused across rows and would otherwise keep text from an earlier item.
 */
package com.gardetec.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.telrivel.common.network.entity.DoctorSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class DoctorsSearchAdapter extends RecyclerView.Adapter<DoctorsSearchAdapter.ViewHolder> {

    /**
     * Replaced, not copied, by setData, and getData hands back this same list. It must not be
     * null, since getItemCount reads its size.
     */
    private List<DoctorSearchResponse> data = new ArrayList<>();
    private OnItemClickListener listener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DoctorSearchResponse> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_search, parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DoctorSearchResponse doctorItem = data.get(position);
        // A null entry clears all four texts and drops the click listener, so a reused row keeps
        // nothing from its earlier item.
        if (doctorItem == null) {
            holder.tvName.setText("");
            holder.tvAddress.setText("");
            holder.tvPhoneNumber.setText("");
            holder.tvDoctorCity.setText("");
            holder.llDoctorItem.setOnClickListener(null);
            return;
        }
        // Set anew on each bind so the lambda holds this position's item. The listener field is
        // read at click time, so a listener set after binding still applies.
        holder.llDoctorItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(doctorItem);
            }
        });

        // Joins the parts with a space after the first name. firstName "F" and lastName "L" give
        // "F L". Only "F" gives "F " with a trailing space, only "L" gives "L", and neither gives
        // an empty builder, which takes the else branch.
        StringBuilder sbName = new StringBuilder();
        if (doctorItem.firstName != null){
            sbName.append(doctorItem.firstName);
            sbName.append(" ");
        }
        if (doctorItem.lastName != null){
            sbName.append(doctorItem.lastName);
        }
        if (!sbName.toString().isEmpty()) {
            holder.tvName.setText(sbName);
        } else {
            holder.tvName.setText("");
        }
        if (doctorItem.city != null && !doctorItem.city.isEmpty()) {
            holder.tvDoctorCity.setText(doctorItem.city);
        } else {
            holder.tvDoctorCity.setText("");
        }
        if (doctorItem.address != null && !doctorItem.address.isEmpty()) {
            holder.tvAddress.setText(doctorItem.address);
        } else {
            holder.tvAddress.setText("");
        }
        // Unlike city and address, an empty phone string is set as it is, which displays the same
        // as "".
        if (doctorItem.phone != null){
            holder.tvPhoneNumber.setText(doctorItem.phone);
        } else {
            holder.tvPhoneNumber.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<DoctorSearchResponse> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDoctorItem;
        TextView tvName;
        TextView tvPhoneNumber;
        TextView tvDoctorCity;
        TextView tvAddress;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            llDoctorItem = itemView.findViewById(R.id.ll_doctor_item);
            tvName = itemView.findViewById(R.id.tv_doctor_name);
            tvPhoneNumber = itemView.findViewById(R.id.tv_doctor_number);
            tvDoctorCity = itemView.findViewById(R.id.tv_doctor_city);
            tvAddress = itemView.findViewById(R.id.tv_doctor_address);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DoctorSearchResponse item);
    }
}
