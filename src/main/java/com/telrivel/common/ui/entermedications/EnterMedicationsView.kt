/*
 * Contract for a medications entry screen: shows preventive and as-needed lists, hands back chosen
 * medications, moves forward or back, and builds a number picker dialog.
 */
package com.telrivel.common.ui.entermedications

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.telrivel.common.base.BaseView
import com.telrivel.common.model.Medication

interface EnterMedicationsView : BaseView {
    fun showMedicationList(preventiveMedications: List<Medication>, asNeededMedications: List<Medication>)
    fun showNextScreen()
    fun returnToPreviousScreen()
    fun onResultMedications(medications: ArrayList<Medication>)
    fun showNumberPicker(
        context: Context,
        initNumber: Int,
        title: Int,
        listener: EnterMedicationsFragmentAbs.OnReturnNumber
    ): AlertDialog
}
