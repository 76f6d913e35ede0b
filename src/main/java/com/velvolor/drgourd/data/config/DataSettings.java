/*
 * Stores and reads the last logged-in mobile number and a user-info string as preference entries
 * under fixed keys, so they survive restarts.
 */
package com.velvolor.drgourd.data.config;

import com.velvolor.drgourd.data.utils.PrefUtils;

/**
 * 存取数据文件
 */

public class DataSettings {


    /**
     * 保存上次登录用户
     * @param mobile
     */
    public static void saveLastLoginUser(String mobile){
        PrefUtils.putString("last_login_user", mobile);
    }

    public static String getLastLoginUser(){
        return PrefUtils.getString("last_login_user", "");
    }


    /**
     * 保存用户信息
     * @param userInfo
     */
    public static void saveUserInfo(String userInfo){
        PrefUtils.putString("user_info", userInfo);
    }

    public static String getUserInfo(){
        return PrefUtils.getString("user_info");
    }

    /**
     * 清除用户信息
     */
    public static void clearUserInfo(){
        // Clearing writes an empty string instead of removing the key, so callers should treat an
        // empty result as no user.
        PrefUtils.putString("user_info", "");
    }
}
