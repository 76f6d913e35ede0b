// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshHeader),
// which no registry serves: the view shown above the content while pulling down and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    /** Told each time the layout's state changes, to show it. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /** Told when the work ends; returns how long (ms) to keep showing the result. */
    int onFinish(RefreshLayout layout, boolean success);
}
