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
        if (ApkUtil.getVersionName(activity).compareTo(versionCode) < 0) {
            showUpdate(activity, infoBean);
        } else {
            if (!(activity instanceof HomeActivity)) {
                Toaster.showNative("当前已是最新版本");
            }
        }
    }

    /**
     * 显示更新dialog
     */
    private static void showUpdate(Activity activity, UpdateInfoBean infoBean) {
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade(infoBean.updateForce);
        DownloadManager manager = DownloadManager.getInstance(activity);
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
