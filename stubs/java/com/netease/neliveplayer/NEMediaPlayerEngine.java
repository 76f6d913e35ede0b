package com.netease.neliveplayer;

import com.netease.neliveplayer.misc.HLSInfo;

/**
 * Stand-in for the NetEase player's native engine. There is no native demuxer here, so an HLS key
 * can't be parsed: hlsParseKey answers null (MediaDecryption then reports the key check failed).
 */
public class NEMediaPlayerEngine {
    public HLSInfo hlsParseKey(String path) {
        return null;
    }
}
