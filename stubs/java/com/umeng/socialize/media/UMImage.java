// Stand-in for the Umeng share class com.umeng.socialize.media.UMImage: an image to share, from a
// bitmap, a URL or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.QUALITY;
    private final Bitmap bitmap;
    private final String url;
    private final int resId;

    public UMImage(Context context, Bitmap bitmap) {
        this(bitmap, null, 0);
    }

    public UMImage(Context context, String url) {
        this(null, url, 0);
    }

    public UMImage(Context context, int resId) {
        this(null, null, resId);
    }

    private UMImage(Bitmap bitmap, String url, int resId) {
        this.bitmap = bitmap;
        this.url = url;
        this.resId = resId;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }

    public String asUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }
}
