package com.netease.transcoding;

import android.graphics.Bitmap;

import com.netease.transcoding.image.mosaic.MosaicView;

/** Stand-in for the short-video SDK's MosaicState: the source bitmap and the view painting on it. */
final class MosaicState {
    Bitmap srcBitmap;
    MosaicView view;
}
