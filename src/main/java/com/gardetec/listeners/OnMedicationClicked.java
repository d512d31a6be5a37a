/*
 * Callback interface that hands a clicked Medication item to its implementer.
 */
package com.gardetec.listeners;

import com.gardetec.model.Medication;

public interface OnMedicationClicked {
    void onMedicationClicked(Medication item);
}
