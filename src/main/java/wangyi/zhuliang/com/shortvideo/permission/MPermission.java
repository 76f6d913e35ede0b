/*
 * Requests runtime permissions and reports the outcome by reflection. It calls the activity method
 * that carries the matching annotation with a value equal to the request code. Call with,
 * setRequestCode and permissions before request(). The activity must forward its result to the
 * static onRequestPermissionsResult with the same code. The lookup walks the activity's class and
 * its superclasses, stopping before Activity, and the first match wins. A missing handler is
 * skipped without notice, and an exception from a handler is rethrown wrapped in RuntimeException.
 */
package wangyi.zhuliang.com.shortvideo.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import wangyi.zhuliang.com.shortvideo.permission.annotation.OnMPermissionDenied;
import wangyi.zhuliang.com.shortvideo.permission.annotation.OnMPermissionGranted;
import wangyi.zhuliang.com.shortvideo.permission.annotation.OnMPermissionNeverAskAgain;

/**
 * Runtime permissions by annotation: request a set of permissions with a request code, and the
 * activity's method annotated with that code is called with the outcome (all granted, denied, or
 * denied for good).
 */
public class MPermission {

    private static final String TAG = "MPermission";

    private final Activity activity;
    /**
     * Defaults to 0 without setRequestCode, which then matches handlers annotated with 0.
     */
    private int requestCode;
    /**
     * Must be set before request(); a null array would throw in the loop of getDeniedPermissions.
     */
    private String[] permissions;

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Asks only for the permissions not yet granted; with none left, reports granted at once.
     */
    public void request() {
        // The grant state is read at call time, e.g. asking for camera and audio with camera
        // already granted requests only audio.
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            invokeAnnotatedMethod(activity, requestCode, OnMPermissionGranted.class);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }

    /**
     * To be called from the activity's onRequestPermissionsResult.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        // grantResults[i] belongs to permissions[i]; an empty grantResults array leaves the list
        // empty, which reports granted.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            invokeAnnotatedMethod(activity, requestCode, OnMPermissionGranted.class);
            return;
        }
        boolean neverAskAgain = false;
        for (String permission : denied) {
            // After a denial with never-ask-again this returns false, so a single such permission
            // among the denied ones marks the whole result as never-ask-again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                neverAskAgain = true;
                break;
            }
        }
        // Without a never-ask-again handler for this code, the denied handler runs instead, so an
        // activity may define only that one.
        if (neverAskAgain && hasAnnotatedMethod(activity, requestCode, OnMPermissionNeverAskAgain.class)) {
            invokeAnnotatedMethod(activity, requestCode, OnMPermissionNeverAskAgain.class);
        } else {
            invokeAnnotatedMethod(activity, requestCode, OnMPermissionDenied.class);
        }
    }

    /**
     * Logs which of the permissions are granted, before (preRequest) or after a request.
     */
    public static void printMPermissionResult(boolean preRequest, Activity activity, String[] permissions) {
        Log.i(TAG, "----- MPermission result " + (preRequest ? "before" : "after") + " request:");
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            Log.i(TAG, permission + (granted ? " granted" : " denied"));
        }
    }

    private static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static boolean hasAnnotatedMethod(Activity activity, int requestCode, Class<? extends Annotation> type) {
        return findAnnotatedMethod(activity.getClass(), requestCode, type) != null;
    }

    private static void invokeAnnotatedMethod(Activity activity, int requestCode, Class<? extends Annotation> type) {
        Method method = findAnnotatedMethod(activity.getClass(), requestCode, type);
        if (method == null) {
            return;
        }
        try {
            // setAccessible allows private handlers; invoke passes no arguments, so handlers must
            // take no parameters.
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Method findAnnotatedMethod(Class<?> clazz, int requestCode, Class<? extends Annotation> type) {
        // Stops at Activity, so framework classes are not scanned; a subclass's handler is found
        // before its superclass's.
        for (Class<?> c = clazz; c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation != null && requestCodeOf(annotation) == requestCode) {
                    return method;
                }
            }
        }
        return null;
    }

    private static int requestCodeOf(Annotation annotation) {
        if (annotation instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) annotation).value();
        } else if (annotation instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) annotation).value();
        }
        // Any other annotation is cast to OnMPermissionNeverAskAgain; the calls here pass only the
        // three annotation types.
        return ((OnMPermissionNeverAskAgain) annotation).value();
    }
}
