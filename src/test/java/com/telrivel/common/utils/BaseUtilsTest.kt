/*
 * Pins the BaseUtils date helpers to their exact text formats using Joda-Time values, and checks
 * the password rule.
 */
package com.telrivel.common.utils

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseUtilsTest {

    @Test
    fun serverDatesRoundTrip() {
        // The time of day is dropped: the text holds only year, month and day, and parsing it back
        // gives midnight.
        val text = BaseUtils.getStringDateResponse(DateTime(2024, 3, 5, 17, 30))
        assertEquals("2024-03-05", text)
        val parsed = BaseUtils.getDateFromStringDateResponse(text)!!
        assertEquals(listOf(2024, 3, 5, 0), listOf(parsed.year, parsed.monthOfYear, parsed.dayOfMonth, parsed.hourOfDay))
        // Text that does not parse gives null rather than an exception.
        assertNull(BaseUtils.getDateFromStringDateResponse("not a date"))
    }

    @Test
    fun datesAreFormattedForTheScreens() {
        assertEquals("July 04, 1990", BaseUtils.getBirthFromString("1990-07-04"))
        assertEquals("03/05/2024", BaseUtils.getDateFromResponse("2024-03-05"))
        assertEquals("March 05", BaseUtils.formatShortDateForNote("2024-03-05"))
        // A null date gives an empty string.
        assertEquals("", BaseUtils.formatShortDateForNote(null))
        assertEquals("03.05.2024", BaseUtils.formatDateForDeletionAccountInfo(DateTime(2024, 3, 5, 0, 0)))
    }

    @Test
    fun notificationTimeKeepsItsAfternoonMarker() {
        // A 12-hour time with PM becomes hour 14, while a time followed by a zone name keeps its
        // hour as written.
        assertEquals(14, BaseUtils.dateFromNotificationResponse("02:30 PM").hourOfDay)
        assertEquals(8, BaseUtils.dateFromNotificationResponse("08:30 America/New_York").hourOfDay)
    }

    @Test
    fun passwordsNeedEightCharactersWithALetterAndADigit() {
        assertTrue(BaseUtils.isValidPassword("abc12345"))
        assertFalse(BaseUtils.isValidPassword("abcdefgh"))
        // A space makes an otherwise valid password fail, just as letters without a digit do.
        assertFalse(BaseUtils.isValidPassword("abc 12345"))
    }
}
