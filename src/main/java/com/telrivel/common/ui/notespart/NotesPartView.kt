/*
 * Screen contract for the notes list: range start and end texts, a possibly null note list, and a
 * reports progress dialog.
 */
package com.telrivel.common.ui.notespart

import com.telrivel.common.base.BaseView
import com.telrivel.common.model.Note

interface NotesPartView : BaseView {
    fun setStartDate(value: String)
    fun setEndDate(value: String)
    fun showNotes(notes: List<Note>?)
    fun showReportsProgressDialog(show: Boolean)
}
