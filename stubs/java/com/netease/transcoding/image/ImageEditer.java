package com.netease.transcoding.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.transcoding.ImageFilterParam;
import com.netease.transcoding.MosaicType;
import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

/** Stand-in for the short-video SDK's ImageEditer API, implemented by the app's ImageEditerImpl. */
public abstract class ImageEditer {
    public abstract boolean init(Context context, String appKey);

    public abstract void unInit();

    public abstract int getLastErrorCode();

    public abstract Bitmap crop(Bitmap bitmap, int x, int y, int width, int height);

    public abstract Bitmap addWaterMark(Bitmap bitmap, Bitmap watermark, VideoEffect.Rect pos, int horMargin, int verMargin);

    public abstract int initFilter(Bitmap bitmap, ImageFilterParam param, NeteaseView view);

    public abstract void unInitFilter();

    public abstract boolean setFilterType(VideoEffect.FilterType filterType);

    public abstract boolean setFilterStrength(float strength);

    public abstract boolean setBeautyLevel(int level);

    public abstract Bitmap getFilterBitmap();

    public abstract int initMosaic(MosaicView view, Bitmap bitmap, int mosaicSize);

    public abstract void unInitMosaic();

    public abstract Bitmap getMosaicBitmap();

    public abstract void setMosaicMode(boolean isMosaicMode);

    public abstract void setMosaicType(MosaicType mosaicType, Bitmap customBmp);

    public abstract void setMosaicSize(int size);
}
