/*
 * Shows one order for confirmation and, when the order is awaiting payment, hands it to the
 * payment screen. Each onResume asks OrderModel for the order's details. The listener fills the
 * views, keeps the reply as JSON and then requests the server's profile by the server id in that
 * reply, and that answer fills the profile views. The field style decides whether the bottom bar
 * opens PayActivity; it is set first from the launch extras and then from the order's state. A
 * single loading dialog covers both requests.
 */
package com.lorvenia.lbs.controller.client.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.pay.PayActivity;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.event_msg.OrderMsg;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    /**
     * Extra keys read in init. Str_Orderid is also the key used to pass the order id on to
     * PayActivity.
     */
    public static final String Str_style = "style";
    public static final String Str_Orderid = "orderid";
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
    @Bind(R.id.severname)
    TextView severname;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.severphone)
    TextView severphone;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.jingyan)
    TextView jingyan;
    @Bind(R.id.left)
    TextView left;
    @Bind(R.id.left_layout)
    RelativeLayout leftLayout;
    @Bind(R.id.order_rl)
    RelativeLayout orderRl;
    @Bind(R.id.rl1)
    LinearLayout rl1;
    @Bind(R.id.shengao)
    TextView shengao;
    @Bind(R.id.tizhong)
    TextView tizhong;


    /**
     * Only 1 makes a tap on the bottom bar start payment; -1 until init, and 0 after an order in
     * the waiting state.
     */
    int style = -1;//样式

    String orderId;
    OrderModel orderModel;
    Dialog loadingDialog;

    /**
     * Gson form of the last successful detail reply, sent to PayActivity. It is emptied when a new
     * detail request is accepted, so the previous order's JSON is not passed on while the new one
     * loads.
     */
    public String orderInfoJson = "";

    private OrderModelListener orderModelInterface = new OrderModelListener() {
        @Override
        public void OrderDetailResult(OrderInfoBean orderInfoBean) {
            // Only while isActivityShowing() holds is the dialog dismissed and the reply applied;
            // otherwise the reply is dropped.
            if (isActivityShowing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (orderInfoBean.isSTATUS()) {
                    // setViewData may change style from the order state. loadServerData then
                    // starts the second request and shows the dialog again. Finally the whole bean
                    // is serialized for the pay step.
                    setViewData(orderInfoBean.getDATA());
                    loadServerData(orderInfoBean.getDATA());
                    Gson gson = new Gson();
                    orderInfoJson = gson.toJson(orderInfoBean, OrderInfoBean.class);
                } else {
                    Toast.makeText(OrderActivity.this, orderInfoBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void getServerInfoResult(ServerInfoBean serverInfoBean) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (serverInfoBean.isSTATUS()) {
                setServerViewData(serverInfoBean);
            } else {
                Toast.makeText(OrderActivity.this, serverInfoBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        init();
    }


    public void init() {
        toolbarTitle.setText("确认订单");
        // getExtras() must be non-null and carry both keys. getInt yields 0 when style is missing.
        Bundle bundle = this.getIntent().getExtras();
        style = bundle.getInt(Str_style);
        orderId = bundle.getString(Str_Orderid);
        Log.e("init...", orderId);
        // Stores "1" under "orderactivity" while this screen exists; onDestroy writes "0".
        PreferenceUtils.commit("orderactivity", "1");
        if (style == 1) {//需要支付
            leftLayout.setBackgroundColor(getResources().getColor(R.color.ju_yellow));
            left.setTextColor(getResources().getColor(R.color.white));
            left.setText("需支付:100元");
        }
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelInterface);
        // The dialog is created once and hidden here. loadData and loadServerData show it only
        // when the model accepts the request.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
    }

    public void loadData() {
        if (isActivityShowing()) {
            List<String> key = new ArrayList<>();
            List<String> value = new ArrayList<>();
            key.add("order_id");
            value.add(orderId);
            // When OrderDetail returns false, orderInfoJson keeps its value and no dialog appears.
            boolean flag = orderModel.OrderDetail(key, value);
            if (flag) {
                orderInfoJson = "";
                loadingDialog.show();
            }
        }

    }

    public void loadServerData(OrderInfoBean.OrderDetail orderDetail) {
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        key.add("server_id");
        // server_id comes from the detail reply, so this request follows only a successful detail
        // result.
        value.add(orderDetail.getServer_id());
        boolean flag = orderModel.getServerInfo(key, value);
        if (flag) {
            loadingDialog.show();
        }
    }

    @OnClick({R.id.back_layout, R.id.left_layout, R.id.order_rl})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.left_layout:
                // A tap while style is not 1 does nothing. orderInfoJson may still be empty if the
                // detail reply has not arrived yet.
                if (style == 1) {//需要支付
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra(Str_Orderid, orderId);
                    intent.putExtra("str_OrderInfo", orderInfoJson);
                    startActivity(intent);
                }
                break;
            case R.id.order_rl:
                finish();
                break;
        }
    }

    public void setViewData(OrderInfoBean.OrderDetail data) {
        severname.setText(data.getNickname());
        // For a total price of 120 the price reads "¥120" and, for an accepted order, the bar
        // reads "需支付:120元".
        price.setText("¥" + data.getTotal_price());
        age.setText(String.valueOf(data.getAge()));
        content.setText(data.getProvide_name());
        // A work time of "3" shows as "3年"; null or an empty string shows "0年".
        if (data.getWork_time() != null && !data.getWork_time().isEmpty()) {
            jingyan.setText(data.getWork_time() + "年");
        } else {
            jingyan.setText("0年");
        }
        // States other than the two named constants leave style and the bar as they were.
        switch (data.getState()) {
            // 1:下单，2:确认下单
            case OrderDetailActivity.UserOrderType:
                style = 0;
                leftLayout.setBackgroundColor(getResources().getColor(R.color.white));
                left.setTextColor(getResources().getColor(R.color.ju_yellow));
                left.setText("等待对方确认中...");

                break;
            case OrderDetailActivity.ServerAcceptType:
                style = 1;
                leftLayout.setBackgroundColor(getResources().getColor(R.color.ju_yellow));
                left.setTextColor(getResources().getColor(R.color.white));
                left.setText("需支付:" + data.getTotal_price() + "元");
                break;
        }
    }

    public void setServerViewData(ServerInfoBean data) {
        severname.setText(data.getDATA().getNickname());
        age.setText(String.valueOf(data.getDATA().getAge()));
        if (data.getDATA().getWork_time() != null && !data.getDATA().getWork_time().isEmpty()) {
            jingyan.setText(data.getDATA().getWork_time() + "年");
        } else {
            jingyan.setText("0年");
        }
        // Casting to int drops the fraction, so a weight of 65.8 shows as "65KG".
        String weight = String.valueOf((int)data.getDATA().getWeight());
        String height = String.valueOf((int)data.getDATA().getHeight());
        tizhong.setText(weight + "KG");
        shengao.setText(height + "CM");
        String gender;
        // Only sex code 1 reads as 男; every other value, 0 included, reads as 女.
        if (data.getDATA().getSex() == 1) {
            gender = "男";
        } else {
            gender = "女";
        }
        sex.setText("性别：" + gender);

    }
    /**
     * 订单消息
     *
     * @param msg
     */
    public void onEventMainThread(OrderMsg msg) {
        String orderId = msg.getOrderId();
        int type = msg.getType();
        Log.d("OrderEvent....", orderId);
        // Type 0 switches this screen to the event's order. Type 1 closes it when the event id
        // is the current id. Other types are ignored.
        switch (type) {
            case 0:
                // Replacing the id and reloading refetches the details and the server profile, so
                // this screen shows the new order in place.
                this.orderId = orderId;
                loadData();
                break;
            case 1://关闭该订单的页面
                if (orderId.equals(this.orderId)) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the order state when the user comes back from
        // another screen.
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Clears the flag set in init before the base class tears down.
        PreferenceUtils.commit("orderactivity", "0");
        super.onDestroy();
    }
}
