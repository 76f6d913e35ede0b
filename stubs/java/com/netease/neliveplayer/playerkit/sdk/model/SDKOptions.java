package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.sdk.NEDynamicLoadingConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;

/** Stand-in for the NetEase player kit's SDKOptions: listeners handed to PlayerManager.init. */
public class SDKOptions {
    public NEDynamicLoadingConfig dynamicLoadingConfig;
    public NELivePlayer.OnSupportDecodeListener supportDecodeListener;
    public NELivePlayer.OnDataUploadListener dataUploadListener;
}
