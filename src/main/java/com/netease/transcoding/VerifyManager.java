/*
 * Checks an appkey against a remote endpoint and keeps the outcome in a shared verified flag that
 * the editing code reads. verify posts a JSON request on a new thread and blocks the caller on
 * lock for up to timeoutMs. The HTTP callbacks parse the reply or fall back to a cached token,
 * then notify the caller. A successful reply caches gap, cycleTime and token in SettingsStore, and
 * checkLocalToken later compares the token with a value from TranscodingNative.getToken. init must
 * run before verify, since both paths use the store.
 */
package com.netease.transcoding;

import android.content.Context;
import android.text.TextUtils;

import com.netease.transcoding.util.LogUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyManager {
    /**
     * Monitor shared by verify's timed wait and the callbacks' notify; the zero-length array
     * serves only as the lock object.
     */
    final byte[] lock = new byte[0];
    SettingsStore verifyStore;
    private String packageName;
    String tag;
    private final int timeoutMs;
    private String verifyUrl;
    /**
     * Volatile because the request thread writes it while the calling thread and ImageEditerImpl
     * read it.
     */
    public volatile boolean verified;

    /**
     * Static inner class as singleton
     */
    public static final class InstanceHolder {
        /**
         * Created when the holder class is first used.
         */
        public static VerifyManager INSTANCE = new VerifyManager();
    }

    private VerifyManager() {
        this.tag = "VerifyManager";
        this.verifyUrl = ApiConfig2.VERIFY_URL;
        this.verified = false;
        // Longest time, in milliseconds, that verify blocks waiting for the server.
        this.timeoutMs = 3000;
    }

    /**
     * The store is created only once, so a later init with another context keeps the first store
     * but updates the package name.
     */
    public final void init(Context context) {
        this.packageName = context.getPackageName();
        if (this.verifyStore == null)
            this.verifyStore = new SettingsStore(context);
    }

    public final boolean verify(final String appKey) {
        if (TextUtils.isEmpty(appKey))
            return false;

        // Once verified, later calls return at once without a request.
        if (this.verified) {
            return true;
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppKey", appKey);

        JSONObject params = new JSONObject();
        try {
            // The timestamp is sent in seconds, not milliseconds.
            params.put("timestamp", System.currentTimeMillis() / 1000);
            params.put("AppID", this.packageName);
            params.put("mobilePlatform", "AOS");
            params.put("sdkName", "shortVideo");
            params.put("sdkVersion", "v2.5.7");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.instance().i(this.tag, "verify request : " + this.verifyUrl + " AppKey: " + appKey + "  param: " + params.toString());
        // Both callbacks run on the request thread. Each updates verified, by parsing the reply or
        // by the cached-token check, and then wakes the waiting caller.
        HttpRequest httpRequest = new HttpRequest("POST", this.verifyUrl, params.toString(), new HttpRequest.ResponseCallback() {

            @Override
            public void onResponse(String response) {
                LogUtil.instance().i(VerifyManager.this.tag, "verify response: " + response);
                VerifyManager.this.parseResponse(response, appKey);
                synchronized (VerifyManager.this.lock) {
                    VerifyManager.this.lock.notify();
                }
            }

            @Override
            public void onError(String msg) {
                LogUtil.instance().w(VerifyManager.this.tag, "verify request onHttpError: " + msg);
                VerifyManager.this.checkLocalToken(appKey);
                synchronized (VerifyManager.this.lock) {
                    VerifyManager.this.lock.notify();
                }
            }
        });
        httpRequest.headers = headers;
        httpRequest.contentType = "application/json;charset=utf-8";
        HttpRequest.Task verifyTask = new HttpRequest.Task(httpRequest);
        Thread thread = new Thread(verifyTask);
        thread.start();

        // The result is read from verified, not from how the wait ended. So a timeout, an error
        // reply, or a notify that arrived before the wait began all end in the same local token
        // check when verification has not succeeded. An interrupt skips that check.
        synchronized (this.lock) {
            LogUtil.instance().i(VerifyManager.this.tag, "verify request wait");
            try {
                this.lock.wait(this.timeoutMs);
                if (!this.verified) {
                    LogUtil.instance().i(VerifyManager.this.tag, "verify timeout or failed");
                    checkLocalToken(appKey);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return this.verified;
    }

    /**
     * Code 200 caches the three values and sets verified; a missing field throws before the flag
     * is set, and the catch leaves the flag unchanged. Code 501 falls back to the cached token.
     * Any other code, including -1 for a missing code, clears the cache and marks the key
     * unverified.
     */
    private void parseResponse(String response, String appKey) {
        try {
            JSONObject root = new JSONObject(response);
            int code = root.optInt("code", -1);
            switch (code) {
                case 200:
                    JSONObject retObject = root.getJSONObject("ret");
                    this.verifyStore.preferences.edit().putLong("gap", retObject.getLong("gap")).commit();
                    this.verifyStore.preferences.edit().putLong("cycleTime", retObject.getLong("cycleTime")).commit();
                    this.verifyStore.preferences.edit().putString("token", retObject.getString("dPassword")).commit();
                    this.verified = true;
                    break;
                case 501:
                    checkLocalToken(appKey);
                    break;
                default:
                    LogUtil.instance().e(VerifyManager.this.tag, "verify failed code: " + code);
                    this.verifyStore.preferences.edit().remove("token").apply();
                    this.verifyStore.preferences.edit().remove("cycleTime").apply();
                    this.verifyStore.preferences.edit().remove("gap").apply();
                    this.verified = false;
                    break;
            }
        } catch (Exception e) {
            LogUtil.instance().e(VerifyManager.this.tag, "parseResponse failed");
        }
    }

    /**
     * Returns false without changing verified when no token is cached. Otherwise the native call
     * gets the appkey, the cached gap and cycle time, and the cached token's length, and verified
     * becomes whether its result equals the cached token.
     */
    final boolean checkLocalToken(String appKey) {
        LogUtil.instance().i(VerifyManager.this.tag, "checkLocalToken appKey : " + appKey);
        String localToken = this.verifyStore.getToken();
        if (localToken == null) {
            return false;
        } else {
            String currentToken = TranscodingNative.getToken(appKey, this.verifyStore.getGap(), this.verifyStore.getCycleTime(), localToken.length());
            this.verified = localToken.equals(currentToken);
            if (!this.verified) {
                LogUtil.instance().e(VerifyManager.this.tag, "checkLocalToken failed");
            } else {
                LogUtil.instance().i(VerifyManager.this.tag, "checkLocalToken success ");
            }
        }
        return this.verified;
    }
}
