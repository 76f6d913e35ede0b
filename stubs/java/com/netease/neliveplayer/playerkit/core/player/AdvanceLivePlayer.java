package com.netease.neliveplayer.playerkit.core.player;

/** Stand-in for the NetEase player kit's AdvanceLivePlayer: the screen size the app hands it. */
public class AdvanceLivePlayer {
    public static int width;
    public static int height;
}
