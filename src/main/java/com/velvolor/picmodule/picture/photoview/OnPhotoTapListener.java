package com.velvolor.picmodule.picture.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /**
     * A single tap on the photo.
     *
     * @param x where, as a fraction (0..1) of the view's width
     * @param y where, as a fraction (0..1) of the view's height
     */
    void onPhotoTap(ImageView view, float x, float y);
}
