/*
 * A plain holder of one video's paths, display data, upload status and upload resume data, with
 * setters for every field and getters for only some. It is Serializable and holds only strings and
 * primitives, so the whole object serialises as it is.
 */
package wangyi.zhuliang.com.shortvideo;

import java.io.Serializable;

/**
 * A short video on its way from the edit screen through upload: the local file (and its
 * watermarked copy), the NOS upload state that lets an upload resume, and the vid the VOD
 * service gave it.
 */
public class VideoItem implements Serializable {

    private String id;
    private String filePath;
    /**
     * Path of a second copy, kept apart from filePath; either one is null until it is set.
     */
    private String waterFilePath;
    private String displayName;
    private String dateTaken;
    private int type;
    private int state;
    /**
     * Stored as given; the class neither checks nor clamps its range.
     */
    private int uploadProgress;
    /**
     * Stays 0 until setVid is called.
     */
    private long vid;
    private String userDefInfo;
    /**
     * Nothing links these four upload strings, so setting or clearing one leaves the other three
     * as they were.
     */
    private String uploadContext;
    private String uploadToken;
    private String uploadBucket;
    private String uploadObject;

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getWaterFilePath() {
        return waterFilePath;
    }

    public void setWaterFilePath(String waterFilePath) {
        this.waterFilePath = waterFilePath;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    /**
     * One of the UploadType codes.
     */
    public void setType(int type) {
        // Any int is stored; nothing checks that it is a known UploadType code.
        this.type = type;
    }

    /**
     * One of the UploadState codes.
     */
    public void setState(int state) {
        // Any int is stored here too; the default is 0.
        this.state = state;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    public String getUserDefInfo() {
        return userDefInfo;
    }

    public void setUserDefInfo(String userDefInfo) {
        this.userDefInfo = userDefInfo;
    }

    public String getUploadContext() {
        return uploadContext;
    }

    public void setUploadContext(String uploadContext) {
        this.uploadContext = uploadContext;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public String getUploadBucket() {
        return uploadBucket;
    }

    public void setUploadBucket(String uploadBucket) {
        this.uploadBucket = uploadBucket;
    }

    public String getUploadObject() {
        return uploadObject;
    }

    public void setUploadObject(String uploadObject) {
        this.uploadObject = uploadObject;
    }
}
