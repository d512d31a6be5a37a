/*
 * Checks that SortUtils.sortNotesByDate puts notes without a date first and orders the rest from
 * oldest to newest.
 */
package com.telrivel.common.utils

import com.telrivel.common.model.Note
import org.junit.Assert.assertEquals
import org.junit.Test

class SortUtilsTest {

    private fun note(id: Long, date: String?) = Note().apply { this.id = id; this.date = date }

    @Test
    fun notesAreSortedOldestFirstWithUndatedNotesFirst() {
        val notes = mutableListOf(
                note(1, "2024-03-05"), note(2, null), note(3, "2023-12-31"), note(4, "2024-03-04"))

        val sorted = SortUtils.sortNotesByDate(notes)

        // Id 2 has no date and comes first; ids 3, 4 and 1 follow in ascending date order.
        assertEquals(listOf(2L, 3L, 4L, 1L), sorted.map { it.id })
    }
}
