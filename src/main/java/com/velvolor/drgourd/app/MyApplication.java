/*
 * Sets up the process-wide application: push, analytics, dependency injection, the NIM
 * instant-messaging and audio/video SDKs, and storage and logging, and it keeps static references
 * to itself, its context and its Dagger component for other code. In onCreate, the static fields
 * are set first, then initModules injects mUserService, and only then does initNIM read login
 * credentials from it. In the main process it also receives logout events and network changes. It
 * also drives video uploads: startService binds UploadService, and its callback unbinds and can
 * show a dialog whose confirm button binds again.
 */
package com.velvolor.drgourd.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.velvolor.core.AppModel;
import com.velvolor.core.log.PrintLog;
import com.velvolor.core.utils.AppUtils;
import com.velvolor.core.utils.NetworkUtils;
import com.velvolor.drgourd.BuildConfig;
import com.velvolor.drgourd.base.util.DesktopCornerUtil;
import com.velvolor.drgourd.data.config.AppProfiles;
import com.velvolor.drgourd.data.event.LogoutEvent;
import com.velvolor.drgourd.data.http.bean.AreaBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.drgourd.data.utils.PrefUtils;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.di.component.AppComponent;
import com.velvolor.drgourd.di.component.DaggerAppComponent;
import com.velvolor.drgourd.di.module.ApplicationModule;
import com.velvolor.drgourd.dialog.VideoUpdateDialog;
import com.velvolor.drgourd.service.UploadService;
import com.velvolor.drgourd.ui.HomeActivity;
import com.velvolor.drgourd.ui.HomeActivity_;
import com.velvolor.drgourd.util.JsonDataUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import wangyi.lzn.com.avchat.api.AVChatProfile;
import wangyi.lzn.com.avchat.config.AVChatOptions;
import wangyi.lzn.com.im.api.NimUIKit;
import wangyi.lzn.com.im.api.RegisterAVChatListener;
import wangyi.lzn.com.im.api.UIKitOptions;
import wangyi.lzn.com.im.common.util.log.LogUtil;
import wangyi.lzn.com.im.common.util.storage.StorageType;
import wangyi.lzn.com.im.common.util.storage.StorageUtil;
import wangyi.lzn.com.im.impl.NimUIKitImpl;
import wangyi.zhuliang.com.live.YunCache;
import wangyi.zhuliang.com.live.gift.CustomAttachParser;
import wangyi.zhuliang.com.shortvideo.VideoItem;

/**
 * Receives network changes only in the main process, where initInMainProcess registers it as a
 * listener.
 */
public class MyApplication extends MultiDexApplication implements NetworkUtils.NetworkListener {


    /**
     * Stays null until onCreate runs; getAppCacheDir's fallback path reads it through
     * getContext().
     */
    private static Context mContext;

    private static MyApplication mLiveApplication;
    private ApplicationInfo mAppInfo;

