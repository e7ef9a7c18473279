/*
 * Keeps one shared stack of live activities so the app can find the foreground screen or close
 * every screen at once. BaseActivity pushes each activity in onCreate and removes it in onDestroy.
 * getAppManager must be called before any other member is used, because it also creates the stack.
 */
package com.lorvenia.lbs.application;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用的Activity栈：BaseActivity 创建时入栈、销毁时出栈
 */
public class ActivityManager {

    private static Stack<Activity> activityStack;
    private static ActivityManager instance;

    private ActivityManager() {
    }

    /**
     * Creates the instance and the stack together on the first call, so the static stack stays
     * null until this method has run once.
     */
    public static ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
            activityStack = new Stack<>();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（栈顶）
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy so that removals made while activities are finishing cannot disturb
        // the loop over the stack itself.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so currentActivity returns null even before the finished activities
        // reach onDestroy.
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
