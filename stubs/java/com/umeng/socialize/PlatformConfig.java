// Stand-in for the Umeng share class com.umeng.socialize.PlatformConfig: keeps the WeChat app id and
// secret.
package com.umeng.socialize;

public final class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static String getWeixinId() {
        return weixinId;
    }

    public static String getWeixinSecret() {
        return weixinSecret;
    }
}
