// Stand-in for the NetEase IM SDK (NIM) class
// com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment: a chat-room notice naming
// the members it concerns; a room-info update carries the room's new extension.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Map;

public class ChatRoomNotificationAttachment extends NotificationAttachment {

    private final ArrayList<String> targets;
    private final ArrayList<String> targetNicks;
    private Map<String, Object> extension;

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

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
