/*
 * Plays the recorded clips in order, then, when done is tapped, merges them twice through
 * VideoProcessController: first into a plain MP4, then into a copy with a corner logo watermark.
 * The success callback drives both passes through the isWater flag, and the VideoItem built in the
 * first pass collects both output paths. After the second pass it can delete the source clips and
 * opens the upload screen. Launch data arrives as intent extras, and the player lives from
 * onCreate until onDestroy.
 */
package com.velvolor.drgourd.ui.meida;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.core.AppModel;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.ProgressDialogMaker;
import com.netease.transcoding.TranscodingAPI;
import com.netease.transcoding.player.MediaPlayerAPI;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

import java.util.ArrayList;
import java.util.List;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;
import wangyi.zhuliang.com.shortvideo.FileUtil;
import wangyi.zhuliang.com.shortvideo.VideoItem;
import wangyi.zhuliang.com.shortvideo.model.MediaCaptureOptions;
import wangyi.zhuliang.com.shortvideo.videoprocess.VideoProcessController;
import wangyi.zhuliang.com.shortvideo.videoprocess.model.VideoProcessOptions;

/**
 * 音视频合成
 */
public class VideoEditActivity extends BaseActivity implements VideoProcessController.VideoProcessCallback {
    public final static String EXTRA_MEDIA_OPTIONS = "media_options";
    public static final String EXTRA_PATH_LIST = "path_list";
    public final static String EXTRA_TOTAL_TIME = "total_time";
    public static final String EXTRA_EDIT_DONE = "edit_done";
    public static final int EXTRA_REQUEST_CODE = 1010;
    private NeteaseView videoView;
    private MediaPlayerAPI mPlayer;
    private MediaCaptureOptions mediaCaptureOptions;
    private List<String> pathList;
    private VideoProcessController videoProcessController;
    private float brightness = 0.0f;      // 亮度
    private float contrast = 1.0f;        // 对比度
    private float saturation = 1.0f;      // 饱和度
    private float colorTemperature = 0.0f;// 色温
    private float sharpness = 0.0f;       // 锐度
    private float volume = 1.0f;          // 音量大小 0.0~1.0
    private AlertDialog alertDialog;
    private String displayName;
    private VideoItem videoItem;
    private String[] arr;
    private boolean isTrasition;
    private int videoFrom;
    private boolean isWater = false;
    private boolean hasDone;



    /**
     * The context is cast to Activity and the list to ArrayList, so both must really be those
     * types or the cast throws. The caller receives the result in onActivityResult under request
     * code 1010.
     */
    public static void startActivityForResult(Context context, boolean hasDone, List<String> pathList, MediaCaptureOptions mediaCaptureOptions,int videoFrom) {
        Intent intent = new Intent();
        intent.setClass(context, VideoEditActivity.class);
        intent.putStringArrayListExtra(EXTRA_PATH_LIST, (ArrayList<String>) pathList);
        intent.putExtra(EXTRA_MEDIA_OPTIONS, mediaCaptureOptions);
        intent.putExtra("hasDone",hasDone);
        intent.putExtra("videoFrom",videoFrom);
        ((Activity) context).startActivityForResult(intent, EXTRA_REQUEST_CODE);
    }

