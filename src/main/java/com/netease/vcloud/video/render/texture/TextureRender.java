/*
 * Draws a GL texture produced elsewhere onto a Surface or SurfaceTexture from a dedicated thread
 * built on the EGLContext passed to the constructor. create starts that thread. Each texture
 * rendering call hands it the latest texture id and transform and wakes it. destroy asks it to
 * stop and waits while it releases its GL objects. rendering must follow create, since it uses the
 * thread reference without a null check.
 */
package com.netease.vcloud.video.render.texture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.view.Surface;

import com.netease.vcloud.video.render.IRender;
import com.netease.vcloud.video.render.yuv.Decimator;

/**
 * 异步渲染线程：
 *      将SurfaceTexture渲染到送显Surface上，目标大小由{@link #create(Object, int, int, int, int)} 参数的最后两个参数决定。
 * 通过{@link #rendering(int, float[], int, int)}方法传入Texture，{@link #rendering(byte[], int, int)}和{@link #setMirror(boolean)}无效。与滤镜无关。
 */
public class TextureRender implements IRender {

    /**
     * Guards the thread reference for create, rendering, updateOutSize and destroy; getFps reads
     * the reference without it.
     */
    private final Object syncRenderThread = new Object();
    private RenderThread mRenderThread;
    private EGLContext mEGLContext;

    public TextureRender(EGLContext eglContext) {
        this.mEGLContext = eglContext;
    }

    @Override
    public void create(Object surface, int inWidth, int inHeight, int outWidth, int outHeight) {
        if(surface instanceof Surface || surface instanceof SurfaceTexture){
            synchronized (syncRenderThread) {
                mRenderThread = new RenderThread(mEGLContext, surface, outWidth, outHeight);
                mRenderThread.start();
            }
        }else{
            throw new RuntimeException("invalid surface: " + surface + " surface must android.view.Surface or android.graphics.SurfaceTexture");
        }
    }

    @Override
    public void updateOutSize(int visualWidth, int visualHeight) {
        synchronized (syncRenderThread){
            if(mRenderThread != null){
                // Only changes the viewport used for the next drawn frame; the window surface
                // stays as created.
                mRenderThread.updateVisualWH(visualWidth,visualHeight);
            }
        }
    }

    @Override
    public void setMirror(boolean mirror) {

    }

    @Override
    public void rendering(byte[] pixel, int pixelWidth, int pixelHeight) {
        // Not Support
    }

    @Override
    public void rendering(int textureId, float[] transform, int textureWidth, int textureHeight) {
        synchronized (syncRenderThread) {
            mRenderThread.draw(textureId, transform);
        }
    }

    @Override
    public float getFps() {
        return mRenderThread != null ? mRenderThread.getFps() : 0;
    }

    @Override
    public void destroy(boolean releaseTexture) {
        synchronized (syncRenderThread) {
            if (mRenderThread == null) {
                return;
            }
            // The lock stays held through the join, so concurrent rendering or updateOutSize calls
            // block until the thread has finished release.
            mRenderThread.quit();
            try {
                mRenderThread.join();
            } catch (InterruptedException e) {
            }
        }
    }


    /**
     * Every GL object it uses is created in init and destroyed in release, both on this thread,
     * because its EGL context is made current only here.
     */
    private static class RenderThread extends Thread{

        private EGLContext mEGLContext;
        private Object mSurface;

        /**
         * Written by updateVisualWH from another thread and read when each frame is drawn.
         */
        int mVisualWidth, mVisualHeight;
        private EglCore mEglCore;
        private WindowSurface mWindowSurface;
        private FullFrameRect mFullScreen;
        /**
         * -1 means no texture has arrived yet; a loop pass then only swaps buffers.
         */
        private int mTextureId = -1;
        /**
         * Stored by reference, not copied, so whatever the caller's array holds at draw time is
         * what gets used.
         */
        private float[] mTransform;


        private boolean quit = false;
        /**
         * Monitor for wait/notify; it also guards quit and mFrameAvailable.
         */
        private final Object syncThread = new Object();
        private final Object syncTexture = new Object();
        /**
         * Guards fpsMeter, because getFps runs on callers' threads while the loop updates the
         * meter.
         */
        private final Object syncFps = new Object();
        /**
         * Records a draw that arrived while the thread was busy, so its notify is not lost and the
         * loop redraws without waiting. Several draws between waits collapse into one frame
         * showing the latest texture.
         */
        private boolean mFrameAvailable = false;
        private Decimator fpsMeter;

        RenderThread(EGLContext eglContext, Object surface, int visualWidth, int visualHeight) {
            this.mEGLContext = eglContext;
            this.mSurface = surface;
            this.mVisualWidth = visualWidth;
            this.mVisualHeight = visualHeight;
        }

        @Override
        public void run() {
            init();
            while (!quit) {
                // 与draw()互斥访问纹理参数
                synchronized (syncTexture) {
                    if (mTextureId != -1) {
                        GLES20.glViewport(0, 0, mVisualWidth, mVisualHeight);
                        mFullScreen.drawFrame(mTextureId, mTransform);
                    }
                }
                mWindowSurface.swapBuffers();
                synchronized (syncFps) {
                    fpsMeter.updateIncomingFrame();
                }
                synchronized (syncThread) {
                    try {
                        // quit is rechecked under the lock so a quit that came in during drawing
                        // does not leave the thread waiting.
                        if (!quit && !mFrameAvailable) {
                            syncThread.wait();
                        }
                        mFrameAvailable = false;
                    } catch (InterruptedException e) {
                    }
                }
            }
            release();
        }

        public void draw(int textureId, float[] transform){
            synchronized (syncTexture) {
                this.mTextureId = textureId;
                this.mTransform = transform;
            }

            // 当run函数中触发了wait时，需要唤醒线程
            synchronized (syncThread) {
                mFrameAvailable = true;
                syncThread.notify();
            }
        }

        void updateVisualWH(int visualWidth, int visualHeight) {
            mVisualWidth = visualWidth;
            mVisualHeight = visualHeight;
        }

        public float getFps() {
            synchronized (syncFps) {
                return fpsMeter != null ? fpsMeter.getInputFrameRate() : 0;
            }
        }

        public void quit(){
            synchronized (syncThread) {
                quit = true;
                syncThread.notify();
            }
        }

        /**
         * 因为线程的特性，必须保证在同一线程中，创建和使用OpenGL
         */
        private void init(){
            // flags = 1
            mEglCore = new EglCore(mEGLContext, 1);
            if(mSurface instanceof Surface) {
                mWindowSurface = new WindowSurface(mEglCore, (Surface) mSurface, false);
            }else{
                mWindowSurface = new WindowSurface(mEglCore, (SurfaceTexture) mSurface);
            }
            // The context must be current before the program is built.
            mWindowSurface.makeCurrent();
            mFullScreen = new FullFrameRect(
                    new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
            fpsMeter = new Decimator();
        }

        /**
         * 销毁OpenGL
         */
        private void release(){
            // The surface and program are released before the EglCore they were created from.
            if (mWindowSurface != null) {
                mWindowSurface.release();
                mWindowSurface = null;
            }
            if (mFullScreen != null) {
                mFullScreen.release(false);
                mFullScreen = null;
            }
            if (mEglCore != null) {
                mEglCore.release();
                mEglCore = null;
            }
            // Cleared under the lock, so a later getFps sees null and reports 0.
            synchronized (syncFps) {
                fpsMeter = null;
            }
        }
    }
}
