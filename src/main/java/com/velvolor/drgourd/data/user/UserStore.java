/*
 * Persists UserInfo as JSON text through DataSettings, using LoganSquare to convert it. Each
 * method wraps its work in Observable.fromCallable, so nothing runs until the caller subscribes.
 */
package com.velvolor.drgourd.data.user;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.velvolor.core.cache.CacheHelper;
import com.velvolor.drgourd.data.config.DataSettings;
import com.velvolor.drgourd.data.entity.Result;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UserStore {

    public Observable<UserInfo> getUserInfo() {
        // There is no subscribeOn here, so the read runs on whichever thread subscribes;
        // UserService blocks on it in its constructor.
        return Observable.fromCallable(() -> {
            // Migrate a user info left in the old cache into DataSettings
            UserInfo userInfo = CacheHelper.getDefault().getFromJson("user_info", UserInfo.class);
            // The old entry is removed once it has been copied, so the move happens only once for
            // each stored user.
            if (userInfo != null) {
                CacheHelper.getDefault().remove("user_info");
                DataSettings.saveUserInfo(LoganSquare.serialize(userInfo));
            }
            String userInfoJson = DataSettings.getUserInfo();
            // Empty or missing JSON emits null rather than an error.
            return !TextUtils.isEmpty(userInfoJson) ? LoganSquare.parse(userInfoJson, UserInfo.class) : null;
        });
    }

    public Observable<Result> saveUserInfo(UserInfo userInfo) {
        // Serialization and the write run on the io scheduler, off the subscribing thread.
        return Observable.fromCallable(() -> {
            DataSettings.saveUserInfo(LoganSquare.serialize(userInfo));
            // An empty mobile number leaves the stored last-login user unchanged.
            if (!userInfo.getMobileNumber().equals("")) {
                DataSettings.saveLastLoginUser(userInfo.getMobileNumber());
            }
            return new Result();
        }).subscribeOn(Schedulers.io());
    }

    public Observable<Result> cleanUserInfo() {
        return Observable.fromCallable(() -> {
            DataSettings.clearUserInfo();
            return new Result();
        }).subscribeOn(Schedulers.io());
    }
}
