/*
 * Maps quality levels to integer codes. getResolutionType scans values() in order, so 1 gives SD,
 * and an unknown code such as 7 gives INVALID rather than null.
 */
package wangyi.zhuliang.com.shortvideo.model;

/**
 * 清晰度类型
 * HD质量最高，FLUENT质量最低，SD质量居中
 */
public enum  ResolutionType {
    INVALID(-1),    // 无效值，未匹配时返回
    HD(0),      // 高清
    SD(1),      // 标清
    FLUENT(2);  // 流畅

    ResolutionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ResolutionType getResolutionType(int value) {
        for (ResolutionType e : ResolutionType.values()) {
            if (e.getValue() == value) {
                return e;
            }
        }

        return INVALID;
    }

    private int value;
}
