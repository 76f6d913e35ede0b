package wangyi.zhuliang.com.live.chatroom.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/**
 * Members of each chat room by account, kept while the room is open.
 */
public class ChatRoomMemberCache {

    private static final ChatRoomMemberCache INSTANCE = new ChatRoomMemberCache();

    private final Map<String, Map<String, ChatRoomMember>> cache = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return INSTANCE;
    }

    /**
     * null when the member is not cached for that room.
     */
    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> members = cache.get(roomId);
        return members == null ? null : members.get(account);
    }

    public synchronized void clearRoomCache(String roomId) {
        cache.remove(roomId);
    }
}
