package com.netease.transcoding.image.mosaic;

import android.graphics.Bitmap;

/** Stand-in for the short-video SDK's MosaicUtil: builds the mosaic layers from a source bitmap. */
public final class MosaicUtil {
    public enum MosaicMode {
        MOSAIC, ERASER
    }

    private MosaicUtil() {
    }

    /** Square blocks: the source scaled down and back up without smoothing. */
    public static Bitmap createBaseMosaic(Bitmap src) {
        return pixelate(src, 16, false);
    }

    /** Frosted glass: the source scaled down and back up with smoothing. */
    public static Bitmap createGlassMosaic(Bitmap src) {
        return pixelate(src, 8, true);
    }

    private static Bitmap pixelate(Bitmap src, int block, boolean smooth) {
        int w = Math.max(1, src.getWidth() / block);
        int h = Math.max(1, src.getHeight() / block);
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, smooth);
        return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), smooth);
    }
}
