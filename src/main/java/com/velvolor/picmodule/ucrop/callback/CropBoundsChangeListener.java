/*
 * Called with the new crop aspect ratio when it changes.
 */
package com.velvolor.picmodule.ucrop.callback;

public interface CropBoundsChangeListener {

    void onCropAspectRatioChanged(float cropRatio);

}
