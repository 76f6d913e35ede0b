// Stand-in for the NIM UI kit class wangyi.lzn.com.im.business.uinfo.UserInfoHelper: a user's
// display name from the app's UserInfoProvider, else the account itself.
package wangyi.lzn.com.im.business.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.standin.LocalIm;

public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    public static String getUserDisplayName(String account) {
        if (LocalIm.options != null && LocalIm.options.userInfoProvider != null) {
            UserInfo info = LocalIm.options.userInfoProvider.getUserInfo(account);
            if (info != null && info.getName() != null && info.getName().length() > 0) {
                return info.getName();
            }
        }
        return account;
    }
}
