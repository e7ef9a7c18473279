/*
 * Shows a paid order's details and lets the user cancel the order, dial the stored server phone or
 * open a route screen. onCreate binds the views and calls init, which reads the order id from the
 * launching intent, registers orderModelListener on a new OrderModel, requests the order detail
 * through loadData and builds the cancel and reminder dialogs. OrderModel reports back through the
 * listener. A detail result fills the views and stores the detail and phone number that the click
 * handlers read later, and a cancel result closes the screen on success. Until a detail result
 * succeeds, the route and call actions have no order data to work with.
 */
package com.lorvenia.lbs.controller.client.pay;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.SearchActivity;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.DateUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class PaySuccessActivity extends BaseActivity {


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
    @Bind(R.id.order_noice)
    TextView orderNoice;
    @Bind(R.id.orderid)
    TextView orderid;
    @Bind(R.id.serverid)
    TextView serverid;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.notice)
    LinearLayout notice;
    @Bind(R.id.luxian)
    RelativeLayout luxian;
    @Bind(R.id.tuikuan)
    RelativeLayout tuikuan;
    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.text4)
    TextView text4;
    @Bind(R.id.know)
    LinearLayout know;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.secret_key)
    TextView secretKey;
    @Bind(R.id.call_phone)
    RelativeLayout callPhone;

    Date curDate;
    SimpleDateFormat df;
    /**
     * init overwrites this with the intent extra, which is null if the launcher did not set
     * str_orderId; that value goes unchanged into both the detail request and the cancel request.
     */
    String orderId = "";
    MaterialDialog mMaterialDialog;
    private OrderModel orderModel;

    /**
     * Created once in init, shown while a detail or cancel request is in flight, and dismissed by
     * the matching listener callback.
     */
    Dialog loadingDialog;
    /**
     * Empty until setView stores the phone from a successful detail result, so a call made before
     * then dials just "tel:".
     */
    String ServerPhone="";
    /**
     * Null until a detail result succeeds; the route click checks it to choose between a toast and
     * opening SearchActivity.
     */
    OrderInfoBean.OrderDetail OrderDetail;
    MaterialDialog paySuccessDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        toolbarTitle.setText("支付成功");


        curDate = new Date(System.currentTimeMillis());

        // The check box starts checked, and the false argument skips the animation.
        scb.setChecked(true, false);

        init();
    }

    /**
     * Receives OrderModel's replies; both handled replies dismiss loadingDialog first, so the
     * spinner does not stay up after an answer.
     */
    private OrderModelListener orderModelListener = new OrderModelListener() {
        @Override
        public void OrderDetailResult(OrderInfoBean orderInfoBean) {
            loadingDialog.dismiss();
            // On success, the detail is kept for the route button, the reminder dialog is shown
            // and setView fills the text views. On failure, only the returned message appears and
            // OrderDetail keeps its previous value.
            if (orderInfoBean.isSTATUS()) {
                OrderDetail=orderInfoBean.getDATA();
                paySuccessDialog.show();
                setView(orderInfoBean);
            } else {
                Toast.makeText(PaySuccessActivity.this, orderInfoBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void Result(boolean isSuccess, String MSG, int type) {
            // Only type 1 is handled; any other type is ignored and leaves loadingDialog as it is.
            switch (type) {
                // cancel order
                case 1:
                    loadingDialog.dismiss();
                    if (isSuccess) {
                        Toast.makeText(PaySuccessActivity.this, "订单取消成功!", Toast.LENGTH_SHORT).show();
                        // A successful cancel closes this screen, while a failed one keeps it open
                        // and shows the returned message.
                        finish();
                    } else {
                        Toast.makeText(PaySuccessActivity.this, MSG, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    };

    /**
     * The intent extra key that the launching code must use to pass the order id that init reads.
     */
    public static final String str_orderId = "str_orderId";

    /**
     * The listener is set before loadData(), because results are delivered through it.
     */
    public void init() {
        orderId =getIntent().getStringExtra(str_orderId);
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelListener);
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");

        // The dialog is dismissed right after it is created so it starts hidden; loadData shows it
        // only if the request is accepted.
        loadingDialog.dismiss();
        loadData();
        mMaterialDialog = new MaterialDialog(this)
                .setTitle("提示")
                .setMessage("取消当前订单，将会扣除一定费用。确定取消当前订单？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                        // The spinner appears only when CancleOrder reports that the request
                        // started; the outcome arrives later through Result with type 1.
                        boolean flag = orderModel.CancleOrder(orderId);
                        if (flag) {
                            loadingDialog.show();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
        // A reminder shown after the detail loads, telling the user to give the order key to the
        // server once service is done.
        paySuccessDialog = new MaterialDialog(PaySuccessActivity.this)
                .setTitle("提示")
                .setMessage("请在服务员服务完成后把订单密匙告诉服务员。")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paySuccessDialog.dismiss();
                    }
                });
    }

    public void loadData() {
        // OrderModel takes parallel name and value lists, so index 0 pairs "order_id" with
        // orderId.
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        key.add("order_id");
        value.add(orderId);
        // A false return means no request was sent and no callback will follow, so the spinner
        // stays hidden.
        boolean flag = orderModel.OrderDetail(key, value);
        if (flag) {
            loadingDialog.show();
        }
    }

    /**
     * Expects a successful result with non-null DATA. The price gets a yen-sign prefix, and the
     * add time is reformatted by DateUtils before it is shown.
     */
    public void setView(OrderInfoBean orderInfoBean ){
        orderid.setText(orderInfoBean.getDATA().getId());
        serverid.setText(orderInfoBean.getDATA().getServer_id());
        price.setText("¥" + orderInfoBean.getDATA().getTotal_price());
        secretKey.setText(orderInfoBean.getDATA().getOrder_key());
        String addTime =DateUtils.DateFormating(orderInfoBean.getDATA().getAdd_time());
        date.setText(addTime);
        // Kept for the call button, which reads it only when clicked.
        ServerPhone=orderInfoBean.getDATA().getServer_phone();
    }

    /**
     * Every bound click listener routes here, and the id of the clicked view selects the action.
     */
    @OnClick({R.id.back_layout, R.id.tuikuan, R.id.call_phone,R.id.luxian})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.back_layout:
                finish();
                break;

            case R.id.tuikuan:

                mMaterialDialog.show();
                break;
            case R.id.call_phone:
                Intent phone_intent = new Intent();
                // ACTION_CALL places the call directly instead of opening the dialer, so the app
                // must hold the call-phone permission or startActivity throws.
                phone_intent.setAction("android.intent.action.CALL");
                phone_intent.addCategory("android.intent.category.DEFAULT");
                phone_intent.setData(Uri.parse("tel:" + ServerPhone));
                startActivity(phone_intent);
                break;
            case R.id.luxian:
                // OrderDetail stays null if the detail request failed or has not returned yet, so
                // the route screen opens only with loaded data.
                if(OrderDetail==null){
                    Toast.makeText(PaySuccessActivity.this,"网络链接超时",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent(this, SearchActivity.class);
                    // The whole detail is passed as an extra, which requires
                    // OrderInfoBean.OrderDetail to be Serializable or Parcelable.
                    intent.putExtra("str_OrderDetail",OrderDetail);
                    startActivity(intent);
                }
                break;
        }
    }


}
