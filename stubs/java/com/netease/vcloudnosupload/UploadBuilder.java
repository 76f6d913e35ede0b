package com.netease.vcloudnosupload;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.InvalidParameterException;

/** Stand-in for the vcloud NOS upload builder: collects the upload's identity and file names. */
public class UploadBuilder {
    final Context context;
    final String appKey;
    final String accessToken;
    final String sessionId;
    String originFileName;
    String userFileName;
    JSONObject userDefInfo;

    public UploadBuilder(Context context, String appKey, String accessToken, String sessionId) {
        if (context == null) {
            throw new InvalidParameterException("context is null");
        }
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.accessToken = accessToken;
        this.sessionId = sessionId;
    }

    public UploadBuilder setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
        return this;
    }

    /** The user's own data, a JSON object in text form (empty for none). */
    public UploadBuilder setUserDefInfo(String userDefInfo) throws JSONException {
        this.userDefInfo = userDefInfo == null || userDefInfo.isEmpty() ? null : new JSONObject(userDefInfo);
        return this;
    }

    public UploadBuilder setUserFileName(String userFileName) {
        this.userFileName = userFileName;
        return this;
    }

    public VcloudUpload build() {
        return new VcloudUpload(this);
    }
}
