// Stand-in for RxPermissions, RxJava 1 flavour (com.tbruyelle.rxpermissions.RxPermissions), which
// no registry serves: emits true when the platform has granted all the runtime permissions asked
// for, false otherwise. There is no permission dialog to show here, so a permission not granted
// is answered as the user's refusal, at once.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import rx.Observable;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true if every permission is granted; one the app doesn't hold counts as refused. */
    public Observable<Boolean> request(final String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
