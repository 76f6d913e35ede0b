/*
 * Static entry point for camera queries and capture-parameter matching. Device queries pass
 * straight through to Camera1Helper. The size and frame-rate helpers pick, from lists the caller
 * supplies, the entry nearest a requested value.
 */
package com.netease.vcloud.video.capture;

import com.netease.vcloud.video.capture.impl.Camera1Helper;
import com.netease.vcloud.video.capture.impl.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CameraHelper {
    public static int getCameraCount() {
        return Camera1Helper.getCameraCount();
    }

    public static boolean isFrontCamera(int cameraIndex) {
        return Camera1Helper.isFrontCamera(cameraIndex);
    }

    /**
     * Sorts the caller's list in place by ascending area, then picks in three passes. First it
     * takes the smallest size that covers the request with exactly the same float width/height
     * ratio, then the smallest that merely covers it, and failing both the largest. For sizes
     * 960x720, 1280x960, 1920x1080 and a request of 960x540 (ratio 1.777...), the first pass skips
     * the 4:3 sizes and returns 1920x1080. The list must not be empty.
     */
    public static Size getClosestSupportedSizeRatio(List<Size> sizes, final int width, final int height){
        Collections.sort(sizes, new Comparator<com.netease.vcloud.video.capture.impl.Size>() {
            @Override
            public int compare(com.netease.vcloud.video.capture.impl.Size l, com.netease.vcloud.video.capture.impl.Size r) {
                int ls = l.getWidth() * l.getHeight();
                int rs = r.getWidth() * r.getHeight();
                return ls > rs ? 1 : (ls < rs ? -1 : 0); //由小到大
            }
        });

        for (com.netease.vcloud.video.capture.impl.Size size : sizes){
            if (size.getWidth() >= width && size.getHeight() >= height &&
                    (float)size.getWidth() * 1 / size.getHeight() == (float)width * 1 / height){
                return size;
            }
        }

        for (com.netease.vcloud.video.capture.impl.Size size : sizes){
            if (size.getWidth() >= width && size.getHeight() >= height){
                return size;
            }
        }

        return sizes.get(sizes.size() - 1);
    }

    /**
     * Same in-place sort and fallback, without the ratio test; the example above returns 960x720
     * here.
     */
    public static Size getClosestSupportedSize(List<Size> sizes, final int width, final int height){
        Collections.sort(sizes, new Comparator<com.netease.vcloud.video.capture.impl.Size>() {
            @Override
            public int compare(com.netease.vcloud.video.capture.impl.Size l, com.netease.vcloud.video.capture.impl.Size r) {
                int ls = l.getWidth() * l.getHeight();
                int rs = r.getWidth() * r.getHeight();
                return ls > rs ? 1 : (ls < rs ? -1 : 0); //由小到大
            }
        });

        for (com.netease.vcloud.video.capture.impl.Size size : sizes){
            if (size.getWidth() >= width && size.getHeight() >= height){
                return size;
            }
        }

        return sizes.get(sizes.size() - 1);
    }

    /**
     * Scales fps by 1000 to match ranges given in fps times 1000, then keeps the range with the
     * smallest sum of distances from both of its ends; ties keep the earlier range. For 30 fps,
     * [15000,30000] scores 15000 and [30000,30000] scores 0, so the latter wins. A range scoring
     * 100 times the target or more is never chosen, and an empty list or a request of 0 returns
     * null.
     */
    public static CaptureConfig.FrameRateRange getClosestSupportedFramerateRange(List<CaptureConfig.FrameRateRange> supportedFramerates, int requestedFps) {
        final int fixedRequestedFps = requestedFps * 1000;
        int minDiff = 100 * fixedRequestedFps;
        CaptureConfig.FrameRateRange closestSupportedFramerate = null;
        for (CaptureConfig.FrameRateRange range : supportedFramerates) {
            int diff1 = Math.abs(fixedRequestedFps - range.min);
            int diff2 = Math.abs(fixedRequestedFps - range.max);
            int diff = diff1 + diff2;
            if (diff < minDiff) {
                closestSupportedFramerate = range;
                minDiff = diff;
            }
        }
        return closestSupportedFramerate;
    }

    public static String getNameOfFrontFacingCamera() {
        return Camera1Helper.getNameOfFrontFacingCamera();
    }

    public static String getNameOfBackFacingCamera() {
        return Camera1Helper.getNameOfBackFacingCamera();
    }

    public static int getCameraIndexByName(String cameraName) {
        return Camera1Helper.getCameraIndexByName(cameraName);
    }

    public static List<CaptureConfig> getCameraConfigByIndex(int cameraIndex) {
        return Camera1Helper.getCameraConfigByIndex(cameraIndex);
    }

    public static String getCameraNameByFacing(int facing) {
        return Camera1Helper.getCameraNameByFacing(facing);
    }

    /**
     * Orders by ascending diff, so the candidate closest to the requested parameter sorts first.
     */
    private static abstract class ClosestComparator<T> implements Comparator<T> {
        // Difference between supported and requested parameter.
        abstract int diff(T supportedParameter);

        @Override
        public int compare(T t1, T t2) {
            return diff(t1) - diff(t2);
        }
    }
}
