/*
 * Lists medications with a checkbox, name, dose count and effectiveness, where checked state and
 * shown doses come from a separate list of selected medications matched by id. onBindViewHolder
 * swaps each item for its selected counterpart when one exists, so the count shown is the selected
 * entry's. Clicks on the row or its checkbox go to the optional listener. The adapter never
 * changes either list; the listener's owner must update the selected list and rebind for new state
 * to show.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.Medication;

import java.util.List;

public class NeedMedicationAdapter extends RecyclerView.Adapter<NeedMedicationAdapter.ViewHolder> {

    private List<Medication>    mMedications;
    private List<Medication>    mSelectedMedication;
    private LayoutInflater      mLayoutInflater;
    private OnClickListener     mListener;

    public NeedMedicationAdapter(List<Medication> medications, List<Medication> selectedMedication, Context context) {
        mMedications = medications;
        mSelectedMedication = selectedMedication;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_medication, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // When a selected entry has the same id, it replaces the item, so the click callbacks
        // below also receive the selected object.
        final Medication medication = setSelectedItems(mMedications.get(position));
        holder.mCbSelectMedication.setChecked(isChecked(medication));
        holder.mTvMedicationName.setText(generateNameString(medication));
        holder.mTvDoses.setText(String.valueOf(medication.count));
        holder.mTvEffectiveness.setText(String.valueOf(medication.efficiency));

        holder.mConstraintContainer.setOnClickListener(view -> {
            if (mListener != null) mListener.onItemClick(medication);
        });
        holder.mCbSelectMedication.setOnClickListener(view -> {
            // The checkbox has already toggled when its click listener runs, so the state passed
            // is the new one.
            if (mListener != null) mListener.onCheckBoxClick(medication, holder.mCbSelectMedication.isChecked());
        });
    }

    /**
     * With name "A" and active component "B" this gives "A (B)"; with a null or empty component
     * just "A".
     */
    private String generateNameString(Medication medication) {
        return String.format("%s%s", medication.name, getStringActiveComponent(medication.active_component));
    }

    private String getStringActiveComponent(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        } else {
            return String.format(" (%s)", value);
        }
    }

    /**
     * Linear scan of the selected list, returning the first entry with a matching id, or the item
     * itself if none matches.
     */
    private Medication setSelectedItems(Medication med) {
        for (Medication medication : mSelectedMedication) {
            if (medication.id == med.id) {
                return medication;
            }
        }
        return med;
    }

    @Override
    public int getItemCount() {
        return mMedications != null ? mMedications.size() : 0;
    }

    /**
     * Same id match as setSelectedItems, so a row is checked exactly when setSelectedItems found a
     * selected entry for it.
     */
    private boolean isChecked(Medication needMedication) {
        for (Medication medication : mSelectedMedication) {
            if (medication.id == needMedication.id) {
                return true;
            }
        }
        return false;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_select_medication)
        CheckBox            mCbSelectMedication;
        @BindView(R.id.tv_effectiveness)
        TextView            mTvEffectiveness;
        @BindView(R.id.tv_doses)
        TextView            mTvDoses;
        @BindView(R.id.tv_medication_name)
        TextView            mTvMedicationName;
        @BindView(R.id.constraint_container)
        ConstraintLayout    mConstraintContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onItemClick(Medication medication);
        void onCheckBoxClick(Medication medication, boolean isChecked);
    }
}
