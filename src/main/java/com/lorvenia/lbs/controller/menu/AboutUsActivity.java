/*
 * Shows a fixed "about us" screen whose only action is the back area, which finishes the activity
 * and returns to the previous screen on the stack.
 */
package com.lorvenia.lbs.controller.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;

/**
 * 关于我们界面：显示应用名称
 */
public class AboutUsActivity extends BaseActivity {
    LinearLayout backLayout;
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        backLayout = findViewById(R.id.back_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("关于我们");
        // Back is handled by finish(), so BaseActivity.onDestroy removes this screen from
        // ActivityManager.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
