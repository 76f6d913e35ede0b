package com.netease.vcloudnosupload;

import com.netease.cloud.nos.android.core.CallRet;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Stand-in for the vcloud NOS uploader. The storage service can't be reached, so the file is
 * copied, on a thread of its own, into a local folder (system property "nos.upload.dir", by default
 * the app's files/nos): bucket and object name as sub-folders. It reports init, the resume context,
 * progress per chunk and success with a callback message carrying the video id ({"code":200,
 * "ret":{"vid":n}}, n counting the objects stored so far); a missing file or failed copy reports
 * failure. A resumed upload (same context) continues after the bytes already stored.
 */
public class VcloudUpload {
    public interface UploadCallBack {
        void onUploadInit(UploadInfo uploadInfo);

        void onUploadContextCreate(Object taskReference, String contextFilePath, String context);

        void onProcess(Object taskReference, long uploaded, long size);

        void onSuccess(CallRet ret);

        void onFailure(CallRet ret);

        void onCanceled(CallRet ret);
    }

    public static class UploadInfo {
        private final String uploadToken;
        private final String uploadBucketName;
        private final String uploadObjectName;

        public UploadInfo(String uploadToken, String uploadBucketName, String uploadObjectName) {
            this.uploadToken = uploadToken;
            this.uploadBucketName = uploadBucketName;
            this.uploadObjectName = uploadObjectName;
        }

        public String getUploadToken() {
            return uploadToken;
        }

        public String getUploadBucketName() {
            return uploadBucketName;
        }

        public String getUploadObjectName() {
            return uploadObjectName;
        }

        @Override
        public String toString() {
            return "UploadInfo{token=" + uploadToken + ", bucket=" + uploadBucketName + ", object=" + uploadObjectName + "}";
        }
    }

    private static final int CHUNK = 64 * 1024;
    private static final Object STORE_LOCK = new Object();
    private final UploadBuilder builder;

    VcloudUpload(UploadBuilder builder) {
        this.builder = builder;
    }

    static File storeRoot(UploadBuilder builder) {
        String dir = System.getProperty("nos.upload.dir");
        return dir != null ? new File(dir) : new File(builder.context.getFilesDir(), "nos");
    }

    public void uploadFile(final File file, final String uploadContext, final UploadInfo info, final UploadCallBack callBack) {
        final Object task = new Object();
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(task, file, uploadContext, info, callBack);
            }
        }, "VcloudUpload").start();
    }

    private void upload(Object task, File file, String uploadContext, UploadInfo info, UploadCallBack callBack) {
        if (file == null || !file.isFile()) {
            callBack.onFailure(new CallRet(null, "file not found: " + file));
            return;
        }
        UploadInfo current = info;
        if (current == null || current.getUploadToken() == null || current.getUploadBucketName() == null
                || current.getUploadObjectName() == null) {
            String name = builder.userFileName != null ? builder.userFileName : file.getName();
            current = new UploadInfo(UUID.randomUUID().toString(), "vod" + builder.appKey,
                    UUID.randomUUID().toString() + "/" + name);
            callBack.onUploadInit(current);
        }
        File target = new File(new File(storeRoot(builder), current.getUploadBucketName()), current.getUploadObjectName());
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            callBack.onFailure(new CallRet(null, "can't create " + parent));
            return;
        }
        String context = current.getUploadObjectName();
        boolean resume = context.equals(uploadContext) && target.isFile() && target.length() <= file.length();
        if (!resume) {
            callBack.onUploadContextCreate(task, target.getPath(), context);
        }
        long size = file.length();
        long uploaded = resume ? target.length() : 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target, resume)) {
            long skipped = 0;
            while (skipped < uploaded) {
                skipped += in.skip(uploaded - skipped);
            }
            byte[] buffer = new byte[CHUNK];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                uploaded += n;
                callBack.onProcess(task, uploaded, size);
            }
            if (size == 0) {
                callBack.onProcess(task, 0, 1);
            }
        } catch (IOException e) {
            callBack.onFailure(new CallRet(null, String.valueOf(e)));
            return;
        }
        try {
            JSONObject ret = new JSONObject().put("vid", nextVid());
            JSONObject message = new JSONObject().put("code", 200).put("ret", ret);
            callBack.onSuccess(new CallRet(message, target.getPath()));
        } catch (JSONException e) {
            callBack.onFailure(new CallRet(null, String.valueOf(e)));
        }
    }

    /** The stored objects are numbered in the order they complete (counter kept in the store's vid.count). */
    private long nextVid() throws JSONException {
        synchronized (STORE_LOCK) {
            File counter = new File(storeRoot(builder), "vid.count");
            long vid = 1;
            try {
                if (counter.isFile()) {
                    byte[] bytes = new byte[(int) counter.length()];
                    try (InputStream in = new FileInputStream(counter)) {
                        int read = 0;
                        while (read < bytes.length) {
                            read += in.read(bytes, read, bytes.length - read);
                        }
                    }
                    vid = Long.parseLong(new String(bytes, "UTF-8").trim()) + 1;
                }
                try (OutputStream out = new FileOutputStream(counter)) {
                    out.write(String.valueOf(vid).getBytes("UTF-8"));
                }
            } catch (IOException | NumberFormatException e) {
                throw new JSONException("vid: " + e);
            }
            return vid;
        }
    }
}
