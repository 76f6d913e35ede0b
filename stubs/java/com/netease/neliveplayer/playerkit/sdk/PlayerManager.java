package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.NESDKConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase player kit's PlayerManager: initialises the player SDK, builds
 * VodPlayers and tells the registered release observers when a player has been released.
 */
public final class PlayerManager {
    static final List<PlayerReleaseObserver> releaseObservers = new ArrayList<>();

    private PlayerManager() {
    }

    /** An init without options (as the screens call it before building a player) keeps the SDK as it was set up. */
    public static void init(Context context, SDKOptions options) {
        NESDKConfig config = null;
        if (options != null) {
            config = new NESDKConfig();
            config.dynamicLoadingConfig = options.dynamicLoadingConfig;
            config.supportDecodeListener = options.supportDecodeListener;
            config.dataUploadListener = options.dataUploadListener;
        }
        NELivePlayer.init(context, config);
    }

    public static VodPlayer buildVodPlayer(Context context, String url, VideoOptions options) {
        return new VodPlayer(context, url, options == null ? new VideoOptions() : options);
    }

    public static void registerPlayerReceiver(Context context, PlayerReleaseObserver observer, boolean register) {
        synchronized (releaseObservers) {
            if (register) {
                if (!releaseObservers.contains(observer)) {
                    releaseObservers.add(observer);
                }
            } else {
                releaseObservers.remove(observer);
            }
        }
    }

    static void notifyReleased() {
        List<PlayerReleaseObserver> observers;
        synchronized (releaseObservers) {
            observers = new ArrayList<>(releaseObservers);
        }
        for (PlayerReleaseObserver observer : observers) {
            observer.onReceiver();
        }
    }
}
