// Stand-in for the Umeng share class com.umeng.socialize.Config: setMiniPreView switches mini-program
// shares to the preview version.
package com.umeng.socialize;

public final class Config {

    private static boolean miniPreView;

    private Config() {
    }

    public static void setMiniPreView() {
        miniPreView = true;
    }

    public static boolean isMiniPreView() {
        return miniPreView;
    }
}
