package com.velvolor.picmodule.picture.entity;

import java.io.Serializable;

/**
 * A picked picture or video: its local path, and when made, the cropped and compressed copies.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;
    private String compressPath;
    /** {@link com.velvolor.picmodule.picture.config.PictureMimeType} */
    private int mimeType;

    public LocalMedia(String path, int mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    /** The cropped copy, or null when nothing was cropped. */
    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** The compressed copy, or null when nothing was compressed. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getMimeType() {
        return mimeType;
    }
}
