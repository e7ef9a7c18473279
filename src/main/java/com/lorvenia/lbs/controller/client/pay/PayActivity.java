/*
 * Lets the user choose how to pay an order and starts that payment. init reads the order id and
 * the order JSON from the launching intent, puts the amount on the pay button and asks PayModel
 * for the pay methods, which arrive through SumPayListResult and fill the adapter. Tapping pay
 * sends the chosen method id and the order id to PayModel and keeps that id in style. When the
 * Result callback with type 2 succeeds, style picks the Alipay hand-off, the WeChat hand-off or
 * the balance success path, and then the screen closes. One loading dialog covers each request and
 * is hidden by each callback.
 */
package com.lorvenia.lbs.controller.client.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.adapter.pay.PayAdapter;
import com.lorvenia.lbs.controller.client.pay.alipay.PayDemoActivity;
import com.lorvenia.lbs.model.bean.Pay.SumPayInfo;
import com.lorvenia.lbs.model.bean.Pay.SumPayList;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.event_msg.OrderMsg;
import com.lorvenia.lbs.model.order.OrderInstance;
import com.lorvenia.lbs.model.pay.PayModel;
import com.lorvenia.lbs.model.pay.pay_listener.PayModelListener;
import com.lorvenia.lbs.view.component.FullyLinearLayoutManager;
import com.lorvenia.lbs.view.component.MyRecyclerView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *支付页面
 * 1.支付 ali, weixin ,...
 */
public class PayActivity extends BaseActivity {
    /**
     * Shows payDatalist with icons from PayIcon and records the last clicked row, which onclick
     * reads through getClickPosition.
     */
    PayAdapter payAdapter;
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
    @Bind(R.id.pay_list)
    MyRecyclerView payList;
    @Bind(R.id.pay)
    Button pay;


    PayModel payModel;
    Dialog loadingDialog;

    /**
     * Method id of the last pay request, compared with aliPay, wxPay and yePay when the reply
     * arrives, and -1 until the pay button sends one.
     */
    int style = -1;
    /**
     * Replaced by SumPayListResult and stays empty until a successful list arrives, which the pay
     * click checks first.
     */
    private List<SumPayInfo> payDatalist = new ArrayList<>();

    int[] PayIcon = {R.drawable.zhufubao, R.drawable.zhufubao
            , R.drawable.weixin, R.drawable.yue_icon};

    //传递参数
    public static final String Str_Orderid = "orderid";
    public static final String str_OrderInfo = "str_OrderInfo";
    String orderid;
    OrderInfoBean orderInfoBean;
    /**
     * Raw order JSON from the intent, parsed into orderInfoBean in init.
     */
    public String OrderInfoJson = "";

