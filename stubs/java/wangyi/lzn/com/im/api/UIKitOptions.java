// Stand-in for the NIM UI kit class wangyi.lzn.com.im.api.UIKitOptions: the kit's options.
package wangyi.lzn.com.im.api;

public class UIKitOptions {
    /** Directory for the app's cached pictures, audio and logs. */
    public String appCacheDir;
}
