package com.netease.transcoding;

import javax.microedition.khronos.egl.EGL10;

/** Stand-in for the short-video SDK's EglBase: an EGL wrapper with one pbuffer surface; create() gives the in-tree Egl10Core. */
public abstract class EglBase {
    /** Serialises EGL context creation and make-current calls. */
    public static final Object lock = new Object();

    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int[] CONFIG_PIXEL_BUFFER = {
            EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
            EGL10.EGL_NONE};

    public static EglBase create() {
        return new Egl10Core(CONFIG_PIXEL_BUFFER);
    }

    public abstract void createPbufferSurface(int width, int height);

    public abstract void makeCurrent();

    public abstract void release();
}
