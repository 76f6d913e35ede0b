// Stand-in for the NetEase IM SDK (NIM) class
// com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension: what the chat room adds to a
// message about its sender.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMessageExtension implements Serializable {

    private String senderNick;

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }
}
