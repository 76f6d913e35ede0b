package com.netease.neliveplayer.misc;

/** Stand-in for the NetEase player's HLSInfo: version and private data of an HLS key. */
public class HLSInfo {
    private final String version;
    private final String privateData;

    public HLSInfo(String version, String privateData) {
        this.version = version;
        this.privateData = privateData;
    }

    public String getVersion() {
        return version;
    }

    public String getPrivateData() {
        return privateData;
    }
}
