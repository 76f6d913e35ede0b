package com.netease.neliveplayer.sdk;

/** Stand-in for the NetEase player's NEDynamicLoadingConfig (loading its native libraries on demand). */
public class NEDynamicLoadingConfig {
    public enum ArchitectureType {
        ARMEABI_V7A
    }

    public boolean isArmeabiv7a;
    public NELivePlayer.OnDynamicLoadingListener onDynamicLoadingListener;
}
