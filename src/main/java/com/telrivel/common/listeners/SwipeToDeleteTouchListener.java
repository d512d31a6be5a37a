/*
 * Each gesture is judged by the X distance between its down and up events, compared with the
 * system touch slop. The single mOpenedRow field is the state shared by every row, and reset
 * clears it.
 */
package com.telrivel.common.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.IdRes;

/**
 * Row touch listener: swiping a row to the left shows its edit and delete views, swiping it to
 * the right hides them. One listener serves many rows and keeps at most one row open.
 */
public class SwipeToDeleteTouchListener implements View.OnTouchListener {

    @IdRes
    private final int mEditViewId;
    @IdRes
    private final int mDeleteViewId;
    /**
     * Scaled touch slop in pixels; a horizontal move no longer than this counts as a tap.
     */
    private final int mTouchSlop;
    private float mDownX;
    private View mOpenedRow;

    public SwipeToDeleteTouchListener(Context context, @IdRes int editViewId, @IdRes int deleteViewId) {
        mEditViewId = editViewId;
        mDeleteViewId = deleteViewId;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View row, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // With a slop of 24 px, a down at 300 and an up at 250 give dx = -50, so the row
                // opens; the row opened before is closed first, keeping at most one open.
                if (dx < -mTouchSlop) {
                    reset();
                    setOpened(row, true);
                    mOpenedRow = row;
                } else if (dx > mTouchSlop) {
                    // A right swipe on any row other than the open one changes nothing.
                    if (row == mOpenedRow) {
                        reset();
                    }
                } else {
                    // Every event is consumed, so the row's click listener fires only through this
                    // call.
                    row.performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Closes the open row, if any.
     */
    public void reset() {
        if (mOpenedRow != null) {
            setOpened(mOpenedRow, false);
            mOpenedRow = null;
        }
    }

    private void setOpened(View row, boolean opened) {
        int visibility = opened ? View.VISIBLE : View.GONE;
        View edit = row.findViewById(mEditViewId);
        View delete = row.findViewById(mDeleteViewId);
        // A row lacking either view still has the other one toggled.
        if (edit != null) edit.setVisibility(visibility);
        if (delete != null) delete.setVisibility(visibility);
    }
}
