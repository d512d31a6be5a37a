/*
 * Runs a given action on a touch-down only when more than 400 ms have passed since the previous
 * touch-down, so rapid repeated taps fire it once.
 */
package com.gardetec.listeners;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class OnTouchSingleClickListener implements View.OnTouchListener {

    private static final int MAX_CLICK_DELAY = 400;
    private Runnable action;
    /**
     * Flips on every down event, so firstTime and secondTime take turns holding the latest down
     * time and each press is compared with the one before it.
     */
    private boolean firstTap = true;
    private long firstTime, secondTime;

    public OnTouchSingleClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        // Example: downs at 1000 and 1200 ms differ by 200, which is not over 400, so the second
        // is skipped; a third at 1700 differs from 1200 by 500 and runs.
        if (firstTap) {
            firstTap = false;
            firstTime = SystemClock.uptimeMillis();
            if ((int) (firstTime - secondTime) > MAX_CLICK_DELAY) {
                action.run();
            }
        } else {
            firstTap = true;
            secondTime = SystemClock.uptimeMillis();
            if ((int) (secondTime - firstTime) > MAX_CLICK_DELAY) {
                action.run();
            }
        }
        // Down events are consumed whether or not the action ran; other events return false.
        return true;
    }
}
