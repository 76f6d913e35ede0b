/*
 * Implements the image-editing API: cropping, watermarking, a filter preview drawn by an
 * ImageFilter into a NeteaseView, and brush mosaic on a MosaicView. init sets up logging, keeps
 * the application context and runs the appkey check in VerifyManager. crop, addWaterMark,
 * initFilter, getFilterBitmap and initMosaic refuse to work until that singleton reports verified.
 * Filter and mosaic each keep state from their init call until their unInit, and the matching
 * setters act only on that state. Codes used are 0 for success, 1 when unverified, 2 when
 * uninitialised and 3 for bad arguments.
 */
package com.netease.transcoding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.netease.transcoding.image.ImageEditer;
import com.netease.transcoding.image.mosaic.MosaicUtil;
import com.netease.transcoding.image.mosaic.MosaicView;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

public final class ImageEditerImpl extends ImageEditer {
    private final String tag = "ImageEditerImpl";
    private Context context;
    /**
     * Created by the first initFilter and reused until unInitFilter or unInit releases it. The
     * three filter setters report false while it is null.
     */
    private ImageFilter filterProcessor;
    /**
     * Holds the source bitmap and target view between initMosaic and unInitMosaic; the mosaic
     * setters do nothing while it is null.
     */
    private MosaicState mosaicState;
    /**
     * Set by crop, addWaterMark and checkVerified, reset by unInit, and read through
     * getLastErrorCode. initFilter and initMosaic return their codes directly and store only the 1
     * that checkVerified sets.
     */
    private int lastErrorCode = 0;

    public ImageEditerImpl() {
    }

    /**
     * Resets the error code and frees the filter, but leaves the mosaic state and the stored
     * context in place.
     */
    @Override
    public void unInit() {
        LogUtil.instance().i(tag, "unInit", true);
        lastErrorCode = 0;
        releaseFilter();
    }

    private void releaseFilter() {
        if (filterProcessor != null) {
            filterProcessor.release();
            filterProcessor = null;
        }
    }

    /**
     * Reads the shared verification flag on each call, so a later successful verify enables the
     * editing methods without another init. A failure records code 1.
     */
    private boolean checkVerified() {
        boolean ok = VerifyManager.InstanceHolder.INSTANCE.verified;
        if (!ok) {
            LogUtil.instance().e(tag, "verify failed !");
            lastErrorCode = 1;
        }
        return ok;
    }


    /**
     * Logging is set up before the argument check, so a rejected call is still logged. The
     * application context is kept instead of the caller's. The return value is the verify result,
     * which can block while VerifyManager waits for its network request.
     */
    @Override
    public boolean init(Context context, String appkey) {
        LogUtil.instance().initLogFile(context, LogUtil.LogLevel.INFO);
        AbstractLog.init(LogUtil.instance());

        LogUtil.instance().i(tag, "init  context: " + context + "  appkey: " + appkey, true);
        boolean ok;
        if (context == null || TextUtils.isEmpty(appkey)) {
            LogUtil.instance().e(tag, "init failed context == null || appkey == null");
            ok =  false;
        } else {
            VerifyManager.InstanceHolder.INSTANCE.init(context);
            this.context = context.getApplicationContext();
            ok = VerifyManager.InstanceHolder.INSTANCE.verify(appkey);
        }
        return ok;
    }

    @Override
    public int getLastErrorCode() {
        return lastErrorCode;
    }

