package wangyi.zhuliang.com.live.player;

/**
 * Plain int codes 0 to 3; nothing here checks that a value passed around is one of them.
 */
public class VideoConstant {
    /**
     * 视频缩放模式: 无内容边界裁剪
     */
    public static final int VIDEO_SCALING_MODE_NONE = 0;

    /**
     * 视频缩放模式: 视频画面缩放后完整内容显示在区域内 (无内容裁剪)
     */
    public static final int VIDEO_SCALING_MODE_FIT = 1;

    /**
     * 视频缩放模式: 视频画面缩放后完整内容显示在区域内并填充背景 (无内容裁剪)
     */
    public static final int VIDEO_SCALING_MODE_FILL_BLACK = 2;

    /**
     * 视频缩放模式: 视频画面缩放后填满区域 (内容可能被裁剪)
     */
    public static final int VIDEO_SCALING_MODE_FILL_SCALE = 3;

}
