// Stand-in for the NIM UI kit class wangyi.lzn.com.im.api.NimUIKit: kit setup, IM login (accepted
// locally when the login names an account and a token) and the kit's team/contact caches.
package wangyi.lzn.com.im.api;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.LocalIm;

import wangyi.lzn.com.avchat.config.AVChatOptions;
import wangyi.lzn.com.im.api.model.contact.ContactChangedObservable;
import wangyi.lzn.com.im.api.model.team.TeamChangedObservable;
import wangyi.lzn.com.im.api.model.team.TeamProvider;
import wangyi.lzn.com.im.impl.NimUIKitImpl;

/**
 * Static entry point that hands setup and the team and contact caches to NimUIKitImpl; login asks
 * LocalIm to accept the LoginInfo and gives the callback success or RES_EUIDPASS from a Runnable
 * posted through LocalIm.
 */
public final class NimUIKit {

    private NimUIKit() {
    }

    public static void init(Context context, UIKitOptions options, AVChatOptions avChatOptions) {
        NimUIKitImpl.init(context, options, avChatOptions);
    }

    public static void login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        final boolean accepted = LocalIm.login(loginInfo);
        LocalIm.post(new Runnable() {
            @Override
            public void run() {
                if (accepted) {
                    callback.onSuccess(loginInfo);
                } else {
                    callback.onFailed(ResponseCode.RES_EUIDPASS);
                }
            }
        });
    }

    public static String getAccount() {
        return LocalIm.account;
    }

    public static TeamProvider getTeamProvider() {
        return NimUIKitImpl.getTeamProvider();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return NimUIKitImpl.getTeamChangedObservable();
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return NimUIKitImpl.getContactChangedObservable();
    }
}
