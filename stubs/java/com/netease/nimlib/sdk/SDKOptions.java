// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.SDKOptions: the options the
// app sets before NIMClient.init.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public UserInfoProvider userInfoProvider;
}
