package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for the vcloud SDK's GPU beauty/filter effect. No GPU renderer is available here: no
 * texture is produced (0) and the RGBA output is the bitmap's own pixels, unfiltered.
 */
public class VideoEffect {
    public enum FilterType {
        none, clean, fairytale, nature, healthy, tender, whiten, brooklyn, calm, pixar
    }

    /** Corner or centre where a watermark is placed. */
    public enum Rect {
        leftTop, rightTop, leftBottom, rightBottom, center
    }

    FilterType filterType = FilterType.none;
    float filterLevel;
    int beautyLevel;

    public void init(Context context, boolean useFilter, boolean useBeauty) {
    }

    public void init(int width, int height) {
    }

    public void unInit() {
    }

    public void setFilterType(FilterType type) {
        filterType = type;
    }

    public void setFilterLevel(float level) {
        filterLevel = level;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public int filterTexture(int textureId, int width, int height) {
        return textureId;
    }

    public int filterBitmapToTexture(Bitmap bitmap, int width, int height) {
        return 0;
    }

    public byte[] filterBitmapToRGBA(Bitmap bitmap, int width, int height) {
        ByteBuffer buffer = ByteBuffer.allocate(width * height * 4);
        Bitmap.createScaledBitmap(bitmap, width, height, false).copy(Bitmap.Config.ARGB_8888, false).copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
