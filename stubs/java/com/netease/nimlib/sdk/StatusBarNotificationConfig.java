// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.StatusBarNotificationConfig:
// how IM messages would show in the status bar.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public String notificationSound;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
}
