// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.uinfo.model.NimUserInfo: a
// user as the IM server knows it.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
