// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage:
// a message in a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * A class with a public constructor and fixed session, sender, type, attachment, time and uuid in
 * this stub, unlike the SDK, where ChatRoomMessage is an interface extending IMMessage and
 * messages come from ChatRoomMessageBuilder.
 */
public class ChatRoomMessage implements IMMessage {

    private final String sessionId;
    private final String fromAccount;
    private final MsgTypeEnum msgType;
    private final MsgAttachment attachment;
    private final long time;
    private final String uuid;
    private Map<String, Object> remoteExtension;
    private String content;
    private ChatRoomMessageExtension chatRoomMessageExtension;

    public ChatRoomMessage(String sessionId, String fromAccount, MsgTypeEnum msgType, MsgAttachment attachment,
                           long time, String uuid) {
        this.sessionId = sessionId;
        this.fromAccount = fromAccount;
        this.msgType = msgType;
        this.attachment = attachment;
        this.time = time;
        this.uuid = uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    public long getTime() {
        return time;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    /** The text of a text message. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The sender as the chat room knows him; set on a received message. */
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomMessageExtension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension chatRoomMessageExtension) {
        this.chatRoomMessageExtension = chatRoomMessageExtension;
    }
}
