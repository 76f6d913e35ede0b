/*
 * Tracks connectivity for the whole process through static state. init must run first: it keeps a
 * context and registers one receiver, and until it runs every query reports no network. Each
 * connectivity broadcast makes notifyListeners read the active network and call every registered
 * listener with the result.
 */
package com.velvolor.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network state: {@link #init(Context)} watches connectivity broadcasts and tells every listener
 * whether the network is available and which type it is.
 */
public class NetworkUtils {
    /** No connection. */
    public static final int TYPE_NONE = -1;

    public interface NetworkListener {
        void onNetworkStatusChanged(boolean isNetAvailable, NetInfo netInfo);
    }

    /**
     * The snapshot handed to listeners. type stays TYPE_NONE and typeName stays null unless the
     * active network is connected.
     */
    public static class NetInfo {
        /** a ConnectivityManager.TYPE_* value, or {@link #TYPE_NONE} */
        public int type = TYPE_NONE;
        public String typeName;
    }

    private static Context sContext;
    /**
     * A copy-on-write list lets a listener add or remove listeners from inside its callback
     * without disturbing the loop in notifyListeners.
     */
    private static final CopyOnWriteArrayList<NetworkListener> sListeners = new CopyOnWriteArrayList<>();
    private static BroadcastReceiver sReceiver;

    public static synchronized void init(Context context) {
        // Holds the application context when there is one, so the static field doesn't keep an
        // activity alive.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The receiver is registered only once; later init calls just replace sContext.
        if (sReceiver == null) {
            sReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    notifyListeners();
                }
            };
            sContext.registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void addNetworkListener(NetworkListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called once per change.
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeNetworkListener(NetworkListener listener) {
        sListeners.remove(listener);
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    private static NetInfo getNetInfo() {
        NetInfo netInfo = new NetInfo();
        NetworkInfo info = activeInfo();
        if (info != null && info.isConnected()) {
            netInfo.type = info.getType();
            netInfo.typeName = info.getTypeName();
        }
        return netInfo;
    }

    private static NetworkInfo activeInfo() {
        if (sContext == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static void notifyListeners() {
        boolean available = isNetworkAvailable();
        NetInfo netInfo = getNetInfo();
        for (NetworkListener listener : sListeners) {
            listener.onNetworkStatusChanged(available, netInfo);
        }
    }
}
