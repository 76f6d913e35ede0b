/*
 * Uploads local files to an OSS bucket and exposes the uploads as RxJava streams. upLoadFile does
 * one asynchronous put and reports through an OnUploadFileListener. getSubFuncList wraps each
 * model in a Single; when subscribed on the io scheduler, that Single builds a fresh client with
 * getOssByALiYunBean and turns the complete and error callbacks into onSuccess and onError. The
 * getUploadFileObservable overloads pass those Singles to RxUtils.RxMutilThreadMerge, so nothing
 * uploads until the returned Observable is subscribed, and models arrive in completion order. The
 * bucket URL and the endpoint are read from system properties, with built-in defaults.
 */
package com.velvolor.drgourd.util.upload;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvolor.core.AppModel;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadFileUtils {

    /**
     * 上传文件到阿里云
     *
     * @param mOss       阿里云 OSS
     * @param localFile  需要上传到服务器的文件
     * @param listener 上传回调
     */
    @SuppressLint("LongLogTag")
    public static void upLoadFile(final OSS mOss, final UploadFileModel localFile, final OnUploadFileListener listener) {
        // The start time is captured once so that the remote name and the cost logged in onSuccess
        // share it.
        final long uploadStart = System.currentTimeMillis();
        // The remote name comes from the start millisecond plus a random UUID, e.g. a start of 123 gives
        // gourd/user/gourd_123_<uuid>_img.jpg.
        final String remotePath = "gourd/user/gourd_"+uploadStart+"_"+UUID.randomUUID().toString()+"_img.jpg";//上传到服务器的路径
        // Only existence is checked. A missing file returns before start is called, so the
        // listener sees error without a preceding start.
        final File file = new File(localFile.localPath);
        // On this path the listener gets an error, so a Single built in getSubFuncList for this
        // file emits an error.
        if (!file.exists()) {
            Log.w("UploadFileUtils_LocalFile", localFile.localPath);
            if (listener != null) {
                listener.error(localFile, "local file not found: " + localFile.localPath);
            }
            return;
        }
        if (listener != null) {
            listener.start(localFile);
        }
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("demo-bucket", remotePath, localFile.localPath);
        // The SDK verifies the uploaded data with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onProgress(PutObjectRequest request0, long currentSize, long totalSize) {
                Log.e("UploadFileUtils_PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Progress is a fraction from 0 to 1, not a percentage: 512 of 2048 bytes gives
                // 0.25, logged as 25.0%.
                double progress = (double) currentSize / totalSize;
                Log.e("UploadFileUtils---", "上传进度: " + String.valueOf(progress * 100) + "%");
                if (listener != null) {
                    listener.progress(localFile, progress);
                }
            }
        });
        // asyncPutObject returns without waiting; the callbacks below report the result later.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (listener != null) {
                    // urlPath is set only when a listener exists; without one, the model never
                    // gets a URL.
                    // Runs and tests serve the bucket from this machine with -Ddrgourd.oss.bucket.url=...
                    localFile.urlPath = System.getProperty("drgourd.oss.bucket.url", "https://demo-bucket.oss.example/")+remotePath;
                    listener.complete(localFile);
                }
                long uploadEnd = System.currentTimeMillis();
                // The cost is logged in seconds, so 2500 ms logs 2.5.
                Log.e("UploadFileUtils上传时间", "upload cost: " + (uploadEnd - uploadStart) / 1000F);
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // If both exceptions are set, the service exception's text replaces the client
                // one. If neither is set, the listener gets an empty string.
                String errorInfo = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    errorInfo = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("UploadFileUtils_ErrorCode", serviceException.getErrorCode());
                    Log.e("UploadFileUtils_RequestId", serviceException.getRequestId());
                    Log.e("UploadFileUtils_HostId", serviceException.getHostId());
                    Log.e("UploadFileUtils_RawMessage", serviceException.getRawMessage());
                    errorInfo = serviceException.toString();
                }
                if (listener != null) {
                    listener.error(localFile, errorInfo);
                }
            }
        });
    }

    /**
     * Instance overload for a bare path. It builds a new model with only localPath set, so length
     * stays 0 and urlPath is filled on success.
     */
    public Observable<UploadFileModel> getUploadFileObservable(ALiYunBean aLiYunBean, String localPath) {
        UploadFileModel uploadFileModel = new UploadFileModel();
        uploadFileModel.localPath = localPath;
        return RxUtils.RxMutilThreadMerge(getSubFuncList(aLiYunBean, Collections.singletonList(uploadFileModel)));
    }

    /**
     * Wraps one model in a one-element list. The returned Observable emits that same model once
     * with urlPath set, or fails.
     */
    public static Observable<UploadFileModel> getUploadFileObservable(ALiYunBean aLiYunBean, UploadFileModel uploadFileModel) {
        return RxUtils.RxMutilThreadMerge(getSubFuncList(aLiYunBean, Collections.singletonList(uploadFileModel)));
    }

    /**
     * Merges one upload per non-null model, run in parallel. A list that is empty or holds only
     * nulls yields no Singles, so the result is null rather than an empty Observable.
     */
    public static Observable<UploadFileModel> getUploadFileObservable(ALiYunBean aLiYunBean, List<UploadFileModel> waitUploadFileModelList) {
        return RxUtils.RxMutilThreadMerge(getSubFuncList(aLiYunBean, waitUploadFileModelList));
    }

    /**
     * Builds one cold Single per non-null model. Null entries are skipped, so the returned list
     * can be shorter than the input.
     */
    private static ArrayList<Single<UploadFileModel>> getSubFuncList(final ALiYunBean aLiYunBean, List<UploadFileModel> waitUploadFileModelList) {
        ArrayList<Single<UploadFileModel>> runSingleList = new ArrayList<>();
        for (final UploadFileModel waitUploadFileModel : waitUploadFileModelList) {
            if (waitUploadFileModel != null) {

                // Single.create defers the work: upLoadFile runs only when the Single is
                // subscribed, and each new subscription uploads again under a fresh remote name.
                Single<UploadFileModel> subFunction = Single.create(new Single.OnSubscribe<UploadFileModel>() {
                    @Override
                    public void call(final SingleSubscriber<? super UploadFileModel> singleSubscriber) {
                        // A new OSS client is built for every subscription, from the bean's
                        // temporary credentials.
                        upLoadFile(getOssByALiYunBean(aLiYunBean), waitUploadFileModel, new OnUploadFileListener() {
                            @Override
                            public void start(UploadFileModel uploadFileModel) {

                            }

                            @Override
                            public void progress(UploadFileModel uploadFileModel, double progress) {

                            }

                            @Override
                            public void complete(UploadFileModel completeFile) {
                                // Only complete and error end the Single. start and progress are
                                // dropped, so stream users get no progress.
                                if (singleSubscriber != null) {
                                    singleSubscriber.onSuccess(completeFile);
                                }
                            }

                            @Override
                            public void error(UploadFileModel uploadFileModel, String errorInfo) {
                                if (singleSubscriber != null) {
                                    // The error text is wrapped in a plain Throwable, so the
                                    // exception type is lost and only the message survives.
                                    singleSubscriber.onError(new Throwable(errorInfo));
                                }
                            }
                        });
                    }
                })
                        .map(new Func1<UploadFileModel, UploadFileModel>() {
                            // This map passes each model through unchanged.
                            @Override
                            public UploadFileModel call(UploadFileModel o) {
                                return o;
                            }
                        })
                        .subscribeOn(Schedulers.io());

                // subscribeOn(Schedulers.io()) above moves the subscription, and with it the call
                // to upLoadFile, onto an io thread. Results are signalled from whichever thread
                // runs the SDK callback.
                runSingleList.add(subFunction);
            }
        }
        return runSingleList;
    }

    /**
     * 根据返回的 bean 创建 OSS 对象
     *
     * @param bean
     * @return
     */
    public static  OSS getOssByALiYunBean(ALiYunBean bean) {
        // The bean's AccessKeyId, AccessKeySecret and SecurityToken become STS credentials. A null
        // bean fails here with a NullPointerException.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.AccessKeyId, bean.AccessKeySecret, bean.SecurityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // An endpoint set to an IP (this machine) is sent the bucket's host as the Host header: the bucket URL's host.
        conf.setIpWithHeader(Uri.parse(System.getProperty("drgourd.oss.bucket.url", "https://demo-bucket.oss.example/")).getHost());
        // SDK logging is switched on each time a client is built.
        OSSLog.enableLog();
        // Runs and tests point OSS at this machine with -Ddrgourd.oss.url=...
        return  new OSSClient(AppModel.getApplicationContext(), System.getProperty("drgourd.oss.url", "https://oss-cn-zhangjiakou.aliyuncs.com"), credentialProvider, conf);
    }


}
