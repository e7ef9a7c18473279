// Stands in for the Belial camera library's DeviceUtil (com.devtf.belial.camera.util.DeviceUtil),
// with only what this app calls: getScreenWidth(Context) and getScreenHeight(Context).
package com.devtf.belial.camera.util;

import android.content.Context;

/** Screen size in pixels, from the context's display metrics. */
public class DeviceUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
