/*
 * Coordinates camera preview, optional background music and headset monitoring for a recording
 * session, and turns each camera and encoder event into a message for the app. startPreview checks
 * the video parameters and starts a VideoManager, which reports back through the listener methods
 * here. A recorder and music player are assigned to the public fields from outside and linked by
 * attachMusicPlayer. Each event goes through sendMessage, which posts a code and object to a
 * RecordHandler that passes them to the app's MessageHandler on the thread whose Looper it was
 * built with.
 */
package com.netease.transcoding;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.netease.transcoding.record.AudioCallback;
import com.netease.transcoding.record.MediaRecord;
import com.netease.transcoding.record.MessageHandler;
import com.netease.transcoding.record.VideoCallback;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.render.NeteaseView;

import java.lang.ref.WeakReference;

public final class MediaRecordImpl implements TextureMovieEncoder.RecordListener, RecordCallback {
    public Context context;
    public String appKey;

    public AudioCallback audioCallback;
    public VideoCallback videoCallback;
    MessageHandler messageHandler;

    public MediaRecord.VideoPara videoPara;
    /**
     * Passed to each new VideoManager created by startPreview, so a change affects only later
     * previews.
     */
    public int cameraIndex = 0;

    public VideoManager videoManager = null;

    public MusicPlayer musicPlayer;
    public HeadsetMonitor headsetMonitor;
    public RecordImpl recorder;

    /**
     * Set true by onCameraOpened and false by onCameraError.
     */
    public boolean previewing = false;

    /**
     * Built in the constructor, so messages run on the constructor thread's Looper; Handler's
     * no-argument constructor needs that thread to have one.
     */
    private RecordHandler handler;

    public MediaRecordImpl(MediaRecord.MediaRecordPara mediaRecordCallback) {
        appKey = mediaRecordCallback.getAppKey();
        context = mediaRecordCallback.getContext();
        messageHandler = mediaRecordCallback.getMessageHandler();
        handler = new RecordHandler(this);
        VerifyManager.InstanceHolder.INSTANCE.init(context);
    }

    /**
     * Does nothing while handler is null; the what code and obj reach MessageHandler.handleMessage
     * unchanged, e.g. onCameraSwitchDone(true) posts 7 with Boolean true.
     */
    public void sendMessage(int what, Object obj) {
        if (handler != null) {
            LogUtil.instance().i("MediaRecordImpl", "sendMessage : " + what);
            handler.sendMessage(handler.obtainMessage(what, obj));
        }
    }

    @Override
    public void onCameraCapture(Bitmap bitmap) {
        LogUtil.instance().i("MediaRecordImpl", "onCameraCapture bitmap = " + bitmap);
        sendMessage(9, bitmap);
    }

