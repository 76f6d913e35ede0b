/*
 * Called with the updated crop rectangle whenever the overlay changes it.
 */
package com.velvolor.picmodule.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {

    void onCropRectUpdated(RectF cropRect);

}
