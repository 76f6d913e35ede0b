/*
 * Wraps the legacy android.hardware.Camera API for device enumeration and format discovery.
 * Cameras are identified either by index or by a descriptive name built from index, facing and
 * orientation. Name lookups rebuild that name for each index and compare, so names map back to
 * indices only while the device list stays the same. Format discovery opens a camera briefly to
 * read its parameters and turns them into CaptureConfig entries.
 */
package com.netease.vcloud.video.capture.impl;

import android.hardware.Camera;
import android.text.TextUtils;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CaptureConfig;

import java.util.ArrayList;
import java.util.List;

public class Camera1Helper {

    private final static String TAG = "Camera1Helper_J";

    /**
     * Copies each width and height into this package's own Size type, keeping the order.
     */
    static List<Size> toCustomSize(List<Camera.Size> sizeCollection) {
        List<Size> sizeRet = new ArrayList<Size>();
        for (Camera.Size size : sizeCollection) {
            sizeRet.add(new Size(size.width, size.height));
        }
        return sizeRet;
    }

    /**
     * Each int pair becomes a range with element 0 as min and element 1 as max, keeping the source
     * units.
     */
    static List<CaptureConfig.FrameRateRange> toCustomFrameRateRange(List<int[]> supportedFpsRanges) {
        List<CaptureConfig.FrameRateRange> fpsRangeRet = new ArrayList<CaptureConfig.FrameRateRange>();
        for (int[] fpsRange : supportedFpsRanges) {
            fpsRangeRet.add(new CaptureConfig.FrameRateRange(fpsRange[0], fpsRange[1]));
        }

        return fpsRangeRet;
    }

    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    static boolean isFrontFacing(Camera.CameraInfo info) {
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    static boolean isBackFacing(Camera.CameraInfo info) {
        return info.facing == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Ids outside [0, count) return false without a query; a failing query is logged and also
     * returns false.
     */
    public static boolean isFrontCamera(int cameraId) {
        boolean ret = false;
        if (cameraId < 0 || cameraId >= getCameraCount()) {
            return ret;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
            ret = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        } catch (Exception e) {
            AbstractLog.e(TAG, "getCameraInfo failed on index " + cameraId + " :" + e.getMessage());
        }
        return ret;
    }

    //获取相机的索引
    public static int getCameraIndexByName(String deviceName) {
        // Returns -1 for an empty name, when there are no cameras, or when nothing matches.
        // Otherwise it returns the first index whose rebuilt name equals deviceName exactly.
        int cameraIndex = -1;

        if (TextUtils.isEmpty(deviceName)) {
            return cameraIndex;
        }

        if (Camera1Helper.getCameraCount() == 0) { // No camera.
            return cameraIndex;
        }

        for (int i = 0; i < Camera1Helper.getCameraCount(); ++i) {
            if (deviceName.equals(Camera1Helper.getCameraNameByIndex(i))) {
                return i;
            }
        }

        return cameraIndex;
    }

    //获取相机名称
    private static String getCameraNameByIndex(int index) {
        // Index 1, front facing, orientation 270 gives "Camera[Index 1, Facing front, Orientation
        // 270]". Any facing other than front is labelled back, and a failed query returns null.
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(index, info);
        } catch (Exception e) {
            AbstractLog.e(TAG, "getCameraInfo failed on index " + index + " :" + e.getMessage());
            return null;
        }

        String facing = isFrontFacing(info) ? "front" : "back";
        String name = "Camera[Index " + index + ", Facing " + facing + ", Orientation " + info.orientation + "]";
        return name;
    }

    /**
     * Returns the name of the first camera whose facing equals the argument, skipping indices
     * whose query fails, or null when none matches.
     */
    public static String getCameraNameByFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            try {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    return Camera1Helper.getCameraNameByIndex(i);
                }
            } catch (Exception e) {
                AbstractLog.e(TAG, "getCameraInfo() failed on index " + i + " :" + e.getMessage());
                continue;
            }
        }
        return null;
    }

    /**
     * An index whose query fails leaves null in its slot.
     */
    public static String[] getCameraNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            names[i] = getCameraNameByIndex(i);
        }
        return names;
    }

    public static String getNameOfFrontFacingCamera() {
        return Camera1Helper.getCameraNameByFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static String getNameOfBackFacingCamera() {
        return Camera1Helper.getCameraNameByFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }


    /**
     * The camera is released in finally on both paths, before the parameters are read further. An
     * open or read failure returns an empty list. Every preview size gets the same frame-rate
     * pair, taken from the last supported fps range, or 0 and 0 when the device reports none. A
     * failure while building the list returns the entries made so far.
     */
    public static List<CaptureConfig> getCameraConfigByIndex(int cameraId) {
        Camera camera = null;
        Camera.Parameters parameters;
        try {
            AbstractLog.i(TAG, "Opening camera with index " + cameraId);
            camera = Camera.open(cameraId);
            parameters = camera.getParameters();
        } catch (RuntimeException e) {
            AbstractLog.e(TAG, "Open camera failed on camera index " + cameraId + " :" + e.getMessage());
            return new ArrayList<CaptureConfig>();
        } finally {
            if (camera != null) {
                camera.release();
            }
        }

        List<CaptureConfig> formatList = new ArrayList<CaptureConfig>();
        try {
            int fps_min = 0;
            int fps_max = 0;
            List<int[]> supportedFpsRanges = parameters.getSupportedPreviewFpsRange();
            if (supportedFpsRanges != null) {
                int[] fps = supportedFpsRanges.get(supportedFpsRanges.size() - 1);
                fps_min = fps[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
                fps_max = fps[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            }

            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            for (Camera.Size size : previewSizes) {
                CaptureConfig format = new CaptureConfig(size.width, size.height, fps_min, fps_max);
                formatList.add(format);
            }

        } catch (Exception e) {
            AbstractLog.e(TAG, "getSupportedFormats() failed on camera index " + cameraId + " :" + e.getMessage());
        }
        return formatList;
    }
}
