// Stand-in for the NetEase IM SDK (NIM) class
// com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment: a chat-room member notice
// naming the members it concerns.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

public class ChatRoomNotificationAttachment extends NotificationAttachment {

    private final ArrayList<String> targets;
    private final ArrayList<String> targetNicks;

    public ChatRoomNotificationAttachment(NotificationType type, ArrayList<String> targets,
                                          ArrayList<String> targetNicks) {
        super(type);
        this.targets = targets;
        this.targetNicks = targetNicks;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }
}
