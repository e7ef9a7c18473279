/*
 * Shows the usage-instructions screen with the back button hidden, so its button is the only way
 * forward. The style extra read in onCreate decides what the button does: 0 opens the client main
 * screen and 1 opens the server main screen. Either way this screen finishes.
 */
package com.lorvenia.lbs.controller.home_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;

public class ExplainActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.toolbar_right)
    ImageView toolbarRight;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout toolbarRightLayout;
    @Bind(R.id.btn_layout)
    RelativeLayout btnLayout;


    //进入界面 0，直接进入客户端主界面，1，直接进入技师客户端主界面
    public static final String styleStr = "styleStr";
    /**
     * Selects the destination; it defaults to 0 (client) when the extra is missing.
     */
    int style = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);
        ButterKnife.bind(this);
        style = this.getIntent().getIntExtra(styleStr, 0);

        toolbarTitle.setText("使用说明");
        // The back control is hidden, so the user cannot leave this screen through the toolbar.
        backLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_layout)
    public void onClick() {
        // Any style other than 0 or 1 matches no case, so the click does nothing and the screen
        // stays open.
        switch (style){
            case 0:
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                this.finish();
                break;
            case 1:
                // This intent is built with the application instance as its Context, while the
                // client branch uses the activity.
                Intent serverIntent = new Intent(MyApplication.getInstance(),ServerMainActivity.class);
                startActivity(serverIntent);
                finish();
                break;
        }
    }
}
