/*
 * Base class for screens. Each instance is added to ActivityManager on create and removed on
 * destroy. It subscribes to EventBus only when its class has a public method whose name starts
 * with onEvent. It also tracks whether the screen is between onResume and onPause.
 */
package com.lorvenia.lbs.controller;

import android.app.Activity;
import android.os.Bundle;

import com.lorvenia.lbs.application.ActivityManager;

import java.lang.reflect.Method;

import de.greenrobot.event.EventBus;

/**
 * 所有界面的基类：加入Activity栈，有onEvent方法的界面注册EventBus，并记录界面是否在前台
 */
public class BaseActivity extends Activity {

    private boolean activityShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppManager().addActivity(this);
        // greenrobot EventBus rejects a subscriber that has no onEvent methods, so the reflection
        // check keeps plain screens from hitting that error.
        if (hasEventMethod()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityShowing = true;
    }

    @Override
    protected void onPause() {
        activityShowing = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Only screens that registered in onCreate are unregistered here; the check mirrors the
        // hasEventMethod test.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public boolean isActivityShowing() {
        return activityShowing;
    }

    private boolean hasEventMethod() {
        // getMethods lists public methods, including inherited ones, so an onEvent method declared
        // in a superclass also counts; non-public methods are not seen.
        for (Method method : getClass().getMethods()) {
            if (method.getName().startsWith("onEvent")) {
                return true;
            }
        }
        return false;
    }
}
