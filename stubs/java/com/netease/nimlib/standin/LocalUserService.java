// Stand-in for the NetEase IM SDK (NIM) user service: a user's name and avatar are the ones the app's
// UserInfoProvider gives, the name else the one the IM server's profile holds (LocalIm.names), else the account.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class LocalUserService implements UserService {

    @Override
    public NimUserInfo getUserInfo(final String account) {
        if (account == null) {
            return null;
        }
        UserInfo fromApp = LocalIm.options != null && LocalIm.options.userInfoProvider != null
                ? LocalIm.options.userInfoProvider.getUserInfo(account) : null;
        final String name = fromApp != null && fromApp.getName() != null ? fromApp.getName()
                : LocalIm.names.containsKey(account) ? LocalIm.names.get(account) : account;
        final String avatar = fromApp != null ? fromApp.getAvatar() : null;
        return new NimUserInfo() {
            @Override
            public String getAccount() {
                return account;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getAvatar() {
                return avatar;
            }
        };
    }
}
