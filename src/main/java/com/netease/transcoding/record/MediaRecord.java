/*
 * Camera preview, beauty and filter effects, background music and recording to a file, all reached
 * through one MediaRecordImpl whose fields (videoManager, recorder, musicPlayer, videoPara and the
 * callbacks) these methods read and write directly. The constructor creates that impl and unInit
 * drops it, after which every method except getSDKVersion does nothing or returns a default such
 * as 0, -1 or false. startRecord refuses to run unless impl.previewing is set, and capture-format
 * changes are refused while a recorder exists, so the usual order is preview, record, stopRecord,
 * stop or destroy the preview, then unInit. Camera getters return 0 whenever the preview objects
 * are absent.
 */
package com.netease.transcoding.record;

import android.content.Context;
import android.content.res.Configuration;

import com.netease.transcoding.CameraSwitchCallback;
import com.netease.transcoding.HeadsetMonitor;
import com.netease.transcoding.MediaRecordImpl;
import com.netease.transcoding.MusicPlayer;
import com.netease.transcoding.RecordImpl;
import com.netease.transcoding.TextureMovieEncoder;
import com.netease.transcoding.VerifyManager;
import com.netease.transcoding.VideoManager;
import com.netease.transcoding.VideoParaFactory;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import java.io.File;
import java.io.FileDescriptor;

public class MediaRecord {
    private final String TAG = "MediaRecord";
    /**
     * Holds all session state; every method null-checks it first because unInit sets it to null.
     */
    private MediaRecordImpl mMediaRecordImpl;

    /**
     * Hidden so an instance can only be built through the constructor that creates the impl.
     */
    private MediaRecord() {
    }

    /**
     * The impl is built from para first, then the shared log file is opened at INFO level using
     * para's context.
     */
    public MediaRecord(MediaRecordPara para) {
        this.mMediaRecordImpl = new MediaRecordImpl(para);

        LogUtil.instance().initLogFile(para.context, LogUtil.LogLevel.INFO);
        LogUtil.instance().i(TAG, "new MediaRecord()", true);
    }

