package com.telrivel.common.utils;

/**
 * Static helpers for values that may be null.
 */
public class NullSafetyHelper {
    /**
     * Null-safety wrapper for any object. If {@code value} is {@code null} returns {@code orDefault} value.
     *
     * @param value     original value
     * @param orDefault default value
     */
    public static <T> T getOrDefault(T value, T orDefault) {
        // orDefault itself may be null, and then null is returned.
        return value == null ? orDefault : value;
    }
}
