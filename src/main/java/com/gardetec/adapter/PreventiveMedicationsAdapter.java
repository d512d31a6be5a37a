/*
 * Lists preventive medications as named checkboxes, checked when the selected list has an entry
 * whose medicationId equals the item's id. Both a checkbox tap and a tap elsewhere on the row
 * report the medication and its new checked state to the listener. The adapter never edits the
 * selected list, so the listener's owner must keep it in step.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.Medication;

import java.util.List;

public class PreventiveMedicationsAdapter extends RecyclerView.Adapter<PreventiveMedicationsAdapter.ViewHolder> {

    private List<Medication>    mSelectedMedications;
    private List<Medication>    mMedications;
    private LayoutInflater      mLayoutInflater;
    private OnClickListener     mListener;

    public PreventiveMedicationsAdapter(List<Medication> medications, List<Medication> selectedMedications, Context context) {
        mMedications = medications;
        mSelectedMedications = selectedMedications;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_previntive_medication, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Medication medication = mMedications.get(position);
        holder.mCbPreventiveMedication.setText(medication.name);
        holder.mCbPreventiveMedication.setChecked(setCheckedMedications(medication));
        // Click handlers are attached only when a listener was set before this row was bound; a
        // listener set later takes effect only after rebinding.
        if (mListener != null) {
            holder.mCbPreventiveMedication.setOnClickListener(view -> {
                mListener.onClickPreventiveItem(medication, holder.mCbPreventiveMedication.isChecked());
            });
            holder.itemView.setOnClickListener(view -> {
                // A tap outside the checkbox flips it by hand, so both paths report the state
                // after the toggle.
                holder.mCbPreventiveMedication.setChecked(!holder.mCbPreventiveMedication.isChecked());
                mListener.onClickPreventiveItem(medication, holder.mCbPreventiveMedication.isChecked());
            });
        }
    }

    @Override
    public int getItemCount() {
        return mMedications != null ? mMedications.size() : 0;
    }

    /**
     * Selected entries are matched by their medicationId, not their id; this returns true on the
     * first match.
     */
    private boolean setCheckedMedications(Medication medication) {
        for (Medication med : mSelectedMedications) {
            if (med.medicationId.longValue() == medication.id) {
                return true;
            }
        }
        return false;
    }


    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_preventive_medication)
        CheckBox mCbPreventiveMedication;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onClickPreventiveItem(Medication medication, boolean isChecked);
    }
}
