/*
 * Streams an HTTP response body to a file on a worker thread and reports start, progress, success,
 * failure or cancellation to the listener. download() clears the cancel flag and starts a thread
 * named apk-download whose run() calls fetch(). cancel() only sets that flag, and fetch() polls it
 * between reads. The connection, once opened, is disconnected in the finally block whatever the
 * outcome.
 */
package com.velvolor.drgourd.base.util.downloadapk;

import com.velvolor.drgourd.base.util.FileUtil;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file over HTTP on a thread of its own into savePath/apkName (an earlier copy is
 * replaced), reporting to an {@link OnDownloadListener}.
 */
public class HttpDownloadManager extends BaseHttpDownloadManager {
    private final String mApkName;
    /**
     * Volatile because cancel() writes it on the caller's thread while fetch() reads it on the
     * download thread.
     */
    private volatile boolean mCanceled;

    public HttpDownloadManager(String apkName) {
        mApkName = apkName;
    }

    @Override
    public void download(final String urlString, final String savePath, final OnDownloadListener l) {
        // Reset before the thread starts, so a cancel left over from an earlier download does not
        // stop this one.
        mCanceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // fetch() runs here, so every listener callback arrives on this worker thread, not
                // on the thread that called download().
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
            // Any status other than 200 is thrown, caught below and reported through l.error().
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // Passed as the second argument of downloading(); HttpURLConnection gives -1 when the
            // length is unknown or too large for an int.
            int total = conn.getContentLength();
            FileUtil.createDirDirectory(savePath);
            if (FileUtil.fileExists(savePath, mApkName)) {
                FileUtil.delete(savePath, mApkName);
            }
            int length = 0;
            // Both streams are closed at the end of this block, before the cancel check below, so
            // the file is no longer open when it is deleted.
            try (InputStream in = conn.getInputStream(); RandomAccessFile out = FileUtil.createRAFile(savePath, mApkName)) {
                if (out == null) {
                    throw new java.io.IOException("can't write " + savePath + "/" + mApkName);
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    // Checked after a read, so on cancel the bytes just read are dropped and the
                    // loop ends without writing them.
                    if (mCanceled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    // Running total of bytes written: after three full buffers it is 3 × 8192 =
                    // 24576.
                    length += n;
                    l.downloading(length, total);
                }
            }
            // A cancelled download deletes its partial file and calls cancel() instead of done().
            if (mCanceled) {
                FileUtil.delete(savePath, mApkName);
                l.cancel();
            } else {
                l.done(FileUtil.createFile(savePath, mApkName));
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
