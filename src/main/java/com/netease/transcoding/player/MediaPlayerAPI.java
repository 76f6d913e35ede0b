/*
 * Declares a player contract with lifecycle calls (init, start, pause, resume, stop, unInit) plus
 * picture and volume adjustment setters, and hands out one shared SystemMediaPlayer through
 * getInstance.
 */
package com.netease.transcoding.player;

import android.content.Context;

import com.netease.transcoding.SystemMediaPlayer;
import com.netease.vcloud.video.render.NeteaseView;

public abstract class MediaPlayerAPI {
    /**
     * Reads the holder's static field, so the player is created only when InstanceHolder is first
     * accessed, which the JVM makes thread-safe.
     */
    public static MediaPlayerAPI getInstance() {
        return InstanceHolder.player;
    }

    public abstract boolean init(Context context, String[] mediaPaths, NeteaseView neteaseView);

    public abstract boolean start();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void unInit();


    public abstract void setBrightness(float brightness);

    public abstract void setHue(float hue);

    public abstract void setSaturation(float saturation);

    public abstract void setContrast(float contrast);

    public abstract void setSharpen(float sharpen);

    public abstract void setVolume(float volume);



    // Lazily initialized singleton holder
    static final class InstanceHolder {
        /**
         * Compiles only because SystemMediaPlayer is a MediaPlayerAPI subclass.
         */
        static SystemMediaPlayer player = new SystemMediaPlayer();
    }
}
