/*
 * Hides the soft keyboard for whichever view currently has focus in an activity.
 */
package com.lorvenia.lbs.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyboardUtils {

    /**
     * 隐藏当前焦点控件的软键盘
     */
    public static void hideInputKey(Activity activity) {
        // The window token of the focused view identifies which window's keyboard to close. If no
        // view has focus, nothing is done.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
