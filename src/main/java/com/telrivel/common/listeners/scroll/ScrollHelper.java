/*
 * Converts between a horizontal scroll position and a percentage from 0 to 100, for
 * HorizontalScrollViews and RecyclerViews in both directions.
 */
package com.telrivel.common.listeners.scroll;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    /**
     * Method for scroll HorizontalScrollView to defined percents position.
     */
    void scrollToProgress(float progress, HorizontalScrollView... scrollList) {
        if (scrollList == null || scrollList.length < 1) {
            return;
        }

        for (HorizontalScrollView scrollView : scrollList) {
            if (scrollView == null) {
                continue;
            }

            View view = scrollView.getChildAt(0);
            if (view == null) {
                continue;
            }

            // The scrollable width is the child's width minus the viewport width; for example, a
            // 1500 px child in a 500 px view gives 1000, so progress 25 scrolls to 250.
            int scrollWidth = view.getMeasuredWidth() - scrollView.getMeasuredWidth();
            scrollView.scrollTo(Math.round((int) (scrollWidth * progress / 100)), 0);
        }
    }

    float getScrollInPercentage(HorizontalScrollView scrollView) {
        if (scrollView == null) {
            // Null yields -1, unlike the RecyclerView version, which returns 0.
            return -1;
        }

        View view = scrollView.getChildAt(0);
        float scrollWidth = view.getMeasuredWidth() - scrollView.getMeasuredWidth();
        // Inverse of scrollToProgress: a scrollX of 250 with a scrollable width of 1000 gives 25.
        return scrollView.getScrollX() * 100 / scrollWidth;
    }

    void scrollToProgress(float progress, RecyclerView recycler) {
        if (recycler == null) {
            return;
        }
        int offset = recycler.computeHorizontalScrollOffset();
        int extra = recycler.computeHorizontalScrollExtent();

        int scrollWidth = recycler.computeHorizontalScrollRange() - extra;
        // scrollBy is relative, so the current offset is subtracted; for example, with range 2000
        // and extent 500 the scrollable width is 1500, progress 50 targets 750, and from offset
        // 300 this scrolls by 450.
        recycler.scrollBy(Math.round(scrollWidth * progress / 100 - offset), 0);
    }

    float getScrollInPercentage(RecyclerView recycler) {
        if (recycler == null) {
            return 0;
        }

        int offset = recycler.computeHorizontalScrollOffset();
        int extent = recycler.computeHorizontalScrollExtent();
        int range = recycler.computeHorizontalScrollRange() - extent;
        // Content that fits inside the viewport has nothing to scroll and reports 0 rather than
        // dividing by zero.
        if (range <= 0) {
            return 0;
        }

        return 100 * (float) offset / (float) range;
    }
}
