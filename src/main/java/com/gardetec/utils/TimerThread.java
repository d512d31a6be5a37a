/*
 * Background ticker that posts the whole seconds elapsed since startMillis to a Handler once per
 * second until stopRun is called. Each message goes to the handler's own thread.
 */
package com.gardetec.utils;

import android.os.Handler;
import android.os.Message;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import timber.log.Timber;

public class TimerThread extends Thread {

    private static final int HANDLER_TIMER_WHAT = 1000;

    private volatile boolean isRunning;
    private long startMillis;
    private Handler mHandler;

    public TimerThread(long startMillis, Handler handler) {
        this.startMillis = startMillis;
        this.mHandler = handler;
    }

    @Override
    public void run() {
        isRunning = true;
        DateTime start = new DateTime(this.startMillis);
        DateTime end = DateTime.now();
        // E.g. a startMillis 90 seconds ago gives 90, and the pre-increment below makes the first
        // message carry 91.
        int seconds = Seconds.secondsBetween(start, end).getSeconds();
        while (isRunning && !isInterrupted()) {
            Message msg = mHandler.obtainMessage(HANDLER_TIMER_WHAT, ++seconds);
            mHandler.sendMessage(msg);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Timber.d(e);
            }
        }
    }

    public void stopRun() {
        this.isRunning = false;
    }

}