    @Override
    public Bitmap crop(Bitmap bitmap, int x, int y, int width, int height) {
        LogUtil.instance().i(tag, "crop  bitmap: " + bitmap + " x: " + x + " y: " + y + " width: " + width + " height: " + height, true);
        // Fails with code 3 when the source is null or smaller than the requested size in either
        // dimension.
        if (checkVerified()) {
            Bitmap dstBitmap = null;
            if (bitmap == null
                || bitmap.getWidth() < width
                || bitmap.getHeight() < height) {
                if (bitmap == null) {
                    LogUtil.instance().e(tag, "crop failed: src == null");
                } else {
                    LogUtil.instance().e(tag, "crop failed: src.width = " + bitmap.getWidth() + " src.height = " + bitmap.getHeight() + " dstWidth= " + width + " dstHeight= " + height);
                }
                lastErrorCode = 3;
                return dstBitmap;
            }
            // Negative origins are pulled to 0, then an origin that would run past an edge is
            // pulled back so the window ends at that edge. Example: a 100x80 bitmap with x=90,
            // y=-5, width=30, height=20 gives y=0 and x=70, since 90+30 exceeds 100, so columns 70
            // to 99 are copied.
            x = x < 0 ? 0 : x;
            y = y < 0 ? 0 : y;
            x = x + width > bitmap.getWidth() ? bitmap.getWidth() - width : x;
            y = y + height > bitmap.getHeight() ? bitmap.getHeight() - height : y;
            lastErrorCode = 0;
            return Bitmap.createBitmap(bitmap, x, y, width, height);
        } else {
            return null;
        }
    }

    /**
     * Needs the context from init because the margins are in dp and are converted to pixels with
     * it; without it, code 2 is set. Any null input sets code 3 and returns null.
     */
    @Override
    public Bitmap addWaterMark(Bitmap bitmap, Bitmap watermark, VideoEffect.Rect pos, int horMargin, int verMargin) {
        LogUtil.instance().i(tag, "addWaterMark  src: " + bitmap + " water: " + watermark + " rect: " + pos + " x: " + horMargin + " y: " + verMargin, true);
        if (checkVerified()) {
            Bitmap dstBitmap = null;
            if (this.context == null) {
                lastErrorCode = 2;
                LogUtil.instance().e(tag, "addWaterMark but UNINITIALIZED");
            } else {
                if (bitmap == null || watermark == null || pos == null) {
                    lastErrorCode = 3;
                    LogUtil.instance().e(tag, "addWaterMark illegal param src == null || water == null || rect == null");
                } else {
                    // Each corner measures its margins inward from that corner; center adds the
                    // margins as offsets from the centred position. Example: a 1000-wide source, a
                    // 200-wide watermark and a margin converting to 16 px at rightTop puts the
                    // watermark at x = 1000 - 200 - 16 = 784.
                    switch (pos) {
                        case leftTop:
                            dstBitmap = WatermarkUtil.drawWatermark(bitmap, watermark,
                                    WatermarkUtil.dpToPx(context, horMargin),
                                    WatermarkUtil.dpToPx(context, verMargin));
                            break;
                        case rightTop:
                            dstBitmap = WatermarkUtil.drawWatermark(bitmap, watermark,
                                    bitmap.getWidth() - watermark.getWidth() - WatermarkUtil.dpToPx(context, horMargin),
                                    WatermarkUtil.dpToPx(context, verMargin));
                            break;
                        case leftBottom:
                            dstBitmap = WatermarkUtil.drawWatermark(bitmap, watermark,
                                    WatermarkUtil.dpToPx(context, horMargin),
                                    bitmap.getHeight() - watermark.getHeight() - WatermarkUtil.dpToPx(context, verMargin));
                            break;
                        case rightBottom:
                            dstBitmap = WatermarkUtil.drawWatermark(bitmap, watermark,
                                    bitmap.getWidth() - watermark.getWidth() - WatermarkUtil.dpToPx(context, horMargin),
                                    bitmap.getHeight() - watermark.getHeight() - WatermarkUtil.dpToPx(context, verMargin));
                            break;
                        case center:
                            dstBitmap = WatermarkUtil.drawWatermark(bitmap, watermark,
                                    (bitmap.getWidth() - watermark.getWidth()) / 2 + WatermarkUtil.dpToPx(context, horMargin),
                                    (bitmap.getHeight() - watermark.getHeight()) / 2 + WatermarkUtil.dpToPx(context, verMargin));
                            break;
                    }
                }
            }
            return dstBitmap;
        } else {
            return null;
        }
    }

