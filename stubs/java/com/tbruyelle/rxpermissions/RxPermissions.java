// Stand-in for RxPermissions, RxJava 1 flavour (com.tbruyelle.rxpermissions.RxPermissions), which
// no registry serves: asks the platform for runtime permissions and emits true once all of them
// are granted, false otherwise. Permissions already held answer at once; the others are requested
// through a headless fragment of the activity, which passes on the user's answer.
package com.tbruyelle.rxpermissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true if every permission is granted (asking the user for the missing ones). */
    public Observable<Boolean> request(final String... permissions) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.just(false);
        }
        return requestFromFragment(missing.toArray(new String[0]));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Observable<Boolean> requestFromFragment(String[] permissions) {
        FragmentManager fm = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment.request(permissions);
    }

    /** Headless fragment that receives the answer to its permission request. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> mSubject;

        public RequestFragment() {
            setRetainInstance(true);
        }

        @TargetApi(Build.VERSION_CODES.M)
        Observable<Boolean> request(String[] permissions) {
            if (mSubject == null) {
                mSubject = PublishSubject.create();
                requestPermissions(permissions, REQUEST_CODE);
            }
            return mSubject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mSubject == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = mSubject;
            mSubject = null;
            subject.onNext(granted);
            subject.onCompleted();
        }
    }
}
