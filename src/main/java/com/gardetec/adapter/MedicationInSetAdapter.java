/*
 * Shows read-only rows with a medication's name and its count, inflated from a layout id chosen by
 * the caller. The list is held as given, so counts changed elsewhere appear once the rows are
 * rebound.
 */
package com.gardetec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.Medication;

import java.util.List;

public class MedicationInSetAdapter extends RecyclerView.Adapter<MedicationInSetAdapter.ViewHolder> {


    private List<Medication> mMedications;
    /**
     * Any layout passed in must contain tv_name_of_medication and tv_doses_value as TextViews,
     * because the holder's binding requires both and throws otherwise.
     */
    private int layout;

    public MedicationInSetAdapter(int layout, List<Medication> medications) {
        this.layout = layout;
        this.mMedications = medications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Medication medication = mMedications.get(position);
        // The count is shown as plain decimal text through String.valueOf.
        holder.mTvDosesValue.setText(String.valueOf(medication.count));
        holder.mTvNameOfMedication.setText(medication.name);
    }



    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return mMedications != null ? mMedications.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_of_medication)
        TextView mTvNameOfMedication;
        @BindView(R.id.tv_doses_value)
        TextView mTvDosesValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
