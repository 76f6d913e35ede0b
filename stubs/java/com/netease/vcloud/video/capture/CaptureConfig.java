package com.netease.vcloud.video.capture;

import android.graphics.ImageFormat;

/** Stand-in for the vcloud capture SDK's CaptureConfig: preview size, frame-rate range (fps x 1000) and NV21 format. */
public class CaptureConfig {
    public static class FrameRateRange {
        public int min;
        public int max;

        public FrameRateRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FrameRateRange)) {
                return false;
            }
            FrameRateRange range = (FrameRateRange) other;
            return min == range.min && max == range.max;
        }

        @Override
        public int hashCode() {
            return 65537 * min + max;
        }
    }

    public final int width;
    public final int height;
    public final FrameRateRange framerate;

    public CaptureConfig(int width, int height, FrameRateRange framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    public CaptureConfig(int width, int height, int minFramerate, int maxFramerate) {
        this(width, height, new FrameRateRange(minFramerate, maxFramerate));
    }

    public int imageFormat() {
        return ImageFormat.NV21;
    }

    /** Bytes in one preview frame. */
    public int frameSize() {
        return width * height * ImageFormat.getBitsPerPixel(imageFormat()) / 8;
    }

    public boolean equals(CaptureConfig other) {
        return other != null && width == other.width && height == other.height && framerate.equals(other.framerate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CaptureConfig && equals((CaptureConfig) other);
    }

    @Override
    public int hashCode() {
        return 1 + 65537 * (width * 31 + height) + framerate.hashCode();
    }
}
