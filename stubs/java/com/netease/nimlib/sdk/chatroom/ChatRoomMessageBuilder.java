// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder:
// builds chat-room messages from the logged-in account.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.LocalIm;

import java.util.UUID;

public final class ChatRoomMessageBuilder {

    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return new ChatRoomMessage(roomId, LocalIm.account, MsgTypeEnum.custom, attachment,
                System.currentTimeMillis(), UUID.randomUUID().toString());
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessage message = new ChatRoomMessage(roomId, LocalIm.account, MsgTypeEnum.text, null,
                System.currentTimeMillis(), UUID.randomUUID().toString());
        message.setContent(text);
        return message;
    }
}