    /**
     * A null or out-of-range videoPara is reported through onCameraError, so the app gets a
     * message rather than an exception. Accepted: width 352 to 1920, height 180 to 1080, fps 6 to
     * 30, bitrate above zero; 640x360 at 30 fps with bitrate 1036800 passes, while fps 5 or width
     * 320 fails.
     */
    public void startPreview(NeteaseView neteaseView, boolean front, MediaRecord.VideoPara videoPara) {
        if (videoPara == null) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara == null");
            onCameraError("startPreview failed because videoPara == null");
            return;
        }
        this.videoPara = videoPara;
        int width = this.videoPara.getWidth();
        int height = this.videoPara.getHeight();
        int fps = this.videoPara.getFps();
        int bitrate = this.videoPara.getBitrate();
        if (width < 352 || width > 1920
                || height < 180 || height > 1080
                || fps <= 5 || fps > 30 || bitrate <= 0) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara illegal");
            onCameraError("startPreview failed because videoPara illegal");
            return;
        }
        // A new VideoManager is created on every call and reports camera events back to this
        // object through listener.
        videoManager = new VideoManager(context, front, videoCallback, cameraIndex);
        videoManager.listener = this;
        videoManager.setRenderView(neteaseView);
        videoManager.startCapture(width, height, fps);
    }

    /**
     * refused while a recorder exists; assumes startPreview has already created videoManager
     */
    public void changeVideoPreview(MediaRecord.VideoPara videoPara) {
        if (recorder != null) {
            LogUtil.instance().w("MediaRecordImpl", "changeVideoPreview failed because is startRecord");
            return;
        }
        if (videoPara == null) {
            LogUtil.instance().e("MediaRecordImpl", "startPreview failed because videoPara == null");
            onCameraError("startPreview failed because videoPara == null");
            return;
        }
        this.videoPara = videoPara;
        int width = this.videoPara.getWidth();
        int height = this.videoPara.getHeight();
        int fps = this.videoPara.getFps();
        videoManager.updateCaptureFormat(width, height, fps);
    }

    /**
     * Releases the headset receiver and the music player and turns off headset-based recording on
     * any recorder; returns true only if a music player existed, even when its release throws and
     * the exception is swallowed. videoManager is not touched here.
     */
    public boolean stopPreview() {
        boolean flag = false;
        if (headsetMonitor != null) {
            HeadsetMonitor monitor = headsetMonitor;
            if (monitor.receiver != null) {
                // Unregistered through the monitor's own context before that context is cleared.
                monitor.context.unregisterReceiver(monitor.receiver);
            }
            monitor.receiver = null;
            monitor.context = null;
            monitor.listener = null;
            headsetMonitor = null;
        }
        if (recorder != null) {
            recorder.setRecordingEnabled(false);
        }
        if (musicPlayer != null) {
            flag = true;
            try {
                MusicPlayer player = musicPlayer;
                // needsSeek goes back to true so a later getDecodeBuffer on this object seeks to
                // the player position again.
                player.decoderReady = false;
                player.needsSeek = true;
                if (player.decoder != null) {
                    player.decoder.release();
                    player.decoder = null;
                }
                if (player.player != null && player.player.isPlaying()) {
                    player.player.stop();
                }
                if (player.player != null) {
                    player.player.release();
                }
                player.player = null;
                player.listener = null;
                musicPlayer = null;
            } catch (Exception ignored) {
            }
        }
        return flag;
    }

    /**
     * Needs recorder to be non-null, which attachMusicPlayer checks; while a monitor exists it
     * returns early, so only one receiver is registered at a time. Recording starts from the
     * current headset state, then status 1 enables it and any other status disables it.
     */
    private void startHeadsetMonitoring() {
        if (context != null) {
            if (headsetMonitor != null) {
                return;
            }
            headsetMonitor = new HeadsetMonitor();
            recorder.setRecordingEnabled(HeadsetMonitor.isHeadsetOn(context));
            headsetMonitor.registerListener(context, new HeadsetMonitor.HeadsetListener()
            {
                @Override
                public void onHeadsetStateChanged(int status)
                {
                    if (recorder != null)
                    {
                        recorder.setRecordingEnabled(status == 1);
                    }
                }
            });
        }
    }

    /**
     * Does nothing unless both recorder and musicPlayer are already set, so both must be assigned
     * before this call.
     */
    public void attachMusicPlayer() {
        LogUtil.instance().i("MediaRecordImpl", "setMusicPlayer");
        if (recorder != null && musicPlayer != null) {
            recorder.setMusicPlayer(musicPlayer);
            startHeadsetMonitoring();
        }
    }

    @Override
    public void onCameraError(String errorMsg) {
        previewing = false;
        LogUtil.instance().e("MediaRecordImpl", "onCameraError MSG_START_CAMERA_ERROR, " + errorMsg);
        sendMessage(2, errorMsg);
    }

    @Override
    public void onCameraSwitchDone(boolean front) {
        LogUtil.instance().i("MediaRecordImpl", "onCameraSwitchDone MSG_SWITCH_CAMERA_FINISHED front = " + front);
        sendMessage(7, front);
    }

    @Override
    public void onCameraNotSupportFlash() {
        LogUtil.instance().w("MediaRecordImpl", "onCameraNotSupportFlash MSG_CAMERA_NOT_SUPPORT_FLASH");
        sendMessage(8, null);
    }

    @Override
    public void onCameraOpened() {
        previewing = true;
        LogUtil.instance().i("MediaRecordImpl", "onCameraOpened MSG_START_PREVIEW_FINISHED");
        sendMessage(4, null);
    }

    @Override
    public void onRecordingError() {
        LogUtil.instance().e("MediaRecordImpl", "onAudioNoPermission MSG_START_AUDIO_ERROR");
        sendMessage(3, null);
    }

    @Override
    public void onRecordingStarted() {
        LogUtil.instance().i("MediaRecordImpl", "onStartSuccess MSG_START_RECORD_FINISHED");
        sendMessage(5, null);
    }

    /**
     * Dropping the recorder after posting the result lets changeVideoPreview run again and stops
     * later headset events from reaching it.
     */
    @Override
    public void onStopCompleted(boolean flag) {
        LogUtil.instance().i("MediaRecordImpl", "onStopSuccess MSG_STOP_RECORD_FINISHED success: " + flag);
        sendMessage(6, flag);
        if (recorder != null) {
            recorder.setEncoderListener(null);
            recorder = null;
        }
    }

    /**
     * Holds only a weak reference, so queued messages do not keep the MediaRecordImpl reachable; a
     * message that arrives after it was collected is logged and dropped.
     */
    static final class RecordHandler extends Handler {
        private WeakReference<MediaRecordImpl> ref;

        RecordHandler(MediaRecordImpl mediaRecord) {
            ref = new WeakReference<>(mediaRecord);
        }

        @Override
        public final void handleMessage(Message msg) {
            MediaRecordImpl mediaRecord = ref.get();
            if (mediaRecord == null) {
                LogUtil.instance().w("MediaRecordImpl", "handleMessage:  " + msg.what + "  failed,because MediaRecordImpl released");
                return;
            }
            mediaRecord.messageHandler.handleMessage(msg.what, msg.obj);
        }
    }
}
