/*
 * Records a short video in one or more segments over a live camera preview, with filters, beauty
 * and contrast levels, flash and camera switching, then passes the segment files to
 * VideoEditActivity. Setup waits for runtime permissions; only after they are granted are views
 * bound, filter data loaded and the capture controller built and started on the preview view. Each
 * start press sets a fresh output path and starts recording, and the controller's start callback
 * begins a 10 ms tick timer. Each stop saves the running tick total per segment. Finishing, or
 * passing the time limit, sets hasDone and releases the controller, whose release callback opens
 * the editor. Coming back from the editor without edit_done rebuilds the controller.
 */
package com.velvolor.drgourd.ui.meida;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.core.AppModel;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusRelativeLayout;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.util.PictureUtils;
import com.velvolor.picmodule.picture.PictureSelector;
import com.velvolor.picmodule.picture.entity.LocalMedia;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import wangyi.lzn.com.im.common.util.storage.StorageType;
import wangyi.lzn.com.im.common.util.storage.StorageUtil;
import wangyi.zhuliang.com.shortvideo.FileUtil;
import wangyi.zhuliang.com.shortvideo.MediaCaptureController;
import wangyi.zhuliang.com.shortvideo.VideoItem;
import wangyi.zhuliang.com.shortvideo.adapter.FilterBeautyAdapter;
import wangyi.zhuliang.com.shortvideo.adapter.FilterBeautyBean;
import wangyi.zhuliang.com.shortvideo.model.MediaCaptureOptions;
import wangyi.zhuliang.com.shortvideo.model.ResolutionType;
import wangyi.zhuliang.com.shortvideo.model.VideoCaptureParams;
import wangyi.zhuliang.com.shortvideo.permission.MPermission;
import wangyi.zhuliang.com.shortvideo.permission.annotation.OnMPermissionDenied;
import wangyi.zhuliang.com.shortvideo.permission.annotation.OnMPermissionGranted;
import wangyi.zhuliang.com.shortvideo.permission.annotation.OnMPermissionNeverAskAgain;
import wangyi.zhuliang.com.shortvideo.videoprocess.VideoProcessController;

/**
 * Implements the capture callbacks that drive the recording UI, the click handler for every
 * control, and the video-process callbacks, which are all left empty here.
 */
