package com.netease.transcoding;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.vcloud.video.effect.VideoEffect;

/**
 * Stand-in for the short-video SDK's TranscodingAPI: the parameters of a merge/transcode job
 * (sources, output, colour filter, watermarks) and the SDK's licence-checked init. There is no
 * encoder here; init goes through the in-tree VerifyManager, which the licence server refuses, so
 * a job never gets past init.
 */
public final class TranscodingAPI {
    private static final TranscodingAPI INSTANCE = new TranscodingAPI();

    private TranscodingAPI() {
    }

    public static TranscodingAPI getInstance() {
        return INSTANCE;
    }

    /** Checks the app key with the licence server; false when refused. */
    public boolean init(Context context, String appKey) {
        VerifyManager.InstanceHolder.INSTANCE.init(context);
        return VerifyManager.InstanceHolder.INSTANCE.verify(appKey);
    }

    /** The clips to merge, in order, their merged size and audio volume. */
    public static class TranSource {
        private String[] filePaths;
        private int mergeWidth;
        private int mergeHeight;
        private float audioVolume = 1f;

        public String[] getFilePaths() {
            return filePaths;
        }

        public void setFilePaths(String[] filePaths) {
            this.filePaths = filePaths;
        }

        public int getMergeWidth() {
            return mergeWidth;
        }

        public void setMergeWidth(int mergeWidth) {
            this.mergeWidth = mergeWidth;
        }

        public int getMergeHeight() {
            return mergeHeight;
        }

        public void setMergeHeight(int mergeHeight) {
            this.mergeHeight = mergeHeight;
        }

        public float getAudioVolume() {
            return audioVolume;
        }

        public void setAudioVolume(float audioVolume) {
            this.audioVolume = audioVolume;
        }
    }

    /** Where the result goes. */
    public static class TranOut {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /** Colour adjustments applied while transcoding. */
    public static class TranFilter {
        private float brightness;
        private float contrast = 1f;
        private float saturation = 1f;
        private float hue;
        private float sharpenness;

        public float getBrightness() {
            return brightness;
        }

        public void setBrightness(float brightness) {
            this.brightness = brightness;
        }

        public float getContrast() {
            return contrast;
        }

        public void setContrast(float contrast) {
            this.contrast = contrast;
        }

        public float getSaturation() {
            return saturation;
        }

        public void setSaturation(float saturation) {
            this.saturation = saturation;
        }

        public float getHue() {
            return hue;
        }

        public void setHue(float hue) {
            this.hue = hue;
        }

        public float getSharpenness() {
            return sharpenness;
        }

        public void setSharpenness(float sharpenness) {
            this.sharpenness = sharpenness;
        }
    }

    /** A picture laid over the video from start for duration milliseconds, in a corner. */
    public static class TranWaterMark {
        private Bitmap bitmap;
        private VideoEffect.Rect rect;
        private int start;
        private int duration;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public VideoEffect.Rect getRect() {
            return rect;
        }

        public void setRect(VideoEffect.Rect rect) {
            this.rect = rect;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
