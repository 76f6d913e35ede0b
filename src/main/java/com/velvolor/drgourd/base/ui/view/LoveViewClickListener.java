/*
 * Counts ACTION_UP events: the first schedules mResolve on the main-thread Handler after the
 * double-tap timeout, and a second runs it at once. mResolve reports a single or double click and
 * resets the count.
 */
package com.velvolor.drgourd.base.ui.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells a single tap from a double tap: a tap waits out the double-tap timeout; a second tap
 * within it makes one doubleClick instead of two oneClicks.
 */
public class LoveViewClickListener implements View.OnTouchListener {

    private static final long TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    private final MyClickCallBack mCallBack;
    /**
     * Bound to the main looper, so the delayed callback runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mClickCount;

    public LoveViewClickListener(MyClickCallBack callBack) {
        mCallBack = callBack;
    }

    private final Runnable mResolve = new Runnable() {
        @Override
        public void run() {
            if (mClickCount == 1) {
                mCallBack.oneClick();
            } else if (mClickCount >= 2) {
                mCallBack.doubleClick();
            }
            mClickCount = 0;
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mClickCount++;
            // Drops any pending resolution, so one pair of taps cannot report both a oneClick and
            // a doubleClick.
            mHandler.removeCallbacks(mResolve);
            if (mClickCount >= 2) {
                // Runs at once on the second tap, so a double tap is reported without waiting;
                // mResolve resets the count for the next tap.
                mResolve.run();
            } else {
                mHandler.postDelayed(mResolve, TIMEOUT);
            }
        }
        // Consumes every event, so the view's own click and long-click handling never receive
        // them.
        return true;
    }

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }
}
