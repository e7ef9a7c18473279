/*
 * Builds, but does not show, a small untitled dialog holding a spinner and an optional message
 * below it. The whole layout is made in code, with 20 dp padding around the content and 10 dp
 * between the spinner and the text.
 */
package com.lorvenia.lbs.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvenia.lbs.utils.Utils;

/**
 * 加载中对话框：转圈和提示文字
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converted from dp, so the padding looks the same on every screen density.
        int padding = Utils.Dp2Px(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));

        TextView text = new TextView(context);
        text.setText(msg);
        text.setPadding(0, Utils.Dp2Px(context, 10), 0, 0);
        // An empty message leaves the spinner alone.
        text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        layout.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Only taps outside are ignored. The back key can still cancel the dialog, because
        // cancelable stays at its default of true.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
