package wangyi.zhuliang.com.shortvideo;

/**
 * 上传状态
 */

public class UploadState {
    // 准备
    public static final int STATE_WAIT = 0;
    // 上传中
    public static final int STATE_UPLOADING = 1;
    // 上传完成
    public static final int STATE_UPLOAD_COMPLETE = 2;
    // 上传失败
    public static final int STATE_UPLOAD_FAIL = 3;
    // 转码中
    public static final int STATE_TRANSCODEING = 4;
    // 转码失败
    public static final int STATE_TRANSCODE_FAIL = 5;
    // 转码完成
    public static final int STATE_TRANSCODE_COMPLETE = 6;
}
