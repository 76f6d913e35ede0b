/*
 * Uploads one video file through the NetEase vcloud upload SDK and turns its asynchronous
 * callbacks into a blocking call. uploadOne builds an uploader with getUploadBuild, starts
 * uploadFile, then waits on a local lock until onSuccess, onFailure or onCanceled sets the done
 * flag. Meanwhile the callbacks write token, bucket, object, resume context, progress, state and
 * vid back into the VideoItem. They also forward progress and the result to the caller's
 * UpLoadCallBack. The calling thread stays blocked for the whole upload.
 */
package wangyi.zhuliang.com.shortvideo;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.cloud.nos.android.core.CallRet;
import com.netease.vcloudnosupload.UploadBuilder;
import com.netease.vcloudnosupload.VcloudUpload;

import java.io.File;
import java.security.InvalidParameterException;

import org.json.JSONException;

import wangyi.lzn.com.im.common.util.log.LogUtil;

public class UpLoadUtils {

    private static final String TAG = UpLoadUtils.class.getSimpleName();

    /**
     * Blocks the calling thread until onSuccess, onFailure or onCanceled notifies the lock. It
     * returns true on every path; a caught exception is reported through onFailure.
     */
    public boolean uploadOne(final VideoItem videoItem, Context mContext, String accessToken,
                             String sessionID, String appKey, final UpLoadCallBack upLoadCallBack) {
        // The flag is a one-element array because the anonymous callback can only capture
        // effectively final locals. Checking it in a loop covers a notify that fires before wait
        // starts and spurious wakeups.
        final Object lock = new Object();
        final boolean[] done = {false};
        File mFile = new File(videoItem.getFilePath());
        try {
            VcloudUpload vcloudUpload = getUploadBuild(mFile.getName(), mContext, appKey, accessToken, sessionID, videoItem.getUserDefInfo()).build();
            // Token, bucket and object come from the item, so values saved by an earlier
            // onUploadInit on the same item are passed back in.
            VcloudUpload.UploadInfo uploadInfo_in = new VcloudUpload.UploadInfo(
                    videoItem.getUploadToken(), videoItem.getUploadBucket(),
                    videoItem.getUploadObject());
            vcloudUpload.uploadFile(mFile, videoItem.getUploadContext(), uploadInfo_in, new VcloudUpload.UploadCallBack() {
                @Override
                public void onUploadInit(VcloudUpload.UploadInfo uploadInfo_out) {
                    LogUtil.i(TAG, "onUploadInit：" +
                            uploadInfo_out.toString());
                    // Stores what the SDK returned so a later call on this item starts from the
                    // same token, bucket and object.
                    videoItem.setUploadToken(uploadInfo_out.getUploadToken());
                    videoItem.setUploadBucket(uploadInfo_out.getUploadBucketName());
                    videoItem.setUploadObject(uploadInfo_out.getUploadObjectName());
                 }
                @Override
                public void onUploadContextCreate(Object taskReference, String
                        contextFilePath, String context) {
                    // Upload context is kept so that a later upload of this item can resume
                    LogUtil.i(TAG, "onUploadContextCreate：" + contextFilePath);
                    videoItem.setUploadContext(context);
                }
                @Override
                public void onProcess(Object taskReference, long uploaded, long size) {
                    LogUtil.i(TAG, "onProcess：" + uploaded);
                    // Multiplying before dividing keeps precision in long arithmetic, for example
                    // 512 of 2048 bytes gives 51200 / 2048 = 25.
                    int Process = (int) (uploaded * 100 / size);
                    videoItem.setState(UploadState.STATE_UPLOADING);
                    videoItem.setUploadProgress(Process);
                    upLoadCallBack.onPorcess(Process);
                }
                @Override
                public void onSuccess(CallRet ret) {
                    // Upload success
                    LogUtil.i(TAG, "onSuccess：" + ret.getResponse());
                    // The state becomes complete even when no vid can be read; vid is set only
                    // when the callback message parses to an object whose code is 200.
                    videoItem.setState(UploadState.STATE_UPLOAD_COMPLETE);
                    JSONObject jsonObject = JSON.parseObject(ret.getCallbackRetMsg());
                    if (jsonObject != null && jsonObject.getInteger("code") == 200) {
                        JSONObject retJson = jsonObject.getJSONObject("ret");
                        long vid = retJson.getLong("vid");
                        videoItem.setVid(vid);
                    }
                    // The waiting thread is woken before upLoadCallBack.onSuccess runs, so that
                    // call can overlap with uploadOne returning.
                    synchronized (lock) {
                        done[0] = true;
                        lock.notify();
                    }
                    upLoadCallBack.onSuccess();
                }
                @Override
                public void onFailure(CallRet ret) {
                    LogUtil.i(TAG, "onFailure：" + ret.getResponse());
                    videoItem.setState(UploadState.STATE_UPLOAD_FAIL);
                    synchronized (lock) {
                        done[0] = true;
                        lock.notify();
                    }
                    upLoadCallBack.onFailure();
                }
                @Override
                public void onCanceled(CallRet ret) {
                    LogUtil.i(TAG, "onCanceled：" + ret.getResponse());
                    synchronized (lock) {
                        done[0] = true;
                        lock.notify();
                    }
                }
            });
            synchronized (lock) {
                while (!done[0]) {
                    // An interrupt here throws InterruptedException, which reaches the generic
                    // catch below and is reported through onFailure.
                    lock.wait();
                }
            }
            try {
                // Return is delayed by 200 ms after wakeup; an interrupt during this sleep is only
                // printed.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (InvalidParameterException e) {
            //Wrong parameters for upload, check them
            LogUtil.e(TAG, e.toString());
            e.printStackTrace();
            upLoadCallBack.onFailure();
        } catch (JSONException e) {
            //User define information parameters error
            LogUtil.e(TAG, e.toString());
            e.printStackTrace();
            upLoadCallBack.onFailure();
        } catch (Exception e) {
            // Unknown error
            LogUtil.e(TAG, e.toString());
            e.printStackTrace();
            upLoadCallBack.onFailure();
        }
        return true;
    }

    /**
     * The SDK sees a timestamp-based origin name, while the user file name keeps the original
     * name.
     */
    private UploadBuilder getUploadBuild(String fileName, Context mContext, String appKey, String accessToken, String sessionID, String userDefData)
            throws JSONException {
        UploadBuilder builder = new UploadBuilder(mContext, appKey, accessToken, sessionID)
                // Origin file name built from the current time
                .setOriginFileName(getValidateFileName(fileName))
                // User defined information
                .setUserDefInfo(userDefData)
                // User file name
                .setUserFileName(fileName);
        return builder;
    }

    /**
     * Keeps only the text from the last dot: at 123456 ms, "a.b.mp4" gives "123456.mp4", "video."
     * gives "123456." and "clip" gives "123456".
     */
    private String getValidateFileName(String fileName) {
         int index_of_p = fileName.lastIndexOf('.');
        if (index_of_p < 0) {
            return String.valueOf(System.currentTimeMillis());
        }
        return System.currentTimeMillis() + fileName.substring(index_of_p);
    }

    /**
     * onPorcess receives a 0 to 100 percent; onFailure comes either from the SDK or from an
     * exception caught while starting the upload.
     */
    public interface UpLoadCallBack {
        void onPorcess(int progress);

        void onSuccess();

        void onFailure();
    }

}
