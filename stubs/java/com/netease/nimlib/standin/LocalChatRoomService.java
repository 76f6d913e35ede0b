// Stand-in for the NetEase IM SDK (NIM): the in-process chat-room service. A message sent while
// logged in succeeds and is delivered, as the room would deliver it (attachment re-read through
// the registered parser), to every registered incoming-message observer. A room is opened by the
// first account that enters it (the anchor whose show made it), which stays its creator. A member
// is shown by the nick he entered with (else his IM name), which his messages carry. The room tells
// its observers when a member comes in or goes out (ChatRoomMemberIn / ChatRoomMemberExit notices).
// Its mic-link queue (LocalIm.chatRoomQueues) holds what updateQueue puts and pollQueue takes.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LocalChatRoomService implements ChatRoomService, ChatRoomServiceObserver {

    private final Map<String, ChatRoomInfo> rooms = new HashMap<>();
    /** The nick of each member ("room id/account"). */
    private final Map<String, String> nicks = new HashMap<>();

    @Override
    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (LocalIm.account == null) {
            return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        ChatRoomInfo info = rooms.get(data.getRoomId());
        if (info == null) {
            info = new ChatRoomInfo();
            info.setRoomId(data.getRoomId());
            info.setCreator(LocalIm.account);
            rooms.put(data.getRoomId(), info);
        }
        info.setOnlineUserCount(info.getOnlineUserCount() + 1);
        nicks.put(data.getRoomId() + "/" + LocalIm.account, data.getNick() != null ? data.getNick()
                : new LocalUserService().getUserInfo(LocalIm.account).getName());
        notice(data.getRoomId(), NotificationType.ChatRoomMemberIn);
        return LocalFuture.success(new EnterChatRoomResultData(data.getRoomId(), info));
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        ChatRoomInfo info = rooms.get(roomId);
        if (info != null && info.getOnlineUserCount() > 0) {
            info.setOnlineUserCount(info.getOnlineUserCount() - 1);
        }
        notice(roomId, NotificationType.ChatRoomMemberExit);
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        if (LocalIm.account == null) {
            return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        deliver(received(msg));
        return LocalFuture.success(null);
    }

    /** The room's notice that the account logged in came in or went out. */
    private void notice(String roomId, NotificationType type) {
        ArrayList<String> targets = new ArrayList<>(Collections.singletonList(LocalIm.account));
        ArrayList<String> nicks = new ArrayList<>(Collections.singletonList(this.nicks.get(roomId + "/" + LocalIm.account)));
        deliver(new ChatRoomMessage(roomId, LocalIm.account, MsgTypeEnum.notification,
                new ChatRoomNotificationAttachment(type, targets, nicks), System.currentTimeMillis(), UUID.randomUUID().toString()));
    }

    private void deliver(ChatRoomMessage message) {
        final List<ChatRoomMessage> received = Collections.singletonList(message);
        LocalIm.deliver(new Runnable() {
            @Override
            public void run() {
                for (Observer<List<ChatRoomMessage>> observer : LocalIm.chatRoomObservers) {
                    observer.onEvent(received);
                }
            }
        });
    }

    @Override
    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        return LocalFuture.success(LocalIm.queueOf(roomId));
    }

    /** Puts the entry at the queue's end, in place of one under the same key. */
    @Override
    public InvocationFuture<Void> updateQueue(String roomId, String key, String value) {
        synchronized (LocalIm.chatRoomQueues) {
            pollQueue(roomId, key);
            if (!LocalIm.chatRoomQueues.containsKey(roomId)) {
                LocalIm.chatRoomQueues.put(roomId, new ArrayList<Entry<String, String>>());
            }
            LocalIm.chatRoomQueues.get(roomId).add(new Entry<>(key, value));
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        synchronized (LocalIm.chatRoomQueues) {
            for (Entry<String, String> entry : LocalIm.queueOf(roomId)) {
                if (entry.key.equals(key)) {
                    LocalIm.chatRoomQueues.get(roomId).remove(entry);
                    return LocalFuture.success(entry);
                }
            }
        }
        return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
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
    private ChatRoomMessage received(ChatRoomMessage sent) {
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
        copy.setContent(sent.getContent());
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setSenderNick(nicks.get(sent.getSessionId() + "/" + sent.getFromAccount()));
        copy.setChatRoomMessageExtension(extension);
        return copy;
    }
}
