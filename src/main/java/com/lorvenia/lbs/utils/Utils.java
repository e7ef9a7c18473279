/*
 * Small conversion helpers.
 */
package com.lorvenia.lbs.utils;

import android.content.Context;

/**
 * 常用工具
 */
public class Utils {

    /**
     * dp转px
     */
    public static int Dp2Px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28 px.
        return (int) (dp * density + 0.5f);
    }
}
