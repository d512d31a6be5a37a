package com.telrivel.common.model;

import androidx.annotation.StringRes;

import com.telrivel.common.R;

/**
 * News orders: the value is sent as the sort parameter and stored as the chosen order.
 */
public enum NewsSorting {
    DATES("-published", R.string.sort_by_date),
    LIKES("-likes_count", R.string.sort_by_likes);

    private final String value;
    @StringRes
    private final int strRes;

    NewsSorting(String value, @StringRes int strRes) {
        this.value = value;
        this.strRes = strRes;
    }

    public String getValue() {
        return value;
    }

    @StringRes
    public int getStrRes() {
        return strRes;
    }
}
