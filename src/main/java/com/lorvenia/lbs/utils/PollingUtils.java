/*
 * Starts a service now and again at a fixed interval through AlarmManager, and stops that
 * schedule. Both calls build the PendingIntent in the same way, so stop must be given the same
 * class and action that start was given.
 */
package com.lorvenia.lbs.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 轮询服务：用AlarmManager定时启动服务
 */
public class PollingUtils {

    /**
     * 立即启动服务，之后每seconds秒再启动一次
     */
    public static void startPollingService(Context context, Class<?> cls, String action, int seconds) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake a sleeping device. Multiplying by
        // 1000L keeps the interval in long arithmetic, so 3,000,000 seconds does not overflow int.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), seconds * 1000L,
                getPendingIntent(context, cls, action));
    }

    /**
     * 停止轮询
     */
    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling matches by intent equality (action, component), not by object identity. A new
        // but equal PendingIntent is enough.
        manager.cancel(getPendingIntent(context, cls, action));
    }

    // The same class and action give the same PendingIntent, so stop cancels what start set.
    private static PendingIntent getPendingIntent(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        // Request code 0 is the same on every call. FLAG_UPDATE_CURRENT reuses an existing
        // matching PendingIntent. Android 12 and later require an explicit mutability flag.
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
