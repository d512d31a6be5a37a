/*
 * Decides when a scrolling list needs its next page and reports that to a subclass through
 * onLoadMore. On each scroll it reads the total item count and the last visible position from the
 * layout manager it was built with. It keeps three values between calls: currentPage,
 * previousTotalItemCount and loading. A load is marked pending when it is requested, and it is
 * cleared only when the item count grows. The subclass must therefore append items after
 * onLoadMore, or call resetState when it replaces the data.
 */
package com.telrivel.common.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Counts items from the end of the list. The grid constructors multiply it by the span count,
     * so a 3-span grid waits for 15 items, which is 5 rows.
     */
    private int visibleThreshold = 5;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so that the first scroll that sees items records their count as the baseline
     * before the threshold check can run.
     */
    private boolean loading = true;
    private int startingPageIndex;
    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, int startPage)
    {
        mLayoutManager = layoutManager;
        startingPageIndex = startPage;
        currentPage = startPage;
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager, int startPage)
    {
        mLayoutManager = layoutManager;
        startingPageIndex = startPage;
        currentPage = startPage;
        visibleThreshold = (visibleThreshold * layoutManager.getSpanCount());
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager, int startPage)
    {
        mLayoutManager = layoutManager;
        startingPageIndex = startPage;
        currentPage = startPage;
        visibleThreshold = (visibleThreshold * layoutManager.getSpanCount());
    }

    // Returns the highest of the last visible positions reported per span.
    public int getLastVisibleItem(int[] lastVisibleItemPositions)
    {
        int maxPosition = 0;

        // An empty array never sets maxPosition, so the method returns 0.
        for(int index = 0; ; ++index) {
            if (index >= lastVisibleItemPositions.length) {
                return maxPosition;
            }
            if (index == 0) {
                maxPosition = lastVisibleItemPositions[index];
            }
            else {
                if (lastVisibleItemPositions[index] > maxPosition) {
                    maxPosition = lastVisibleItemPositions[index];
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItemPosition;
        int totalItemCount = mLayoutManager.getItemCount();
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null makes the manager allocate the array, with one entry per span.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager)mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        }
        else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager)mLayoutManager).findLastVisibleItemPosition();
        }
        else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager)mLayoutManager).findLastVisibleItemPosition();
        } else {
            // Other layout managers report position 0. Loads then fire only while the total is
            // below visibleThreshold.
            lastVisibleItemPosition = 0;
        }
        // The list shrank, so it was invalidated: start over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // New items arrived, so the previous load has finished.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Close enough to the end: request the next page.
        if ((!loading) && (lastVisibleItemPosition + visibleThreshold > totalItemCount)) {
            ++currentPage;
            onLoadMore(currentPage, totalItemCount, recyclerView);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Call this when the data set is replaced, so that paging restarts from startingPageIndex.
     */
    public void resetState() {
        currentPage = startingPageIndex;
        previousTotalItemCount = 0;
        loading = true;
    }
}
