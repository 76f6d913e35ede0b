/*
 * Mutable capture settings whose defaults are a 720x1280 preview at 30 fps, the rear camera,
 * 10,000,000 bit/s and HD quality; Serializable so the whole object can be written with Java
 * serialization.
 */
package wangyi.zhuliang.com.shortvideo.model;

import java.io.Serializable;

public class MediaCaptureOptions implements Serializable {
    /* 分辨率 */
    public int mVideoPreviewWidth = 720;
    public int mVideoPreviewHeight = 1280;

    /* 视频录制帧率 */
    public int mVideoPreviewFrameRate = 30;

    /* 前后摄像头选择 true代表后摄像头 fasle代表前摄像头*/
    public boolean cameraPosition = true;

    /* 输出文件类型及路径 */
    public int mFileType = 1;
    public String mFilePath = "/sdcard/media.mp4";

    /* 视频码率 */
    public int bitrate = 10000000;

    /* 视频质量 */
    public ResolutionType resolutionType = ResolutionType.HD;

}
