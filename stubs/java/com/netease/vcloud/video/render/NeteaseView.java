package com.netease.vcloud.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the vcloud SDK's NeteaseView, the SurfaceView that shows camera preview and
 * filtered frames. No GL renderer is available here: it keeps its settings and draws nothing.
 */
public class NeteaseView extends SurfaceView {
    int frameWidth;
    int frameHeight;
    boolean fullScreen;
    boolean centerInside;
    boolean useTexture;

    public NeteaseView(Context context) {
        super(context);
    }

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void unInit() {
    }

    public void setUseTexture() {
        useTexture = true;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void asCenterInside() {
        centerInside = true;
    }

    public void draw(int textureId, float[] transformMatrix, int width, int height) {
    }

    /** Frames shown per second: none are drawn here. */
    public float getRenderFps() {
        return 0f;
    }
}