    /**
     * Only the first call builds the ImageFilter. Later calls keep that instance with its original
     * bitmap and view, and only apply the new default parameters. A frame is drawn only when a
     * view is passed. A null bitmap returns 3 without setting lastErrorCode.
     */
    @Override
    public int initFilter(Bitmap bitmap, ImageFilterParam defaultParam, NeteaseView filterView) {
        LogUtil.instance().i(tag, "initFilter  src: " + bitmap + " defaultParam: " + defaultParam + " filterView: " + filterView, true);
        if (checkVerified()) {
            if (bitmap == null) {
                return 3;
            }
            if (filterProcessor == null) {
                filterProcessor = new ImageFilter(context, bitmap, filterView);
            }
            if (defaultParam != null) {
                filterProcessor.setFilterType(defaultParam.filterType);
                filterProcessor.setFilterLevel(defaultParam.filterStrength);
                filterProcessor.setBeautyLevel(defaultParam.beautyLevel);
            }
            if (filterView != null) {
                filterProcessor.drawFrame();
            }
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void unInitFilter() {
        releaseFilter();
    }

    /**
     * The filter setters skip the verification check but need initFilter first. Each change is
     * drawn at once, so the preview follows the setting.
     */
    @Override
    public boolean setFilterType(VideoEffect.FilterType filterType) {
        LogUtil.instance().i(tag, "setFilterType: " + filterType, true);
        boolean ok = true;
        if (filterProcessor == null) {
            LogUtil.instance().i(tag, "setFilterType error because not called initFilter ", true);
            ok = false;
        } else {
            filterProcessor.setFilterType(filterType);
            filterProcessor.drawFrame();
        }
        return ok;
    }

    @Override
    public boolean setFilterStrength(float filterStrength) {
        LogUtil.instance().i(tag, "setFilterStrength: " + filterStrength, true);
        boolean ok = true;
        if (filterProcessor == null) {
            LogUtil.instance().i(tag, "setFilterStrength error because not called initFilter ", true);
            ok = false;
        } else {
            filterProcessor.setFilterLevel(filterStrength);
            filterProcessor.drawFrame();
        }
        return ok;
    }

    @Override
    public boolean setBeautyLevel(int beautyLevel) {
        LogUtil.instance().i(tag, "setBeautyLevel: " + beautyLevel, true);
        boolean ok = true;
        if (filterProcessor == null) {
            LogUtil.instance().i(tag, "setBeautyLevel error because not called initFilter ", true);
            ok = false;
        } else {
            filterProcessor.setBeautyLevel(beautyLevel);
            filterProcessor.drawFrame();
        }
        return ok;
    }

    /**
     * Returns null when unverified or before initFilter.
     */
    @Override
    public Bitmap getFilterBitmap() {
        LogUtil.instance().i(tag, "getFilterBitmap", true);
        Bitmap bitmap = null;
        if (checkVerified()) {
            if (filterProcessor != null) {
                bitmap = filterProcessor.getFilteredBitmap();
            }
        }
        return bitmap;
    }

    /**
     * Reads straight from the mosaic view with no verification check; null before initMosaic or
     * after unInitMosaic.
     */
    @Override
    public Bitmap getMosaicBitmap() {
        LogUtil.instance().i(tag, "getMosaicBitmap ", true);
        Bitmap bitmap = null;
        if (mosaicState != null) {
            if (mosaicState.view != null) {
                bitmap = mosaicState.view.getMosaicBitmap();
            }
        }
        return bitmap;
    }

    /**
     * Only the first call after construction or unInitMosaic sets up state; later calls return 0
     * without applying their view, bitmap or size. The source becomes the view's background, and a
     * base mosaic built from it is set as the mosaic resource.
     */
    @Override
    public int initMosaic(MosaicView view, Bitmap bitmap, int mosaicSize) {
        LogUtil.instance().i(tag, "initMosaic  bitmap: " + bitmap + " size: " + mosaicSize + " view: " + view, true);
        if (checkVerified()) {
            if (bitmap == null || view == null) {
                return 3;
            }
            if (mosaicState == null) {
                mosaicState = new MosaicState();
                if (view != null && bitmap != null) {
                    mosaicState.srcBitmap = bitmap;
                    mosaicState.view = view;
                    // brush width is kept within [5, 100]
                    if (mosaicSize < 5) {
                        mosaicSize = 5;
                    } else if (mosaicSize > 100) {
                        mosaicSize = 100;
                    }
                    mosaicState.view.setMosaicBackgroundResource(mosaicState.srcBitmap);
                    Bitmap mosaicBitmap = MosaicUtil.createBaseMosaic(mosaicState.srcBitmap);
                    mosaicState.view.setMosaicResource(mosaicBitmap);
                    mosaicState.view.setMosaicBrushWidth(mosaicSize);
                } else {
                    LogUtil.instance().e("ImageMosaic", "ImageMosaic init failed: view == null || src == null");
                }
            }
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Drops the references, so the next initMosaic builds new state from its own arguments.
     */
    @Override
    public void unInitMosaic() {
        LogUtil.instance().i(tag, "getMosaicBitmap ", true);
        if (mosaicState != null) {
            mosaicState.view = null;
            mosaicState.srcBitmap = null;
            mosaicState = null;
        }
    }

    /**
     * true selects the mosaic brush and false the eraser; ignored before initMosaic.
     */
    @Override
    public void setMosaicMode(boolean isMosaicMode) {
        LogUtil.instance().i(tag, "setMosaicMode: " + isMosaicMode, true);
        if (mosaicState != null) {
            MosaicUtil.MosaicMode mode = isMosaicMode ? MosaicUtil.MosaicMode.MOSAIC : MosaicUtil.MosaicMode.ERASER;
            LogUtil.instance().i("ImageMosaic", "setMode: " + mode);
            if (mosaicState.view != null) {
                mosaicState.view.setMosaicMode(mode);
            }
        }
    }

    /**
     * Each type rebuilds the mosaic resource from the source kept by initMosaic. A null custom
     * bitmap leaves the current resource in place.
     */
    @Override
    public void setMosaicType(MosaicType mosaicType, Bitmap customBmp) {
        LogUtil.instance().i(tag, "setMosaicType type: " + mosaicType + " customBmp: " + customBmp);
        if (mosaicState != null) {
            LogUtil.instance().i("ImageMosaic", "setType: " + mosaicType + " bitmap: " + customBmp);
            if (mosaicState.view != null) {
                switch (mosaicType) {
                    case BASE:
                        mosaicState.view.setMosaicResource(MosaicUtil.createBaseMosaic(mosaicState.srcBitmap));
                        break;
                    case GLASS:
                        mosaicState.view.setMosaicResource(MosaicUtil.createGlassMosaic(mosaicState.srcBitmap));
                        break;
                    case CUSTOM:
                        if (customBmp != null) {
                            // scale the custom bitmap to the source size
                            int dstWidth = mosaicState.srcBitmap.getWidth();
                            int dstHeight = mosaicState.srcBitmap.getHeight();
                            int customWidth = customBmp.getWidth();
                            int customHeight = customBmp.getHeight();
                            Matrix matrix = new Matrix();
                            // The two axes scale independently onto the source size. Example: a
                            // 540x360 custom image over a 1080x720 source scales by 2.0 and 2.0 to
                            // 1080x720; the aspect ratio changes when the two ratios differ.
                            matrix.postScale((float) dstWidth / customWidth, (float) dstHeight / customHeight);
                            Bitmap scaled = Bitmap.createBitmap(customBmp, 0, 0, customWidth, customHeight, matrix, true);
                            mosaicState.view.setMosaicResource(scaled);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void setMosaicSize(int size) {
        LogUtil.instance().i(tag, "setMosaicSize: " + size, true);
        if (mosaicState != null) {
            LogUtil.instance().i("ImageMosaic", "setSize: " + size);
            if (mosaicState.view != null) {
                // Same [5, 100] clamp as initMosaic: 3 becomes 5, 150 becomes 100 and 40 stays 40.
                if (size < 5) {
                    size = 5;
                } else if (size > 100) {
                    size = 100;
                }
                mosaicState.view.setMosaicBrushWidth(size);
            }
        }
    }
}
