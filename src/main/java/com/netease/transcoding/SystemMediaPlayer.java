/*
 * Plays one or more video files through MediaPlayer onto a surface owned by a
 * DecodeSurfaceTexture, which also holds the filter and effect used for image adjustments. init
 * checks every file's metadata and builds the renderer. start creates a player that prepares
 * asynchronously and starts itself once prepared; with several files, each completion moves to the
 * next one in a cycle. stop releases only the player, while unInit also tears down the renderer,
 * so init must run again before another start.
 */
package com.netease.transcoding;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.netease.transcoding.player.MediaPlayerAPI;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.render.NeteaseView;

public final class SystemMediaPlayer extends MediaPlayerAPI{
    private final String tag = "MediaPlayerSysImpl";

    /**
     * Replaced on each start and set to null by stop; pause, resume and setVolume do nothing while
     * it is null.
     */
    private MediaPlayer player;
    private DecodeSurfaceTexture renderer;

    /**
     * Index into files of the clip now playing; wraps to 0 after the last one.
     */
    private int fileIndex;
    private String[] files;

    /**
     * Returns true once the setup calls are issued; playback begins later in onPrepared, and
     * preparation errors arrive only in the error listener. Any earlier player is released first,
     * so a second start restarts from files[fileIndex].
     */
    private boolean startPlayback() {
        boolean flag = false;
        if (files == null) {
            LogUtil.instance().e(tag, "play failed because file parse error");
        } else {
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(files[fileIndex]);
                player.setSurface(renderer.surfaceTexture);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public final void onPrepared(MediaPlayer player) {
                        try {
                            int width = player.getVideoWidth();
                            int height = player.getVideoHeight();
                            LogUtil.instance().i(tag, "onPrepared  width: " + width + " height: " + height);
                            // The video size is known only after preparation, so the renderer size
                            // and effect are set here, before playback starts.
                            renderer.width = width;
                            renderer.height = height;
                            if (renderer.effect != null) {
                                renderer.effect.init(renderer.width, renderer.height);
                            }
                            SystemMediaPlayer.this.player.start();
                        } catch (Exception e) {
                            LogUtil.instance().e(tag, "onPrepared failed", e);
                        }
                    }
                });
                // A single file loops inside MediaPlayer and does not reach the completion
                // listener; several files are chained by that listener instead.
                player.setLooping(files.length == 1);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        try {
                            // With three files, finishing index 2 wraps to index 0, so the list
                            // repeats until stopped; the player is reset and given the next source
                            // and the same surface.
                            if (files != null && files.length > 1) {
                                fileIndex++;
                                if (fileIndex >= files.length) {
                                    fileIndex = 0;
                                }
                                player.stop();
                                player.reset();
                                LogUtil.instance().i(tag, "onCompletion play next: " + files[fileIndex]);
                                player.setDataSource(files[fileIndex]);
                                player.setSurface(renderer.surfaceTexture);
                                SystemMediaPlayer.this.player.prepareAsync();
                            }
                        } catch (Exception e) {
                            LogUtil.instance().e(tag, "onCompletion failed", e);
                        }
                    }
                });
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public final boolean onError(MediaPlayer player, int what, int extra) {
                        LogUtil.instance().e(tag, "onError  what: " + what + " extra: " + extra);
                        return false;
                    }
                });
                flag = true;
            } catch (Exception e) {
                LogUtil.instance().e(tag, "MediaPlayer exception", e);
            }
        }
        return flag;
    }

    @Override
    public final boolean init(Context context, String[] files, NeteaseView view) {
        boolean result = false;
        LogUtil.instance().initLogFile(context, LogUtil.LogLevel.INFO);
        AbstractLog.init(LogUtil.instance());
        LogUtil.instance().i(tag, "------------- init ------------");
        if (context != null && files != null && view != null) {
            for (String file : files) {
                MediaMetadata.MetaData metaData = new MediaMetadata().parse(file);
                if (metaData != null) {
                    LogUtil.instance().i(tag, metaData.toString());
                }
                if (metaData == null || !metaData.hasVideo
                        || metaData.width == 0 || metaData.height == 0 || metaData.width * metaData.height > 2073600) {
                    LogUtil.instance().e(tag, "init failed because file parse error : " + file);
                    return result;
                }
            }
            fileIndex = 0;
            this.files = files;
            renderer = new DecodeSurfaceTexture(view);
            return true;
        }
        LogUtil.instance().e(tag, "context == null || files == null || view == null so init failed");
        return result;
    }

    @Override
    public final void unInit() {
        LogUtil.instance().i(tag, "------------- unInit ------------");
        // The player stops before the surface texture it draws into is released.
        stop();
        if (renderer != null) {
            renderer.surfaceTexture.release();
            renderer.surfaceTexture = null;
            // Java requires holding renderer.lock to call wait, and since the release task
            // notifies on the same lock, it cannot do so until wait has released it.
            synchronized (renderer.lock) {
                if (renderer.handler != null) {
                    renderer.handler.removeCallbacksAndMessages(null);
                }
                LogUtil.instance().i("DecodeSurfaceTexture", "unInitEffect start");
                renderer.queueEvent(new DecodeSurfaceTexture.ReleaseEffectTask(renderer));
                try {
                    LogUtil.instance().i("DecodeSurfaceTexture", "effect release wait");
                    // the release task notifies the lock once the effect is released
                    renderer.lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (renderer.handler != null) {
                    // The looper is quit only after the effect has been released on it.
                    renderer.handler.getLooper().quit();
                    renderer.handler = null;
                }
            }
            if (renderer.effect != null) {
                renderer.effect.unInit();
                renderer.effect = null;
            }
            renderer.texture.release();
            renderer.texture = null;
            renderer = null;
        }
        // With files cleared, a later start logs the parse error and returns false until init runs
        // again.
        files = null;
        fileIndex = 0;
    }
    
    @Override
    public final boolean start() {
        LogUtil.instance().i(tag, "------------- start ------------");
        return startPlayback();
    }

    @Override
    public final void pause() {
        LogUtil.instance().i(tag, "------------- pause ------------");
        // A paused player keeps its position, and resume continues from it through start.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public final void resume() {
        LogUtil.instance().i(tag, "------------- resume ------------");
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public final void stop() {
        LogUtil.instance().i(tag, "------------- stop ------------");
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        if (player != null) {
            player.release();
        }
        player = null;
    }

    // 亮度
    @Override
    public final void setBrightness(float value) {
        if (renderer != null) {
            if (renderer.filter != null && value != 0.0F) {
                renderer.filter.setBrightness(value);
            }
        }
    }

    // 对比度
    @Override
    public final void setContrast(float value) {
        if (renderer != null) {
            if (renderer.filter != null && value != 1.0F) {
                renderer.filter.setContrast(value);
            }
        }
    }

    // 饱和度
    @Override
    public final void setSaturation(float value) {
        if (renderer != null) {
            if (renderer.filter != null && value != 1.0F) {
                renderer.filter.setSaturation(value);
            }
        }
    }

    // 色相
    @Override
    public final void setHue(float value) {
        if (renderer != null) {
            if (renderer.filter != null && value != 0.0F) {
                renderer.filter.setHue(value);
            }
        }
    }

    // 锐度
    @Override
    public final void setSharpen(float value) {
        if (renderer != null) {
            if (renderer.filter != null && value != 0.0F) {
                renderer.filter.setSharpen(value);
            }
        }
    }

    @Override
    public final void setVolume(float volume) {
        if (player != null && player.isPlaying()) {
            player.setVolume(volume, volume);
        }
    }
}