    /**
     * These codes are matched against the selected method's id, not its list position.
     */
    public static final int aliPay = 1;
    public static final int wxPay = 2;
    public static final int yePay = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        init();
    }
    public void  init(){
        toolbarTitle.setText("选择支付方式");
        orderid = getIntent().getStringExtra(Str_Orderid);
        OrderInfoJson = getIntent().getStringExtra(str_OrderInfo);
        Gson gson = new Gson();
        // Gson gives null for a missing extra, and then the button shows 0 and a successful pay
        // result is only logged.
        orderInfoBean = gson.fromJson(OrderInfoJson, OrderInfoBean.class);
        // Created once and dismissed at once so later code can show and dismiss this same dialog.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();

        payModel = new PayModel();
        // The listener has to be set before updateSumPayList, since the list comes back through
        // it.
        payModel.setPayModelInterface(payModelInterface);



        /*recycleview 设置*/
        FullyLinearLayoutManager ListViewManager = new FullyLinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        payList.setLayoutManager(ListViewManager);
        payAdapter = new PayAdapter(payDatalist, PayIcon, this);
        payList.setAdapter(payAdapter);

        if(orderInfoBean!=null){
            pay.setText("需支付：¥"+orderInfoBean.getDATA().getTotal_price());
        }else {
            pay.setText("需支付：¥0");
        }

        // The dialog is shown only when the model reports that the request went out, and
        // SumPayListResult hides it.
        boolean flag = payModel.updateSumPayList();
        if (flag)
            loadingDialog.show();

    }

    @OnClick({R.id.back_layout,R.id.pay})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.pay:
            {
                // Nothing to pay with until the pay methods have loaded.
                if (payDatalist.isEmpty()) {
                    Toast.makeText(this, "网络链接超时", Toast.LENGTH_SHORT).show();
                    break;
                }
                // key and value are parallel lists: the name at each index in key belongs to the
                // value at the same index, so both get pay_id first and order_id second.
                List<String> key = new ArrayList<>();
                List<String> value = new ArrayList<>();
                key.add("pay_id");
                // getClickPosition indexes payDatalist: with three methods and the second row
                // clicked, index 1 gives that method's id.
                value.add(String.valueOf(payDatalist.get(payAdapter.getClickPosition()).getId()));
                key.add("order_id");
                value.add(orderid);

                // Kept so Result can choose the follow-up when the reply comes back later.
                style = payDatalist.get(payAdapter.getClickPosition()).getId();

                boolean flag = payModel.OrderPay(key, value);
                if (flag) {
                    loadingDialog.show();
                }
            }
            break;
        }
    }

    /*支付回调*/
    private PayModelListener payModelInterface = new PayModelListener() {
        @Override
        public void Result(boolean flag, String Msg, int Type) {
            // 2: result of the order payment request
            if (Type == 2){
                loadingDialog.dismiss();
                if (flag){
                    // The order must have parsed and carry a true status, or the success is only
                    // logged and the screen stays open.
                    if (orderInfoBean != null && orderInfoBean.isSTATUS()) {

                        // Example: a selected method id of 2 gives style 2, equal to wxPay, so the
                        // WeChat hand-off runs; an id outside 1 to 3 matches no case, yet finish
                        // still runs.
                        switch (style) {
                            case aliPay:
                                // The order details are put in the shared OrderInstance, because
                                // this activity and its orderInfoBean end with the finish below.
                                OrderInstance.getInstance().setOrderDetail(orderInfoBean.getDATA());
                                //跳转到 ali 支付界面
                                aliPay();
                                break;
                            case wxPay:
                                OrderInstance.getInstance().setOrderDetail(orderInfoBean.getDATA());
                                //跳转到 wx 支付界面
                                wxPay();
                                break;
                            case yePay:
                                Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                //跳转到支付成功界面

                                Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
                                intent.putExtra("str_orderId",orderid);
                                startActivity(intent);

                                // Runs after PaySuccessActivity is started, so listeners hear of
                                // the payment for orderid.
                                sendPaySuccess();
                                break;
                        }
                        // Runs for every style once the payment request succeeded, including the
                        // case where wxPay only showed its toast.
                        finish();


                    } else {
                        Log.e("payModelInterface....", "订单信息为空!");
                    }

                }else {
                    // On failure the model's message is shown as it is.
                    Toast.makeText(PayActivity.this,Msg,Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void SumPayListResult(SumPayList sumPayList) {
            // Hides the dialog only when it is showing.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            if (sumPayList.isSTATUS()){
                // The field is replaced too, so the pay click checks and indexes the same list the
                // adapter shows.
                payDatalist = sumPayList.getDATA();
                payAdapter.setPay(payDatalist);
                payAdapter.notifyDataSetChanged();
            }else {
                Toast.makeText(PayActivity.this,sumPayList.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }
    };



    /*  func---调用ali pay
    *  跳转 到支付宝
    * */
    public void aliPay(){
        // Hands PayDemoActivity the order number, a description made of the provider name, ¥ and
        // the price, and then the price and provider name separately.
        Intent intent = new Intent(PayActivity.this, PayDemoActivity.class);
        intent.putExtra("str_OrderSN",orderInfoBean.getDATA().getOrder_sn());
        intent.putExtra("str_Context", orderInfoBean.getDATA().getProvide_name() + "¥" + orderInfoBean.getDATA().getTotal_price());
        intent.putExtra("str_Price",orderInfoBean.getDATA().getTotal_price());
        intent.putExtra("str_Name",orderInfoBean.getDATA().getProvide_name());
        startActivity(intent);
    }

    /*  func---调用wx pay
     *  跳转 到微信支付
     * */
    public void wxPay(){
        // The API handle is made with no app id, only to check that the WeChat client is
        // installed; without it the user sees a toast and no payment screen opens.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        if (!msgApi.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // The full class name selects the wxapi package's PayActivity, not this class.
            Intent intent = new Intent(this, com.lorvenia.lbs.wxapi.PayActivity.class);
            intent.putExtra("str_Ordersn", orderInfoBean.getDATA().getOrder_sn());
            intent.putExtra("str_totalprice", orderInfoBean.getDATA().getTotal_price());
            startActivity(intent);
        }
    }

    public void sendPaySuccess() {
        // Carries the order id and type 1 and is posted on the default EventBus, so every
        // subscriber registered there receives it.
        OrderMsg orderMsg = new OrderMsg();
        orderMsg.setOrderId(orderid);
        orderMsg.setType(1);

        EventBus.getDefault().post(orderMsg);

    }
}