    /**
     * These base-class hooks are left empty; setup happens in onCreate through initView instead.
     */
    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before initView, because initVideoView builds the player from
        // pathList. If the extras are missing, hasDone becomes false and videoFrom becomes 2.
        pathList = getIntent().getStringArrayListExtra(EXTRA_PATH_LIST);
        mediaCaptureOptions = (MediaCaptureOptions) getIntent().getSerializableExtra(EXTRA_MEDIA_OPTIONS);
        hasDone = getIntent().getBooleanExtra("hasDone",false);
        videoFrom = getIntent().getIntExtra("videoFrom",2);
        setContentView(R.layout.video_edit_activity);
        ImmersionBar.hideStatusBar(getWindow());
        initView();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down the activity.
        stopPlayer();
        super.onDestroy();
    }

    /**
     * Setting mPlayer to null afterwards means a second call does nothing.
     */
    private void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.unInit();
        }
        mPlayer = null;
    }

    @Override
    public void onBackPressed() {
        // Going back reports RESULT_OK with EXTRA_EDIT_DONE false, so the caller tells a cancel
        // apart from a failure only by that extra.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_EDIT_DONE, false);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initView() {
        videoProcessController = new VideoProcessController(this, this,
                MyApplication.getInstance().readAppKey());
        initToolbar();
        initVideoView();
    }

    private void initToolbar() {
        findView(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findView(R.id.done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // displayName joins the user code and a time string. It must be set before
                // startCombination, because both merge passes build their output file names from
                // it.
                alertDialog = ProgressDialogMaker.make(VideoEditActivity.this, "视频合成中", false);
                displayName = MyApplication.getAppComponent().userService().getUserInfo().getUserCode() + TimeUtil.getMonthTimeString(System.currentTimeMillis());
                startCombination();
            }
        });
    }

    private void initVideoView() {
        videoView = (NeteaseView) findView(R.id.video_view);
        // 图像的缩放模式
        videoView.asCenterInside();
        videoView.setFullScreen(false);
        // Because the array already has the list's size, toArray fills and returns it. The later
        // toArray(arr) calls in the merge methods reuse this same array.
        arr = new String[pathList.size()];
        arr = pathList.toArray(arr);
        mPlayer = MediaPlayerAPI.getInstance();
        // The player gets the application context, so it does not hold a reference to this
        // activity.
        mPlayer.init(getApplicationContext(), arr, videoView);
        mPlayer.setVolume(1.0f);
        mPlayer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.pause();
    }

    /**
     * The first merge pass builds options from the capture options, joins the clips at the preview
     * width and height, and writes to <external storage>/<package>/video/<displayName>.mp4. The
     * filter and volume fields keep their initial values in this class, so the merge receives
     * brightness 0, contrast 1, saturation 1, hue 0, sharpness 0 and volume 1.
     */
    private void startCombination() {
        VideoProcessOptions videoProcessOptions;
        String outputPath;
        try {
            videoProcessOptions = new VideoProcessOptions(mediaCaptureOptions);
            TranscodingAPI.TranSource inputFilePara = videoProcessOptions.getSource();
            arr = pathList.toArray(arr);
            inputFilePara.setFilePaths(arr);
            inputFilePara.setMergeWidth(mediaCaptureOptions.mVideoPreviewWidth);
            inputFilePara.setMergeHeight(mediaCaptureOptions.mVideoPreviewHeight);
            inputFilePara.setAudioVolume(volume);
            videoProcessOptions.setSource(inputFilePara);
            outputPath = Environment.getExternalStorageDirectory().getPath() + "/" + getPackageName() + "/video/" + displayName + ".mp4";
            TranscodingAPI.TranOut outputFilePara = videoProcessOptions.getOutputFilePara();
            outputFilePara.setFilePath(outputPath);
            videoProcessOptions.setOutputFilePara(outputFilePara);
            TranscodingAPI.TranFilter filter = videoProcessOptions.getFilter();
            filter.setBrightness(brightness);
            filter.setContrast(contrast);
            filter.setSaturation(saturation);
            filter.setHue(colorTemperature);
            filter.setSharpenness(sharpness);
            videoProcessOptions.setFilter(filter);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // videoItem is created only here, before the first pass runs, and startWhaterCombination
        // later writes the watermarked path into it. Its id is "local" followed by the current
        // milliseconds.
        videoItem = new VideoItem();
        videoItem.setId("local" + System.currentTimeMillis());
        videoItem.setFilePath(outputPath);
        videoItem.setDisplayName(displayName);
        videoItem.setDateTaken(TimeUtil.getNowDatetime());
        videoProcessController.startCombination(videoProcessOptions);
    }

    /**
     * isWater is set before the second pass starts, so the next success callback takes the
     * finishing branch instead of starting a third merge.
     */
    private void startWhaterCombination() {
        isWater = true;
        VideoProcessOptions videoProcessOptions;
        String outputPath;
        try {
            videoProcessOptions = new VideoProcessOptions(mediaCaptureOptions);
            TranscodingAPI.TranSource inputFilePara = videoProcessOptions.getSource();
            arr = pathList.toArray(arr);
            inputFilePara.setFilePaths(arr);
            inputFilePara.setMergeWidth(mediaCaptureOptions.mVideoPreviewWidth);
            inputFilePara.setMergeHeight(mediaCaptureOptions.mVideoPreviewHeight);
            inputFilePara.setAudioVolume(volume);
            videoProcessOptions.setSource(inputFilePara);
            List<TranscodingAPI.TranWaterMark> waterList = new ArrayList<>();
            TranscodingAPI.TranWaterMark waterMark = new TranscodingAPI.TranWaterMark();
            // The logo sits at the top right, starts at 0, and has a duration of
            // Integer.MAX_VALUE, so it covers the whole merged video whatever its length.
            waterMark.setRect(VideoEffect.Rect.rightTop);
            waterMark.setBitmap(convertDrawableToBitmap(R.mipmap.logo_water));
            waterMark.setStart(0);          // 开始
            waterMark.setDuration(Integer.MAX_VALUE); // 时长
            waterList.add(waterMark);
            videoProcessOptions.setWaterMarks(waterList);
            // This output name adds the "wather" prefix to the same displayName, so it does not
            // overwrite the first pass's file in the same folder.
            outputPath = Environment.getExternalStorageDirectory().getPath() + "/" + getPackageName() + "/video/wather" + displayName + ".mp4";
            TranscodingAPI.TranOut outputFilePara = videoProcessOptions.getOutputFilePara();
            outputFilePara.setFilePath(outputPath);
            videoProcessOptions.setOutputFilePara(outputFilePara);
            TranscodingAPI.TranFilter filter = videoProcessOptions.getFilter();
            filter.setBrightness(brightness);
            filter.setContrast(contrast);
            filter.setSaturation(saturation);
            filter.setHue(colorTemperature);
            filter.setSharpenness(sharpness);
            videoProcessOptions.setFilter(filter);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        videoItem.setWaterFilePath(outputPath);
        videoProcessController.startCombination(videoProcessOptions);
    }

    /**
     * Snapshots and progress updates are ignored, so the dialog shows no percentage.
     */
    @Override
    public void onVideoSnapshotSuccess(Bitmap bitmap) {

    }

    @Override
    public void onVideoSnapshotFailed(int fileIndex) {

    }

    @Override
    public void onVideoProcessUpdate(int progress, int duration) {

    }

    @Override
    public void onVideoProcessSuccess() {
        if (!isWater) {
            startWhaterCombination();
        } else {
            // Source clips are deleted only when the launcher passed hasDone true.
            if (hasDone) {
                for (String path : pathList) {
                    FileUtil.deleteFile(path);
                }
            }
            alertDialog.dismiss();
            AppModel.removeActivity(VideoEditActivity.class);
            AppModel.removeActivity(VideoShootActivity.class);
            JumpRouter.jump2VideoUpload(getContext(), 0L, videoFrom, videoItem);
        }

    }

    @Override
    public void onVideoProcessFailed(int errorCode) {
        alertDialog.dismiss();
        showToast("视频保存失败:" + errorCode);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_EDIT_DONE, true);
        setResult(-1, intent);
        finish();
    }


    /**
     * Turning off inScaled decodes the image at its stored pixel size instead of scaling it to the
     * screen density.
     */
    private Bitmap convertDrawableToBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
        return bitmap;
    }

    /**
     * The cast is unchecked, so a wrong target type fails only when the result is assigned.
     */
    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
