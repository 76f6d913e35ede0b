// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.uinfo.UserService: the
// users' profiles as the IM server keeps them.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    NimUserInfo getUserInfo(String account);
}
