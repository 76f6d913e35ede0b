package com.netease.neliveplayer.sdk;

import android.content.Context;

import com.netease.neliveplayer.HwDecodeListener;

import java.util.Map;

/**
 * Stand-in for the NetEase player SDK entry point. There are no native libraries here: init
 * reports the (empty) library loading as done and hardware H.265 decoding as unsupported, and
 * keeps the app's upload listener, through which players send their statistics and logs (see
 * VodPlayer).
 */
public final class NELivePlayer {
    public interface OnDataUploadListener {
        boolean onDataUpload(String url, String data);

        boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths);
    }

    public interface OnDynamicLoadingListener {
        void onDynamicLoading(NEDynamicLoadingConfig.ArchitectureType type, boolean isCompleted);
    }

    public interface OnSupportDecodeListener {
        void onSupportDecode(boolean isSupport);
    }

    public static OnSupportDecodeListener supportDecodeListener;
    public static OnDataUploadListener dataUploadListener;

    private NELivePlayer() {
    }

    public static void init(Context context, NESDKConfig config) {
        if (config == null) {
            return;
        }
        NEDynamicLoadingConfig loading = config.dynamicLoadingConfig;
        if (loading != null && loading.onDynamicLoadingListener != null) {
            loading.onDynamicLoadingListener.onDynamicLoading(NEDynamicLoadingConfig.ArchitectureType.ARMEABI_V7A, true);
        }
        supportDecodeListener = config.supportDecodeListener;
        dataUploadListener = config.dataUploadListener;
        HwDecodeListener.notifyResult(false);
    }
}
