/*
 * Holds app-wide profile values in static state: a time zone string kept only in memory, a channel
 * id saved through PrefUtils, and a device id read once from DeviceHelp and cached for the life of
 * the process.
 */
package com.velvolor.drgourd.data.config;

import com.velvolor.core.utils.DeviceHelp;
import com.velvolor.drgourd.data.utils.PrefUtils;

public class AppProfiles {

    /** 所在时区 */
    private static String zone = "GMT-8:00";

    /**
     * Returns the configured time zone.
     */
    public static String getZone() {
        return zone;
    }

    /**
     * Sets the configured time zone.
     */
    public static void setZone(String zone) {
        AppProfiles.zone = zone;
    }

    /**
     * 设置渠道号（仅在未保存过时写入）
     * @param channelId 渠道号
     */
    public static void setChannelId(String channelId) {
        String ch = PrefUtils.getString("channel_id");
        // Writes only when the stored read returns null, so a channel id saved earlier is never
        // overwritten by later calls.
        if (ch == null) {
            PrefUtils.putString("channel_id", channelId);
        }
    }

    private static String sUUID;

    /**
     * 获取设备唯一uuid
     * @return uuid
     */
    public static String getUUID() {
        // The Android id is preferred and the IMEI is the fallback when it is null or empty; if
        // both are missing the cache stays null and the next call tries again.
        if (sUUID == null) {
            String id = DeviceHelp.getAndroidId();
            if (id == null || id.length() == 0) {
                id = DeviceHelp.getIMEI();
            }
            sUUID = id;
        }
        return sUUID;
    }
}
