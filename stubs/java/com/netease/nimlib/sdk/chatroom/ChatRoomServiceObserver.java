// Stand-in for the NetEase IM SDK (NIM) interface
// com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver: registration for incoming chat-room
// messages (of every room; observers pick their room by the message's session id).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface ChatRoomServiceObserver {
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);
}
