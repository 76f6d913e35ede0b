/*
 * Uploads one video in the background while showing a floating progress overlay. onCreate adds the
 * overlay window, and onBind takes the VideoItem and isLocal flag from the binding intent and
 * returns a Binder that exposes the service. The client must then call setCallback and afterwards
 * startUpload. The upload runs on a new thread, success and failure reach the callback on the UI
 * thread, and onDestroy removes the overlay.
 */
package com.velvolor.drgourd.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.Utils;
import com.velvolor.drgourd.ui.meida.HomeMediaIntoFragment;
import com.velvolor.drgourd.views.CircleProcessView;

import java.io.File;

import wangyi.zhuliang.com.shortvideo.FileUtil;
import wangyi.zhuliang.com.shortvideo.UpLoadUtils;
import wangyi.zhuliang.com.shortvideo.VideoItem;

public class UploadService extends Service {
    /**
     * Overlay views, updated with each progress report from the upload.
     */
    private CircleProcessView circle_percent_progress;
    private TextView tv_percent_progress;


    private VideoItem videoItem;
    /**
     * When true (the default if the extra is missing), the watermarked file is kept and sent to
     * the media scanner. When false, that file is deleted after the upload.
     */
    private boolean isLocal;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;

    private Callback callback;

    public UploadService() {
        super();
        connecting = false;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The upload inputs arrive only through the bind intent, so startUpload depends on the
        // service having been bound with a "videoItem" extra.
        videoItem = (VideoItem) intent.getSerializableExtra("videoItem");
        isLocal = intent.getBooleanExtra("isLocal", true);

        return new Binder();
    }

    /**
     * In-process binder that gives the client the service instance, so it can call setCallback and
     * startUpload.
     */
    public class Binder extends android.os.Binder {
        public UploadService getService() {
            return UploadService.this;
        }
    }


    private boolean connecting;

    @Override
    public void onCreate() {
        super.onCreate();
        connecting = true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();//初始化一个 WM.LayoutParams
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY. TYPE_PHONE is the
        // type used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;

        layoutParams.format = PixelFormat.RGBA_8888;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Touches outside the overlay pass to the windows behind it, and the overlay never takes
        // key focus, so the app underneath stays usable.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Size and offset are pixel values from dimension resources, with the offset measured from
        // the top-left corner because of the gravity set above.
        layoutParams.width = (int) getResources().getDimension(R.dimen.x85);
        layoutParams.height = (int) getResources().getDimension(R.dimen.x114);

        layoutParams.x = (int) getResources().getDimension(R.dimen.x30);
        layoutParams.y = (int) getResources().getDimension(R.dimen.x150);


        view = LayoutInflater.from(getApplication()).inflate(R.layout.float_view, null);
        circle_percent_progress = view.findViewById(R.id.circle_percent_progress);
        tv_percent_progress = view.findViewById(R.id.tv_percent_progress);

        // Adding this window needs the draw-over-other-apps permission to be granted, otherwise
        // addView fails.
        windowManager.addView(view, layoutParams);//显示悬浮窗口

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * onOverService reports a finished upload and onUpdate a failed one. Both are called on the UI
     * thread.
     */
    public interface Callback {
        void onUpdate();

        void onOverService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connecting = false;
        // Removes the overlay added in onCreate. The add and the remove must stay paired or the
        // window is left on screen.
        windowManager.removeView(view);

    }

    public void startUpload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UpLoadUtils upLoadUtils = new UpLoadUtils();
                // The user code, VOD token and app key are read from the logged-in user when the
                // thread starts.
                upLoadUtils.uploadOne(videoItem, getApplicationContext(), MyApplication.getAppComponent().userService().getUserInfo().getUserCode(), MyApplication.getAppComponent().userService().getUserInfo().getVodToken(), MyApplication.getInstance().readAppKey(), new UpLoadUtils.UpLoadCallBack() {
                    @Override
                    public void onSuccess() {
                        // Success handling is posted to the UI thread because it shows a toast and
                        // calls into the client's callback.
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toaster.showNative("发布成功!");
                                if (isLocal) {
                                    Uri uri = Uri.fromFile(new File(videoItem.getWaterFilePath()));
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                    //通知媒体库扫描该视频文件
                                    sendBroadcast(intent);
                                } else {
                                    FileUtil.deleteFile(videoItem.getWaterFilePath());
                                }

                                // The source file is deleted in both cases. Only the watermarked
                                // copy survives, and only for local uploads.
                                FileUtil.deleteFile(videoItem.getFilePath());

                                HomeMediaIntoFragment.isRefresh = true;

                                // callback is dereferenced without a null check, so setCallback
                                // must be called before startUpload.
                                callback.onOverService();

                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onUpdate();
                            }
                        });
                    }

                    @Override
                    public void onPorcess(int p) {
                        // p is a percentage that is passed to the circle view and shown as text;
                        // for example, 42 displays "42%".
                        circle_percent_progress.setPercentage(p);
                        tv_percent_progress.setText(p + "%");
                    }
                });
            }
        }).start();
    }
}
