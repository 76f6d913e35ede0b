package com.netease.neliveplayer.playerkit.sdk.model;

/** Stand-in for the NetEase player kit's MediaInfo: what onPrepared reports about a video. */
public class MediaInfo {
    public final String url;
    /** Length in milliseconds, 0 when unknown (e.g. a stream). */
    public final long duration;

    public MediaInfo(String url, long duration) {
        this.url = url;
        this.duration = duration;
    }
}
