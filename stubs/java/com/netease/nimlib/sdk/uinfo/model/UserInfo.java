// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.uinfo.model.UserInfo.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
