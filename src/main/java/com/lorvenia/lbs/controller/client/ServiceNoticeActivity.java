/*
 * Shows whether an order was accepted or refused and offers payment. onCreate binds the views and
 * fills them according to isAccept. An accepted order gets a checked box and confirmation text; a
 * refused one gets an unchecked box, refusal text and a hidden content area. The pay button opens
 * the payment screen.
 */
package com.lorvenia.lbs.controller.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.pay.PayActivity;

/**
 * 服务通知界面
 */
public class ServiceNoticeActivity extends BaseActivity {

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
    @Bind(R.id.orderid)
    TextView orderid;
    @Bind(R.id.scb)
    SmoothCheckBox scb;
    @Bind(R.id.order_noice)
    TextView orderNoice;
    @Bind(R.id.serverid)
    TextView serverid;
    @Bind(R.id.notice)
    LinearLayout notice;
    @Bind(R.id.pay)
    Button pay;
    @Bind(R.id.content)
    LinearLayout content;
    /**
     * Selects the accepted or refused display in onCreate.
     */
    boolean isAccept = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_notice);
        ButterKnife.bind(this);
        // The box is display-only: the user cannot click it, and it only reflects isAccept.
        scb.setClickable(false);
        scb.setSelected(false);
        orderid.setText("订单：" + "12313123");
        if (isAccept) {
            // The second argument, false, sets the state without animation.
            scb.setChecked(true, false);
            orderNoice.setText("您的订单已被确认");
            serverid.setText("ID号123456服务员已确定可以为你服务,请等待对方联系");

        } else {
            scb.setChecked(false, false);
            orderNoice.setText("您的订单被拒绝了");
            serverid.setText("ID号123456服务员拒绝了您的服务请求,请重新选择");
            // Only the refused branch hides content.
            content.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.back_layout, R.id.pay})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // Opens PayActivity with no extras, then finishes this screen so going back from
            // payment skips the notice.
            case R.id.pay:
                Intent intent = new Intent(this, PayActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
