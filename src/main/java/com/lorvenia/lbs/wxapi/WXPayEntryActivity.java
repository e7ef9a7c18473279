/*
 * Shows the outcome of a WeChat Pay payment. onCreate binds the views, fills the order number and
 * price from the shared OrderInstance order, then hands the launching intent to the WeChat API,
 * which reports back through onResp; onNewIntent does the same for later intents. onResp sets the
 * title and shows a dialog, and on success opens PaySuccessActivity, posts an OrderMsg on the
 * EventBus and finishes. The order detail in OrderInstance must already be set when this screen
 * opens, since initView and the success path both read it.
 */
package com.lorvenia.lbs.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;
import com.lorvenia.lbs.model.event_msg.OrderMsg;
import com.lorvenia.lbs.model.order.OrderInstance;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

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
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.text4)
    TextView text4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_result);
        // Binding must come before initView, which writes into the bound text views.
        ButterKnife.bind(this);

        initView();

        // The api is stored in a field because onNewIntent reuses it for later intents.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    private void initView() {
        text2.setText(OrderInstance.getInstance().getOrderDetail().getOrder_sn());
        // The price gets a yuan sign in front, so a total of 25.0 shows as "¥25.0".
        text4.setText("\u00a5"+OrderInstance.getInstance().getOrderDetail().getTotal_price());
        // The title starts empty until onResp fills it with the result.
        toolbarTitle.setText("");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // 5: 微信支付
        if (resp.getType() == 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            // Codes 0, -1 and -2 mean success, failure and cancel; cancel shows the same title as
            // failure, and any other code leaves the dialog with only its title.
            switch (resp.errCode){
                case 0:
                    builder.setMessage("支付结果：成功！");
                    toolbarTitle.setText("订单支付成功");
                    paySuccess();
                    break;
                case -1:
                    builder.setMessage("支付结果：失败！");
                    toolbarTitle.setText("订单支付失败");
                    break;
                case -2:
                    builder.setMessage("支付结果：支付已取消！");
                    toolbarTitle.setText("订单支付失败");
                    break;
            }
            // On success paySuccess has already finished this screen, and the success screen
            // shows the result.
            if (!isFinishing()) builder.show();
        }
    }

    // 跳转到支付成功
    public void paySuccess(){
        Intent intent = new Intent(WXPayEntryActivity.this, PaySuccessActivity.class);
        // PaySuccessActivity must read the order id under this same extra key.
        intent.putExtra("str_orderId", OrderInstance.getInstance().getOrderDetail().getId());
        startActivity(intent);
        // The event is posted before finish so listeners hear of the payment while this screen
        // closes.
        sendPaySuccess();
        finish();
    }
    // 发送支付成功消息
    public void sendPaySuccess(){
        OrderMsg orderMsg = new OrderMsg();
        orderMsg.setOrderId(OrderInstance.getInstance().getOrderDetail().getId());
        orderMsg.setType(1);
        EventBus.getDefault().post(orderMsg);
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
