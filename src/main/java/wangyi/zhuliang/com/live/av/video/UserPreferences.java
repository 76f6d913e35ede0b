package wangyi.zhuliang.com.live.av.video;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;

import wangyi.zhuliang.com.live.YunCache;

/**
 * The live player's settings, kept in the app's preferences.
 */
public class UserPreferences {

    private static final String KEY_PLAYER_STRATEGY = "player_strategy";

    /**
     * The buffering strategy of the pull player; anti-jitter unless one was stored.
     */
    public static VideoBufferStrategy getPlayerStrategy() {
        String name = getSharedPreferences().getString(KEY_PLAYER_STRATEGY, VideoBufferStrategy.ANTI_JITTER.name());
        return VideoBufferStrategy.valueOf(name);
    }

    private static SharedPreferences getSharedPreferences() {
        return YunCache.getContext().getSharedPreferences("Live", Context.MODE_PRIVATE);
    }
}
