/*
 * Fixes the formatting locale at US English whatever the device setting, so DateAxisValueFormatter
 * always prints English month abbreviations.
 */
package com.telrivel.common.utils;

import java.util.Locale;

public class AppLocale {
    public static Locale getAppLocale(){
        return Locale.US;
    }
}
