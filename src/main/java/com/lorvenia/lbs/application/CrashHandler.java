/*
 * Installs itself as the process-wide handler for uncaught exceptions. It logs each crash with the
 * package and thread name, then passes the crash on to whatever handler was installed before init.
 * init must run before any crash arrives, since uncaughtException reads the context that init
 * stores.
 */
package com.lorvenia.lbs.application;

import android.content.Context;
import android.util.Log;

/**
 * 全局异常处理：记录未捕获的异常，再交给系统默认的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The check stops a second init call from storing this handler as its own predecessor,
        // which would make uncaughtException call itself without end.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", context.getPackageName() + " crashed in " + thread.getName(), ex);
        // Null when no handler existed before init; in that case the crash is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
