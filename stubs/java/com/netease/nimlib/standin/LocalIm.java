// Stand-in for the NetEase IM SDK (NIM): the in-process state that replaces the SDK's link to the IM
// servers. Login succeeds locally; chat-room messages loop back to this process's observers;
// custom notifications are recorded here and reach the addressed account's observers; the accounts
// in each AV channel hear of each other through the observers they registered. Such an observer runs
// in the IM session of the account it registered under, as on that account's phone.
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalIm {

    private LocalIm() {
    }

    public static Context context;
    public static SDKOptions options;
    /** The account logged in (by NIMClient.init auto-login or NimUIKit.login); null when none. */
    public static String account;
    public static boolean notificationEnabled = true;
    public static MsgAttachmentParser attachmentParser;

    /** Custom notifications handed to MsgService.sendCustomNotification, oldest first. */
    public static final List<CustomNotification> sentNotifications = new CopyOnWriteArrayList<>();
    /** Observers of custom notifications, each with the account logged in when it registered. */
    public static final Map<Observer<CustomNotification>, String> notificationObservers = new ConcurrentHashMap<>();
    /** Observers of incoming chat-room messages. */
    public static final List<Observer<List<ChatRoomMessage>>> chatRoomObservers = new CopyOnWriteArrayList<>();
    /** The IM server's profiles: the name each account stands under (the app's server registers them). */
    public static final Map<String, String> names = new ConcurrentHashMap<>();
    /** Observers of AV channel events, each with the account logged in when it registered. */
    public static final Map<AVChatStateObserver, String> avChatObservers = new ConcurrentHashMap<>();
    /** The accounts in each AV channel (channel name to accounts, first joined first). */
    public static final Map<String, List<String>> channels = new HashMap<>();
    /** Mic-link queue of each chat room (room id to its entries). */
    public static final Map<String, List<Entry<String, String>>> chatRoomQueues = new HashMap<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread, after the current call has returned, as the SDK does. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Delivers a sent item on the main thread, posted twice so the sender's callback, set after the send returns, runs first. */
    public static void deliver(final Runnable delivery) {
        post(new Runnable() {
            @Override
            public void run() {
                post(delivery);
            }
        });
    }

    /** Runs an observer's callback with the account it registered under logged in, then the one before. */
    public static void runAs(String observerAccount, Runnable callback) {
        String before = account;
        account = observerAccount;
        try {
            callback.run();
        } finally {
            account = before;
        }
    }

    /** A login is accepted when it names both an account and a token. */
    public static boolean login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return false;
        }
        account = info.getAccount();
        return true;
    }

    public static List<Entry<String, String>> queueOf(String roomId) {
        synchronized (chatRoomQueues) {
            List<Entry<String, String>> queue = chatRoomQueues.get(roomId);
            return queue == null ? new ArrayList<Entry<String, String>>() : new ArrayList<>(queue);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
