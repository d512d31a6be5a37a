/*
 * Keeps registered HorizontalScrollViews, RecyclerViews and SeekBars at the same horizontal
 * percentage. A shared touch listener records which view the user is pressing. Scroll or seek
 * events from that view are turned into a percentage and pushed through scrollViewsToProgress to
 * every other view. If another view scrolls on its own during a press, it is stopped and snapped
 * back to the last shared progress. The add methods return this for chaining, and the Fragment
 * constructor re-applies a starting progress on every ON_START.
 */
package com.telrivel.common.listeners.scroll;


import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class SynchronizeScroll {

    private static final String TAG = "SynchronizeScroll";

    /**
     * Parameter for command forced scrolling to some progress position in scroll views
     */
    public static final int SCROLL_TO_PROGRESS = -1;

    /**
     * Basic criterion for determining the scroll percentage
     */
    public static final int MAX_PROGRESS = 100;
    /**
     * Seek bars run from 0 to 100000, so each percent spans 1000 steps; for example, 37.5 % maps
     * to 37500 and back to 37.5.
     */
    private static final int MAX_SEEK_VALUE = 100000;

    /**
     * Only these two values are ever stored in state; they mark whether the touched view is
     * currently being pressed.
     */
    private static final int STATE_PRESSED = 100;
    private static final int STATE_NOT_PRESSED = -101;

    private RecyclerView.OnScrollListener recyclerListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only the view under the user's finger drives the others; while a press is active,
            // any other recycler that scrolls, for example one still flinging, is halted and
            // returned to mProgress.
            if (isTouched(recyclerView)) {
                float progress = scrollHelper.getScrollInPercentage(recyclerView);
                scrollViewsToProgress(progress);
            } else if (state == STATE_PRESSED) {
                recyclerView.stopScroll();
                scrollHelper.scrollToProgress(mProgress, recyclerView);
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!isTouched(seekBar)) {
                return;
            }
            // Converts the 0–100000 seek range back to a percentage.
            scrollViewsToProgress(progress / 1000F);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * The view the user last started touching; it stays set after release until a different view
     * gets a down or move.
     */
    private View touchedView;

    private View.OnTouchListener touchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_MOVE) {
            // touchedView changes only while nothing is pressed, so touching a second view
            // mid-drag does not take control from the first.
            if (this.state == STATE_NOT_PRESSED) {
                touchedView = v;
            }
        }

        // Only events from the touched view change state; up, cancel and any other action end the
        // press.
        if (isTouched(v)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_MOVE) {
                state = STATE_PRESSED;
            } else {
                state = STATE_NOT_PRESSED;
            }
        }
        // Returning false leaves the event to the view itself, so it still scrolls or seeks
        // normally.
        return false;
    };

    private List<HorizontalScrollView> horizontalScrollList;
    private List<RecyclerView> recyclerList;
    private List<SeekBar> seekBarList;

    private ScrollHelper scrollHelper;

    /**
     * Starts at 100, so refreshViews(SCROLL_TO_PROGRESS) before any scroll moves all views to the
     * end.
     */
    private float mProgress = MAX_PROGRESS;
    private int state = STATE_NOT_PRESSED;

    public SynchronizeScroll(Fragment fragment, float progress) {
        this();
        setLifeCycleListener(fragment, progress);
    }

    public SynchronizeScroll() {
        horizontalScrollList = new ArrayList<>();
        recyclerList = new ArrayList<>();
        seekBarList = new ArrayList<>();
        scrollHelper = new ScrollHelper();
    }

    public void refreshViews(float progress) {
        // SCROLL_TO_PROGRESS (-1) is a sentinel that re-applies the last known progress instead of
        // a new value.
        if (progress == SCROLL_TO_PROGRESS) {
            progress = mProgress;
        }

        scrollViewsToProgress(progress);
    }

    public SynchronizeScroll addSynchronizedScroll(RecyclerView recyclerView) {
        if (isNull(recyclerView, RecyclerView.class)) {
            return this;
        }

        // setOnTouchListener replaces any touch listener already on the view, while the scroll
        // listener is added alongside existing ones.
        recyclerView.setOnTouchListener(touchListener);
        recyclerView.addOnScrollListener(recyclerListener);
        recyclerList.add(recyclerView);
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public SynchronizeScroll addSynchronizedScroll(HorizontalScrollView scrollView) {
        if (isNull(scrollView, HorizontalScrollView.class)) {
            return this;
        }

        // Before API 23, progress is read only inside touch events, so movement after the finger
        // lifts is not propagated; this view also never becomes touchedView, so it is scrolled
        // along with the others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnTouchListener(touchListener);
            scrollView.setOnScrollChangeListener(new OnCustomScrollListener());
        } else {
            scrollView.setOnTouchListener((v, event) -> {
                float progress = scrollHelper.getScrollInPercentage(((HorizontalScrollView) v));
                scrollViewsToProgress(progress);
                return false;
            });
        }

        horizontalScrollList.add(scrollView);
        return this;
    }

    public SynchronizeScroll addSynchronizedSeekBar(SeekBar seekBar) {
        if (isNull(seekBar, SeekBar.class)) {
            return this;
        }
        // The maximum is overwritten so that the 1000-steps-per-percent mapping holds.
        seekBar.setMax(MAX_SEEK_VALUE);
        seekBar.setOnTouchListener(touchListener);
        seekBar.setOnSeekBarChangeListener(seekListener);
        seekBarList.add(seekBar);
        return this;
    }

    private void scrollViewsToProgress(float progress) {
        // Progress is stored before moving views, so the snap-back handlers that fire during these
        // scrolls use the new value.
        mProgress = progress;
        scrollHorizontalViews(progress);
        scrollRecyclers(progress);
        scrollSeekBars(progress);
    }

    private void scrollHorizontalViews(float progress) {
        if (isEmpty(horizontalScrollList)) {
            return;
        }

        for (HorizontalScrollView scroll : horizontalScrollList) {
            if (isTouched(scroll)) {
                continue;
            }
            scrollHelper.scrollToProgress(progress, scroll);
        }
    }

    private void scrollRecyclers(float progress) {
        if (isEmpty(recyclerList)) {
            return;
        }

        for (RecyclerView recycler : recyclerList) {
            if (isTouched(recycler)) {
                continue;
            }
            scrollHelper.scrollToProgress(progress, recycler);
        }
    }

    private void scrollSeekBars(float progress) {
        if (isEmpty(seekBarList)) {
            return;
        }

        for (SeekBar seekBar : seekBarList) {
            if (isTouched(seekBar)) {
                continue;
            }
            // Example: progress 12.34 becomes round(12.34 * 1000) = 12340.
            seekBar.setProgress(Math.round(progress * (MAX_SEEK_VALUE / (float) 100)));
        }
    }

    private boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    private boolean isTouched(View view) {
        // A null view never counts as touched, even when touchedView is also null.
        return view != null && view.equals(touchedView);
    }

    private boolean isNull(Object object, Class clazz) {
        if (object == null) {
            // The view is logged and skipped, and the add method returns without registering it.
            Timber.e("Your view \"" + clazz.getName() + "\" must be not null. Current view cannot be added to synchronize views and cannot scroll with other views. Please, pass the not null view");
            return true;
        }
        return false;
    }

    /**
     * Reads HorizontalScrollView's private mScroller field through reflection and force-finishes
     * it to end a fling; any exception is printed and the method returns.
     */
    private void stopScrolling(HorizontalScrollView scrollView) {
        try {
            Field mScroller;
            mScroller = scrollView.getClass().getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            OverScroller myDamnScroller = ((OverScroller) mScroller.get(scrollView));
            myDamnScroller.forceFinished(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLifeCycleListener(Fragment fragment, float progress) {
        // The observer runs each time the fragment reaches STARTED and applies the constructor's
        // progress, not the latest mProgress.
        fragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            void onStart() {
                scrollViewsToProgress(progress);
            }
        });
    }

    /**
     * Used on API 23 and later; it mirrors recyclerListener for HorizontalScrollViews.
     */
    private class OnCustomScrollListener implements View.OnScrollChangeListener {
        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            boolean isHorizontal;
            try {
                isHorizontal = view instanceof HorizontalScrollView;
            } catch (Exception e) {
                Log.e(TAG, "scrollChangeListener: ", e);
                return;
            }
            if (!isHorizontal) {
                return;
            }

            // The touched view broadcasts its percentage; an untouched view that moves during a
            // press has its fling stopped and is pinned to mProgress.
            if (isTouched(view)) {
                float progress = scrollHelper.getScrollInPercentage(((HorizontalScrollView) view));
                scrollViewsToProgress(progress);
            } else if (state == STATE_PRESSED) {
                stopScrolling(((HorizontalScrollView) view));
                scrollHelper.scrollToProgress(mProgress, ((HorizontalScrollView) view));
            }
        }
    }
}
