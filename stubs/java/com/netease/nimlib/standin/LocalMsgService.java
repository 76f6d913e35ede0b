// Stand-in for the NetEase IM SDK (NIM): the in-process MsgService. Custom notifications are
// recorded in LocalIm.sentNotifications and delivered to the observers registered while the
// addressed account was logged in (two accounts of one process each get their own), which run in his
// IM session (LocalIm.runAs); no messages arrive, so there are no recent contacts.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalMsgService implements MsgService, MsgServiceObserve {

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        LocalIm.attachmentParser = parser;
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(final CustomNotification notification) {
        if (LocalIm.account == null) {
            return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        notification.setFromAccount(LocalIm.account);
        LocalIm.sentNotifications.add(notification);
        LocalIm.deliver(new Runnable() {
            @Override
            public void run() {
                for (final Map.Entry<Observer<CustomNotification>, String> observer : LocalIm.notificationObservers.entrySet()) {
                    if (observer.getValue().equals(notification.getSessionId())) {
                        LocalIm.runAs(observer.getValue(), () -> observer.getKey().onEvent(notification));
                    }
                }
            }
        });
        return LocalFuture.success(null);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        if (register && LocalIm.account != null) {
            LocalIm.notificationObservers.put(observer, LocalIm.account);
        } else {
            LocalIm.notificationObservers.remove(observer);
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts(MsgTypeEnum type) {
        return LocalFuture.success((List<RecentContact>) new ArrayList<RecentContact>());
    }
}
