/*
 * Shows medications as rows with a checkbox and a delete icon, and reports user actions on a row
 * to a single listener. getView builds each row from the adapter's items. The checkbox label comes
 * from BaseUtils.getFullMedicationName, its check state from getMine, and the delete icon is
 * visible only when created_by is set. Checking a box or tapping delete calls the listener with
 * that row's Medication.
 */
package com.telrivel.common.ui.medications;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.telrivel.common.R;
import com.telrivel.common.model.Medication;
import com.telrivel.common.utils.BaseUtils;

import timber.log.Timber;

public class MedicationsListAdapter extends ArrayAdapter<Medication> {

    //Interfaces
    private OnItemClickListener listener;

    /**
     * Kept so getView can reach the Activity's layout inflater.
     */
    private final Context context;

    public MedicationsListAdapter(Context context) {
        super(context, R.layout.medication_row);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The context given to the constructor must be an Activity, because it is cast here to get
        // its inflater. The false argument leaves attaching the row to the list itself.
        View rowView = ((Activity) context).getLayoutInflater().
                inflate(R.layout.medication_row, parent , false);

        final Medication medication = getItem(position);
        Timber.d("Medications is Mine %s", medication.getMine());
        //Views
        CheckBox medicationCheckBox = (CheckBox) rowView.findViewById(R.id.medication_checkBox);
        ImageView deleteIV = (ImageView) rowView.findViewById(R.id.iv_delete);

        //Set Name to TextView
        medicationCheckBox.setText(BaseUtils.getFullMedicationName(medication));
        // The initial state is set before the change listener is attached, so filling the row does
        // not fire onCheckedChange.
        medicationCheckBox.setChecked(medication.getMine());

        //Set Listener
        medicationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The listener is read when the change happens, so one set after the row was
                    // built still gets the event. With none set, the change is dropped.
                    if(listener != null){
                        listener.onCheckedChange(isChecked, medication);
                    }
            }
        });

        // The delete icon shows only for medications with a created_by value. INVISIBLE rather
        // than GONE keeps the icon's space, so rows line up either way.
        if(medication.getCreated_by() != null){
            deleteIV.setVisibility(View.VISIBLE);
        }else {
            deleteIV.setVisibility(View.INVISIBLE);
        }
        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same null check as the checkbox applies: with no listener set, the tap does
                // nothing.
                if(listener != null){
                    listener.onDeleteClick(medication);
                }
            }
        });

        //Return Completed Row
        return rowView;
    }


    //Setters
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only one listener is kept. A later call replaces the earlier one, and passing null turns
        // both callbacks off.
        this.listener = onItemClickListener;
    }

    //Interfaces
    public interface OnItemClickListener {
        /**
         * Receives the new checked state together with the Medication of the row that changed.
         */
        void onCheckedChange(boolean isChecked, Medication medication);
        void onDeleteClick(Medication medication);
    }
}
