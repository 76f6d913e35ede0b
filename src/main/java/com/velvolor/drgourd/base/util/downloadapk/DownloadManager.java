/*
 * A singleton that gathers update settings through chained setters; download() is then called
 * last, and the apk URL and download path are required. download() compares the offered version
 * with the installed one and shows the dialog. startDownload hands the transfer to
 * HttpDownloadManager, whose listener updates one progress notification and, when done, posts
 * installApk to the main thread. mDownloading is shared by the dialog taps and the listener and
 * keeps a second download from starting. mConfiguration decides toasts, the notification, the jump
 * to the installer, forced mode and logging.
 */
package com.velvolor.drgourd.base.util.downloadapk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.velvolor.drgourd.app_base.R;

import java.io.File;

/**
 * In-app update: offers the new version in a dialog, downloads the apk to downloadPath/apkName
 * (progress in a notification), then opens the installer. A forced upgrade can't be dismissed.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final String CHANNEL_ID = "app_update";
    /**
     * One fixed id, so each progress update replaces the last notification and cancelNotification
     * removes it.
     */
    private static final int NOTIFY_ID = 1011;
    private static DownloadManager sManager;

    /**
     * The application context is used for toasts, notifications and starting the installer, so
     * these work after the activity is gone. mActivity is used only to build the dialog.
     */
    private final Context mContext;
    private Activity mActivity;
    private String mApkName = "";
    private String mApkUrl = "";
    /**
     * -1 means no icon was set; the system download icon is used instead.
     */
    private int mSmallIcon = -1;
    private boolean mShowNewerToast = false;
    private String mDownloadPath;
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();
    private String mApkVersionName = "";
    private String mApkSize = "";
    private String mAuthorities = "";
    private String mApkDescription = "";
    private BaseHttpDownloadManager mHttpManager;
    /**
     * True from startDownload until done, cancel or error.
     */
    private boolean mDownloading;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Activity activity) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Activity activity) {
        // The first caller's application context is kept for good; later calls only swap the
        // activity, and settings from earlier calls stay in place.
        if (sManager == null) {
            sManager = new DownloadManager(activity);
        } else {
            sManager.mActivity = activity;
        }
        return sManager;
    }

    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        mSmallIcon = smallIcon;
        return this;
    }

    /** Whether to say "already the newest version" when the offered version is not newer. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        mShowNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        mDownloadPath = downloadPath;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        mApkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        mApkSize = apkSize;
        return this;
    }

    /** The app's package; the installer gets the apk through the FileProvider "&lt;authorities&gt;.fileProvider". */
    public DownloadManager setAuthorities(String authorities) {
        mAuthorities = authorities;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        mApkDescription = apkDescription;
        return this;
    }

    /** Offers the update when the given version is newer than the installed one. */
    public void download() {
        if (mApkUrl == null || mApkUrl.isEmpty() || mDownloadPath == null) {
            log("apkUrl and downloadPath must be set");
            return;
        }
        String current = ApkUtil.getVersionName(mContext);
        // A null offered version skips this check and always shows the dialog. If the installed
        // name can't be read, it is "", which compares below any non-empty offered version, so the
        // dialog shows.
        if (mApkVersionName != null && compareVersions(current, mApkVersionName) >= 0) {
            if (mShowNewerToast) {
                Toast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        showDialog();
    }

    private void showDialog() {
        StringBuilder message = new StringBuilder();
        if (mApkVersionName != null && !mApkVersionName.isEmpty()) {
            message.append("新版本：").append(mApkVersionName).append("\n");
        }
        if (mApkSize != null && !mApkSize.isEmpty()) {
            message.append("大小：").append(mApkSize).append("\n");
        }
        message.append(mApkDescription == null ? "" : mApkDescription);
        // A forced upgrade makes the dialog non-cancelable and leaves out the cancel button.
        final boolean forced = mConfiguration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本")
                .setMessage(message.toString())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (!forced) {
                        dialog.dismiss();
                    }
                    startDownload();
                });
        if (!forced) {
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        }
        AlertDialog dialog = builder.create();
        // getButton returns the buttons only after show(), so styling must come after it.
        dialog.show();
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setTextColor(mConfiguration.getDialogButtonTextColor());
            positive.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            if (forced) {
                // The button's own listener: the dialog's would dismiss it after every tap.
                positive.setOnClickListener(v -> startDownload());
            }
        }
    }

    private void startDownload() {
        if (mDownloading) {
            return;
        }
        // Set before the request starts, so a quick second tap returns at the check above.
        mDownloading = true;
        if (mConfiguration.isShowBgdToast()) {
            Toast.makeText(mContext, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
        }
        mHttpManager = new HttpDownloadManager(mApkName);
        mHttpManager.download(mApkUrl, mDownloadPath, new OnDownloadListener() {
            // Starts at -1, so the first progress call always posts a notification.
            private int lastPercent = -1;

            @Override
            public void start() {
                log("download start: " + mApkUrl);
                notifyProgress(0);
            }

            @Override
            public void downloading(int length, int total) {
                // The 100L makes the product a long, so large files don't overflow int. 5,000,000
                // of 20,000,000 bytes gives 25; an unknown total of 0 shows 0.
                int percent = total > 0 ? (int) (length * 100L / total) : 0;
                // The notification is posted only when the whole percent changes, which is at most
                // 101 updates.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    notifyProgress(percent);
                }
            }

            @Override
            public void done(File file) {
                log("download done: " + file);
                mDownloading = false;
                cancelNotification();
                if (mConfiguration.isJumpInstallPage()) {
                    // Posted to the main handler, so the installer starts from the main thread
                    // whichever thread calls done.
                    mMainHandler.post(() -> installApk(file));
                }
            }

            @Override
            public void cancel() {
                // Clearing the flag on cancel and error lets a later tap start the download again.
                mDownloading = false;
                cancelNotification();
            }

            @Override
            public void error(Exception err) {
                log("download error: " + err);
                mDownloading = false;
                cancelNotification();
                mMainHandler.post(() -> Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext, mAuthorities + ".fileProvider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } catch (Exception e) {
            log("can't open the installer: " + e);
        }
    }

    private void notifyProgress(int percent) {
        if (!mConfiguration.isShowNotification()) {
            return;
        }
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so this can run on every
            // update; LOW importance shows without sound.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setContentTitle("正在下载新版本")
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(true);
        if (mSmallIcon != -1) {
            builder.setSmallIcon(mSmallIcon);
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_download);
        }
        nm.notify(NOTIFY_ID, builder.build());
    }

    private void cancelNotification() {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIFY_ID);
        }
    }

    /** Compares dot-separated versions part by part, numerically where both parts are numbers. */
    private static int compareVersions(String a, String b) {
        // Missing parts count as "0", so "1.0" equals "1.0.0". Numeric parts lose their leading
        // zeros (the lookahead keeps one, so "000" becomes "0") and are compared by length, then
        // by text, so long numbers can't overflow. "1.9" against "1.10" compares 9 with 10, which
        // is shorter, so the result is negative. A part that is not numeric is compared as plain
        // text.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                x = x.replaceFirst("^0+(?=\\d)", "");
                y = y.replaceFirst("^0+(?=\\d)", "");
                // Only the sign matters to the caller; the value may be a length difference.
                c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
            } else {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private void log(String msg) {
        if (mConfiguration.isEnableLog()) {
            Log.d(TAG, msg);
        }
    }
}
