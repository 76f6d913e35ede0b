// Stand-in for the NIM AVChat kit class wangyi.lzn.com.avchat.config.AVChatOptions: what the app
// does when the call module logs the user out.
package wangyi.lzn.com.avchat.config;

import android.content.Context;

public abstract class AVChatOptions {
    public abstract void logout(Context context);
}
