/*
 * Reads H.264 and H.265 decoder names (encoders skipped) from MediaCodecList afresh on each call
 * and packs them with package, model, OS and ROM text into one JSON string.
 */
package com.netease.neliveplayer.hwdecode;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the NetEase player's CodecInfoProvider: the device's H.264 and H.265 decoders (from
 * MediaCodecList) and ROM details, as JSON for the hardware-decode requests.
 */
final class CodecInfoProvider {
    private CodecInfoProvider() {
    }

    static JSONArray getAvcCodecs() {
        return decoders("video/avc");
    }

    static JSONArray getHevcCodecs() {
        return decoders("video/hevc");
    }

    private static JSONArray decoders(String mime) {
        JSONArray array = new JSONArray();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    array.put(info.getName());
                }
            }
        }
        return array;
    }

    static String getRomInfo() {
        return Build.MANUFACTURER + " " + Build.DISPLAY;
    }

    static String buildRequestJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("package", context.getPackageName());
            json.put("model", Build.MODEL);
            json.put("osversion", Build.VERSION.RELEASE);
            json.put("rominfo", getRomInfo());
            json.put("avc", getAvcCodecs());
            json.put("hevc", getHevcCodecs());
        } catch (JSONException e) {
            // keys are fixed strings; put only fails on non-finite numbers
        }
        return json.toString();
    }
}
