package com.netease.transcoding;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;

/**
 * Stand-in for the short-video SDK's DecodeSurfaceTexture: the surface a player decodes into, with
 * its own render thread, effect and colour filter. No GL renderer is available here, so frames
 * reaching the surface are not drawn; the filter only keeps its values.
 */
final class DecodeSurfaceTexture {
    /** Colour adjustments for the preview. */
    static final class Filter {
        float brightness;
        float contrast = 1f;
        float saturation = 1f;
        float hue;
        float sharpen;

        void setBrightness(float value) {
            brightness = value;
        }

        void setContrast(float value) {
            contrast = value;
        }

        void setSaturation(float value) {
            saturation = value;
        }

        void setHue(float value) {
            hue = value;
        }

        void setSharpen(float value) {
            sharpen = value;
        }
    }

    /** Releases the effect on the render thread, then wakes the thread waiting on lock. */
    static final class ReleaseEffectTask implements Runnable {
        private final DecodeSurfaceTexture owner;

        ReleaseEffectTask(DecodeSurfaceTexture owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            synchronized (owner.lock) {
                if (owner.effect != null) {
                    owner.effect.unInit();
                    owner.effect = null;
                }
                owner.lock.notifyAll();
            }
        }
    }

    final Object lock = new Object();
    final NeteaseView view;
    Handler handler;
    SurfaceTexture texture;
    Surface surfaceTexture;
    VideoEffect effect;
    Filter filter = new Filter();
    int width;
    int height;

    DecodeSurfaceTexture(NeteaseView view) {
        this.view = view;
        HandlerThread thread = new HandlerThread("DecodeSurfaceTexture");
        thread.start();
        handler = new Handler(thread.getLooper());
        texture = new SurfaceTexture(0);
        surfaceTexture = new Surface(texture);
        effect = VideoEffectFactory.getVCloudEffect();
    }

    void queueEvent(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }
}
