package com.netease.neliveplayer.util.thread;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the NetEase player's MainThreadExecutor: a Handler that runs posted work on the main thread. */
public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    private MainThreadExecutor() {
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public Handler getExecutor(String name) {
        return new Handler(Looper.getMainLooper());
    }
}
