// Stand-in for the NetEase IM SDK (NIM): the in-process MsgService. Custom notifications are
// recorded in LocalIm.sentNotifications; no messages arrive, so there are no recent contacts.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class LocalMsgService implements MsgService {

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        LocalIm.attachmentParser = parser;
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (LocalIm.account == null) {
            return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        notification.setFromAccount(LocalIm.account);
        LocalIm.sentNotifications.add(notification);
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts(MsgTypeEnum type) {
        return LocalFuture.success((List<RecentContact>) new ArrayList<RecentContact>());
    }
}
