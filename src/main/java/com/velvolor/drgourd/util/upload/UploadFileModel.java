/*
 * Serializable upload record: local source path, resulting URL and a length.
 */
package com.velvolor.drgourd.util.upload;

import java.io.Serializable;

public class UploadFileModel implements Serializable{
    public String localPath;
    public String urlPath;
    public long length;
}
