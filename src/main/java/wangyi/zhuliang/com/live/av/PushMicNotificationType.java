package wangyi.zhuliang.com.live.av;

/**
 * The "command" of a mic-link custom notification between an audience member and the master.
 */
public enum PushMicNotificationType {
    JOIN_QUEUE(1),
    EXIT_QUEUE(2),
    CONNECTING_MIC(3),
    DISCONNECT_MIC(4),
    REJECT_CONNECTING(5);

    private final int value;

    PushMicNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
