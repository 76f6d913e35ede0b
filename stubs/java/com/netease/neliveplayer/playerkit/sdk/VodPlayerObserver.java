package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;

/** Stand-in for the NetEase player kit's VodPlayerObserver: a VodPlayer's events. */
public interface VodPlayerObserver {
    void onPrepared(MediaInfo mediaInfo);

    void onFirstVideoRendered();

    void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition);

    void onError(int code, int extra);

    void onCompletion();
}
