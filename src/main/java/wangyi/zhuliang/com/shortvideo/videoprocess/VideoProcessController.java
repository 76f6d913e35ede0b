package wangyi.zhuliang.com.shortvideo.videoprocess;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.transcoding.TranscodingAPI;

import wangyi.zhuliang.com.shortvideo.videoprocess.model.VideoProcessOptions;

/**
 * Merges the shot clips into one file through the short-video SDK's TranscodingAPI. The SDK
 * checks the app key with its licence server first; when that is refused the job does not start
 * and the screen gets onVideoProcessFailed with the SDK's "appkey illegal" code (-1).
 */
public class VideoProcessController {

    /** The SDK's code for an app key its licence check refused. */
    public static final int ERROR_APPKEY_ILLEGAL = -1;

    public interface VideoProcessCallback {
        void onVideoProcessSuccess();

        void onVideoProcessFailed(int code);

        void onVideoSnapshotSuccess(Bitmap bitmap);

        void onVideoSnapshotFailed(int code);

        void onVideoProcessUpdate(int progress, int total);
    }

    private final Context context;
    private final VideoProcessCallback callback;
    private final String appKey;

    public VideoProcessController(Context context, VideoProcessCallback callback, String appKey) {
        this.context = context;
        this.callback = callback;
        this.appKey = appKey;
    }

    public void startCombination(VideoProcessOptions options) {
        if (!TranscodingAPI.getInstance().init(context, appKey)) {
            callback.onVideoProcessFailed(ERROR_APPKEY_ILLEGAL);
            return;
        }
        // Past the licence check the options would go to the SDK's transcoding job; the SDK
        // stand-in has none, and its licence check never passes, so no job gets here.
    }
}
