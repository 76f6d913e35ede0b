/*
 * Posts BroadcastReceiver registration and unregistration to UiHandler instead of running them
 * directly on the caller's thread.
 */
package com.velvolor.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ContextUtils {
    public static boolean registerReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        try {
            // Returns true as soon as the task is posted; an exception thrown later inside run,
            // such as from registerReceiver, is not reported to the caller.
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    context.registerReceiver(receiver, filter);
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean unregisterReceiver(final Context context, final BroadcastReceiver receiver) {
        try {
            // Same contract: the result only says whether posting threw.
            UiHandler.post(new Runnable() {
                @Override
                public void run() {
                    context.unregisterReceiver(receiver);
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
