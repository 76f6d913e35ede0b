// Stand-in for the NetEase IM SDK (NIM): the in-process chat-room service. A message sent while
// logged in succeeds and is delivered, as the room would deliver it (attachment re-read through
// the registered parser), to every registered incoming-message observer. A room is opened by the
// first account that enters it (the anchor whose show made it), which stays its creator. A member
// is shown by the nick he entered with (else his IM name), which his messages carry.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.util.Entry;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        return LocalFuture.success(new EnterChatRoomResultData(data.getRoomId(), info));
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        ChatRoomInfo info = rooms.get(roomId);
        if (info != null && info.getOnlineUserCount() > 0) {
            info.setOnlineUserCount(info.getOnlineUserCount() - 1);
        }
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        if (LocalIm.account == null) {
            return LocalFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        final List<ChatRoomMessage> received = Collections.singletonList(received(msg));
        LocalIm.deliver(new Runnable() {
            @Override
            public void run() {
                for (Observer<List<ChatRoomMessage>> observer : LocalIm.chatRoomObservers) {
                    observer.onEvent(received);
                }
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