public class VideoShootActivity extends BaseActivity implements MediaCaptureController.MediaCaptureControllerCallback, View.OnClickListener, VideoProcessController.VideoProcessCallback {
    public static final String EXTRA_VIDEO_ITEM = "video_item";
    /**
     * Limit in milliseconds: 30 * 1000 = 30000 ms, which initData turns into a seek bar maximum of
     * 3000 ticks of 10 ms.
     */
    public static final long DEFAULT_VIDEO_TIME = 30 * 1000;
    private static final String TAG = VideoShootActivity.class.getSimpleName();
    public static final int REQUEST_CODE = 1000;
    /**
     * Used as the annotation value on the granted and denied handlers, so it must remain a
     * constant expression.
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 100;
    private final int REQUEST_VIDEO_CODE = 600;
    private NeteaseView videoView;
    private TextView startLayout;
    private LinearLayout recodingLayout;
    private ImageView startRecodingBtn;
    private SeekBar sbVideoShootl;
    private SeekBar videoBeautyDipStrengthControlSb;
    private SeekBar videoBeautyContrastStrengthControlSb;
    /**
     * Set to null in onRelease; a null controller means the preview has to be rebuilt before the
     * next recording.
     */
    private MediaCaptureController mediaCaptureController;
    private MediaCaptureOptions mediaCaptureOptions;
    private ImageView previousBtn;
    private RelativeLayout closeBtn;
    private ImageView finishBtn;
    private VideoItem videoItem;
    private TextView filterBtn;
    private TextView faceuBtn;
    private TextView cameraSwitchBtn;
    private TextView shanguang_btn;
    private LinearLayout filterLayout;
    private LinearLayout faceuLayout;
    private RadiusRelativeLayout mIvSelectVideo;
    private RecyclerView video_filter_recy;
    private RelativeLayout video_filter_view;
    private RelativeLayout video_faceu_view;
    /**
     * Number of recorded segments: incremented in startRecording, decremented when the last one is
     * deleted. At zero the previous and finish buttons are hidden and closing needs no
     * confirmation.
     */
    private int currentCount = 0;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * One output path per segment, appended just before that segment starts, so index n belongs to
     * segment n.
     */
    private List<String> videoPathList = new ArrayList<>();
    /**
     * Running tick total at the end of each segment rather than each segment's length, because the
     * counter carries on from the previous entry.
     */
    private List<Integer> timeList = new ArrayList<>();
    private VideoCaptureParams videoCaptureParams;
    private ArrayList<FilterBeautyBean> filterBeautyBexanArrayList = new ArrayList<>();
    private FilterBeautyAdapter filterBeautyAdapter;
    /**
     * Tick count in 10 ms units across all segments; for example 250 ticks is 2.5 s and is shown
     * as "2s".
     */
    private int time = 0;
    private int videoFrom;
    /**
     * Set in onDestroy so that the release callback fired during teardown neither touches views
     * nor opens the editor.
     */
    private boolean isFinish = false;
    /**
     * Decides whether the release callback opens the editor. The finish button and the time limit
     * set it to true; a rebuild sets it back to false.
     */
    private boolean hasDone = false;
    private boolean isOpenFlash = false;
    /**
     * Only picks which icon the switch button shows; the controller tracks the real camera.
     */
    private boolean isSwitch = false;
    private String outputPath;
    private String displayName;
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_shoot_activity);
        ImmersionBar.hideStatusBar(getWindow());
        videoFrom = getIntent().getIntExtra("videoFrom", 2);
        requestBasicPermission();
    }

    private void requestBasicPermission() {
        MPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MPermission.with(VideoShootActivity.this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result back to MPermission, which calls whichever annotated handler matches
        // the request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
        // The order matters: initVideoParams must run before initData, which reads the time limit.
        // findViews creates the adapter that initData refreshes. initMediaCapture comes last
        // because setResolution reads the capture params.
        MPermission.printMPermissionResult(false, this, BASIC_PERMISSIONS);
        findViews();
        setListener();
        initVideoParams();
        initData();
        initMediaCapture();
    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        // Both denial and never-ask-again end the activity, so no view code runs without the
        // permissions.
        Toast.makeText(VideoShootActivity.this, "未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT).show();
        MPermission.printMPermissionResult(false, this, BASIC_PERMISSIONS);
        finish();
    }

    /**
     * 初始化view相关操作
     */
    private void findViews() {
        videoView = findView(R.id.camerasurfaceview);
        startLayout = findView(R.id.start_layout);
        recodingLayout = findView(R.id.recording_layout);
        startRecodingBtn = findView(R.id.start_recoding_btn);
        sbVideoShootl = findView(R.id.sb_video_shoot);
        videoBeautyDipStrengthControlSb = findView(R.id.beauty_dip_strength_control);
        videoBeautyContrastStrengthControlSb = findView(R.id.beauty_contrast_strength_control);
        shanguang_btn = findView(R.id.shanguang_btn);
        filterBtn = findView(R.id.filter_btn);
        faceuBtn = findView(R.id.faceu_btn);
        cameraSwitchBtn = findView(R.id.switch_btn);
        filterLayout = findView(R.id.video_filter_layout);
        faceuLayout = findView(R.id.video_faceu_layout);
        mIvSelectVideo = findView(R.id.iv_select_video);
        video_filter_view = findView(R.id.video_filter_view);
        video_faceu_view = findView(R.id.video_faceu_view);
        closeBtn = findView(R.id.close_btn);
        previousBtn = findView(R.id.previous_btn);
        finishBtn = findView(R.id.finish_btn);
        // Has to run after the two strength seek bars above are found, since it attaches listeners
        // to them.
        initFilterLayout();
    }

    /**
     * 初始化滤镜、美颜等功能
     */
    private void initFilterLayout() {
        video_filter_recy = findView(R.id.video_filter_recy);
        LinearLayout videoFilterMeihua = findView(R.id.video_filter_meihua);
        videoFilterMeihua.setVisibility(View.GONE);
        video_filter_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares filterBeautyBexanArrayList, so clearing and setting the choose flags
        // in place followed by notifyDataSetChanged leaves only the tapped item marked.
        filterBeautyAdapter = new FilterBeautyAdapter(this, filterBeautyBexanArrayList).setClickListener(new FilterBeautyAdapter.ItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // The controller can be null between its release and its rebuild, so the filter is
                // applied only while one exists.
                if (mediaCaptureController != null) {
                    mediaCaptureController.setFilterType(filterBeautyBexanArrayList.get(position).getType());
                }
                for (int i = 0; i < filterBeautyBexanArrayList.size(); i++) {
                    if (i == position) {
                        filterBeautyBexanArrayList.get(i).setChoose(true);
                    } else {
                        filterBeautyBexanArrayList.get(i).setChoose(false);
                    }
                }
                filterBeautyAdapter.notifyDataSetChanged();
            }
        });
        video_filter_recy.setAdapter(filterBeautyAdapter);
        // Levels are sent only when the drag ends, not on every progress change.
        videoBeautyDipStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaCaptureController != null) {
                    // Integer division: a progress of 100 gives level 5, and 59 gives 2.
                    mediaCaptureController.setBeautyLevel(seekBar.getProgress() / 20);
                }
            }
        });
        videoBeautyContrastStrengthControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaCaptureController != null) {
                    // Float division: a progress of 50 gives 0.5f.
                    mediaCaptureController.setFilterLevel(seekBar.getProgress() / 100f);
                }
            }
        });
    }

    /**
     * 视频页面操作监听
     */
    private void setListener() {
        startRecodingBtn.setOnClickListener(this);
        shanguang_btn.setOnClickListener(this);
        filterBtn.setOnClickListener(this);
        faceuBtn.setOnClickListener(this);
        cameraSwitchBtn.setOnClickListener(this);
        video_filter_view.setOnClickListener(this);
        video_faceu_view.setOnClickListener(this);
        mIvSelectVideo.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        previousBtn.setOnClickListener(this);
        finishBtn.setOnClickListener(this);
    }

    /**
     * 初始化视频录制参数：视频时长和分辨率
     */
    private void initVideoParams() {
        // HD is the type requested here, so setResolution picks 720x1280.
        videoCaptureParams = new VideoCaptureParams(DEFAULT_VIDEO_TIME, ResolutionType.HD);
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {

    }

    /**
     * 初始化滤镜数据
     */
    @Override
    protected void initData() {
        filterBeautyBexanArrayList.add(new FilterBeautyBean("正常", R.mipmap.effect_none, VideoEffect.FilterType.none, false));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("布鲁克林", R.mipmap.effect_brooklym, VideoEffect.FilterType.brooklyn, false));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("平靜", R.mipmap.effect_calm, VideoEffect.FilterType.calm, false));
        // The "clean" entry is the only one created with choose set to true, which makes it the
        // item marked at start.
        filterBeautyBexanArrayList.add(new FilterBeautyBean("清新", R.mipmap.effect_clean, VideoEffect.FilterType.clean, true));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("童话", R.mipmap.effect_fairytale, VideoEffect.FilterType.fairytale, false));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("自然", R.mipmap.effect_nature, VideoEffect.FilterType.nature, false));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("健康", R.mipmap.effect_healthy, VideoEffect.FilterType.healthy, false));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("皮克斯", R.mipmap.effect_pixar, VideoEffect.FilterType.pixar, false));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("柔和", R.mipmap.effect_tender, VideoEffect.FilterType.tender, false));
        filterBeautyBexanArrayList.add(new FilterBeautyBean("惠特恩", R.mipmap.effect_whitrn, VideoEffect.FilterType.whiten, false));
        filterBeautyAdapter.notifyDataSetChanged();
        // 进度以10ms为单位
        sbVideoShootl.setMax((int) (videoCaptureParams.getTime() / 10));
        sbVideoShootl.setEnabled(false);
    }

    private void initMediaCapture() {
        // The null check keeps a second controller from being created. Each rebuild also makes new
        // options, so the resolution is set again.
        if (mediaCaptureController == null) {
            mediaCaptureOptions = new MediaCaptureOptions();
            setResolution();
            mediaCaptureController = new MediaCaptureController(this, this, mediaCaptureOptions, MyApplication.getInstance().readAppKey());
            // The preview starts at once; onPreviewInited is called back to show the view and the
            // record button.
            mediaCaptureController.startPreview(videoView);
        }
    }


    private void initCaptureOptions() {
        // The file name is the current time in milliseconds plus ".mp4". The path is appended
        // before recording starts so the list stays in step with currentCount.
        mediaCaptureOptions.mFilePath = StorageUtil.getWritePath(System.currentTimeMillis() + ".mp4", StorageType.TYPE_VIDEO);
        videoPathList.add(mediaCaptureOptions.mFilePath);
    }

    /**
     * 设置分辨率
     */
    private void setResolution() {
        // Any type other than HD or FLUENT falls back to 240x320 SD.
        if (videoCaptureParams.getResolutionType() == ResolutionType.HD) {
            mediaCaptureOptions.mVideoPreviewWidth = 720;
            mediaCaptureOptions.mVideoPreviewHeight = 1280;
            mediaCaptureOptions.resolutionType = ResolutionType.HD;
        } else if (videoCaptureParams.getResolutionType() == ResolutionType.FLUENT) {
            mediaCaptureOptions.mVideoPreviewWidth = 480;
            mediaCaptureOptions.mVideoPreviewHeight = 640;
            mediaCaptureOptions.resolutionType = ResolutionType.FLUENT;
        }else {
            mediaCaptureOptions.mVideoPreviewWidth = 240;
            mediaCaptureOptions.mVideoPreviewHeight = 320;
            mediaCaptureOptions.resolutionType = ResolutionType.SD;
        }
    }

    @Override
    public void onPreviewInited() {
        videoView.setVisibility(View.VISIBLE);
        startRecodingBtn.setVisibility(View.VISIBLE);
        findView(R.id.tv_start_recoding).setVisibility(View.VISIBLE);
    }

    @Override
    public void setPreviewSize(int videoPreviewWidth, int videoPreviewHeight) {

    }

    @Override
    public SurfaceView getSurfaceView() {
        return videoView;
    }

    @Override
    public void onStartRecording() {
        updateStartRecordingUI();
    }


    @Override
    public void onRelease() {
        // Skipped during onDestroy. Otherwise the preview is hidden and the controller dropped, so
        // the next start press rebuilds it; the editor opens with every segment path only when
        // hasDone is set.
        if (!isFinish) {
            videoView.setVisibility(View.GONE);
            mediaCaptureController = null;
            if (hasDone) {
                VideoEditActivity.startActivityForResult(this, hasDone, videoPathList, mediaCaptureOptions, videoFrom);
            }
        }
    }

    @Override
    public void onError(int code) {
        // Any capture error code is shown and ends the activity.
        Toast.makeText(this, "录制异常:" + code, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFlashFaild() {
        // Turns the flag and icon back to the off state, so the next press tries to turn the flash
        // on again.
        isOpenFlash = false;
        Drawable drawable = getResources().getDrawable(R.mipmap.video_light);
        shanguang_btn.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        Toast.makeText(this, "前置摄像头无闪光灯", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStopRcord() {
        // Re-enables the record button that was disabled when stop was pressed.
        startRecodingBtn.setEnabled(true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_filter_view:
                filterLayout.setVisibility(View.GONE);
                break;
            case R.id.video_faceu_view:
                faceuLayout.setVisibility(View.GONE);
                break;
            case R.id.start_recoding_btn:
                // After a release, pressing record rebuilds the preview instead of recording.
                // hasDone is cleared so a later release does not open the editor.
                if (mediaCaptureController == null) {
                    hasDone = false;
                    reInitMediaCapture();
                    break;
                }
                if (mediaCaptureController.ismRecording()) {
                    // The button stays disabled until the controller answers through onStopRcord
                    // or onStartRecording, which blocks double presses.
                    startRecodingBtn.setEnabled(false);
                    stopRecording();
                } else {
                    startRecodingBtn.setEnabled(false);
                    startRecording();
                }
                break;
            case R.id.filter_btn:
                filterLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.faceu_btn:
                faceuLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_video:
                selctLocalVideo();
                break;
            case R.id.previous_btn:
                showVideoDoneToast();
                break;
            case R.id.finish_btn:
                // hasDone is set before the release so that onRelease goes on to the editor.
                hasDone = true;
                doneRecording();
                break;
            case R.id.close_btn:
                finishActivity();
                break;
            case R.id.shanguang_btn:
                if (isOpenFlash) {
                    mediaCaptureController.setFlash(false);
                    isOpenFlash = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.video_light);
                    shanguang_btn.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    mediaCaptureController.setFlash(true);
                    isOpenFlash = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.video_light_s);
                    shanguang_btn.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                break;
            case R.id.switch_btn:
                if (mediaCaptureController != null) {
                    // Only the icon depends on isSwitch; switchCamera flips the camera either way.
                    if (isSwitch) {
                        isSwitch = false;
                        Drawable drawable = getResources().getDrawable(R.mipmap.video_turn);
                        cameraSwitchBtn.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    } else {
                        isSwitch = true;
                        Drawable drawable = getResources().getDrawable(R.mipmap.video_turn_s);
                        cameraSwitchBtn.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    }
                    mediaCaptureController.switchCamera();
                }
                break;
        }
    }


    private void selctLocalVideo() {
        // Request code 1226 is handled in onActivityResult.
        PictureUtils.selectLocalVideo(this, 1226);
    }

    private void startRecording() {
        // The new file path must be in the options before startRecording is called, because the
        // controller records into mFilePath.
        initCaptureOptions();
        currentCount++;
        mediaCaptureController.startRecording();
    }

    private void stopRecording() {
        // The timer is stopped first so that the saved tick total is the frozen value.
        stopCounting();
        timeList.add(time);
        updateStopRecodingUI();
        // Below the limit only the recording stops and the preview stays up; otherwise the
        // controller is fully released.
        if (mediaCaptureController != null && time < videoCaptureParams.getTime()) {
            mediaCaptureController.stopRecording();
        } else if (mediaCaptureController != null) {
            doneRecording();
        }
    }

    private void stopCounting() {
        // Each part is nulled after cancelling, so a second call, as made in onDestroy, does
        // nothing.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    private void updateStopRecodingUI() {
        recodingLayout.setVisibility(View.VISIBLE);
        previousBtn.setVisibility(View.VISIBLE);
        finishBtn.setVisibility(View.VISIBLE);
        startRecodingBtn.setImageDrawable(getResources().getDrawable(R.mipmap.video_circle));
        // Overrides the VISIBLE set just above: with currentCount at 0, previous and finish stay
        // hidden.
        previousBtn.setVisibility(currentCount == 0 ? View.GONE : View.VISIBLE);
        findView(R.id.tv_previous).setVisibility(currentCount == 0 ? View.GONE : View.VISIBLE);
        finishBtn.setVisibility(currentCount == 0 ? View.GONE : View.VISIBLE);
        findView(R.id.tv_finish).setVisibility(currentCount == 0 ? View.GONE : View.VISIBLE);
    }


    private void updateStartRecordingUI() {
        recodingLayout.setVisibility(View.GONE);
        previousBtn.setVisibility(View.GONE);
        findView(R.id.tv_previous).setVisibility(View.GONE);
        finishBtn.setVisibility(View.GONE);
        findView(R.id.tv_finish).setVisibility(View.GONE);
        startRecodingBtn.setImageDrawable(getResources().getDrawable(R.mipmap.video_circlered));
        // Resumes from the last segment's total so the bar and label keep counting; after segments
        // ending at 800 ticks, the next tick is 801.
        if (timeList.size() > 0) {
            time = timeList.get(timeList.size() - 1);
        } else {
            time = 0;
        }
        timer = new Timer();
        // 每10ms计数一次，超过最大时长后结束录制
        timerTask = new TimerTask() {
            @Override
            public void run() {
                time++;
                // 30000 / 10 = 3000, so the 3001st tick stops the task and hands control to the UI
                // thread.
                if (time > videoCaptureParams.getTime() / 10) {
                    cancel();
                    VideoShootActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timeToJump();
                        }
                    });
                } else {
                    VideoShootActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Integer seconds: 250 ticks / 100 shows "2s".
                            startLayout.setText(time / 100 + "s");
                        }
                    });
                    sbVideoShootl.setProgress(time);
                }
            }
        };
        // No delay and a 10 ms period, which is what the tick unit assumes.
        timer.schedule(timerTask, 0, 10);
        startRecodingBtn.setEnabled(true);
    }

    private void timeToJump() {
        // Stops this segment and saves its time, then marks the session done and releases, which
        // opens the editor.
        stopRecording();
        hasDone = true;
        doneRecording();
    }

    private void deletePreviousVideo() {
        // Decrementing first turns the count into the last segment's index: a count of 3 becomes
        // 2, so entry 2 is deleted and the display goes back to timeList entry 1.
        if (currentCount > 0) {
            currentCount--;
        }
        if (videoPathList.size() > 0) {
            FileUtil.deleteFile(videoPathList.get(currentCount));
            videoPathList.remove(currentCount);
        }
        if (timeList.size() > 0) {
            if (currentCount > 0) {
                sbVideoShootl.setProgress(timeList.get(currentCount - 1));
                startLayout.setText(timeList.get(currentCount - 1) / 100 + "s");
            } else {
                sbVideoShootl.setProgress(0);
                startLayout.setText("0s");
            }
            timeList.remove(currentCount);
        }
        updateStopRecodingUI();
    }

    private void showFinishDialog() {
        // Confirming ends the activity; cancelling leaves everything as it was.
        BaseDialogs.showTwoTipsDialog(VideoShootActivity.this, "确定放弃本次录制吗", "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showVideoDoneToast() {
        BaseDialogs.showTwoTipsDialog(VideoShootActivity.this, "确定刪除上一段视频?", "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                // Removes the last segment's file, path and time only after the user confirms.
                deletePreviousVideo();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 回到录制页面时重新初始化录制
     */
    private void reInitMediaCapture() {
        initMediaCapture();
        updateStopRecodingUI();
    }

    @Override
    public void onVideoProcessSuccess() {

    }

    @Override
    public void onVideoProcessFailed(int code) {

    }

    @Override
    public void onVideoSnapshotSuccess(Bitmap bitmap) {
    }

    @Override
    public void onVideoSnapshotFailed(int code) {
    }

    @Override
    public void onVideoProcessUpdate(int totalIndex, int progress) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code EXTRA_REQUEST_CODE arrives with an edit_done flag. When it is false, the user
                // came back to keep shooting. The controller was nulled on release, so
                // initMediaCapture builds a new one.
                case VideoEditActivity.EXTRA_REQUEST_CODE:
                    hasDone = false;
                    boolean edit_done = data.getBooleanExtra("edit_done", false);
                    if (!edit_done) {
                        reInitMediaCapture();
                        updateStopRecodingUI();
                    }
                    break;
                case 1226:
                    // Only the first selected item is used, and only when its mimeType equals 2.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        int mimeType = localMedia.getMimeType();
                        if (mimeType == 2) {
                            String videoPath = localMedia.getPath();
                            // If reading the size throws, videoSize stays at 0 and the size check
                            // passes.
                            long videoSize = 0;
                            try {
                                File videoFile = new File(videoPath);
                                videoSize = FileUtil.getFileSize(videoFile);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // getMaxSize(2000) is 2000 * 1048576 = 2,097,152,000 bytes.
                            if (videoSize > getMaxSize(2000)) {
                                showToast("大小超出限制，最大2GB");
                                return;
                            }
                            List<String> list = new ArrayList<>();
                            list.add(videoPath);
                            // Sends a one-item list with the current hasDone and capture options.
                            VideoEditActivity.startActivityForResult(getContext(), hasDone, list, mediaCaptureOptions, videoFrom);
                        }
                    }
                    break;
            }
        }
    }

    public long getMaxSize(int size) {
        // Declared as long so the multiplication is done in long; 2000 MB would still fit in an
        // int, but larger arguments might not.
        long MAX_FILE_SIZE = 1024 * 1024;
        long maxSize = MAX_FILE_SIZE * size;
        return maxSize;
    }


    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        // With no segments recorded the activity closes at once; otherwise the user is asked
        // first.
        if (currentCount == 0) {
            finish();
        } else {
            showFinishDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppModel.removeActivity(this);
        // Set before doneRecording so the resulting onRelease callback does nothing.
        isFinish = true;
        if (mediaCaptureController != null) {
            doneRecording();
            mediaCaptureController = null;
            mediaCaptureOptions = null;
        }
        // Clears pending handler work and the tick timer so neither runs after destruction.
        getHandler().removeCallbacksAndMessages(null);
        stopCounting();
        ImmersionBar.with(this).destroy();

    }

    private void doneRecording() {
        // Stops recording and preview and then releases, and the release leads to the onRelease
        // callback.
        if (mediaCaptureController != null) {
            mediaCaptureController.stopRecording();
            mediaCaptureController.stopPreview();
            mediaCaptureController.release();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down sets the camera focus and move adjusts the zoom. Returning true consumes every
        // touch event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mediaCaptureController != null) {
                    mediaCaptureController.setCameraFocus(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mediaCaptureController != null) {
                    mediaCaptureController.setCameraZoomParam(event);
                }
                break;
        }
        return true;
    }

    private <T extends View> T findView(int viewId) {
        // Unchecked cast: T comes from the assignment target, so a mismatched view type fails at
        // that assignment.
        return (T) findViewById(viewId);
    }
}
