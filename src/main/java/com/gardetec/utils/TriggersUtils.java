/*
 * Holds a process-wide trigger list in a static field and sorts it by name when it is set. The
 * first newInstance call runs the constructor, which replaces any list set earlier with an empty
 * one, so triggers should be set after that call.
 */
package com.gardetec.utils;

import com.gardetec.model.Trigger;

import java.util.ArrayList;
import java.util.List;

public class TriggersUtils {

    /**
     * volatile, so the double-checked locking in newInstance publishes a fully built instance.
     */
    private static volatile TriggersUtils instance;
    private static List<Trigger> triggers;

    private TriggersUtils() {
        triggers = new ArrayList<>();
    }

    public static TriggersUtils newInstance() {
        if (instance == null) {
            synchronized (TriggersUtils.class) {
                if (instance == null) {
                    instance = new TriggersUtils();
                }
            }
        }
        return instance;
    }

    public static void setTriggers(List<Trigger> items) {
        triggers = items;
        // Stores the caller's own list and sorts it in place, so the caller sees the new order
        // too.
        SortUtils.sortTriggersByName(items);
    }

    public static List<Trigger> getTriggers() {
        // Null until newInstance or setTriggers has run.
        return triggers;
    }

}
