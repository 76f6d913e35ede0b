/*
 * Maps integer codes to gift kinds, and falls back to UNKNOWN for any code no constant carries.
 */
package wangyi.zhuliang.com.live.gift;

public enum GiftType {
    UNKNOWN(-1),
    ROSE(0),
    CHOCOLATE(1),
    BEAR(2),
    ICECREAM(3);

    private int value = 0;

    private GiftType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    /**
     * Scans every constant in declaration order and returns the first match, so codes should stay
     * unique; for example, 2 gives BEAR and 7 gives UNKNOWN.
     */
    public static GiftType typeOfValue(int value) {
        for (GiftType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
