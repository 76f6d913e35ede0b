/*
 * Simulates on-demand playback on a clock. The flags prepared and playing, together with position
 * and startedAt, hold all playback state. The progress Runnable reposts itself every second while
 * playing. Every observer call goes through the main-thread Handler over a copy of the observer
 * list.
 */
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.util.log.LogFileWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the NetEase player kit's VodPlayer. Nothing is decoded: start checks the source (an
 * existing local file, or a network URL), reports prepared and first frame, then plays on a clock,
 * reporting progress every second until the end (looping as VideoOptions.loopCount says). A missing
 * local file reports an error. Like the SDK, the player sends its statistics when stopped and its log
 * after a source error through the app's upload listener, to the address in the system property
 * "neliveplayer.upload.url" (by default this machine, where nothing answers).
 */
public class VodPlayer {
    public static final int ERROR_SOURCE = -10001;

    private final Context context;
    private final String url;
    private final VideoOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VodPlayerObserver> observers = new ArrayList<>();
    private AdvanceSurfaceView renderView;
    private VideoScaleMode scaleMode;
    private boolean prepared;
    private boolean playing;
    private boolean mute;
    private int bufferSize;
    private long duration;
    private long position;
    private long startedAt;
    private int loopsLeft;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long now = getCurrentPosition();
            if (duration > 0 && now >= duration) {
                if (loopsLeft != 0) {
                    loopsLeft--;
                    position = 0;
                    startedAt = SystemClock.elapsedRealtime();
                } else {
                    playing = false;
                    position = duration;
                    for (VodPlayerObserver observer : new ArrayList<>(observers)) {
                        observer.onCurrentPlayProgress(duration, duration, 100f, duration);
                        observer.onCompletion();
                    }
                    return;
                }
            }
            now = getCurrentPosition();
            float percent = duration > 0 ? now * 100f / duration : 0f;
            for (VodPlayerObserver observer : new ArrayList<>(observers)) {
                observer.onCurrentPlayProgress(now, duration, percent, duration);
            }
            handler.postDelayed(this, 1000);
        }
    };

    VodPlayer(Context context, String url, VideoOptions options) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.options = options;
        this.loopsLeft = options.loopCount;
    }

    public void registerPlayerObserver(VodPlayerObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /**
     * The view and scale mode are only stored, and no frame is ever drawn into the view, whereas
     * the SDK renders the video there, scaled as the mode says.
     */
    public void setupRenderView(AdvanceSurfaceView view, VideoScaleMode mode) {
        renderView = view;
        scaleMode = mode;
    }

    /**
     * Mute and buffer size are only recorded and change nothing, since no audio or stream is
     * handled here; in the SDK they silence the sound and size the playback buffer.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setBufferSize(int size) {
        bufferSize = size;
    }

    public void start() {
        if (!prepared && !prepare()) {
            return;
        }
        if (!playing) {
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
            handler.removeCallbacks(progress);
            handler.postDelayed(progress, 1000);
        }
    }

    private boolean prepare() {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        boolean network = scheme != null && (scheme.startsWith("http") || scheme.startsWith("rtmp") || scheme.startsWith("rtsp"));
        String path = "file".equals(scheme) ? Uri.parse(url).getPath() : url;
        if (!network && (path == null || !new File(path).isFile())) {
            LogFileWriter.write("NELivePlayer", "source error " + ERROR_SOURCE + ": " + url);
            upload(false);
            // Like the SDK, observers hear of it later on the main thread, not inside start().
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (VodPlayerObserver observer : new ArrayList<>(observers)) {
                        observer.onError(ERROR_SOURCE, 0);
                    }
                }
            });
            return false;
        }
        if (!network) {
            duration = readDuration(path);
        }
        prepared = true;
        final MediaInfo info = new MediaInfo(url, duration);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (VodPlayerObserver observer : new ArrayList<>(observers)) {
                    observer.onPrepared(info);
                    observer.onFirstVideoRendered();
                }
            }
        });
        return true;
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing left to free
            }
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(progress);
        }
    }

    public void seekTo(int msec) {
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        return playing ? position + SystemClock.elapsedRealtime() - startedAt : position;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Stops and releases the player; the release observers are told. */
    public void stop() {
        if (prepared) {
            position = getCurrentPosition();
            upload(true);
        }
        playing = false;
        prepared = false;
        position = 0;
        handler.removeCallbacks(progress);
        renderView = null;
        PlayerManager.notifyReleased();
    }

    /** Hands the statistics (or the log file) to the app's upload listener on a worker thread, as the SDK does. */
    private void upload(final boolean stats) {
        final NELivePlayer.OnDataUploadListener listener = NELivePlayer.dataUploadListener;
        if (listener == null) {
            return;
        }
        final String base = System.getProperty("neliveplayer.upload.url", "http://127.0.0.1:9");
        final JSONObject data = new JSONObject();
        try {
            data.put("url", url).put("duration", duration).put("played", position);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (stats) {
                    listener.onDataUpload(base + "/player/stats", data.toString());
                } else {
                    listener.onDocumentUpload(base + "/player/log", Collections.singletonMap("url", url),
                            Collections.singletonMap("log", LogFileWriter.file().getPath()));
                }
            }
        }, "NELivePlayer-upload").start();
    }
}
