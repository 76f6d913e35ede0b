// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData:
// which chat room to enter, and the nick the member is shown by there.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {

    private final String roomId;
    private String nick;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
