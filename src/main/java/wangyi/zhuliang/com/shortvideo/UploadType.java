/*
 * Fixed integer codes that distinguish an ordinary video upload from a short-video upload.
 */
package wangyi.zhuliang.com.shortvideo;

public interface UploadType {

    /**
     * 上传视频类型
     */
    int VIDEO = 104341057;

    /**
     *  上传短视频类型
     */
    int SHORT_VIDEO = 104343078;


}
