/*
 * Applies a video effect to one Bitmap on a dedicated HandlerThread and can show the result in a
 * view. The constructor starts that thread, sets up the optional view with a callback that redraws
 * when the surface changes, and then blocks until the effect has been initialized on the thread.
 * drawFrame posts a filter-to-texture and draw step. getFilteredBitmap and setFilterType block the
 * caller until work on the effect thread finishes, or for setFilterType until 500 ms pass. release
 * posts a teardown behind already queued work that also quits the looper, after which posting
 * fails.
 */
package com.netease.transcoding;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;

import java.nio.ByteBuffer;

public final class ImageFilter {

    private final String tag = "ImageFilter";
    //处理后的帧数据
    private Bitmap outputBitmap;
    //显示界面
    NeteaseView view;
    VideoEffect effect;
    Context context;
    Bitmap bitmap;
    Handler handler;
    private SurfaceHolder.Callback surfaceCallback;
    /**
     * Monitor for the blocking handshakes in postAndWait, setFilterType and getFilteredBitmap.
     */
    final Object lock = new Object();

    public ImageFilter(Context ctx, Bitmap b, NeteaseView v) {
        HandlerThread thread = new HandlerThread("ImageEffectThread");
        thread.start();
        handler = new Handler(thread.getLooper());

        context = ctx;
        bitmap = b;
        outputBitmap = null;
        view = v;
        if (null != view) {
            view.setUseTexture();
            view.setFullScreen(false);
            int usingWidth = bitmap.getWidth();
            int usingHeight = bitmap.getHeight();
            // Anything other than landscape counts as portrait, and then width and height are
            // swapped, so a 1280x720 bitmap gives init(720, 1280).
            boolean isPortrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
            if (isPortrait) {
                view.init(usingHeight, usingWidth);
            } else {
                view.init(usingWidth, usingHeight);
            }
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // Each surface size change redraws the filtered bitmap into the view.
                    drawFrame();

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            };
            view.getHolder().addCallback(surfaceCallback);
        }

        // The constructor returns only after the effect exists and outputBitmap has been built
        // once.
        postAndWait(new Runnable() {
            @Override
            public void run() {
                initEffect(context);
            }
        });
    }

    /** Runs work on the effect thread and blocks until it has run. */
    private void postAndWait(final Runnable work) {
        // lock.wait releases the monitor, so the worker can take it to set done; the wait only
        // ends once the posted work has run, so the handler must still exist.
        synchronized (lock) {
            final boolean[] done = {false};
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    work.run();
                    synchronized (lock) {
                        done[0] = true;
                        lock.notifyAll();
                    }
                }
            });
            // An interrupt does not cut the wait short; the thread's interrupt flag is set again
            // once the work is done.
            boolean interrupted = false;
            while (!done[0]) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private boolean postRunnable(Runnable runnable) {
        // Scheduled for the current uptime with this object as token; returns false when handler
        // is null or the post is rejected.
        return handler != null && handler.postAtTime(runnable, this, SystemClock.uptimeMillis() + 0);
    }

    private void initEffect(Context context) {
        // Runs only once; later calls keep the existing effect.
        if (effect == null) {
            boolean useFilter = true;
            effect = VideoEffectFactory.getVCloudEffect();
            effect.init(context, true, false);
            updateOutputBitmap();
            LogUtil.instance().i(tag, "initEffect useFilter: " + useFilter);
        }
    }

    private void releaseView() {
        if (null != view) {
            LogUtil.instance().i(tag, "mView.unInit()");
            view.unInit();
            view.getHolder().removeCallback(surfaceCallback);
        }
        this.view = null;
    }

    /**
     * Read as a column-major 4x4 matrix, as OpenGL uses, it flips and shifts y to 1 - y, so 0.25
     * becomes 0.75.
     */
    final float[] transformMatrix = new float[]{
            1, 0, 0, 0,
            0, -1, 0, 0,
            0, 0, 1, 0,
            0, 1, 0, 1};

    public final void drawFrame() {
        if (view != null) {
            // bitmap and effect are used only on the effect thread, after any earlier queued work.
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    int textureId;
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    textureId = effect.filterBitmapToTexture(bitmap, w, h);
                    // release may have cleared view on this thread before this runnable ran.
                    if (view != null) {
                        //设置显示图像的Transform，进行缩放，确保正确显示，不考虑旋转
                        view.draw(textureId, transformMatrix, w, h);
                    }
                }
            });
        }
    }

    /**
     * Runs on the calling thread and sets the level directly on effect, unlike the posted filter
     * work.
     */
    public final synchronized void setFilterLevel(float value) {
        if (effect != null) {
            effect.setFilterLevel(value);
        }
    }

    public final synchronized void setBeautyLevel(int value) {
        if (effect != null) {
            effect.setBeautyLevel(value);
        }
    }

    public final synchronized void setFilterType(VideoEffect.FilterType filterType) {
        if (effect != null) {
            // The type is set directly, then the bitmap is filtered twice on the effect thread
            // before the caller is woken.
            synchronized (lock) {
                effect.setFilterType(filterType);
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        for (int i = 0; i < 2; i++) {
                            effect.filterBitmapToTexture(bitmap, w, h);
                        }
                        synchronized (lock) {
                            lock.notify();
                        }
                    }
                });
                try {
                    // lock.wait frees the monitor so the posted work can notify; after 500 ms the
                    // method returns whether or not that work has finished.
                    lock.wait(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final Bitmap getFilteredBitmap() {
        synchronized (lock) {
            // postAndWait takes the same lock again, which Java monitors allow, and returns only
            // after outputBitmap has been rebuilt.
            postAndWait(new Runnable() {
                @Override
                public void run() {
                    updateOutputBitmap();
                }
            });
            return outputBitmap;
        }
    }

    /**
     * The view, effect and the looper are released on the effect thread, after the work already
     * queued there.
     */
    public final void release() {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                releaseView();
                if (effect != null) {
                    LogUtil.instance().i(tag, "mEffect.unInit()");
                    effect.unInit();
                    effect = null;
                }
                if (handler != null) {
                    LogUtil.instance().i(tag, "quitHandler");
                    handler.getLooper().quit();
                    // With handler null, later postRunnable calls return false and post nothing.
                    handler = null;
                }
                context = null;
                bitmap = null;
                LogUtil.instance().i(tag, "release finish");
            }
        });
    }

    final void updateOutputBitmap() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The RGBA byte array fills an ARGB_8888 bitmap at 4 bytes per pixel, so a 100x50 bitmap
        // needs 20000 bytes.
        byte[] data = effect.filterBitmapToRGBA(bitmap, w, h);
        try {
            outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            outputBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
        } catch (Exception e) {
            LogUtil.instance().e(tag, "error", e);
        }
    }
}
