package com.netease.neliveplayer.playerkit.sdk.model;

/** Stand-in for the NetEase player kit's VideoScaleMode. */
public enum VideoScaleMode {
    NONE, FIT, FULL
}
