/*
 * Shows a list of MedicationSet rows. Each row has a date-and-time heading, an effectiveness score
 * and a nested RecyclerView of the set's medications. The caller passes in both the row layout and
 * the nested row layout. The remove icon, bar group and effectiveness area are looked up with
 * findViewById rather than bound through ButterKnife. A listener set with setListener receives
 * taps on remove, effectiveness and the time heading, but only for rows bound after it was set.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.model.Medication;
import com.gardetec.model.MedicationSet;
import com.gardetec.utils.Utils;

import java.util.List;

public class SetOfMedicationsAdapter extends RecyclerView.Adapter<SetOfMedicationsAdapter.ViewHolder> {
    private Context mContext;
    private List<MedicationSet> mMedicationSets;
    private int layout;
    private int childLayout;
    private OnClickListener mListener;

    public SetOfMedicationsAdapter(int layout, int childLayout, List<MedicationSet> medicationSets, Context context) {
        this.layout = layout;
        this.childLayout = childLayout;
        this.mMedicationSets = medicationSets;
        this.mContext = context;
    }

    public interface OnClickListener {
        void onClickRemove(MedicationSet removedSet, int position);

        void onClickEffectiveness(MedicationSet medicationSet);

        void onClickEditTime(MedicationSet medicationSet);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MedicationSet medicationSet = mMedicationSets.get(position);
        // The bar group is null-checked, so a row layout may omit it. When it is present, it is
        // shown only on the first row.
        if (holder.mBar != null)
            holder.mBar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The date is taken from the first medication, so each set must hold at least one
        // medication or get(0) throws. For example, a time of "08:00" renders as the formatted
        // date, a space, then "08:00".
        String text = String.format("%s %s", Utils.formatDateForMedication(medicationSet.getMedications().get(0).date), medicationSet.getTime());
        holder.mTvTimeOfSet.setText(text);

        // An efficiency of 0 means no score and shows "?". Any other value shows over ten; for
        // example, 7 shows "7/10".
        if (medicationSet.getEfficiency() != 0) {
            holder.mTvEffectivenessValue.setText(String.format("%s/10", String.valueOf(medicationSet.getEfficiency())));
        } else {
            holder.mTvEffectivenessValue.setText("?");
        }
        initializeMedicationRV(holder.mRvMedications, medicationSet.getMedications());
        if (mListener != null) {
            // The position captured at bind time is passed to onClickRemove together with the set.
            holder.mIvRemoveSet.setOnClickListener(v -> mListener.onClickRemove(medicationSet, position));
            holder.mEffectivenessView.setOnClickListener(v -> mListener.onClickEffectiveness(medicationSet));
            holder.mTvTimeOfSet.setOnClickListener(v -> mListener.onClickEditTime(medicationSet));
        }
    }


    @Override
    public int getItemCount() {
        return mMedicationSets != null ? mMedicationSets.size() : 0;
    }


    /**
     * The three annotated views come from ButterKnife. The last three fields are filled by
     * findViewById and stay null if the layout lacks their ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_of_set)
        TextView mTvTimeOfSet;
        @BindView(R.id.rv_medications)
        RecyclerView mRvMedications;
        @BindView(R.id.tv_effectiveness_value)
        TextView mTvEffectivenessValue;
        ImageView mIvRemoveSet;
        Group mBar;
        View mEffectivenessView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvRemoveSet = itemView.findViewById(R.id.iv_remove_set);
            mBar = itemView.findViewById(R.id.group_bar);
            mEffectivenessView = itemView.findViewById(R.id.view_effectiveness);

        }
    }

    /**
     * Each bind creates a new adapter and layout manager, so a recycled row drops its old nested
     * list and shows only the current set's medications in childLayout rows.
     */
    private void initializeMedicationRV(RecyclerView recyclerView, List<Medication> medications) {
        recyclerView.setAdapter(new MedicationInSetAdapter(childLayout, medications));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * Handlers are attached only when this listener is non-null at bind time.
     */
    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }
}
