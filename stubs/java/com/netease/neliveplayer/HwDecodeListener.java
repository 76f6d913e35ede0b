package com.netease.neliveplayer;

import com.netease.neliveplayer.sdk.NELivePlayer;

/** Stand-in for the NetEase player's HwDecodeListener: hands the H.265 hardware-decode result to the app's listener. */
public final class HwDecodeListener {
    private HwDecodeListener() {
    }

    public static void notifyResult(boolean supportH265) {
        NELivePlayer.OnSupportDecodeListener listener = NELivePlayer.supportDecodeListener;
        if (listener != null) {
            listener.onSupportDecode(supportH265);
        }
    }
}
