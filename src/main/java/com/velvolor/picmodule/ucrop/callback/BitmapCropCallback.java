/*
 * Reports a crop's outcome: the output Uri with the crop's offsets and size, or the failure's
 * Throwable.
 */
package com.velvolor.picmodule.ucrop.callback;

import android.net.Uri;
import android.support.annotation.NonNull;

public interface BitmapCropCallback {

    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);

}
