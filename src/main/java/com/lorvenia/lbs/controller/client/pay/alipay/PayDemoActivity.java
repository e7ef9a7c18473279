/*
 * Shows an order received through Intent extras and sends it to the Alipay SDK when the pay button
 * is pressed. onCreate reads the four extras into fields. pay builds the order string from those
 * fields with getOrderInfo and runs PayTask on a new thread. It then uses getValue to take
 * resultStatus and memo out of the reply and shows them on the main thread.
 */
package com.lorvenia.lbs.controller.client.pay.alipay;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.utils.http.api.BaseApi;

/**
 * 支付宝支付界面：显示 PayActivity 传来的订单，点击支付后向支付宝下单并显示返回的结果
 */
public class PayDemoActivity extends BaseActivity {
    LinearLayout backLayout;
    TextView toolbarTitle;
    TextView orderSn;
    TextView orderName;
    TextView orderContext;
    TextView orderPrice;
    Button pay;
    TextView payResult;

    /**
     * Filled once in onCreate; these values feed both the on-screen labels and the order string.
     */
    String str_OrderSN;
    String str_Context;
    String str_Price;
    String str_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay);
        backLayout = findViewById(R.id.back_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        orderSn = findViewById(R.id.alipay_order_sn);
        orderName = findViewById(R.id.alipay_order_name);
        orderContext = findViewById(R.id.alipay_order_context);
        orderPrice = findViewById(R.id.alipay_order_price);
        pay = findViewById(R.id.alipay_pay);
        payResult = findViewById(R.id.alipay_result);
        toolbarTitle.setText("支付宝支付");

        // getStringExtra returns null for a missing key, and string concatenation then puts the
        // text "null" in the label and in the order string.
        str_OrderSN = getIntent().getStringExtra("str_OrderSN");
        str_Context = getIntent().getStringExtra("str_Context");
        str_Price = getIntent().getStringExtra("str_Price");
        str_Name = getIntent().getStringExtra("str_Name");
        orderSn.setText("订单号：" + str_OrderSN);
        orderName.setText("服务：" + str_Name);
        orderContext.setText("详情：" + str_Context);
        orderPrice.setText("金额：\u00a5" + str_Price);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    // PayTask.pay blocks, so it runs on a worker thread; the answer is shown on the main thread.
    private void pay() {
        final String orderInfo = getOrderInfo();
        // Cleared first so the previous result does not stay on screen while the new payment runs.
        payResult.setText("");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A new PayTask is made on each press, bound to this activity.
                PayTask payTask = new PayTask(PayDemoActivity.this);
                final String result = payTask.pay(orderInfo);
                // The reply arrives on the worker thread, and views may only be changed on the
                // main thread, so the update is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payResult.setText("支付结果：" + getValue(result, "memo") + "（" + getValue(result, "resultStatus") + "）");
                    }
                });
            }
        }).start();
    }

    // The order sent to Alipay. It is not signed: signing needs the merchant key, which the app does not hold.
    private String getOrderInfo() {
        // Each value is wrapped in double quotes and the pairs are joined with &. For example,
        // order number 123 and price 9.9 give a string that begins out_trade_no="123"&subject="
        // and contains total_fee="9.9".
        return "out_trade_no=\"" + str_OrderSN + "\"&subject=\"" + str_Name + "\"&body=\"" + str_Context
                + "\"&total_fee=\"" + str_Price + "\"&notify_url=\"" + BaseApi.LBS_AliPayCallBack + "\"";
    }

    // Reads one part of the answer, which has the form resultStatus={...};memo={...};result={...}.
    private static String getValue(String result, String key) {
        // Example: for the reply resultStatus={42};memo={ok};result={} and the key memo, start is
        // "memo=" plus a brace and is found at index 18. from moves past it to 24, and the next
        // closing brace is at 26, so the method returns "ok".
        String start = key + "={";
        int from = result.indexOf(start);
        // A missing key gives an empty string, so the result line is still shown with that part
        // blank.
        if (from < 0) {
            return "";
        }
        from += start.length();
        int end = result.indexOf("}", from);
        // With no closing brace, the rest of the reply is returned instead of failing.
        return end < 0 ? result.substring(from) : result.substring(from, end);
    }
}
