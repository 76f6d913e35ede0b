package com.velvolor.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the application and the stack of open activities (CompatActivity registers itself in
 * onCreate and removes itself in onDestroy).
 */
public class AppModel {
    private static Application sApplication;
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getApplicationContext() {
        return sApplication == null ? null : sApplication.getApplicationContext();
    }

    public static synchronized void registerActivity(Activity activity) {
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * Finishes and forgets every open activity of the given class.
     */
    public static synchronized void removeActivity(Class<? extends Activity> cls) {
        Iterator<Activity> it = sActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (cls.isInstance(activity)) {
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public static synchronized boolean isRegisterActivity(Class<? extends Activity> cls) {
        for (Activity activity : sActivities) {
            if (cls.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every open activity.
     */
    public static synchronized void finishActivities() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }

    /**
     * Clears the stack down to the given class: every open activity but those of keepClass is
     * finished (a forced logout keeps the home screen under the login screen).
     */
    public static synchronized void finishActivities(Class<? extends Activity> keepClass) {
        Iterator<Activity> it = sActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!keepClass.isInstance(activity)) {
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
