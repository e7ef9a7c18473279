/*
 * Stores and reads string values in the application's default SharedPreferences. The application
 * instance is the context, so these calls work without an activity.
 */
package com.lorvenia.lbs.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorvenia.lbs.application.MyApplication;

/**
 * 本地键值存储（SharedPreferences）
 */
public class PreferenceUtils {

    private static SharedPreferences getPreferences() {
        // Depends on MyApplication.getInstance() being set. Until the application object exists,
        // there is no context to open the preferences with.
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    }

    public static String getValue(String key, String defValue) {
        // Returns defValue when the key has never been stored.
        return getPreferences().getString(key, defValue);
    }

    public static void commit(String key, String value) {
        // commit writes to disk synchronously, on the calling thread, before returning.
        getPreferences().edit().putString(key, value).commit();
    }
}
