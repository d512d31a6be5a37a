/*
 * A Handler that passes the Integer payload of each message to an OnTimeChangesListener, running
 * on the thread of the Looper the handler is bound to. Messages whose obj is null or not an
 * Integer are ignored, and the what field is never read.
 */
package com.gardetec.utils;

import android.os.Handler;
import android.os.Message;

public class HeadacheHandler extends Handler {
    public interface OnTimeChangesListener {
        void onTimeChange(int time);
    }

    private OnTimeChangesListener listener;

    public HeadacheHandler(OnTimeChangesListener listener){
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.obj != null && message.obj instanceof Integer){
            int time = (Integer) message.obj;
            listener.onTimeChange(time);
        }
    }
}
