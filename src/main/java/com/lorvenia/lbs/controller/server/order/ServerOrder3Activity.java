/*
 * Shows one order's details on the service side and lets the user cancel the order, open key
 * verification or open a search screen with the order. onCreate inflates the layout, binds the
 * views and calls init, which reads the order id from the intent, registers listeners on new
 * OrderModel and UserInfoModel instances and requests the order detail. The detail callback stores
 * the order, fills the date, price and status, then requests the customer's profile, whose
 * callback fills name, age, address and head image. The shared loadingDialog is shown when a
 * request starts and dismissed when its result arrives.
 */
package com.lorvenia.lbs.controller.server.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.SearchActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.user.UserInfoHeadBean;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.DateUtils;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 服务人员接取人物后的窗口
 */
public class ServerOrder3Activity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the order id that init reads.
     */
    public static final String str_OrderId = "str_OrderId";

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
    @Bind(R.id.image)
    RoundImageView image;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.pay_price)
    TextView payPrice;
    @Bind(R.id.check)
    Button check;
    @Bind(R.id.cancel)
    Button cancel;
    @Bind(R.id.caozuo_layout)
    LinearLayout caozuoLayout;
    @Bind(R.id.sl)
    ScrollView sl;
    @Bind(R.id.info_layout)
    LinearLayout infoLayout;
    @Bind(R.id.collection_btn)
    LinearLayout collectionBtn;


    int style = 0;
    String orderId="";
    Dialog loadingDialog;
    private OrderModel orderModel;
    private UserInfoModel userInfoModel;
    MaterialDialog mMaterialDialog;
    /**
     * Assigned only by a successful detail response and null until then; loadUserInfo and the
     * check button both depend on it being set.
     */
    OrderInfoBean.OrderDetail OrderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_order3);
        // Views must be bound before init, because init writes the toolbar title straight away.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("订单详情");
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        orderId = getIntent().getStringExtra(str_OrderId);
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelListener);
        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);
        // The dialog is dismissed right after creation so that it starts hidden, and later
        // requests only call show and dismiss.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        // loadData needs orderModel, its listener and loadingDialog, so it must come after the
        // lines above.
        loadData();
        initDialog();
    }

    public void initDialog() {
        mMaterialDialog = new MaterialDialog(this)
                .setTitle("提示")
                .setMessage("你确定取消当前订单?")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                        // The loading dialog is shown only if ServerCancle returns true; the
                        // outcome arrives through Result with type 1, which finishes the activity
                        // on success.
                        boolean flag = orderModel.ServerCancle(orderId);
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

    }

    /**
     * Keys and values are parallel lists paired by index; here there is one pair, order_id with
     * the intent's order id.
     */
    public void loadData() {
        List<String> key = new ArrayList<String>();
        List<String> value = new ArrayList<String>();

        key.add("order_id");
        value.add(orderId);
        // The dialog is shown only when the model reports that the request started, which matches
        // the dismiss in OrderDetailResult.
        boolean flag = orderModel.OrderDetail(key, value);
        if (flag) {
            loadingDialog.show();
        }
    }

    /**
     * Reads OrderDetail's user id, so it is called only from the successful detail callback after
     * OrderDetail is assigned.
     */
    private void loadUserInfo()
    {
        boolean flag=userInfoModel.CheckUserInfo(OrderDetail.getUser_id());
        if (flag)
        {
            loadingDialog.show();
        }
    }

    private OrderModelListener orderModelListener = new OrderModelListener() {


        @Override
        public void OrderDetailResult(OrderInfoBean orderInfoBean) {
            // The dialog is dismissed before status is checked, so a failed response also hides
            // it; on failure OrderDetail keeps its earlier value and the server message is
            // toasted.
            loadingDialog.dismiss();
            if (orderInfoBean.isSTATUS()) {
                OrderDetail=orderInfoBean.getDATA();
                setViewData(orderInfoBean);
                // The profile request is chained here because it needs the user id from the order
                // just received.
                loadUserInfo();
            } else {
                Toast.makeText(ServerOrder3Activity.this, orderInfoBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

        // Results whose type is not 1 are ignored and leave the loading dialog as it is.
        @Override
        public void Result(boolean flag, String MSG, int type) {
            // type 1: cancel request result
            if (type == 1) {
                loadingDialog.dismiss();
                if (flag) {
                    Toast.makeText(ServerOrder3Activity.this, "订单取消成功!", Toast.LENGTH_SHORT).show();
                    ServerOrder3Activity.this.finish();
                } else {
                    Toast.makeText(ServerOrder3Activity.this, MSG, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    private UserInfoModelListener userInfoModelListener=new UserInfoModelListener() {
        @Override
        public void UserInfoResult(UserInfoHeadBean bean) {
            loadingDialog.dismiss();
            if (bean.isSTATUS()) {
                username.setText(bean.getDATA().getNickname());
                // Appending an empty string turns the age value into text for setText.
                age.setText(bean.getDATA().getAge() + "");
                address.setText(bean.getDATA().getAddress());
                String headImage = bean.getDATA().getHeadimg();
                // The head image URL is BaseApi.base_url followed by the path, and a null or empty
                // path leaves the image view as it is.
                if (headImage != null && !headImage.isEmpty()) {
                    ImageLoadProxy.displayHeadIcon(BaseApi.base_url + headImage, image);
                }
            } else {
                Toast.makeText(ServerOrder3Activity.this, bean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }

        }
    };

    public void setViewData(OrderInfoBean orderInfoBean) {
        // Only the date, total price and status come from the order; name, age, address and image
        // are filled by the profile callback, and sex is not set by this class.
        String str_date = DateUtils.DateFormating(orderInfoBean.getDATA().getAdd_time());
        date.setText(str_date);
        payPrice.setText("¥" + orderInfoBean.getDATA().getTotal_price());

        // The status text changes only when state is 2 and pay_status is "1"; any other
        // combination leaves the layout's text unchanged.
        if (orderInfoBean.getDATA().getState()==2){
            switch (orderInfoBean.getDATA().getPay_status()) {
                case "1":
                    status.setText("客户已支付");
                    break;
            }
        }
    }



    @OnClick({R.id.back_layout, R.id.collection_btn, R.id.cancel, R.id.check})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.collection_btn:
                Intent intent = new Intent(ServerOrder3Activity.this, OrderKeyVerifyActivity.class);
                // The order id is passed under the literal key "str_orderId", not the str_OrderId
                // constant.
                intent.putExtra("str_orderId", orderId);
                startActivity(intent);
                break;
            case R.id.cancel:
                mMaterialDialog.show();
                break;
            case R.id.check:
                // Covers a click before the detail response arrives or after a failed one, and the
                // same toast is shown in both cases.
                if (OrderDetail==null){
                    Toast.makeText(this,"网络链接超时", Toast.LENGTH_SHORT).show();
                }else {
                    Intent searchIntent = new Intent(this, SearchActivity.class);
                    // OrderDetail is passed as an extra, so its type has to be Serializable or
                    // Parcelable for this putExtra call to compile.
                    searchIntent.putExtra("str_OrderDetail", OrderDetail);
                    startActivity(searchIntent);
                }
                break;
        }
    }

}
