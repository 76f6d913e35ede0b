package com.velvolor.picmodule.picture.config;

/**
 * The kinds of media the picker offers (PictureUtils' ONLY_IMAGE / ONLY_VOID use the same
 * numbers).
 */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
