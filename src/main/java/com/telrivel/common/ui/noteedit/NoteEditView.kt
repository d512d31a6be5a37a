/*
 * Screen side of note editing: submit-button state, leaving the screen, and the date line.
 */
package com.telrivel.common.ui.noteedit

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.Note

interface NoteEditView : BaseView {
    fun setButtonSubmitEnabled(isEnabled: Boolean)
    fun returnToPreviousScreen()
    fun initDateView(note: Note?, dateStr: String)
}
