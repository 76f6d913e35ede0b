package com.netease.neliveplayer.sdk;

/** Stand-in for the NetEase player's NESDKConfig. */
public class NESDKConfig {
    public NEDynamicLoadingConfig dynamicLoadingConfig;
    public NELivePlayer.OnSupportDecodeListener supportDecodeListener;
    public NELivePlayer.OnDataUploadListener dataUploadListener;
}
