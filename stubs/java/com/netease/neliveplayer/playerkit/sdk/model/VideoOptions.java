package com.netease.neliveplayer.playerkit.sdk.model;

/** Stand-in for the NetEase player kit's VideoOptions: how one video is played. */
public class VideoOptions {
    public VideoBufferStrategy bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
    public boolean hardwareDecode;
    public boolean isNetReconnect;
    /** 0 plays once, a negative count loops for ever. */
    public int loopCount;
}
