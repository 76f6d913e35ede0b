/*
 * Keeps the current user in memory and mirrors changes into UserStore. The constructor loads any
 * stored user synchronously. setUserLogin and setUserLogout replace the in-memory user and start
 * an asynchronous save or clear. The query methods read only the in-memory copy.
 */
package com.velvolor.drgourd.data.user;

import android.text.TextUtils;

import com.velvolor.drgourd.data.utils.rxjava.RxSubscriber;

public class UserService {

    private UserInfo mUserInfo;
    /**
     * Template user with every string set to ""; only its token is read, by isLogined, where it
     * marks the logged-out value.
     */
    private final UserInfo NONE = new UserInfo();
    private UserStore mUserStore;

    public UserService() {
        NONE.setId("");
        NONE.setUserCode("");
        NONE.setMobileNumber("");
        NONE.setAvatarUrl("");
        NONE.setTwoDimensionCodeUrl("");
        NONE.setMemberType("");
        NONE.setImToken("");
        NONE.setVodToken("");
        NONE.setToken("");
        NONE.setAutStatus("");
        NONE.setUserName("");
        NONE.setHospitalName("");
        NONE.setDeptName("");
        NONE.setDeptId("");
        NONE.setDoctorTitle("");
        NONE.setTitleName("");
        NONE.setDoctorLevel(0);
        NONE.setCertStatus("");
        NONE.setGoodAt("");
        NONE.setSummary("");
        NONE.setOtherCertUrl("");
        NONE.setGender("");
        NONE.setCmnyName("");
        NONE.setTodayLoginComeTime("");
        NONE.setLiveTitle("");
        NONE.setLiveCover("");
        mUserInfo = new UserInfo();
        mUserStore = new UserStore();
        // Blocks the constructing thread until the store answers, because getUserInfo sets no
        // scheduler of its own. A null result, meaning nothing is stored, keeps the fresh
        // UserInfo.
        UserInfo userInfo = mUserStore.getUserInfo().toBlocking().firstOrDefault(null);
        userInfo = userInfo == null ? mUserInfo : userInfo;
        mUserInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserLogin(UserInfo userInfo) {
        if (userInfo != null) {
            mUserInfo = null;
            mUserInfo = userInfo;
            // The in-memory user changes at once while the write runs on the io scheduler, so a
            // read right after this call sees the new user before it is stored.
            mUserStore.saveUserInfo(userInfo).subscribe(RxSubscriber.empty());
        }
    }

    public boolean isLogined() {
        // token "" means logged out; any other value, including null, counts as logged in.
        return !NONE.getToken().equals(mUserInfo.getToken());
    }

    public String getToken() {
        return mUserInfo.getToken();
    }

    public void setUserLogout() {
        // A fresh UserInfo has token "", so isLogined returns false from here on, even before the
        // stored copy is cleared.
        mUserInfo = new UserInfo();
        mUserStore.cleanUserInfo().subscribe(RxSubscriber.empty());
    }

    /**
     * 判断认证状态是否为 "2"
     */
    public boolean isAutStatus() {
        // A null or empty status returns false before equals is reached.
        return mUserInfo == null ? false
                : !TextUtils.isEmpty(mUserInfo.getAutStatus()) && mUserInfo.getAutStatus().equals("2");
    }
}
