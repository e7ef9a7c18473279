// Stand-in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer: it only keeps the application
// context, which the stand-in GeoCoder needs for Android's Geocoder.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Stand-in plumbing, not SDK API: the context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
