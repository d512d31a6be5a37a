/*
 * Comparators and in-place sort helpers for lists of notes, triggers, medications, doctor messages
 * and banners. Each sort method hands its list to Collections.sort with the matching comparator,
 * so the caller's list is reordered directly. Collections.sort is stable, so elements that compare
 * equal keep their input order. The date comparators parse string dates through
 * Utils.getDateFromStringDateResponse on every comparison.
 */
package com.gardetec.utils;

import com.gardetec.model.Banner;
import com.gardetec.model.DoctorMessage;
import com.gardetec.model.Medication;
import com.telrivel.common.model.Note;
import com.gardetec.model.Trigger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

public class SortUtils {

    /**
     * Oldest note first; notes whose date parses to null sort before all dated notes.
     */
    public static Comparator<Note> NotesComparator = (o1, o2) -> {
        DateTime dateTime1 = Utils.getDateFromStringDateResponse(o1.date);
        DateTime dateTime2 = Utils.getDateFromStringDateResponse(o2.date);
        if (dateTime1 == null && dateTime2 == null) return 0;
        if (dateTime1 == null) return -1;
        if (dateTime2 == null) return 1;
        return dateTime1.compareTo(dateTime2);
    };

    /**
     * Assumes every trigger and its name are non-null; String.compareTo is case-sensitive, so
     * "Zinc" sorts before "alcohol".
     */
    private static Comparator<Trigger> TriggersComparator = (o1, o2) -> o1.getName().compareTo(o2.getName());

    /**
     * Null medications and medications without a name come first, then names in case-sensitive
     * order.
     */
    public static Comparator<Medication> MedicationsComparator = (o1, o2) -> {
        if(o1 == null && o2 == null) return 0;
        if((o1 == null || o1.name == null) && (o2 == null || o2.name == null)) return 0;
        if(o1 == null || o1.name == null) return -1;
        if(o2 == null || o2.name == null) return 1;
        return o1.name.compareTo(o2.name);
    };

    /**
     * Newest release first, because the operands are swapped in the final compare; messages whose
     * date parses to null go last.
     */
    public static Comparator<DoctorMessage> DoctorMessagesComparator = (o1, o2) -> {
        DateTime dateTime1 = Utils.getDateFromStringDateResponse(o1.getReleaseDate());
        DateTime dateTime2 = Utils.getDateFromStringDateResponse(o2.getReleaseDate());
        if (dateTime1 == null && dateTime2 == null) return 0;
        if (dateTime2 == null) return -1;
        if (dateTime1 == null) return 1;
        return dateTime2.compareTo(dateTime1);
    };

    /**
     * Ascending priority, e.g. priorities 3, 1, 2 become 1, 2, 3.
     */
    public static Comparator<Banner> BannersComparator = (o1, o2) -> {
        if (o1.getPriority() > o2.getPriority()) {
            return 1;
        } else if (o1.getPriority() < o2.getPriority()) {
            return -1;
        }
        return 0;
    };

    /**
     * Sorts in place and returns the same list instance.
     */
    public static List<Note> sortNotesByDate(List<Note> items) {
        Collections.sort(items, NotesComparator);
        return items;
    }

    public static void sortTriggersByName(List<Trigger> items) {
        Collections.sort(items, TriggersComparator);
    }

    public static void sortMedicationsByName(List<Medication> items) {
        Collections.sort(items, MedicationsComparator);
    }

    public static void sortDoctorMessagesByReleaseDate(List<DoctorMessage> items) {
        Collections.sort(items, DoctorMessagesComparator);
    }

    public static void sortBannersByPriority(List<Banner> items) {
        Collections.sort(items, BannersComparator);
    }

}
