// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.msg.model.RecentContact: one
// conversation in the recent list.
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
    String getContactId();

    int getUnreadCount();
}
