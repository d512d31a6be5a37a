/*
 * The presenter enables Create through it and leaves once the medication is added.
 */
package com.telrivel.common.ui.createmedication

import com.telrivel.common.base.BaseView

interface CreateMedicationView : BaseView {
    fun setButtonCreateEnabled(isEnabled: Boolean)
    fun returnToPreviousScreen()
}
