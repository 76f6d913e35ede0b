package wangyi.zhuliang.com.shortvideo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.netease.transcoding.record.MediaRecord;
import com.netease.transcoding.record.MessageHandler;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import wangyi.zhuliang.com.shortvideo.model.MediaCaptureOptions;
import wangyi.zhuliang.com.shortvideo.model.ResolutionType;

/**
 * Camera preview and segment recording for the shoot screen, through the short-video SDK's
 * MediaRecord. The SDK's numbered messages come back to the screen as callbacks; every error
 * code (-1 app key refused by the licence check, 1 record start failed, 2 camera failed, 3 no
 * audio permission) goes to onError unchanged.
 */
public class MediaCaptureController implements MessageHandler {

    /** MediaRecord's message codes. */
    private static final int MSG_INIT_RECORD_VERIFY_ERROR = -1;
    private static final int MSG_START_RECORD_ERROR = 1;
    private static final int MSG_START_CAMERA_ERROR = 2;
    private static final int MSG_START_AUDIO_ERROR = 3;
    private static final int MSG_START_PREVIEW_FINISHED = 4;
    private static final int MSG_START_RECORD_FINISHED = 5;
    private static final int MSG_STOP_RECORD_FINISHED = 6;
    private static final int MSG_CAMERA_NOT_SUPPORT_FLASH = 8;

    /** Side in screen pixels of the area a tap focuses on. */
    private static final int FOCUS_AREA_SIZE = 200;
    /** Change in finger distance, in pixels, that moves the zoom one step. */
    private static final int ZOOM_STEP_DISTANCE = 10;

    public interface MediaCaptureControllerCallback {
        SurfaceView getSurfaceView();

        void setPreviewSize(int videoPreviewWidth, int videoPreviewHeight);

        void onPreviewInited();

        void onStartRecording();

        void onStopRcord();

        void onRelease();

        void onError(int code);

        void onFlashFaild();
    }

    private final MediaCaptureControllerCallback callback;
    private final MediaCaptureOptions options;
    private MediaRecord mediaRecord;
    private boolean mRecording;
    private int zoomValue;
    private float lastFingerDistance;

    public MediaCaptureController(Context context, MediaCaptureControllerCallback callback,
                                  MediaCaptureOptions options, String appKey) {
        this.callback = callback;
        this.options = options;
        MediaRecord.MediaRecordPara para = new MediaRecord.MediaRecordPara();
        para.setContext(context);
        para.setAppKey(appKey);
        para.setMessageHandler(this);
        mediaRecord = new MediaRecord(para);
    }

    /**
     * Starts the camera on the view, with the camera (true = back) and size of the options.
     */
    public void startPreview(NeteaseView view) {
        MediaRecord.VideoQuality quality;
        boolean scale16x9;
        if (options.resolutionType == ResolutionType.HD) {
            quality = MediaRecord.VideoQuality.SUPER_HIGH;
            scale16x9 = true;
        } else if (options.resolutionType == ResolutionType.FLUENT) {
            quality = MediaRecord.VideoQuality.HIGH;
            scale16x9 = false;
        } else {
            quality = MediaRecord.VideoQuality.MEDIUM;
            scale16x9 = false;
        }
        mediaRecord.startVideoPreview(view, !options.cameraPosition, quality, scale16x9);
    }

    public void stopPreview() {
        mediaRecord.stopVideoPreview();
    }

    /**
     * Records into the options' current file path; the SDK checks the app key first.
     */
    public void startRecording() {
        mediaRecord.startRecord(options.mFilePath);
    }

    public void stopRecording() {
        mediaRecord.stopRecord();
    }

    public boolean ismRecording() {
        return mRecording;
    }

    public void switchCamera() {
        mediaRecord.switchCamera();
    }

    public void setFlash(boolean open) {
        mediaRecord.setCameraFlashPara(open);
    }

    public void setBeautyLevel(int level) {
        mediaRecord.setBeautyLevel(level);
    }

    public void setFilterType(VideoEffect.FilterType filterType) {
        mediaRecord.setFilterType(filterType);
    }

    public void setFilterLevel(float level) {
        mediaRecord.setFilterStrength(level);
    }

    public void setCameraFocus(MotionEvent event) {
        mediaRecord.setCameraFocus(event.getRawX(), event.getRawY(), FOCUS_AREA_SIZE);
    }

    /**
     * Two fingers moving apart zoom in one step, moving together zoom out one step.
     */
    public void setCameraZoomParam(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            lastFingerDistance = 0;
            return;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (lastFingerDistance > 0) {
            if (distance - lastFingerDistance > ZOOM_STEP_DISTANCE) {
                zoomValue = Math.min(zoomValue + 1, mediaRecord.getCameraMaxZoomValue());
            } else if (lastFingerDistance - distance > ZOOM_STEP_DISTANCE) {
                zoomValue = Math.max(zoomValue - 1, 0);
            } else {
                return;
            }
            mediaRecord.setCameraZoomPara(zoomValue);
        }
        lastFingerDistance = distance;
    }

    /**
     * Releases the SDK and tells the screen; nothing can be called on this controller after.
     */
    public void release() {
        mRecording = false;
        mediaRecord.unInit();
        callback.onRelease();
    }

    @Override
    public void handleMessage(int what, Object obj) {
        switch (what) {
            case MSG_START_PREVIEW_FINISHED:
                callback.setPreviewSize(options.mVideoPreviewWidth, options.mVideoPreviewHeight);
                callback.onPreviewInited();
                break;
            case MSG_START_RECORD_FINISHED:
                mRecording = true;
                callback.onStartRecording();
                break;
            case MSG_STOP_RECORD_FINISHED:
                mRecording = false;
                callback.onStopRcord();
                break;
            case MSG_CAMERA_NOT_SUPPORT_FLASH:
                callback.onFlashFaild();
                break;
            case MSG_INIT_RECORD_VERIFY_ERROR:
            case MSG_START_RECORD_ERROR:
            case MSG_START_CAMERA_ERROR:
            case MSG_START_AUDIO_ERROR:
                mRecording = false;
                callback.onError(what);
                break;
            default:
                break;
        }
    }
}
