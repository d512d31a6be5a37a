/*
 * Orders notes oldest first by their date text, read through BaseUtils as a yyyy-MM-dd day; a note
 * whose date does not parse goes before every dated one.
 */
package com.telrivel.common.utils;

import com.telrivel.common.model.Note;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Comparators and in-place sorts for the library's model lists. Every sort method reorders the
 * caller's list.
 */
public class SortUtils {

    public static Comparator<Note> NotesComparator = (o1, o2) -> {
        DateTime dateTime1 = BaseUtils.getDateFromStringDateResponse(o1.date);
        DateTime dateTime2 = BaseUtils.getDateFromStringDateResponse(o2.date);
        // Two undated notes compare equal, so the stable Collections.sort keeps their input order,
        // as it does for two notes of the same day.
        if (dateTime1 == null && dateTime2 == null) return 0;
        if (dateTime1 == null) return -1;
        if (dateTime2 == null) return 1;
        return dateTime1.compareTo(dateTime2);
    };

    public static List<Note> sortNotesByDate(List<Note> items) {
        Collections.sort(items, NotesComparator);
        return items;
    }
}
