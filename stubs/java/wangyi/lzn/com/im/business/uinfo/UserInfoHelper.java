// Stand-in for the NIM UI kit class wangyi.lzn.com.im.business.uinfo.UserInfoHelper: a user's
// display name as the IM user service gives it (the app's UserInfoProvider, else the IM server's
// profile, else the account itself).
package wangyi.lzn.com.im.business.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.standin.LocalUserService;

public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    public static String getUserDisplayName(String account) {
        NimUserInfo info = new LocalUserService().getUserInfo(account);
        return info != null ? info.getName() : account;
    }
}
