// Stand-in for Umeng's update agent com.umeng.update.UmengUpdateAgent: only the calls this app makes.
// No update service is asked; every check ends as "no update found", so nothing is shown.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
    }

    public static void update(Context context) {
    }
}
