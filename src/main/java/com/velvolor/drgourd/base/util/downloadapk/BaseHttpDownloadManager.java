package com.velvolor.drgourd.base.util.downloadapk;

/**
 * The base http downloading manager. <br>
 */
public abstract class BaseHttpDownloadManager {

    /**
     * To download file from server.
     *
     * @param urlString the url of the downloading file.
     * @param savePath  the path to save the file.
     * @param l         the listener of downloading.
     */
    public abstract void download(String urlString, String savePath, OnDownloadListener l);

    /**
     * Cancel the downloading.
     */
    public abstract void cancel();

}