    /**
     * Ignored with a warning while a recorder exists, and does nothing before a preview has
     * created the videoManager. The new para is stored in impl.videoPara, so a later startRecord
     * sizes the encoder from it.
     */
    public void changeCaptureFormat(final VideoQuality videoQuality, final boolean scale_16x9) {
        LogUtil.instance().i(TAG, "changeCaptureFormat: " + videoQuality + "  scale_16x9: " + scale_16x9, true);
        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            if (impl.recorder != null) {
                LogUtil.instance().w("MediaRecordImpl", "changeVideoPreview failed because is startRecord");
            } else if (impl.videoManager != null) {
                impl.videoPara = VideoParaFactory.createVideoPara(videoQuality, scale_16x9);
                impl.changeVideoPreview(impl.videoPara);
            }
        }
    }

    /**
     * Passes the caller's para straight to changeVideoPreview and does not store it in
     * impl.videoPara here, unlike changeCaptureFormat.
     */
    public void changeCaptureFormatEx(final VideoPara videoPara) {
        LogUtil.instance().i(TAG, "changeCaptureFormatEx: " + videoPara, true);
        if (this.mMediaRecordImpl != null) {
            this.mMediaRecordImpl.changeVideoPreview(videoPara);
        }
    }

    /**
     * The raw-data video callback is cleared and the manager released and nulled, so afterwards
     * the camera getters return 0, startCapture returns false and startRecord cannot wire frames
     * until a new preview starts.
     */
    public void destroyVideoPreview() {
        LogUtil.instance().i(TAG, "destroyVideoPreview", true);
        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            if (impl.videoManager != null) {
                impl.videoCallback = null;
                impl.videoManager.release();
                impl.videoManager = null;
            }
        }
    }

    /**
     * Input frame rate measured by the frame decimator before it drops frames; compare
     * getDecimatedFps. 0 without a preview.
     */
    public float getCameraFps() {
        float fps = 0.0F;
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.frameDecimator != null) {
                fps = videoManager.frameDecimator.getInputFrameRate();
            }
        }
        return fps;
    }

    /**
     * Reads the manager's current videoHeight; 0 when no preview exists.
     */
    public int getCameraHeight() {
        int height = 0;
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.videoManager != null) {
            height = this.mMediaRecordImpl.videoManager.videoHeight;
        }
        return height;
    }

    /**
     * Upper bound for setCameraZoomPara. A result of 0 means either no zoom or no capturer; the
     * two cases look the same here.
     */
    public int getCameraMaxZoomValue() {
        int maxZoom = 0;
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null) {
                maxZoom = videoManager.capturer.getMaxZoom();
            }
        }
        return maxZoom;
    }

    /**
     * Reads the manager's current videoWidth; 0 when no preview exists.
     */
    public int getCameraWidth() {
        int width = 0;
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.videoManager != null) {
            width = this.mMediaRecordImpl.videoManager.videoWidth;
        }
        return width;
    }

    /**
     * Current zoom as reported by the capturer, 0 without one.
     */
    public int getCameraZoomValue() {
        int zoom = 0;
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null) {
                zoom = videoManager.capturer.getCurrentZoom();
            }
        }
        return zoom;
    }

    /**
     * Frame rate after the decimator, as opposed to the input rate from getCameraFps. 0 without a
     * preview.
     */
    public float getDecimatedFps() {
        float fps = 0.0F;
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.frameDecimator != null) {
                fps = videoManager.frameDecimator.getDecimatedFrameRate();
            }
        }
        return fps;
    }

    /**
     * Returns 0 without a capturer, which is the same value as a neutral exposure setting.
     */
    public int getExposureCompensation() {
        if (mMediaRecordImpl != null) {
            VideoManager videoManager = mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                return videoManager.capturer.getExposureCompensation();
        }

        return 0;
    }

    /**
     * Together with getMinExposureCompensation gives the range for setExposureCompensation; with
     * no capturer both return 0, a range of [0, 0].
     */
    public int getMaxExposureCompensation() {
        if (mMediaRecordImpl != null) {
            VideoManager videoManager = mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                return videoManager.capturer.getMaxExposureCompensation();
        }

        return 0;
    }

    public int getMinExposureCompensation() {
        if (mMediaRecordImpl != null) {
            VideoManager videoManager = mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                return videoManager.capturer.getMinExposureCompensation();
        }

        return 0;
    }

    /**
     * -1 when no music player exists; otherwise whatever MusicPlayer reports.
     */
    public int getMusicCurrentPosition() {
        int position = -1;
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.musicPlayer != null) {
            position = this.mMediaRecordImpl.musicPlayer.getCurrentPosition();
        }
        return position;
    }

    /**
     * The duration is read only while the track is playing, so a paused or stopped player yields
     * -1, the same as having no player.
     */
    public int getMusicDuration() {
        int duration = -1;
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.musicPlayer != null) {
            MusicPlayer player = this.mMediaRecordImpl.musicPlayer;
            if (player.player != null && player.player.isPlaying()) {
                duration = player.player.getDuration();
            }
        }
        return duration;
    }

    /**
     * Rendering rate of the preview view, 0 without a view.
     */
    public float getRenderFps() {
        float fps = 0.0F;
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.renderView != null) {
                fps = videoManager.renderView.getRenderFps();
            }
        }
        return fps;
    }

    /**
     * Constant string, independent of state, so it still answers after unInit.
     */
    public String getSDKVersion() {
        return "v2.5.7";
    }

    /**
     * Seeks only while the track is playing; a paused player ignores the call. The listener
     * receives the position in microseconds, so seekTo 2500 ms reports 2,500,000.
     */
    public void musicSeekTo(int seekTo) {
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.musicPlayer != null) {
            MusicPlayer player = this.mMediaRecordImpl.musicPlayer;
            if (player.player != null && player.player.isPlaying()) {
                // If seekTo throws, the listener is not notified either.
                try {
                    player.player.seekTo(seekTo);
                    if (player.listener != null) {
                        // milliseconds to microseconds
                        player.listener.onPositionChanged(seekTo * 1000);
                    }
                } catch (Exception e) {
                    // a failed seek is ignored
                }
            }
        }
    }

    /**
     * Recording is disabled on any active recorder even when no music player exists. Returns true
     * whenever a player exists, including one that was already paused.
     */
    public boolean pausePlayMusic() {
        LogUtil.instance().i(TAG, "pausePlayMusic", true);
        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            if (impl.recorder != null) {
                impl.recorder.setRecordingEnabled(false);
            }
            if (impl.musicPlayer != null) {
                MusicPlayer player = impl.musicPlayer;
                if (player.player != null && player.player.isPlaying()) {
                    player.player.pause();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without a preview; otherwise the result of postToEffectThread decides.
     */
    public boolean postOnGLThread(Runnable runnable) {
        return this.mMediaRecordImpl != null && this.mMediaRecordImpl.videoManager != null
                && this.mMediaRecordImpl.videoManager.postToEffectThread(runnable);
    }

    /**
     * Recording is re-enabled only when a headset is plugged in: with no headset,
     * setRecordingEnabled(false) is passed. Returns true whenever a player exists, whether or not
     * it needed restarting.
     */
    public boolean resumePlayMusic() {
        LogUtil.instance().i(TAG, "resumePlayMusic", true);
        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            // This step runs only when headsetMonitor is non-null, although the check itself goes
            // through the static HeadsetMonitor.isHeadsetOn.
            if (impl.recorder != null && impl.headsetMonitor != null && impl.context != null) {
                impl.recorder.setRecordingEnabled(HeadsetMonitor.isHeadsetOn(impl.context));
            }
            if (impl.musicPlayer != null) {
                MusicPlayer player = impl.musicPlayer;
                if (player.player != null && !player.player.isPlaying()) {
                    player.player.start();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stored on the capturer, so a callback set before the preview starts is dropped.
     */
    public void setAreaFocusCallback(CameraVideoCapturer.AreaFocusCallback areaFocusCallback) {
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                videoManager.capturer.setFocusAreaCallback(areaFocusCallback);
        }
    }

    /**
     * Read by startRecord when it builds the RecordImpl, so it must be set before startRecord to
     * reach that recording. unInit clears it.
     */
    public void setAudioRawDataCB(AudioCallback audioCallback) {
        if (this.mMediaRecordImpl != null)
            this.mMediaRecordImpl.audioCallback = audioCallback;
    }

    /**
     * Ignored when there is no preview.
     */
    public void setBeautyLevel(int level) {
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.videoManager != null)
            this.mMediaRecordImpl.videoManager.setBeautyLevel(level);
    }

    /**
     * Dropped silently without a capturer.
     */
    public void setCameraAutoFocus(boolean auto_focus) {
        LogUtil.instance().i(TAG, "setCameraAutoFocus: " + auto_focus, true);
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                videoManager.capturer.setAutoFocus(auto_focus);
        }
    }

    /**
     * Only stores the value in impl.cameraIndex; this method does not touch an existing capturer.
     */
    public void setCameraBufferNum(int bufferNum) {
        if (this.mMediaRecordImpl != null)
            this.mMediaRecordImpl.cameraIndex = bufferNum;
    }

    /**
     * A nonzero result from setFlash is logged; only result 2 also tells the manager's listener
     * that the camera has no flash.
     */
    public void setCameraFlashPara(boolean open) {
        LogUtil.instance().i(TAG, "setCameraFlashPara: " + open, true);
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null) {
                int result = videoManager.capturer.setFlash(open);
                if (result != 0) {
                    LogUtil.instance().e("VideoManager", "setFlash failed: " + result);
                    if (result == 2) {
                        videoManager.listener.onCameraNotSupportFlash();
                    }
                }
            }
        }
    }

    /**
     * Triggers a focus on the capturer with no area; ignored without one.
     */
    public void setCameraFocus() {
        LogUtil.instance().i(TAG, "setCameraFocus", true);
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                videoManager.capturer.setFocus();
        }
    }

    /**
     * Any exception from setFocusArea is logged as a warning and swallowed, so the caller sees no
     * failure.
     */
    public void setCameraFocus(float x, float y, int weight) {
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null) {
                try {
                    videoManager.capturer.setFocusArea(x, y, weight);
                } catch (Exception e) {
                    LogUtil.instance().w("VideoManager", "set areaFocus error", e);
                }
            }
        }
    }

    /**
     * Valid values run up to getCameraMaxZoomValue; ignored without a capturer.
     */
    public void setCameraZoomPara(int value) {
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                videoManager.capturer.setZoom(value);
        }
    }

    /**
     * Cleared again by destroyVideoPreview.
     */
    public void setCaptureRawDataCB(VideoCallback videoCallback) {
        if (this.mMediaRecordImpl != null)
            this.mMediaRecordImpl.videoCallback = videoCallback;
    }

    /**
     * Use getMinExposureCompensation and getMaxExposureCompensation for the range; ignored without
     * a capturer.
     */
    public void setExposureCompensation(int exposureCompensation) {
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null)
                videoManager.capturer.setExposureCompensation(exposureCompensation);
        }
    }

    /**
     * Forwarded as a filter level to the manager; ignored without a preview.
     */
    public void setFilterStrength(float level) {
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.videoManager != null)
            this.mMediaRecordImpl.videoManager.setFilterLevel(level);
    }

    /**
     * Ignored without a preview.
     */
    public void setFilterType(VideoEffect.FilterType filterType) {
        LogUtil.instance().i(TAG, "setFilterType: " + filterType, true);
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.videoManager != null)
            this.mMediaRecordImpl.videoManager.setFilterType(filterType);
    }

    /**
     * The volume is saved on MusicPlayer in every case, but applied to the underlying player at
     * once only while it plays, with the same value for left and right. Returns true whenever a
     * player exists.
     */
    public boolean setMusicVolume(final float volume) {
        LogUtil.instance().i(TAG, "setMusicVolume", true);
        if (this.mMediaRecordImpl != null && this.mMediaRecordImpl.musicPlayer != null) {
            MusicPlayer player = this.mMediaRecordImpl.musicPlayer;
            player.volume = volume;
            if (player.player != null && player.player.isPlaying()) {
                player.player.setVolume(volume, volume);
            }
            return true;
        }
        return false;
    }

    /**
     * Only flips the manager's captureStarted flag. It returns true just once per manager; later
     * calls and calls before a preview return false.
     */
    public boolean startCapture() {
        LogUtil.instance().i(TAG, "startCapture", true);
        if (this.mMediaRecordImpl != null) {
            VideoManager videoManager = this.mMediaRecordImpl.videoManager;
            if (videoManager != null && !videoManager.captureStarted) {
                videoManager.captureStarted = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Only starts when no music player exists yet; otherwise returns false without replacing it.
     * The new player is attached to the impl before it starts, and the start result is returned.
     */
    public boolean startPlayMusic(FileDescriptor fd, long offset, long length, boolean loop) {
        LogUtil.instance().i(TAG, "startPlayMusic : " + fd + " loop: " + loop, true);

        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            if (impl.musicPlayer == null) {
                impl.musicPlayer = new MusicPlayer(fd, offset, length, loop);
                impl.attachMusicPlayer();
                return impl.musicPlayer.start();
            }
        }

        return false;
    }

    /**
     * Same rules as the FileDescriptor variant, for a file path.
     */
    public boolean startPlayMusic(final String musicPath, final boolean loop) {
        LogUtil.instance().i(TAG, "startPlayMusic : " + musicPath + " loop: " + loop, true);

        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            if (impl.musicPlayer == null) {
                impl.musicPlayer = new MusicPlayer(musicPath, loop);
                impl.attachMusicPlayer();
                return impl.musicPlayer.start();
            }
        }

        return false;
    }

    /**
     * Checks run in order: a failed app-key check sends message -1, no preview sends message 1,
     * and an existing recorder only logs a warning. Only when all pass is a recorder built with
     * the current audio callback, sized from impl.videoPara, fed by the manager's frames and given
     * a fresh encoder.
     */
    public void startRecord(final String filePath) {
        LogUtil.instance().i(TAG, "startRecord: " + filePath, true);
        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            if (!VerifyManager.InstanceHolder.INSTANCE.verify(impl.appKey)) {
                LogUtil.instance().e("MediaRecordImpl", "startRecord MSG_INIT_RECORD_VERIFY_ERROR ");
                impl.sendMessage(-1, "appkey illegal");
            } else if (!impl.previewing) {
                LogUtil.instance().e("MediaRecordImpl", "startRecord MSG_START_RECORD_ERROR ");
                impl.sendMessage(1, "camera not opened");
            } else if (impl.recorder != null) {
                LogUtil.instance().w("MediaRecordImpl", "startRecord failed because is startRecord");
            } else {
                impl.recorder = new RecordImpl(filePath, impl.audioCallback);
                // Without a videoPara the recorder keeps whatever size, rate and bitrate
                // RecordImpl set itself.
                if (impl.videoPara != null) {
                    int width = impl.videoPara.getWidth();
                    int height = impl.videoPara.getHeight();
                    // outside landscape the encoded frame is rotated
                    if (impl.context.getResources().getConfiguration().orientation
                            != Configuration.ORIENTATION_LANDSCAPE) {
                        // Example: a 1280x720 para in portrait gives the recorder width 720 and
                        // height 1280.
                        width = impl.videoPara.getHeight();
                        height = impl.videoPara.getWidth();
                    }
                    RecordImpl recorder = impl.recorder;
                    recorder.width = width;
                    recorder.height = height;
                    recorder.frameRate = impl.videoPara.getFps();
                    recorder.bitrate = impl.videoPara.getBitrate();
                }
                // From here frames captured by the manager go to the recorder, and encoder events
                // come back to the impl.
                impl.videoManager.frameListener = impl.recorder;
                impl.recorder.setEncoderListener(impl);
                LogUtil.instance().i("RecordImpl", "start recording hasAudio: true");
                // stopRecord runs its stop sequence only when this encoder is non-null.
                impl.recorder.encoder = new TextureMovieEncoder();
                impl.attachMusicPlayer();
            }
        }
    }

    /**
     * The para built from quality and aspect is also kept in impl.videoPara, which startRecord and
     * changeCaptureFormat use. The start flag is logged as the front-camera choice.
     */
    public void startVideoPreview(NeteaseView neteaseView, boolean start, final VideoQuality videoQuality, boolean scale_16x9) {
        LogUtil.instance().i(TAG, "startVideoPreview  frontCamera : " + start + " VideoQuality: " + videoQuality + " scale_16x9: " + scale_16x9 + " videoView: " + neteaseView, true);

        if (this.mMediaRecordImpl != null) {
            MediaRecordImpl impl = this.mMediaRecordImpl;
            impl.videoPara = VideoParaFactory.createVideoPara(videoQuality, scale_16x9);
            impl.startPreview(neteaseView, start, impl.videoPara);
        } else {
            LogUtil.instance().e(TAG, "startVideoPreview failed because uninitLsMediaCapture", true);
        }
    }

    /**
     * Uses the caller's para directly and does not store it in impl.videoPara here.
     */
    public void startVideoPreviewEx(NeteaseView neteaseView, boolean start, final VideoPara videoPara) {
        LogUtil.instance().i(TAG, "startVideoPreviewEx  frontCamera : " + start + " VideoPara: " + videoPara + " videoView: " + neteaseView, true);

        if (this.mMediaRecordImpl != null) {
            this.mMediaRecordImpl.startPreview(neteaseView, start, videoPara);
        } else {
            LogUtil.instance().e(TAG, "startVideoPreview failed because uninitLsMediaCapture", true);
        }
    }

    /**
     * Returns impl.stopPreview's result, or false after unInit.
     */
    public boolean stopPlayMusic() {
        LogUtil.instance().i(TAG, "stopPlayMusic", true);
        return mMediaRecordImpl != null ? mMediaRecordImpl.stopPreview() : false;
    }

    /**
     * impl.stopPreview runs first, then the encoder is stopped if a recorder exists. In every path
     * the recorder is detached and nulled at the end, so startRecord and changeCaptureFormat can
     * run again.
     */
    public void stopRecord() {
        LogUtil.instance().i(TAG, "stopRecord", true);
        if (mMediaRecordImpl != null) {
            MediaRecordImpl impl = mMediaRecordImpl;
            impl.stopPreview();
            if (impl.recorder != null) {
                RecordImpl recorder = impl.recorder;
                LogUtil.instance().i("RecordImpl", "call stop recording status: 1");
                // If setStatus(1) returns false, the stop messages and wait are skipped, but the
                // recorder is still cleared below.
                if (recorder.encoder != null && recorder.encoder.setStatus(1)) {
                    LogUtil.instance().i("RecordImpl", "start stop recording");
                    TextureMovieEncoder encoder = recorder.encoder;
                    LogUtil.instance().i("TextureMovieEncoder", "send MSG_STOP_RECORDING");
                    // Message 1 asks for the recording to stop and message 5 for the encoder
                    // thread to quit; they are queued in that order on the encoder's handler.
                    encoder.handler.sendMessage(encoder.handler.obtainMessage(1));
                    LogUtil.instance().i("TextureMovieEncoder", "send MSG_QUIT");
                    encoder.handler.sendMessage(encoder.handler.obtainMessage(5));
                    // wait needs the monitor held; it returns either on a notify from the encoder
                    // or after the timeout.
                    synchronized (encoder.stopLock) {
                        try {
                            // give the encoder up to 2s to finish, then force it and drop the file
                            encoder.stopLock.wait(2000L);
                            // The stopped flag tells a real finish apart from a timeout. On
                            // timeout the encoder is released, its looper quit and the partial
                            // output file deleted, so no file is left.
                            if (!encoder.stopped) {
                                LogUtil.instance()
                                        .w("TextureMovieEncoder", "huawei not stop after 2s,so Forced to stop");
                                encoder.release(true);
                                encoder.handler.getLooper().quit();
                                File file = new File(encoder.outputPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Nulled in both the normal and the forced path, so a later stopRecord skips
                    // this block.
                    recorder.encoder = null;
                }
                recorder.setEncoderListener(null);
                impl.recorder = null;
            }
        }
    }

    /**
     * Uninits the render view and stops capture but keeps the videoManager, so destroyVideoPreview
     * or unInit is still needed to release it.
     */
    public void stopVideoPreview() {
        LogUtil.instance().i(TAG, "stopVideoPreview", true);
        if (mMediaRecordImpl != null && mMediaRecordImpl.videoManager != null) {
            VideoManager videoManager = mMediaRecordImpl.videoManager;
            if (videoManager.renderView != null) {
                videoManager.renderView.unInit();
            }
            if (videoManager.capturer != null) {
                try {
                    videoManager.capturer.stopCapture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The capturer reports back through a CameraSwitchCallback that holds this manager. Ignored
     * without a capturer.
     */
    public void switchCamera() {
        LogUtil.instance().i(TAG, "switchCamera", true);
        if (mMediaRecordImpl != null) {
            VideoManager videoManager = mMediaRecordImpl.videoManager;
            if (videoManager != null && videoManager.capturer != null) {
                LogUtil.instance().i("VideoManager", "switchCamera ");
                videoManager.capturer.switchCamera(new CameraSwitchCallback(videoManager));
            }
        }
    }

    /**
     * Stops via impl.stopPreview, releases the manager, clears para, audio callback and context,
     * then drops the impl. A second call finds it null and does nothing.
     */
    public void unInit() {
        LogUtil.instance().i(TAG, "unInit ", true);
        if (mMediaRecordImpl != null) {
            MediaRecordImpl impl = mMediaRecordImpl;
            impl.stopPreview();
            if (impl.videoManager != null) {
                impl.videoManager.release();
                impl.videoManager = null;
            }
            impl.videoPara = null;
            impl.audioCallback = null;
            impl.context = null;
            this.mMediaRecordImpl = null;
        }
    }

    /**
     * Carries the context, message handler and app key the constructor hands to MediaRecordImpl;
     * the context is also used to open the log file.
     */
    public static class MediaRecordPara {
        private Context context;
        private MessageHandler messageHandler;
        private String appKey;

        public String getAppKey() {
            return appKey;
        }

        public Context getContext() {
            return context;
        }

        public MessageHandler getMessageHandler() {
            return messageHandler;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setMessageHandler(MessageHandler messageHandler) {
            this.messageHandler = messageHandler;
        }
    }


    /**
     * Capture and encoding settings. startRecord copies fps and bitrate to the recorder and swaps
     * width and height outside landscape. Unset fields stay 0.
     */
    public static class VideoPara {
        private int width;
        private int height;
        private int fps;
        private int bitrate;

        public int getBitrate() {
            return bitrate;
        }

        public int getFps() {
            return fps;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            // Used by the log lines in changeCaptureFormatEx and startVideoPreviewEx.
            return " width: " + width + " height: " + height + " fps: " + fps + " bitrate: " + bitrate;
        }
    }

    /**
     * Turned into a VideoPara by VideoParaFactory together with the 16:9 flag.
     */
    public enum VideoQuality {
        MEDIUM,
        HIGH,
        SUPER,
        SUPER_HIGH
    }

}
