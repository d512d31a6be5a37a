/*
 * Medications list contract: receives preventive and as-needed mutable lists, refreshes its
 * adapter and removes one medication.
 */
package com.telrivel.common.ui.medications

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.Medication

interface MedicationsListView : BaseView {
    fun updateMedicationList(
        preventiveMedications: MutableList<Medication>,
        asNeededMedications: MutableList<Medication>
    )
    fun notifyAdapterHasChanges()
    fun removeMedication(medication: Medication)
}
