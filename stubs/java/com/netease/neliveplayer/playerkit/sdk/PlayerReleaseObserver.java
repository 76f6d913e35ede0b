package com.netease.neliveplayer.playerkit.sdk;

/** Stand-in for the NetEase player kit's PlayerReleaseObserver: told when a player has been released. */
public interface PlayerReleaseObserver {
    void onReceiver();
}
