package com.netease.neliveplayer.playerkit.sdk.model;

/** Stand-in for the NetEase player kit's VideoBufferStrategy. */
public enum VideoBufferStrategy {
    ANTI_JITTER
}
