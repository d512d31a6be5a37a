/*
 * Shows a checklist of medications where each checked row carries an editable dose count.
 * onBindViewHolder ties a row's checkbox and its minus and plus buttons to the Medication at that
 * position, and writes every change straight into that object's count field. Because setData keeps
 * the caller's list rather than a copy, that list, also returned by getData, holds the user's
 * choices. A checked row has a count from 1 to 100 and shows its dose panel; an unchecked row has
 * count 0 and hides it. Each change is also passed to the optional listener.
 */
package com.gardetec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.Medication;

import java.util.ArrayList;
import java.util.List;

public class MedicationSetAdapter extends RecyclerView.Adapter<MedicationSetAdapter.ViewHolder> {

    private OnMedicationClickListener mListener;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<Medication>          data = new ArrayList<>();

    public void setData(List<Medication> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MedicationSetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medication_set, parent, false);
        return new MedicationSetAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Medication medication = data.get(position);
        if (medication == null) return;
        if (medication.name != null) holder.chbMedication.setText(medication.name);
        holder.tvDoses.setText(String.valueOf(medication.count));
        // The panel first follows the checked state left over from the row this holder showed
        // before; setChecked below brings it in line with this medication.
        if (holder.chbMedication.isChecked()) {
            holder.llDoses.setVisibility(View.VISIBLE);
        } else {
            holder.llDoses.setVisibility(View.GONE);
        }
        // The listener is replaced before setChecked, so a reused checkbox that flips state
        // changes this medication and not the previous one. When it does flip, this runs during
        // binding too and calls onCheck.
        holder.chbMedication.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Checking a row with 0 doses starts it at 1, and unchecking resets it to 0, so
                // checked always means a count of at least 1.
                if (medication.count == 0) medication.count++;
                holder.tvDoses.setText(String.valueOf(medication.count));
                holder.llDoses.setVisibility(View.VISIBLE);
            } else {
                medication.count = 0;
                holder.llDoses.setVisibility(View.GONE);
            }
            if (mListener != null) mListener.onCheck(medication, isChecked);
        });
        holder.chbMedication.setChecked(medication.count >= 1);

        holder.ivMinus.setOnClickListener(view -> {
            // Minus stops at 1, so only unchecking can bring a row to 0; plus stops at 100 just
            // below.
            if (medication.count <= 1) return;
            medication.count--;
            holder.tvDoses.setText(String.valueOf(medication.count));
            if (mListener != null) mListener.onDec(medication);
        });
        holder.ivPlus.setOnClickListener(view -> {
            if (medication.count >= 100) return;
            medication.count++;
            holder.tvDoses.setText(String.valueOf(medication.count));
            if (mListener != null) mListener.onInc(medication);
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        else return data.size();
    }

    public List<Medication> getData() {
        return data;
    }

    public void setListener(OnMedicationClickListener listener) {
        mListener = listener;
    }

    public interface OnMedicationClickListener {
        void onCheck(Medication medication, boolean isChecked);

        void onInc(Medication medication);

        void onDec(Medication medication);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivMinus;
        ImageView ivPlus;
        TextView  tvDoses;
        CheckBox  chbMedication;
        LinearLayout llDoses;

        ViewHolder(View view) {
            super(view);
            ivMinus = view.findViewById(R.id.iv_minus);
            ivPlus = view.findViewById(R.id.iv_plus);
            tvDoses = view.findViewById(R.id.tv_doses);
            chbMedication = view.findViewById(R.id.chb_medication);
            llDoses = view.findViewById(R.id.ll_doses);

        }
    }
}
