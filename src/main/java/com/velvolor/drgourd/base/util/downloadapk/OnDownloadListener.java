package com.velvolor.drgourd.base.util.downloadapk;

import java.io.File;

/**
 * The downloading monitor. <br>
 */
public interface OnDownloadListener {
    /**
     * During the entire cycle of loading, this method is called only once.
     */
    void start();

    /**
     * each load the data will call this method.
     *
     * @param length the length of the loaded data,in byte.
     * @param total  the total data length,in byte.
     */
    void downloading(int length, int total);

    /**
     * if the file downloaded complete.
     *
     * @param file the file has been saved in the <code>savePath</code>
     *             which you set in the <code>download</code>.
     */
    void done(File file);

    /**
     * If during the downloading thread was interrupted, this method will called once.
     */
    void cancel();

    /**
     * If during the downloading errors occurred, this method will be called once.
     *
     * @param err the error occurred.
     */
    void error(Exception err);

}