    // 未捕获异常时重启应用
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            restartApp();
        }
    };


    /**
     * Built once per process in initInAllProcess, so it is null before onCreate reaches
     * initModules.
     */
    public static AppComponent sAppComponent;

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }


    public static Context getContext() {
        return mContext;
    }


    public static MyApplication getInstance() {
        return mLiveApplication;
    }


    /**
     * Filled by sAppComponent.inject(this); getLoginInfo and onLogoutEvent dereference it, so
     * neither may run before initInAllProcess.
     */
    @Inject
    UserService mUserService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so later steps, such as the getData thread and getAppCacheDir,
        // can reach the context statically.
        mContext = this;
        mLiveApplication = this;
        DesktopCornerUtil.init("com.velvolor.drgourd", "com.velvolor.drgourd.ui.LaunchActivity_", mContext);
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush


        PrintLog.setPrintLogEnabled(BuildConfig.DEBUG);
        PrintLog.startTimeTrack("GourdApplication-onCreate");

        // Must come before initNIM, because getLoginInfo reads credentials from the injected
        // mUserService.
        initModules();
        // Runs on its own thread, concurrently with the rest of onCreate.
        getData();

        //网易
        YunCache.setContext(this);

        initNIM();

        if (!"line".equals("line")) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        } else {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "test", UMConfigure.DEVICE_TYPE_PHONE, "");
        }

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PrintLog.endTimeTrack("GourdApplication-onCreate");

        // 初始化存储
        StorageUtil.init(this, buildUIKitOptions().appCacheDir);

        // 初始化日志系统
        LogUtil.init(StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG),
                Log.DEBUG);
        // Replaces a static footer text process-wide; it reads "no more".
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";

    }

    /**
     * 初始化网易云信通信SDK
     */
    public void initNIM() {
        // Runs in every process; the login info is null when no stored account or IM token exists.
        NIMClient.init(this, getLoginInfo(), options());
        // UI kit setup, turning status-bar notifications off and the custom attachment parser
        // apply only to the main process.
        if (NIMUtil.isMainProcess(this)) {
            AVChatOptions avChatOptions = new AVChatOptions() {
                @Override
                public void logout(Context context) {

                }
            };
            NimUIKit.init(this, buildUIKitOptions(), avChatOptions);
            NIMClient.toggleNotification(false);
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        }
        // Registered in every process, outside the main-process check.
        NimUIKitImpl.setRegisterAvchatListener(new RegisterAVChatListener() {
            @Override
            public void onAVChat(final NimUserInfo info, final AVChatData data) {
                AVChatProfile.getInstance().setAVChatting(true);
                // Launches the call screen at once if HomeActivity is registered with AppModel;
                // otherwise it launches after a 4000 ms delay.
                if (AppModel.isRegisterActivity(HomeActivity.class)) {
                    AVChatProfile.getInstance().launchActivity(data, info.getName(), 0);
                }
                else {
                    // new Handler() binds to the Looper of the thread that delivers this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AVChatProfile.getInstance().launchActivity(data, info.getName(), 0);
                        }
                    }, 4000);


                }

            }
        });

    }


    /**
     * Caches the vod token in YunCache even when it is empty; returns a LoginInfo and caches the
     * account only when both account and IM token are non-empty, otherwise it returns null.
     */
    public LoginInfo getLoginInfo() {
        String account = mUserService.getUserInfo().getUserCode();
        String token = mUserService.getUserInfo().getImToken();
        String vodToken = mUserService.getUserInfo().getVodToken();
        YunCache.setVodtoken(vodToken);
        LoginInfo loginInfo=null;
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            YunCache.setAccount(account);
            loginInfo= new LoginInfo(account, token);
        }
        return loginInfo;
    }

    /**
     * A notification tap opens HomeActivity_, and the LED blinks green 1000 ms on, 1500 ms off;
     * the returned options are passed to NIMClient.init.
     */
    private SDKOptions options() {
        SDKOptions options = new SDKOptions();

        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = HomeActivity_.class;
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        options.statusBarNotificationConfig = config;
        // 配置保存图片，文件，log等数据的目录
        String sdkPath = getAppCacheDir(this) + "/nim";
        options.sdkStorageRootPath = sdkPath;
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        // Each of the three lookups returns null, so the provider supplies no names, user info or
        // avatars.
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };

        return options;
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = getAppCacheDir(this) + "/" + "app";

        return options;
    }

    /**
     * Prefers the canonical path of the external cache dir; when it is null or resolving it
     * throws, falls back to external storage root + "/" + package name, taken from the static
     * context rather than the argument.
     */
    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // SD卡应用扩展存储区(APP卸载后，该目录下被清除，用户also可以在设置界面中手动清除)，请根据APP对象资源的重要程度特殊对待
            // 该存储区的目录为：.../sdcard/Android/data/<application package>/cache
            if (context.getExternalCacheDir() != null)
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
        } catch (IOException e) {
            // storageRootPath stays null here, so the fallback below applies.
            e.printStackTrace();
        }
        // SD卡(外存)目录
        if (TextUtils.isEmpty(storageRootPath)) {
            // 外部存储根目录/应用包名
            storageRootPath = Environment.getExternalStorageDirectory()
                    + "/" + getContext().getPackageName();
        }
        return storageRootPath;
    }


    // ================================== 初始化Module 开始==================================//

    /**
     * 初始化所有进程及主进程中的模块
     */
    private void initModules() {

        // initInAllProcess runs in every process the app starts; initInMainProcess acts only when
        // AppUtils reports the main process.
        initInAllProcess();
        initInMainProcess();


    }


    private void initInAllProcess() {

        // AppModel and PrefUtils receive the application before the component is built.
        AppModel.setApplication(this);
        PrefUtils.setApplicationContext(this);
        // Channel id comes from the manifest meta-data key "channel_id".
        AppProfiles.setChannelId(getMeta("channel_id"));

        NetworkUtils.init(this);

        // A new component per process; inject then sets mUserService.
        sAppComponent = DaggerAppComponent.builder().applicationModule(new ApplicationModule(this)).build();
        sAppComponent.inject(this);






    }

    private void initInMainProcess() {


        // Because of this guard, onNetworkStatusChanged and onLogoutEvent are delivered only in
        // the main process.
        if (AppUtils.isMainProcess(this)) {
            NetworkUtils.addNetworkListener(this);

            // Subscribes this object's @Subscribe methods, such as onLogoutEvent.
            EventBus.register(this);


        }

    }


    //从配置中初始化


    public String getMeta(String key) {
        // Looks up ApplicationInfo with meta-data once and reuses mAppInfo on later calls; a
        // lookup exception is only printed.
        try {
            if (mAppInfo == null) {
                mAppInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mAppInfo.metaData.getString(key);
    }

    /**
     * 重启应用
     */
    public void restartApp() {
        // Finishes the activities AppModel tracks, then kills this process.
        AppModel.finishActivities();
        Process.killProcess(Process.myPid());


    }

    @Override
    public void onNetworkStatusChanged(boolean isNetAvailable, NetworkUtils.NetInfo netInfo) {
        // Only logs the network type; availability is ignored.
        Log.d(getClass().getName(), "onNetworkStatusChanged: " + netInfo.type);

    }


    /**
     * Three nesting levels: provinces, the cities of each province, and the areas of each city;
     * they start empty and are replaced only through the setters below.
     */
    private ArrayList<AreaBean> mListProvince = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> mListCity = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> mListArea = new ArrayList<>();

    private void getData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonDataUtils.getProvinceData(mContext);
            }
        }).start();
    }

    public ArrayList<AreaBean> getmListProvince() {
        return mListProvince;
    }

    public void setmListProvince(ArrayList<AreaBean> mListProvince) {
        this.mListProvince = mListProvince;
    }

    public ArrayList<ArrayList<AreaBean>> getmListCity() {
        return mListCity;
    }

    public void setmListCity(ArrayList<ArrayList<AreaBean>> mListCity) {
        this.mListCity = mListCity;
    }

    public ArrayList<ArrayList<ArrayList<AreaBean>>> getmListArea() {
        return mListArea;
    }

    public void setmListArea(ArrayList<ArrayList<ArrayList<AreaBean>>> mListArea) {
        this.mListArea = mListArea;
    }

    /**
     * 读取网易云信的AppKey
     */
    public String readAppKey() {
        // Reads the "com.netease.nim.appKey" meta-data on every call without caching; any
        // exception yields null.
        try {
            ApplicationInfo appInfo = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null) {
                return appInfo.metaData.getString("com.netease.nim.appKey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Subscribe
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // The user is marked logged out before either navigation branch.
        mUserService.setUserLogout();

        // A manual logout restarts HomeActivity_; FLAG_ACTIVITY_NEW_TASK is required because it
        // starts from the application context.
        if (logoutEvent.isManualLogout()) {
            //切换回游客身份
            HomeActivity_.intent(MyApplication.this).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
        } else {
            //清除activity栈，并跳到登录界面
            AppModel.finishActivities(HomeActivity.class);
            JumpRouter.jump2Login(MyApplication.getContext());


        }
    }
    /**
     * Holds only the latest bound connection; an older one is unbound when a new one is bound.
     */
    private ServiceConnection conn;
    /**
     * Binds UploadService with the item and its isLocal flag in the intent; the new connection is
     * stored in conn before binding.
     */
    public void startService(final  VideoItem videoItem, final boolean isLocal){

        Intent intent=new Intent(MyApplication.this,UploadService.class);
        intent.putExtra("videoItem",videoItem);
        intent.putExtra("isLocal",isLocal);
        // The old connection is unbound only after the new bind, so the service has a binding
        // throughout and is not destroyed in between.
        final ServiceConnection previous = conn;
        conn = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Kept so the callbacks can tell whether this connection is still the current one
                // in conn.
                final ServiceConnection self = this;
                UploadService.Binder binder = (UploadService.Binder) service;
                UploadService myService = binder.getService();
                myService.setCallback(new UploadService.Callback() {
                    @Override
                    public void onOverService() {

                        // A replaced connection was already unbound by startService, so unbinding
                        // it again here would throw; the identity check prevents that.
                        if (conn == self) {
                            conn = null;
                            MyApplication.this.unbindService(self);
                        }
                    }

                    @Override
                    public void onUpdate() {
                        if (conn == self) {
                            conn = null;
                            MyApplication.this.unbindService(self);
                        }
                        // After unbinding, shows the update dialog; confirming it calls
                        // startService again with the same item and flag.
                        upDateVideo(videoItem,isLocal);
                    }
                });
                // The callback is set before the upload starts so it is in place for the upload's
                // events.
                myService.startUpload();

            }
        };
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(intent, conn, BIND_AUTO_CREATE);
        if (previous != null) {
            unbindService(previous);
        }






    }
    public void upDateVideo(final   VideoItem videoItem , final boolean isLocal) {

        // The dialog is built on the application context, not an activity.
        new VideoUpdateDialog(MyApplication.this.getApplicationContext()).builder().setEvent(new VideoUpdateDialog.SelectorListener() {
            @Override
            public void sure() {
                startService(videoItem,isLocal);
            }
        }).show();
    }
}
