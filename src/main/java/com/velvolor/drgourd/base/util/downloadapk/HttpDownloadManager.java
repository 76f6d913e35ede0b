package com.velvolor.drgourd.base.util.downloadapk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file over HTTP on a thread of its own, reporting to an {@link OnDownloadListener}.
 */
public class HttpDownloadManager extends BaseHttpDownloadManager {
    private volatile boolean mCanceled;

    @Override
    public void download(final String urlString, final String savePath, final OnDownloadListener l) {
        mCanceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(urlString, savePath, l);
            }
        }, "apk-download").start();
    }

    private void fetch(String urlString, String savePath, OnDownloadListener l) {
        l.start();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(urlString).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            int total = conn.getContentLength();
            File file = new File(savePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            int length = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (mCanceled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    length += n;
                    l.downloading(length, total);
                }
            }
            if (mCanceled) {
                file.delete();
                l.cancel();
            } else {
                l.done(file);
            }
        } catch (Exception e) {
            l.error(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public void cancel() {
        mCanceled = true;
    }
}
