/*
 * Shows a list of medications, each row with its name and a type label, and reports a tap on a row
 * to an OnMedicationClicked callback. The list starts empty and is replaced as a whole by
 * setMedications, which rebinds every row. Each holder's touch listener looks up the adapter's
 * current list when the tap ends, so the callback receives the item at the holder's position at
 * that moment.
 */
package com.gardetec.ui.fragment.AddAnotherMedication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.listeners.OnMedicationClicked;
import com.gardetec.model.Medication;

import java.util.ArrayList;
import java.util.List;

public class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchRecyclerAdapter.SearchViewHolder> {
    private OnMedicationClicked onMedicationClicked;
    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; setMedications
     * may replace it with null, which getItemCount also counts as 0.
     */
    private List<Medication> medications;

    public SearchRecyclerAdapter(Context context, OnMedicationClicked onMedicationClicked) {
        this.context = context;
        this.onMedicationClicked = onMedicationClicked;
        medications = new ArrayList<>();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params declared on the row layout's root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_found_medication, null);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        holder.bind(medications.get(position));
    }

    @Override
    public int getItemCount() {
        return medications == null ? 0 : medications.size();
    }

    public void setMedications(List<Medication> medications) {
        this.medications = medications;
        // Nothing is compared with the old list; every visible row is rebound.
        notifyDataSetChanged();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        private View.OnTouchListener medicationTapListener;

        SearchViewHolder(View itemView) {
            super(itemView);
            medicationTapListener = new View.OnTouchListener() {
                // Kept per holder between the down and up events of one gesture; height is the
                // row's measured height, taken at ACTION_DOWN.
                float x = 0, y = 0, height = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            x = event.getX();
                            y = event.getY();
                            height = v.getMeasuredHeight();
                            // Consuming ACTION_DOWN is what lets this listener receive the
                            // matching ACTION_UP.
                            return true;
                        case MotionEvent.ACTION_UP:
                            float offsetX = Math.abs(x - event.getX());
                            float offsetY = Math.abs(y - event.getY());
                            // A tap counts only if the finger moved less than one row height on
                            // both axes. Example: row 120 px tall, down at (50, 60), up at (170,
                            // 60) gives offsetX 120, which is not below 120, so no callback and
                            // false is returned.
                            if (offsetX < height && offsetY < height) {
                                if (onMedicationClicked != null)
                                onMedicationClicked.onMedicationClicked(medications.get(getAdapterPosition()));
                                return true;
                            }
                            return false;
                        default:
                            return false;
                    }
                }
            };
            itemView.setOnTouchListener(medicationTapListener);
        }

        void bind(Medication medication) {
            TextView tvName = itemView.findViewById(R.id.tv_name_of_found_medication);
            TextView tvType = itemView.findViewById(R.id.tv_type_of_medication);
            tvName.setText(medication.name);
            // Any value other than 1 or 0 leaves the type text as it already was.
            if (medication.preventive == 1) {
                tvType.setText(R.string.preventive);
            } else if (medication.preventive == 0) {
                tvType.setText(R.string.as_needed);
            }
        }
    }
}
