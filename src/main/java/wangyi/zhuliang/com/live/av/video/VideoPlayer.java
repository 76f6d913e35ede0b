package wangyi.zhuliang.com.live.av.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.MediaController;

import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.sdk.NELivePlayer;

import wangyi.zhuliang.com.live.player.VideoConstant;

/**
 * Plays a live pull URL on an NEVideoView and reports the player's events to its proxy. The
 * scaling mode is one of the VideoConstant codes.
 */
public class VideoPlayer {

    /** NELivePlayer's "first video frame rendered" info code. */
    public static final int NELP_FIRST_VIDEO_RENDERED = 3;

    public interface VideoPlayerProxy {
        boolean isDisconnected();

        void onError();

        void onCompletion();

        void onPrepared();

        void onInfo(NELivePlayer mp, int what, int extra);
    }

    private final Context context;
    private final NEVideoView videoView;
    private final String videoPath;
    private final VideoBufferStrategy bufferStrategy;
    private final VideoPlayerProxy proxy;
    private final int videoScalingMode;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private VodPlayer player;

    public VideoPlayer(Context context, NEVideoView videoView, MediaController mediaController, String videoPath,
                       VideoBufferStrategy bufferStrategy, VideoPlayerProxy proxy, int videoScalingMode) {
        this.context = context;
        this.videoView = videoView;
        this.videoPath = videoPath;
        this.bufferStrategy = bufferStrategy;
        this.proxy = proxy;
        this.videoScalingMode = videoScalingMode;
    }

    private final VodPlayerObserver observer = new VodPlayerObserver() {
        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            proxy.onPrepared();
        }

        @Override
        public void onFirstVideoRendered() {
            proxy.onInfo(null, NELP_FIRST_VIDEO_RENDERED, 0);
        }

        @Override
        public void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition) {
        }

        @Override
        public void onError(int code, int extra) {
            proxy.onError();
        }

        @Override
        public void onCompletion() {
            proxy.onCompletion();
        }
    };

    private final Runnable reopenVideoTask = new Runnable() {
        @Override
        public void run() {
            if (!proxy.isDisconnected()) {
                openVideo();
            }
        }
    };

    /**
     * Builds a fresh player on the URL; one that is open is released first.
     */
    public void openVideo() {
        resetResource();
        VideoOptions options = new VideoOptions();
        options.bufferStrategy = bufferStrategy;
        options.isNetReconnect = true;
        options.hardwareDecode = false;
        player = PlayerManager.buildVodPlayer(context, videoPath, options);
        player.registerPlayerObserver(observer, true);
        player.setupRenderView(videoView, scaleModeOf(videoScalingMode));
        player.start();
    }

    /**
     * Opens the video again after the delay, unless the proxy reports the room gone by then.
     */
    public void postReopenVideoTask(long delayMillis) {
        handler.removeCallbacks(reopenVideoTask);
        handler.postDelayed(reopenVideoTask, delayMillis);
    }

    /**
     * Back in front, a player that stopped playing starts again.
     */
    public void onActivityResume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    /**
     * Stops and releases the current player; the VideoPlayer can open the video again.
     */
    public void resetResource() {
        if (player != null) {
            player.registerPlayerObserver(observer, false);
            player.stop();
            player = null;
        }
    }

    /**
     * Releases the player and drops any pending reopen: this VideoPlayer is done.
     */
    public void resetVideo() {
        handler.removeCallbacksAndMessages(null);
        resetResource();
    }

    private static VideoScaleMode scaleModeOf(int videoScalingMode) {
        switch (videoScalingMode) {
            case VideoConstant.VIDEO_SCALING_MODE_NONE:
                return VideoScaleMode.NONE;
            case VideoConstant.VIDEO_SCALING_MODE_FILL_SCALE:
                return VideoScaleMode.FULL;
            default:
                return VideoScaleMode.FIT;
        }
    }
}
