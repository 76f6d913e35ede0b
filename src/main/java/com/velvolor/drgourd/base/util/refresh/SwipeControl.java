package com.velvolor.drgourd.base.util.refresh;

import android.view.View;

/**
 * The head (and foot) views of a {@link SwipeRefresh} and how they show each stage of a pull.
 */
public interface SwipeControl {

    enum SwipeStatus {
        /** pulled, not far enough to refresh on release */
        SWIPE_HEAD_TOAST,
        /** pulled past the head's over-scroll height: releasing refreshes */
        SWIPE_HEAD_OVER,
        /** refreshing */
        SWIPE_HEAD_LOADING,
        /** refresh finished well */
        SWIPE_HEAD_COMPLETE_OK,
        /** refresh finished with an error */
        SWIPE_HEAD_COMPLETE_ERROR
    }

    View getSwipeHead();

    View getSwipeFoot();

    int getFootHeight();

    void layoutFoot(int l, int t, int r, int b);

    /** How far the head must be pulled down before a release refreshes. */
    int getOverScrollHei();

    /**
     * @param visibleHei how much of the head is pulled into view
     * @param wholeHei   the head's full height
     */
    void onSwipeStatue(SwipeStatus status, int visibleHei, int wholeHei);
}
