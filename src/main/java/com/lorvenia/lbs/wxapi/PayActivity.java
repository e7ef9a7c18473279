/*
 * Shows the order number and amount passed as intent extras, builds a WeChat pay request and sends
 * it through the WeChat SDK, then closes at once. The screen never waits for the pay outcome. If
 * sending fails, a toast appears before it closes.
 */
package com.lorvenia.lbs.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.order.OrderInstance;
import com.lorvenia.lbs.model.pay.wxpay.Constants;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 微信支付：用 OrderInstance 中的订单生成支付请求发给微信，支付结果由 WXPayEntryActivity 显示，然后关闭
 */
public class PayActivity extends BaseActivity {
    LinearLayout backLayout;
    TextView toolbarTitle;
    TextView orderSn;
    TextView price;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay);
        backLayout = findViewById(R.id.back_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        orderSn = findViewById(R.id.wxpay_order_sn);
        price = findViewById(R.id.wxpay_price);
        toolbarTitle.setText("微信支付");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras are shown only as text. A missing extra shows as the word null.
        String str_Ordersn = getIntent().getStringExtra("str_Ordersn");
        String str_totalprice = getIntent().getStringExtra("str_totalprice");
        orderSn.setText("订单号：" + str_Ordersn);
        price.setText("金额：\u00a5" + str_totalprice);

        // The API object must be created and the app id registered before sendReq, or WeChat
        // cannot attribute the request.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        // sendReq returning false means the request never reached WeChat, for example when WeChat
        // is not installed.
        if (!api.sendReq(buildPayReq())) {
            Toast.makeText(this, "微信支付请求发送失败", Toast.LENGTH_SHORT).show();
        }
        // Finishes whether or not the request was sent. A toast already shown stays on screen
        // after the activity closes.
        finish();
    }

    // prepayId and sign come from WeChat's unified-order service with the merchant key, which the app
    // does not hold, so they are not set. extData carries the order id, which WXPayEntryActivity also reads
    // from OrderInstance.
    private PayReq buildPayReq() {
        PayReq req = new PayReq();
        req.appId = Constants.APP_ID;
        req.partnerId = Constants.MCH_ID;
        // A random UUID without hyphens is 32 hex characters, which fits WeChat's nonce length
        // limit.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // WeChat expects the time in whole seconds since the epoch, not milliseconds.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.packageValue = "Sign=WXPay";
        // Requires OrderInstance to hold an order detail before this activity starts.
        req.extData = OrderInstance.getInstance().getOrderDetail().getId();
        return req;
    }
}
