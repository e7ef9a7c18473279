/*
 * Shows an offline demo screen with a title and a back area. Pressing back finishes the activity,
 * and BaseActivity then removes it from the ActivityManager stack.
 */
package com.lorvenia.lbs.controller.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;

/**
 * 离线演示界面：只有标题栏和一行说明
 */
public class OfflineDemo extends BaseActivity {
    LinearLayout backLayout;
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_demo);
        backLayout = findViewById(R.id.back_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("离线演示");
        // finish() ends this screen; the activity below it on the stack then shows again.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
