package com.netease.vcloud.video.render;

/** Stand-in for the vcloud render SDK's IRender interface, implemented by the in-tree TextureRender. */
public interface IRender {
    void create(Object surface, int width, int height, int outWidth, int outHeight);

    void destroy(boolean releaseSurface);

    void rendering(byte[] data, int width, int height);

    void rendering(int textureId, float[] matrix, int width, int height);

    void setMirror(boolean mirror);

    void updateOutSize(int width, int height);

    float getFps();
}
