package wangyi.zhuliang.com.live;

import android.app.Activity;
import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Process-wide state of the NetEase modules: the application context, the IM account logged in,
 * the VOD upload token and the live screen in front.
 */
public class YunCache {

    private static Context context;

    private static String account;

    private static String vodtoken;

    private static Activity visibleActivity;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        YunCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        YunCache.account = account;
    }

    /** The IM profile of the account logged in. */
    public static NimUserInfo getUserInfo() {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public static void setVodtoken(String vodtoken) {
        YunCache.vodtoken = vodtoken;
    }

    public static void setVisibleActivity(Activity activity) {
        visibleActivity = activity;
    }
}
