package com.velvolor.picmodule.ucrop.model;

/**
 * The orientation an image's EXIF data gives: the raw orientation tag, the rotation in degrees
 * and the mirroring (1 none, -1 mirrored) needed to show it upright.
 */
public class ExifInfo {
    private final int mExifOrientation;
    private final int mExifDegrees;
    private final int mExifTranslation;

    public ExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        mExifOrientation = exifOrientation;
        mExifDegrees = exifDegrees;
        mExifTranslation = exifTranslation;
    }

    public int getExifOrientation() {
        return mExifOrientation;
    }

    public int getExifDegrees() {
        return mExifDegrees;
    }

    public int getExifTranslation() {
        return mExifTranslation;
    }
}
