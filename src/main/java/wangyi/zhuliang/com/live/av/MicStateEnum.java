package wangyi.zhuliang.com.live.av;

/**
 * State of a member in the room's mic queue, as the "state" value of a queue entry.
 */
public enum MicStateEnum {
    NONE(-1),
    WAITING(0),
    CONNECTING(1),
    CONNECTED(2),
    LEAVING(3);

    private final int value;

    MicStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A value with no state gives NONE, never null.
     */
    public static MicStateEnum typeOfValue(int value) {
        for (MicStateEnum state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return NONE;
    }
}
