package com.netease.transcoding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Stand-in for the short-video SDK's WatermarkUtil: draws a watermark onto a copy of a bitmap. */
final class WatermarkUtil {
    private WatermarkUtil() {
    }

    static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static Bitmap drawWatermark(Bitmap src, Bitmap watermark, int x, int y) {
        Bitmap dst = src.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(dst).drawBitmap(watermark, x, y, null);
        return dst;
    }
}
