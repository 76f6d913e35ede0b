/*
 * Decides from server update info whether to offer a new APK. It either tells the user they are
 * current or starts the download dialog. update first checks for exact string equality with the
 * installed version name, then compares numerically segment by segment with compareVersion. It
 * calls showUpdate only when the installed version is lower. The "already latest" toast is skipped
 * when the caller is HomeActivity.
 */
package com.velvolor.drgourd.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.downloadapk.ApkUtil;
import com.velvolor.drgourd.base.util.downloadapk.DownloadManager;
import com.velvolor.drgourd.base.util.downloadapk.UpdateConfiguration;
import com.velvolor.drgourd.data.http.gourdbean.UpdateInfoBean;
import com.velvolor.drgourd.ui.HomeActivity;

public class UpdateUtils {

    /**
     * 更新版本
     */
    public static void update(Activity activity, UpdateInfoBean infoBean) {
        String versionCode = infoBean.versionCode;
        if (!StringUtils.isEmpty(versionCode) && versionCode.equals(ApkUtil.getVersionName(activity))) {
            if (!(activity instanceof HomeActivity)) {
                Toaster.showNative("当前已是最新版本");
            }
            return;
        }
        // A blank versionCode, or one that is equal or older by number, falls to the "latest"
        // branch. For example "1.0" against "1" compares as 0.
        if (!StringUtils.isEmpty(versionCode) && compareVersion(ApkUtil.getVersionName(activity), versionCode) < 0) {
            showUpdate(activity, infoBean);
        } else {
            if (!(activity instanceof HomeActivity)) {
                Toaster.showNative("当前已是最新版本");
            }
        }
    }

    /**
     * 按数字逐段比较版本号
     */
    private static int compareVersion(String v1, String v2) {
        // The split uses a regex, so the dot has to be escaped.
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Each segment is cut at its first non-digit and a missing segment counts as 0. For
            // example "1.10.2" against "1.9-beta" compares 1 with 1, then 10 with 9, and returns
            // 1.
            String p = i < a.length ? a[i].replaceAll("\\D.*$", "") : "";
            String q = i < b.length ? b[i].replaceAll("\\D.*$", "") : "";
            long x = p.isEmpty() ? 0 : Long.parseLong(p);
            long y = q.isEmpty() ? 0 : Long.parseLong(q);
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 显示更新dialog
     */
    private static void showUpdate(Activity activity, UpdateInfoBean infoBean) {
        // Whether the upgrade is forced comes from the server's updateForce flag.
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade(infoBean.updateForce);
        DownloadManager manager = DownloadManager.getInstance(activity);
        // The APK is saved as drgourd.apk under the external storage directory's drgourd folder.
        // The update log's "<br>" tags become line breaks in the description.
        manager.setApkName("drgourd.apk")
                .setApkUrl(infoBean.packageUrl)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/drgourd")
                .setConfiguration(configuration)
                .setApkVersionName(infoBean.versionCode)
                .setApkSize(infoBean.packageSize)
                .setAuthorities(activity.getPackageName())
                .setApkDescription(StringUtils.isEmpty(infoBean.updateLog) ? "" : infoBean.updateLog.replace("<br>", "\n"))
                .download();
    }
}
