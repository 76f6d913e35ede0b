package com.velvolor.picmodule.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvolor.picmodule.picture.config.PictureMimeType;
import com.velvolor.picmodule.picture.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One gallery request and what is done with the picks: crop to an aspect ratio, compress into a
 * folder. The gallery itself is the system's picker, so the options of a picker screen of our
 * own (grid columns, previews, zoom effects, click sound, camera button, gif, video quality) are
 * accepted and have nothing to act on.
 */
public class PictureSelectionModel {
    /** PictureConfig.SINGLE / MULTIPLE */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    /** The longer side of a compressed picture is brought down to this. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 80;

    private final Activity mActivity;
    private final int mMimeType;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = MULTIPLE;
    private boolean mEnableCrop;
    private int mAspectX;
    private int mAspectY;
    private boolean mCompress;
    private String mCompressSavePath;
    private int mMinimumCompressSizeKb = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        mActivity = activity;
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel setCrupTitle(String title) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /** The crop's width to height, e.g. 16:9; 0 keeps the picture's own. */
    public PictureSelectionModel withAspectRatio(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        mCompressSavePath = path;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean open) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    /** Pictures smaller than this many KB are used as they are. */
    public PictureSelectionModel minimumCompressSize(int sizeKb) {
        mMinimumCompressSizeKb = sizeKb;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean drag) {
        return this;
    }

    public PictureSelectionModel videoQuality(int quality) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int second) {
        return this;
    }

    public PictureSelectionModel videoMinSecond(int second) {
        return this;
    }

    /** Opens the gallery; the answer comes to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        PictureSelector.setLastRequest(this);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mMimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        if (mSelectionMode == MULTIPLE && mMaxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }

    int getMaxSelectNum() {
        return mMaxSelectNum;
    }

    /** The pick as a local file, cropped and compressed as asked; null if it can't be read. */
    LocalMedia toLocalMedia(Context context, Uri uri) {
        String path = localPath(context, uri);
        if (path == null) {
            return null;
        }
        LocalMedia media = new LocalMedia(path, mMimeType);
        if (mMimeType != PictureMimeType.ofImage()) {
            return media;
        }
        String source = path;
        if (mEnableCrop) {
            String cut = crop(context, path);
            if (cut != null) {
                media.setCutPath(cut);
                source = cut;
            }
        }
        if (mCompress) {
            media.setCompressPath(compressImage(context, source));
        }
        return media;
    }

    private String localPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(0);
                if (data != null && new File(data).canRead()) {
                    return data;
                }
            }
        } catch (Exception ignored) {
            // not a media-store uri: copied below
        }
        File out = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode())
                + (mMimeType == PictureMimeType.ofVideo() ? ".mp4" : ".jpg"));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Centre crop to the asked aspect ratio, into the cache dir. */
    private String crop(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (mAspectX > 0 && mAspectY > 0) {
            if ((long) w * mAspectY > (long) h * mAspectX) {
                w = (int) ((long) h * mAspectX / mAspectY);
            } else {
                h = (int) ((long) w * mAspectY / mAspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        return save(cropped, out) ? out.getAbsolutePath() : null;
    }

    /**
     * A picture of at least minimumCompressSize KB is scaled to at most {@value #COMPRESS_MAX_SIDE}
     * px on its longer side and saved as JPEG in compressSavePath; a smaller one is used as it is.
     */
    private String compressImage(Context context, String path) {
        File source = new File(path);
        if (source.length() < mMinimumCompressSizeKb * 1024L) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        float scale = (float) COMPRESS_MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File dir = mCompressSavePath != null ? new File(mCompressSavePath) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getCacheDir();
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        return save(bitmap, out) ? out.getAbsolutePath() : path;
    }

    private static boolean save(Bitmap bitmap, File out) {
        try (OutputStream os = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
