/*
 * Drives a camera capturer and turns each captured frame into an output texture, which may be
 * saved as a bitmap snapshot, drawn to a render view and passed to a frame listener. There are two
 * frame paths. In the byte-buffer path, used only when a VideoCallback exists, work runs on a
 * dedicated effect thread while the capture thread blocks on a shared lock until that work
 * signals. In the texture path, frames go through a VideoEffect filter on the delivering thread.
 * Filter, beauty and filter-type settings are stored so that an effect created later picks them
 * up. startCapture or updateCaptureFormat sets the target size and rate used by the decimator,
 * render view and snapshots, and release tears everything down.
 */
package com.netease.transcoding;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.netease.transcoding.record.VideoCallback;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.CapturerObserver;
import com.netease.vcloud.video.capture.VideoCapturerFactory;
import com.netease.vcloud.video.capture.VideoDecimator;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.netease.vcloud.video.render.NeteaseView;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class VideoManager {
    final String tag = "VideoManager";
    Context context;

    public int videoWidth;
    public int videoHeight;

    public VideoDecimator frameDecimator;
    public CameraVideoCapturer capturer;
    private PixelReader pixelReader;
    /**
     * Set from outside to request one snapshot. It is volatile because captureSnapshot reads and
     * clears it on the frame-processing thread.
     */
    public volatile boolean snapshotPending = false;

    private boolean frontCamera;

    public NeteaseView renderView;
    public RecordCallback listener;
    public boolean captureStarted;
    public FrameListener frameListener;

    // video effect
    private Handler effectHandler;
    /**
     * Created by the first frame on whichever thread delivers it, and released by releaseEffect.
     */
    VideoEffect effect;
    /**
     * These hold the last requested filter level, beauty level and filter type, which are replayed
     * onto the effect when it is first created.
     */
    private float filterLevel;
    private int beautyLevel;
    private VideoEffect.FilterType filterType = VideoEffect.FilterType.none;

    // video param
    int targetWidth;
    /**
     * Together with targetWidth, this is the output size set by setTargetFormat. It is used for
     * filtering, snapshots, render view init and texture-path drawing.
     */
    int targetHeight;
    private int frameRate;

    /**
     * Only constructor values from 1 to 5 replace this default; for example, 0 or 8 leave it at 3.
     */
    private int callbackBufferNum = 3;
    VideoCallback videoCallback;
    /**
     * Column-major 4x4 texture transform whose initial value maps y to 1 - y, a vertical flip.
     * Each frame overwrites it from the SurfaceTexture, and if that read fails it keeps the
     * previous frame's values.
     */
    float[] transformMatrix = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, -1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 1.0f,
    };

    private final int initialBufferCount = 4;
    /**
     * While this is positive, each frame that survives decimation only decrements it and is not
     * snapshotted, rendered or forwarded.
     */
    volatile int pendingFrameCount = 0;

    /**
     * Monitor that pairs the capture thread's wait with the effect thread's notify in the
     * byte-buffer path.
     */
    final Object lock = new Object();

    VideoManager(Context context, boolean front, VideoCallback videoCallback, int callbackBufferNum) {
        AbstractLog.init(LogUtil.instance());
        frontCamera = front;
        this.context = context;
        frameDecimator = new VideoDecimator();

        this.videoCallback = videoCallback;

        // Out-of-range counts are ignored rather than clamped.
        if (callbackBufferNum > 0 && callbackBufferNum < 6) {
            this.callbackBufferNum = callbackBufferNum;
        }

        // The effect thread exists only when a callback is given, and only the byte-buffer path,
        // which also requires a callback, posts work to it.
        if (videoCallback != null) {
            final HandlerThread effectThread = new HandlerThread("OtherEffectThread");
            effectThread.start();
            effectHandler = new Handler(effectThread.getLooper());
        }

        // The final argument is true exactly when no VideoCallback was supplied.
        capturer = (CameraVideoCapturer) VideoCapturerFactory.createCameraCapturer(frontCamera,
                new CameraVideoCapturer.CameraEventsHandler() {
                    @Override
                    public void onCameraError(String s) {
                        if (listener != null) {
                            listener.onCameraError(s);
                        }
                    }

                    @Override
                    public void onCameraFreezed(String s) {
                    }

                    @Override
                    public void onCameraOpening(int i) {
                    }

                    @Override
                    public void onCameraClosed() {
                    }

                    @Override
                    public void onFirstFrameAvailable() {
                        LogUtil.instance().i(tag, "VideoCapturer onFirstFrameAvailable");
                        if (listener != null) {
                            listener.onFirstFrameAvailable();
                        }
                    }
                }, this.videoCallback == null);


        // The callback buffer count is passed to the capturer only in callback mode.
        if (this.videoCallback != null) {
            capturer.setCallbackBufferNum(this.callbackBufferNum);
        }

        capturer.setSupportedSizeRatio(true);

        capturer.initialize(context, new CapturerObserver() {
            @Override
            public void onCapturerStarted(boolean success) {
                LogUtil.instance().i(tag, "VideoCapturer onCapturerStarted : " + success);
            }

            @Override
            public void onCapturerStopped() {
                LogUtil.instance().i(tag, "VideoCapturer onCapturerStopped : ");
            }

            @Override
            public void onByteBufferFrameCaptured(final int type, final byte[] data, final CaptureConfig config,
                                                  final int camTextureRot, final int realTextureRot, final boolean camFacing, final long timestamp) {

                // Posting while holding the lock means the effect thread's synchronized notify
                // cannot run until this thread is inside wait and has released the lock, so the
                // signal cannot be missed. The capture thread therefore stays blocked until this
                // frame is processed or dropped.
                if (VideoManager.this.videoCallback != null) {
                    synchronized (VideoManager.this.lock) {
                        postToEffectThread(new Runnable() {
                            @Override
                            public void run() {

                                int width = config.width;
                                int height = config.height;
                                videoWidth = width;
                                videoHeight = height;
                                // Lazy effect creation on the effect thread, followed by replaying
                                // the stored settings.
                                if (effect == null) {
                                    // 滤镜效果
                                    boolean useFilter = true;
                                    effect = VideoEffectFactory.getVCloudEffect();
                                    effect.init(VideoManager.this.context, true, false);
                                    setFilterLevel(filterLevel);
                                    setBeautyLevel(beautyLevel);
                                    setFilterType(filterType);
                                    LogUtil.instance().i(tag, "initEffect useFilter: " + useFilter);
                                }

                                // Latches the newest camera image. If it throws, processing
                                // continues and transformMatrix keeps the previous frame's values.
                                SurfaceTexture oesSurfaceTexture = capturer.getCameraTexture();
                                try {
                                    oesSurfaceTexture.updateTexImage();
                                    oesSurfaceTexture.getTransformMatrix(transformMatrix);
                                } catch (Exception e) {
                                    //might be that the SurfaceTexture was already released
                                }
                                // Every frame is registered with the decimator before the drop
                                // decision. A dropped frame still notifies, otherwise the capture
                                // thread would stay in wait.
                                frameDecimator.updateIncomingFrame();
                                if (frameDecimator.dropFrame()) {
                                    synchronized (VideoManager.this.lock) {
                                        VideoManager.this.lock.notify();
                                    }
                                    return;
                                }
                                // The callback turns the raw bytes into a texture id. glFinish
                                // makes that GL work complete before the texture is read back,
                                // drawn or handed on.
                                int texId = VideoManager.this.videoCallback.onVideoCapture(data, type, config.width, config.height, camTextureRot);
                                GLES20.glFinish();

                                if (pendingFrameCount > 0) {
                                    pendingFrameCount--;
                                } else {
                                    // The snapshot uses the target size, while the view draws at
                                    // the captured frame size from config.
                                    captureSnapshot(texId, targetWidth, targetHeight, camTextureRot, realTextureRot, camFacing);
                                    if (renderView != null) {
                                        renderView.draw(texId, transformMatrix, width, height);
                                    }
                                    if (frameListener != null) {
                                        frameListener.onFrameAvailable(texId, oesSurfaceTexture.getTimestamp(), transformMatrix);
                                    }
                                }
                                // Releases the capture thread blocked in wait below.
                                synchronized (VideoManager.this.lock) {
                                    VideoManager.this.lock.notify();
                                }
                            }
                        });
                        try {
                            // wait releases the lock so the posted runnable can acquire it and
                            // notify.
                            VideoManager.this.lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onTextureFrameCaptured(final int texId, SurfaceTexture oesSurfaceTexture, final int width, final int height,
                                               final int camTextureRot, final int realTextureRot, final boolean camFacing, long timestamp) {
                // The texture path does all its work inline on the thread that delivers the frame.
                videoWidth = width;
                videoHeight = height;
                if (effect == null) {
                    // 滤镜效果
                    boolean useFilter = true;
                    effect = VideoEffectFactory.getVCloudEffect();
                    effect.init(VideoManager.this.context, true, false);
                    setFilterLevel(filterLevel);
                    setBeautyLevel(beautyLevel);
                    setFilterType(filterType);
                    LogUtil.instance().i(tag, "initEffect useFilter: " + useFilter);
                }

                frameDecimator.updateIncomingFrame();
                // The image is latched before the drop check, so dropped frames still consume the
                // SurfaceTexture's pending image and the transform stays current.
                oesSurfaceTexture.updateTexImage();
                oesSurfaceTexture.getTransformMatrix(transformMatrix);
                if (frameDecimator.dropFrame()) {
                    return;
                }

                // Filters the camera texture at the target size and returns a new texture id used
                // for everything below.
                int outputTextureId = effect.filterTexture(
                        texId, targetWidth, targetHeight); // 用户加滤镜时获取的纹理ID
                GLES20.glFinish();

                if (pendingFrameCount > 0) {
                    pendingFrameCount--;
                } else {
                    // Snapshot, view and listener all receive the filtered texture at the target
                    // size.
                    captureSnapshot(outputTextureId, targetWidth, targetHeight, camTextureRot, realTextureRot, camFacing);
                    if (renderView != null) {
                        renderView.draw(outputTextureId, transformMatrix, targetWidth, targetHeight);
                    }
                    if (frameListener != null) {
                        frameListener.onFrameAvailable(outputTextureId, oesSurfaceTexture.getTimestamp(), transformMatrix);
                    }
                }
            }

            @Override
            public void onOutputFormatRequest(int outputWidth, int outputHeight, int outputFramerate) {

            }
        }, null);

        LogUtil.instance().i(tag, "init VideoManager  frontCamera: " + front);
    }

    // Reads the texture back into a bitmap when a snapshot has been requested
    void captureSnapshot(int textureId, int width, int height, int camTextureRot, int realTextureRot, boolean camFacing) {
        // The reader is created on the first frame even when no snapshot is pending, sized to the
        // first dimensions passed in.
        if (pixelReader == null) {
            pixelReader = new PixelReader();
            pixelReader.init(width, height);
        }
        if (snapshotPending && pixelReader != null) {
            // Uses realTextureRot except in two cases: a value of 90 is replaced by camTextureRot,
            // and 270 becomes 90 on models whose name contains "Nexus 6". For example, 180 stays
            // 180.
            int rotation = realTextureRot;
            if (rotation != 90) {
                if (rotation == 270 && Build.MODEL.contains("Nexus 6")) {
                    rotation = 90;
                }
            } else {
                rotation = camTextureRot;
            }
            PixelReader reader = pixelReader;
            // Resizes the reader's resources when the target size has changed since the last
            // readback.
            if (reader.width != width || reader.height != height) {
                reader.release();
                reader.init(width, height);
            }
            // RGBA readback needs 4 bytes per pixel; for example, 1280x720 needs 3,686,400 bytes.
            if (reader.pixels == null) {
                reader.pixels = new byte[width * height * 4];
            }
            // Renders the texture into the reader's offscreen framebuffer with its program,
            // drawing a four-vertex triangle strip over the full viewport.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, reader.frameBuffer);
            GLES20.glViewport(0, 0, width, height);
            GLES20.glUseProgram(reader.handles.get("program").intValue());
            ((Buffer) reader.vertexBuffer).position(0);
            int positionHandle = reader.handles.get("position").intValue();
            GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, reader.vertexBuffer);
            GLES20.glEnableVertexAttribArray(positionHandle);
            ((Buffer) reader.textureCoordBuffer).position(0);
            int texCoordHandle = reader.handles.get("inputTextureCoordinate").intValue();
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, reader.textureCoordBuffer);
            GLES20.glEnableVertexAttribArray(texCoordHandle);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(reader.handles.get("inputImageTexture").intValue(), 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(positionHandle);
            GLES20.glDisableVertexAttribArray(texCoordHandle);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // The framebuffer is bound again because glReadPixels reads from whatever framebuffer
            // is currently bound.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, reader.frameBuffer);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                    ((Buffer) ByteBuffer.wrap(reader.pixels)).position(0));
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            byte[] pixels = reader.pixels;
            try {
                // Cleared before the bitmap work, so a failure below still consumes the request
                // instead of retrying it on every frame.
                snapshotPending = false;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
                Matrix matrix = new Matrix();
                // preScale applies the mirror before the rotation. For the front-facing flag,
                // portrait flips vertically and landscape flips horizontally.
                matrix.postRotate(rotation);
                if (camFacing) {
                    if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        matrix.preScale(1.0f, -1.0f);
                    } else {
                        matrix.preScale(-1.0f, 1.0f);
                    }
                }
                // Builds the final rotated, mirrored bitmap with filtering, and delivers it only
                // if a listener is set.
                Bitmap snapshot = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                if (listener != null) {
                    listener.onSnapshot(snapshot);
                }
            } catch (Exception e) {
                LogUtil.instance().e(tag, "error", e);
            }
        }
    }

    private void initRenderView() {
        if (renderView != null) {
            // Sizes the view to the target dimensions; it is skipped if no view has been set yet.
            renderView.init(targetWidth, targetHeight);
        }
    }

    private void releaseEffect() {
        if (effect != null) {
            LogUtil.instance().i(tag, "mEffect.unInit()");
            // Nulling the field lets the next frame create a fresh effect with the stored
            // settings.
            effect.unInit();
            effect = null;
        }
    }

    /**
     * Records the target format, updates the decimator's rate and re-inits the render view.
     */
    private void setTargetFormat(int width, int height, int framerate) {
        targetWidth = width;
        targetHeight = height;
        frameRate = framerate;

        frameDecimator.setTargetFrameRate(framerate);

        initRenderView();
    }

    private void stopEffectThread() {
        if (effectHandler != null) {
            // Quitting the looper discards work not yet run, and later postToEffectThread calls
            // return false because the handler is gone.
            effectHandler.getLooper().quit();
            effectHandler = null;
        }
    }

    private void releasePixelReader() {
        if (pixelReader != null) {
            pixelReader.release();
            pixelReader = null;
        }
    }

    private void releaseCapturer() {
        if (capturer != null) {
            capturer.dispose();
            capturer = null;
        }
    }

    private BackgroundThread backgroundThread;

    /**
     * Asks the thread to stop and waits at most 3000 ms; the field is cleared even if the join
     * times out or is interrupted.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            try {
                backgroundThread.running = false;
                backgroundThread.join(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                LogUtil.instance().e(tag, "stopBackgroundThread failed after 3s ", e);
            }
            backgroundThread = null;

            LogUtil.instance().i(tag, "stopBackgroundThread");
        }
    }

    /**
     * Stops the capturer first so no new frames arrive, then drops callbacks and listeners, and
     * finally frees the pixel reader and the effect thread.
     */
    public final void release() {
        LogUtil.instance().i(tag, "VideoManager release");
        releaseCapturer();
        releaseEffect();
        stopBackgroundThread();

        videoCallback = null;

        renderView = null;
        frameDecimator = null;

        frameDecimator = null;
        listener = null;
        frameListener = null;

        releasePixelReader();

        stopEffectThread();
    }


    /**
     * Stores the value so an effect created later receives it, and applies it now if one exists.
     */
    public final synchronized void setFilterLevel(float level) {
        filterLevel = level;
        if (effect != null) {
            effect.setFilterLevel(level);
        }
    }

    /**
     * Same store-then-apply rule as setFilterLevel, for the beauty level.
     */
    public final synchronized void setBeautyLevel(int level) {
        beautyLevel = level;
        if (effect != null) {
            effect.setBeautyLevel(level);
        }
    }

    final void startCapture(int width, int height, int framerate) {
        // After release the capturer is null and this does nothing.
        if (capturer == null) {
            return;
        }

        // The target format is set before capture starts, so the decimator and view are ready for
        // the first frame.
        setTargetFormat(width, height, framerate);
        capturer.startCapture(width, height, framerate);
    }

    public final synchronized void setFilterType(VideoEffect.FilterType type) {
        // A null type leaves the stored filterType unchanged, but it is still passed to a live
        // effect.
        if (type != null) {
            filterType = type;
        }

        if (effect != null) {
            effect.setFilterType(type);
        }
    }

    /**
     * The view must be non-null, because setUseTexture is called on it directly.
     */
    final void setRenderView(NeteaseView view) {
        LogUtil.instance().i(tag, "setRenderView ");
        renderView = view;
        renderView.setUseTexture();
    }

    public final boolean postToEffectThread(Runnable func) {
        // Posts with this manager as the token at the current uptime, so the runnable runs as soon
        // as the looper reaches it. Returns false when there is no handler or the post is refused.
        return effectHandler != null && effectHandler.postAtTime(func, this, 0 + SystemClock.uptimeMillis());
    }

    final void updateCaptureFormat(int width, int height, int fps) {
        if (capturer == null) {
            return;
        }

        LogUtil.instance().w(tag, "changeCaptureFormat width: " + width + " height: " + height + " framerate: " + fps);

        // Changes the capturer's format first, then updates the target size, rate and render view
        // to match.
        capturer.changeCaptureFormat(width, height, fps);

        setTargetFormat(width, height, fps);
    }

    /**
     * Idles in steps of sleepMillis while running is true, so stopping can take up to one sleep
     * interval.
     */
    final class BackgroundThread extends Thread {
        boolean running;
        private int sleepMillis;

        @Override
        public void run() {
            while (running) {
                SystemClock.sleep(sleepMillis);
            }
        }
    }
}
