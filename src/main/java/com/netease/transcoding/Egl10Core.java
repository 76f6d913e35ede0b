/*
 * Wraps an EGL10 display, config, OpenGL ES 2 context and a single pbuffer surface. The
 * constructor gets and initializes the default display, takes the first config that matches the
 * given attributes, and creates a context that shares with no other context. createPbufferSurface
 * must run before makeCurrent, and release tears everything down in reverse. Every public method
 * first checks that release has not run. Context creation and make-current calls hold
 * EglBase.lock, which serializes them across instances.
 */
package com.netease.transcoding;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class Egl10Core extends EglBase {

    private EGLDisplay display;
    private EGLContext context;
    private EGLConfig config;

    private final EGL10 egl;
    /**
     * Starts as EGL_NO_SURFACE; createPbufferSurface and makeCurrent test against this sentinel.
     */
    private EGLSurface surface = EGL10.EGL_NO_SURFACE;

    public Egl10Core(int[] configAttributes) {
        this.egl = (EGL10) EGLContext.getEGL();

        EGLDisplay eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("Unable to get EGL10 display: 0x" + Integer.toHexString(egl.eglGetError()));
        }
        int[] version = new int[2];
        if (!egl.eglInitialize(eglDisplay, version)) {
            throw new RuntimeException("Unable to initialize EGL10: 0x" + Integer.toHexString(egl.eglGetError()));
        }
        this.display = eglDisplay;

        // Room for a single config, so only the first match is ever used.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!egl.eglChooseConfig(display, configAttributes, configs, configs.length, numConfigs)) {
            throw new RuntimeException("eglChooseConfig failed: 0x" + Integer.toHexString(egl.eglGetError()));
        }
        if (numConfigs[0] <= 0) {
            throw new RuntimeException("Unable to find any matching EGL config");
        }
        EGLConfig eglConfig = configs[0];
        if (eglConfig == null) {
            throw new RuntimeException("eglChooseConfig returned null");
        }
        this.config = eglConfig;

        context = createContext(display, config);
    }

    private EGLContext createContext(EGLDisplay eglDisplay, EGLConfig eglConfig) {
        final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
        // Requests client version 2, which gives an OpenGL ES 2 context.
        int[] contextAttributes = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        // No share context, so GL objects made in this context are visible only to it.
        EGLContext rootContext = EGL10.EGL_NO_CONTEXT;
        EGLContext eglContext;
        synchronized (EglBase.lock) {
            eglContext = egl.eglCreateContext(eglDisplay, eglConfig, rootContext, contextAttributes);
        }
        if (eglContext == EGL10.EGL_NO_CONTEXT) {
            throw new RuntimeException("Failed to create EGL context: 0x" + Integer.toHexString(egl.eglGetError()));
        }
        return eglContext;
    }

    @Override
    public void createPbufferSurface(int width, int height) {
        checkNotReleased();
        // Allows one surface per core; a second call throws.
        if (surface != EGL10.EGL_NO_SURFACE) {
            throw new RuntimeException("Already has an EGLSurface");
        }
        int[] surfaceAttribs = {EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};
        // Pbuffer sized exactly width x height, for example 1280x720, using the config chosen in
        // the constructor.
        surface = egl.eglCreatePbufferSurface(display, config, surfaceAttribs);
        if (surface == EGL10.EGL_NO_SURFACE) {
            throw new RuntimeException(
                    "Failed to create pixel buffer surface with size " + width + "x" + height + ": 0x" + Integer.toHexString(egl.eglGetError()));
        }
    }


    @Override
    public void release() {
        checkNotReleased();
        if (surface != EGL10.EGL_NO_SURFACE) {
            egl.eglDestroySurface(display, surface);
            surface = EGL10.EGL_NO_SURFACE;
        }
        // The context is detached from this thread before it is destroyed; a failed detach throws
        // and skips the teardown below.
        synchronized (EglBase.lock) {
            if (!egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)) {
                throw new RuntimeException("eglDetachCurrent failed: 0x" + Integer.toHexString(egl.eglGetError()));
            }
        }
        egl.eglDestroyContext(display, context);
        // Terminating the display and setting the sentinels makes any later call, including a
        // second release, fail checkNotReleased.
        egl.eglTerminate(display);
        context = EGL10.EGL_NO_CONTEXT;
        display = EGL10.EGL_NO_DISPLAY;
        config = null;
    }

    private void checkNotReleased() {
        // Any one of the three sentinels that release sets is enough to count the object as
        // released.
        if (display == EGL10.EGL_NO_DISPLAY || context == EGL10.EGL_NO_CONTEXT || config == null) {
            throw new RuntimeException("This object has been released");
        }
    }

    @Override
    public void makeCurrent() {
        checkNotReleased();
        // A pbuffer surface is required because the context is bound with it as both draw and read
        // surface.
        if (surface == EGL10.EGL_NO_SURFACE) {
            throw new RuntimeException("No EGLSurface - can't make current");
        }
        synchronized (EglBase.lock) {
            if (!egl.eglMakeCurrent(display, surface, surface, context)) {
                throw new RuntimeException("eglMakeCurrent failed: 0x" + Integer.toHexString(egl.eglGetError()));
            }
        }
    }

}
