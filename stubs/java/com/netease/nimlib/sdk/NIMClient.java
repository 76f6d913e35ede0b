// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.NIMClient: no IM servers are
// reached; init keeps the options and logs in locally when given a login, getService hands out
// the in-process services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.standin.LocalChatRoomService;
import com.netease.nimlib.standin.LocalIm;
import com.netease.nimlib.standin.LocalMsgService;
import com.netease.nimlib.standin.LocalUserService;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        LocalChatRoomService chatRoom = new LocalChatRoomService();
        SERVICES.put(ChatRoomService.class, chatRoom);
        SERVICES.put(ChatRoomServiceObserver.class, chatRoom);
        LocalMsgService msg = new LocalMsgService();
        SERVICES.put(MsgService.class, msg);
        SERVICES.put(MsgServiceObserve.class, msg);
        SERVICES.put(UserService.class, new LocalUserService());
    }

    private NIMClient() {
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalIm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LocalIm.options = options != null ? options : new SDKOptions();
        if (info != null) {
            LocalIm.login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        // Only the chat-room, message and user services and their observer interfaces are
        // registered in this stub, so asking for any other service, such as AuthService, throws
        // here, unlike the NetEase IM SDK, which serves it.
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no such service: " + clazz.getName());
        }
        return (T) service;
    }

    public static void toggleNotification(boolean on) {
        LocalIm.notificationEnabled = on;
    }
}
