package com.gardetec.utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OperationUtils {

    /**
     * Keyed by caller-chosen strings. A key's time is stored only on its first call and never
     * replaced. This is a plain HashMap, so use it from one thread.
     */
    private static final Map<String, Date> storage = new HashMap<>();
    private static final long ACTION_DELAY = 15 * 1000L;

    /**
     * The first call for a key only records the time and does not run the action. Later calls run
     * it only while within 15 s of that first call.
     */
    public static void throttleOperation(String key, Action action) {

        if (storage.containsKey(key)) {
            Date lastDate = storage.get(key);
            Date currentDate = new Date();

            if (lastDate != null && lastDate.getTime() + ACTION_DELAY > currentDate.getTime()) {
                action.invoke();
            }

        } else {
            storage.put(key, new Date());
        }
    }

    public interface Action {
        void invoke();
    }
}
