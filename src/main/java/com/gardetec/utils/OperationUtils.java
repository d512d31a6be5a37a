package com.gardetec.utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OperationUtils {

    /**
     * Keyed by caller-chosen strings. A key's time is replaced on each run. This is a plain
     * HashMap, so use it from one thread.
     */
    private static final Map<String, Date> storage = new HashMap<>();
    private static final long ACTION_DELAY = 15 * 1000L;

    /**
     * The first call for a key runs the action and records the time. Later calls run it again only
     * once 15 s have passed since the last run.
     */
    public static void throttleOperation(String key, Action action) {

        if (storage.containsKey(key)) {
            Date lastDate = storage.get(key);
            Date currentDate = new Date();

            if (lastDate == null || lastDate.getTime() + ACTION_DELAY <= currentDate.getTime()) {
                storage.put(key, currentDate);
                action.invoke();
            }

        } else {
            storage.put(key, new Date());
            action.invoke();
        }
    }

    public interface Action {
        void invoke();
    }
}
