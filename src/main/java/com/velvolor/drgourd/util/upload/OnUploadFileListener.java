/*
 * Callbacks for one file upload: start, fractional progress, completion with the model, or an
 * error message.
 */
package com.velvolor.drgourd.util.upload;

public interface OnUploadFileListener {
    void start(UploadFileModel uploadFileModel);

    void progress(UploadFileModel uploadFileModel, double progress);

    void complete(UploadFileModel completeFile);

    void error(UploadFileModel uploadFileModel, String errorInfo);
}
