// Stand-in for the NetEase IM SDK (NIM): the in-process chat-room service. A message sent while
// logged in succeeds and is delivered, as the room would deliver it (attachment re-read through
// the registered parser), to every registered incoming-message observer.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.util.Entry;

import java.util.Collections;
import java.util.List;

public class LocalChatRoomService implements ChatRoomService, ChatRoomServiceObserver {

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        if (LocalIm.account == null) {
            return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        final List<ChatRoomMessage> received = Collections.singletonList(received(msg));
        // Posted twice so the sender's callback, set after this returns, runs before the delivery.
        LocalIm.post(new Runnable() {
            @Override
            public void run() {
                LocalIm.post(new Runnable() {
                    @Override
                    public void run() {
                        for (Observer<List<ChatRoomMessage>> observer : LocalIm.chatRoomObservers) {
                            observer.onEvent(received);
                        }
                    }
                });
            }
        });
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        return LocalFuture.success(LocalIm.queueOf(roomId));
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        if (register) {
            if (!LocalIm.chatRoomObservers.contains(observer)) {
                LocalIm.chatRoomObservers.add(observer);
            }
        } else {
            LocalIm.chatRoomObservers.remove(observer);
        }
    }

    /** The copy a room member receives: same fields, attachment rebuilt from its JSON. */
    private static ChatRoomMessage received(ChatRoomMessage sent) {
        MsgAttachment attachment = sent.getAttachment();
        if (attachment != null && LocalIm.attachmentParser != null) {
            MsgAttachment parsed = LocalIm.attachmentParser.parse(attachment.toJson(true));
            if (parsed != null) {
                attachment = parsed;
            }
        }
        ChatRoomMessage copy = new ChatRoomMessage(sent.getSessionId(), sent.getFromAccount(), sent.getMsgType(),
                attachment, sent.getTime(), sent.getUuid());
        copy.setRemoteExtension(sent.getRemoteExtension());
        return copy;
    }
}
