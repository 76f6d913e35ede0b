package wangyi.zhuliang.com.live.av;

/**
 * How an audience member applies to link with the master: video link in video mode, or in
 * audio mode.
 */
public enum MicApplyEnum {
    VIDEO_VIDEO,
    VIDEO_AUDIO
}
