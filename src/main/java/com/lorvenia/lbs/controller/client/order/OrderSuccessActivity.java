/*
 * Confirms a placed order with a checked mark. Its back control leads on to ServiceNoticeActivity
 * instead of only closing the screen.
 */
package com.lorvenia.lbs.controller.client.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.ServiceNoticeActivity;

public class OrderSuccessActivity extends BaseActivity {
    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right)
    ImageView toolbarRight;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout toolbarRightLayout;
    @Bind(R.id.scb)
    SmoothCheckBox scb;
    @Bind(R.id.orderid)
    TextView orderid;
    @Bind(R.id.serverid)
    TextView serverid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordersuccess);
        ButterKnife.bind(this);
        toolbarTitle.setText("下单成功");
        // The mark is set checked and made unclickable so the user cannot untick it, and
        // setSelected(false) keeps its selected state off.
        scb.setChecked(true, false);
        scb.setClickable(false);
        scb.setSelected(false);
    }
    @OnClick({R.id.back_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // Back starts ServiceNoticeActivity and then finishes, so this screen is not left
                // on the back stack beneath it.
                Intent intent = new Intent(this, ServiceNoticeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
