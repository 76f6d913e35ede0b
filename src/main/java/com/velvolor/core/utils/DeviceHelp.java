/*
 * Supplies device identifiers: the telephony device id when available, otherwise a generated id
 * persisted in the app_settings preferences, plus the Android ID.
 */
package com.velvolor.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.velvolor.core.AppModel;

public class DeviceHelp {
    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        String imeistring = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppModel.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            imeistring = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the device id is null or empty, a previously stored id is reused; if there is none,
        // one is made from the current time in milliseconds and stored so later calls return the
        // same value.
        if (TextUtils.isEmpty(imeistring)) {
            if (!TextUtils.isEmpty(getAutoIMEI())) {
                imeistring = getAutoIMEI();
            } else {
                imeistring = "" + System.currentTimeMillis();
                setAutoIMEI(imeistring);
            }
        }
        return imeistring;
    }

    private static void setAutoIMEI(String autoimei) {
        SharedPreferencesUtils.WriteSharedPreferences("app_settings", "auto_imei", autoimei);
    }

    private static String getAutoIMEI() {
        return SharedPreferencesUtils.ReadSharedPreferencesString("app_settings", "auto_imei");
    }

    public static String getAndroidId() {
        String android_id = "";
        try {
            // Concatenating with an empty string turns a null result into the text "null"; on an
            // exception the method returns an empty string.
            android_id = "" + Settings.Secure.getString(AppModel.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return android_id;
    }
}
