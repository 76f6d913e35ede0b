package wangyi.zhuliang.com.live;

import android.app.Activity;
import android.content.Context;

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

    public static void setVodtoken(String vodtoken) {
        YunCache.vodtoken = vodtoken;
    }

    public static void setVisibleActivity(Activity activity) {
        visibleActivity = activity;
    }
}
