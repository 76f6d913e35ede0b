// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.msg.MsgService: the message
// service, as far as the app calls it.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

    /** Recent contacts whose last message is of the given type. */
    InvocationFuture<List<RecentContact>> queryRecentContacts(MsgTypeEnum type);
}
