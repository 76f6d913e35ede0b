/*
 * Stores the Android Context passed to its constructor in a private field.
 */
package com.velvolor.drgourd.data.service;

import android.content.Context;

public class LocationService {
    private Context mContext;

    public LocationService(Context context) {
        this.mContext = context;
    }

}
