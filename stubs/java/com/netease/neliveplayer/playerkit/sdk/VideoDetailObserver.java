package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;

/** Stand-in for the NetEase player kit's observer adapter: every event ignored unless overridden. */
public abstract class VideoDetailObserver implements VodPlayerObserver {
    @Override
    public void onPrepared(MediaInfo mediaInfo) {
    }

    @Override
    public void onFirstVideoRendered() {
    }

    @Override
    public void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition) {
    }

    @Override
    public void onError(int code, int extra) {
    }

    @Override
    public void onCompletion() {
    }
}
