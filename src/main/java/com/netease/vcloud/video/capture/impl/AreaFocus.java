/*
 * Drives touch-to-focus on a legacy android.hardware.Camera. A tap point in screen pixels is
 * mapped into the camera's [-1000,1000] area space and set as the focus and metering areas under
 * auto focus, and then an autofocus run starts. The shared callback reports the tapped screen
 * rectangle to the listener and restores continuous video focus. setCamera must be called before
 * focusArea has any effect, and destory clears every reference so later taps return early.
 * mCurrentRect is the state passed from the mapping step to the callback.
 */
package com.netease.vcloud.video.capture.impl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraVideoCapturer;

import java.util.ArrayList;
import java.util.List;

public class AreaFocus {

    private String TAG = "AreaFocus";
    private Context mContext;
    private Camera mCamera;
    private Camera.AutoFocusCallback mAutoFocusCallback;
    private CameraVideoCapturer.AreaFocusCallback mCallback;
    /**
     * Screen-pixel square around the last tap, set by calculateTapArea and reported by the
     * autofocus callback.
     */
    private Rect mCurrentRect;
    AreaFocus(Context context) {
        mContext = context;
        mAutoFocusCallback = new Camera.AutoFocusCallback() {
            // Reports the rectangle on success and null on failure. It then cancels the finished
            // run and switches back to continuous video focus when the device lists that mode.
            // Errors here are logged rather than thrown.
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                AbstractLog.i(TAG, "Camera AreaFocus success:" + success + " Rect: " + mCurrentRect);
                if (mCallback != null) {
                    mCallback.FocusArea(success ? mCurrentRect : null);
                }
                try {
                    camera.cancelAutoFocus();
                    camera.autoFocus(null);

                    Camera.Parameters parameters = camera.getParameters();
                    List<String> focusModes = parameters.getSupportedFocusModes();
                    if (focusModes != null && focusModes
                            .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                        // Auto focus mode to be able to focus at different distances.
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                        AbstractLog.i(TAG, "set focus mode continuous-video");
                    }
                    camera.setParameters(parameters);
                }catch (Exception e){
                    AbstractLog.e(TAG, "Camera AreaFocus reset FOCUS_MODE_CONTINUOUS_VIDEO failed:", e);
                }

            }
        };
    }

    void setCamera(Camera camera) {
        mCamera = camera;
    }

    void setFocusCallback(CameraVideoCapturer.AreaFocusCallback callback) {
        mCallback = callback;
    }

    void destory() {
        mContext = null;
        mCamera = null;
        mAutoFocusCallback = null;
        mCallback = null;
    }



    /**
     * Returns without changes when no camera is set, or once destory has run. It also returns when
     * the device allows no focus areas; then the mode change is never applied and no autofocus
     * starts. Metering uses an area 1.5 times the focus area around the same point, and both areas
     * get weight 1000. A failed setParameters is logged, and autofocus still starts.
     */
    void focusArea(float x, float y, int aFocusAreaSize) {
        if (mCamera == null || mAutoFocusCallback == null) {
            return;
        }

        // Helps regain AutoFocus after touch.
        mCamera.cancelAutoFocus();

        // Calculate area of focus around touch.
        Rect focusArea = calculateTapArea(x, y, 1f, aFocusAreaSize);
        Rect meteringArea = calculateTapArea(x, y, 1.5f, aFocusAreaSize);

        // Set parameters
        Camera.Parameters parameters = mCamera.getParameters();

        // Sets focus mode again.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        if (parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            focusAreas.add(new Camera.Area(focusArea, 1000));
            parameters.setFocusAreas(focusAreas);
            if (parameters.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringArea, 1000));
                parameters.setMeteringAreas(meteringAreas);
            }
            try {
                mCamera.setParameters(parameters);
            }catch (Exception e){
                AbstractLog.e(TAG,"focusArea failed", e);
            }

        } else {
            // Focus areas are not supported.
            return;
        }

        // Start autofocus.
        mCamera.autoFocus(mAutoFocusCallback);
    }

    private int getRotation() {
        if (mContext == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * Maps a screen tap to a camera-space rectangle, swapping x and y and flipping signs according
     * to display rotation. At ROTATION_0 on a 1080x1920 screen with tap (540, 960), size 200 and
     * coefficient 1: top = 540/1080*2000-1000 = 0 and left = 960/1920*2000-1000 = 0. Then top and
     * left become -100 and right and bottom 100. Returns null once the context is cleared.
     */
    private Rect calculateTapArea(float x, float y, float coefficient, int mFocusAreaSize) {
        if (mContext == null) {
            return null;
        }
        int areaSize = Float.valueOf(mFocusAreaSize * coefficient).intValue();
        //覆写点击的x,y,确保它在区间[-1000,1000].
        //因为我们满意的焦点区域是在一个放置了相机的坐标系中,所以覆写,x和y之前需要交换并且方向也要改变
        int left = 0;
        int top = 0;
        int rotation = getRotation();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        // Built from the unscaled size, so both calls in focusArea leave the same value; the
        // example tap gives (440, 860, 640, 1060).
        mCurrentRect = new Rect(
                Math.round(x - mFocusAreaSize / 2),
                Math.round(y - mFocusAreaSize / 2),
                Math.round(x + mFocusAreaSize / 2),
                Math.round(y + mFocusAreaSize / 2));
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                top = (int) (x / screenWidth * 2000 - 1000);
                left = (int) (y / screenHeight * 2000 - 1000);
                break;
            case Surface.ROTATION_90:
                top = (int) (-x / screenWidth * 2000 + 1000);
                left = (int) (-y / screenHeight * 2000 + 1000);
                break;
            case Surface.ROTATION_270:
                top = (int) (-x / screenWidth * 2000 + 1000);
                left = (int) (y / screenHeight * 2000 - 1000);
                break;
        }

        // Top and left are clamped first and right and bottom afterwards, so near an edge the area
        // shrinks rather than shifts: a centre of 950 with size 200 gives 850 to 1000.
        top = clamp(top - areaSize / 2, -1000, 1000);
        left = clamp(left - areaSize / 2, -1000, 1000);
        float right = left + areaSize;
        if (right > 1000) {
            right = 1000;
        } else if (right < -1000) {
            right = -1000;
        }
        float bottom = top + areaSize;
        if (bottom > 1000) {
            bottom = 1000;
        } else if (bottom < -1000) {
            bottom = -1000;
        }
        RectF rect = new RectF(left, top, right, bottom);
        return new Rect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom));
    }


    /**
     * Bounds x to [min, max] inclusive.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }



}
