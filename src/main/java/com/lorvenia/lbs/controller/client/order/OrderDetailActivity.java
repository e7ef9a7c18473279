/*
 * Shows one order's details and offers the actions allowed by its state, either to the customer or
 * to the serving person. onCreate binds views and builds the model, the loading dialog and the
 * cancel dialog. Every onResume asks OrderModel for the order, and the listener's
 * OrderDetailResult fills the views through setViewData. setViewData decides isUserOrder by
 * comparing the logged-in user id with the order's server id, then hands off to setUserTypeUI or
 * setServerTypeUI, which hide all action panels and reveal those that fit the state. Clicks go
 * through onclick, and the results of cancel and comment requests return through Result.
 */
package com.lorvenia.lbs.controller.client.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.ServerInfoActivity;
import com.lorvenia.lbs.controller.client.pay.PayActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;
import com.lorvenia.lbs.controller.server.order.ServerOrder1Activity;
import com.lorvenia.lbs.controller.server.order.ServerOrder3Activity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.DateUtils;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.KeyboardUtils;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class OrderDetailActivity extends BaseActivity  {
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
    @Bind(R.id.servername)
    TextView servername;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.jingyan)
    TextView jingyan;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.pay_price)
    TextView payPrice;
    @Bind(R.id.review)
    EditText review;
    @Bind(R.id.sl)
    ScrollView sl;
    @Bind(R.id.service_ok)
    RelativeLayout serviceOk;
    @Bind(R.id.tuikuan)
    RelativeLayout tuikuan;
    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.layout2)
    LinearLayout layout2;
    @Bind(R.id.refund_price)
    TextView refundPrice;
    @Bind(R.id.refund_season)
    TextView refundSeason;
    @Bind(R.id.refund_layout)
    LinearLayout refundLayout;
    @Bind(R.id.pingjia_layout)
    LinearLayout pingjiaLayout;
    @Bind(R.id.layout3)
    LinearLayout layout3;
    @Bind(R.id.order_key)
    TextView orderKey;
    @Bind(R.id.order_key_layout)
    LinearLayout orderKeyLayout;
    @Bind(R.id.sure_btn)
    TextView sureBtn;
    @Bind(R.id.cancel_layout)
    LinearLayout cancelLayout;
    @Bind(R.id.check_layout)
    LinearLayout checkLayout;
    @Bind(R.id.check_btntext)
    TextView checkBtntext;
    @Bind(R.id.comments_layout)
    LinearLayout commentsLayout;
    @Bind(R.id.review_context)
    TextView reviewContext;
    @Bind(R.id.cancel_time)
    TextView cancelTime;

    /**
     * Taken from the Str_Orderid intent extra and sent with every model request; it is null if the
     * extra is absent.
     */
    String OrderId;
    /**
     * First read from the intent with a default of -1, then overwritten by the order's state in
     * setViewData. Only the values 0 to 4 match a case in the two UI switches; any other value
     * leaves just the reset visibilities.
     */
    int style=0;

    /**
     * Null until the first successful detail response. The layout2 (server side) and layout3 click
     * handlers read it.
     */
    OrderInfoBean.OrderDetail orderDetailInfo;
    MaterialDialog mMaterialDialog;
    /**
     * Intent extra keys. Str_Orderid is also reused as a key when this screen starts OrderActivity
     * and PayActivity.
     */
    public static final String Str_style="style";
    public static final String Str_Orderid="orderid";
    Dialog loadingDialog;

    /**
     * Order-state codes compared against style, which holds the state value returned by the
     * server.
     */
    public static final int UserCancleType=0;
    public static final int UserOrderType=1;
    public static final int ServerAcceptType=2;
    public static final int ServerCancleType=3;
    public static final int OverOrderType=4;
    /**
     * Gson form of the whole detail response, including the status and message wrapper. It is
     * passed to PayActivity and stays empty until a load succeeds.
     */
    String orderInfoJson="";

    private OrderModel orderModel;
    /**
     * True when the viewer is not the order's server. It selects the cancel call, the UI builder
     * and the screens that the buttons open, and it is false until setViewData runs.
     */
    boolean isUserOrder=false;
    private OrderModelListener listener = new OrderModelListener() {
        @Override
        public void OrderDetailResult(final OrderInfoBean orderInfoBean) {
            // loadingDialog is shown before each request that the model starts, so the response
            // closes it here.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // On success the detail is stored and drawn; on failure a toast shows the server
            // message and the views keep their previous content.
            if (orderInfoBean.isSTATUS()==true){
                orderDetailInfo=orderInfoBean.getDATA();
                setViewData(orderInfoBean.getDATA());
                Gson gson=new Gson();
                orderInfoJson=gson.toJson(orderInfoBean,OrderInfoBean.class);
            }else{
                Toast.makeText(OrderDetailActivity.this,orderInfoBean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void Result(boolean flag, String MSG, int type) {
            // type tells which request finished. Only types 1 and 3 are acted on, and any other
            // type leaves the dialog and the screen unchanged.
            switch (type){
                case 1:
                case 3:
                    loadingDialog.dismiss();
                    if (flag){
                        // A successful cancel (1) closes this screen. A successful comment (3)
                        // reloads the order, so the saved comment comes back and setCommentsLayout
                        // shows it read-only.
                        switch (type){
                            case 1:
                                Toast.makeText(OrderDetailActivity.this,"订单取消成功!",Toast.LENGTH_SHORT).show();
                                OrderDetailActivity.this.finish();
                                return;
                            case 3:
                                Toast.makeText(OrderDetailActivity.this,"订单评论成功!",Toast.LENGTH_SHORT).show();
                                loadData();
                                return;
                        }

                    }else{
                        Toast.makeText(OrderDetailActivity.this,MSG,Toast.LENGTH_SHORT).show();
                    }
                    return;

            }
        }



    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to precede ButterKnife.bind, because every binding is required. init
        // uses the bound views, so it runs last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        ButterKnife.bind(this);
        init();

    }

    /**
     * The loading dialog is dismissed as soon as it is created, so it starts hidden. loadData and
     * the action handlers show it only when the model reports a started request.
     */
    public void init(){
        initView();
        orderModel=new OrderModel();
        orderModel.setOrderModelInterface(listener);
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();

    }


    public void initView(){
        // style read here is only provisional: setViewData replaces it before either UI switch
        // runs.
        style =getIntent().getIntExtra(Str_style,-1);
        OrderId=getIntent().getStringExtra(Str_Orderid);
        toolbarTitle.setText("订单详情");
        // Turns review into a multi-line box that wraps text and is aligned to the top.
        review.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        review.setGravity(Gravity.TOP);
        review.setSingleLine(false);
        review.setHorizontallyScrolling(false);

        toolbarTitle.setText("订单详情");
        // Placeholder status shown until the first detail response arrives.
        status.setText("等待服务员确认");

        initDialog();
    }

    public void initDialog(){
        // One dialog serves both roles. setViewData rewrites its message on each load.
        mMaterialDialog = new MaterialDialog(this)
                .setTitle("提示")
                .setMessage("你确定取消当前订单?")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                        // The cancel call follows isUserOrder from the last loaded order. It is
                        // false before any load, which selects ServerCancle.
                        boolean flag=false;
                        if (isUserOrder==true){
                            flag=orderModel.CancleOrder(OrderId);
                        }else{
                            flag=orderModel.ServerCancle(OrderId);
                        }

                        // A false return means the model started no request, so no loading dialog
                        // is shown and nothing will dismiss it.
                        if (flag==true){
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
     * Sends parallel key and value lists holding one pair, order_id. It runs on every onResume and
     * after a successful comment, so the screen refreshes when the user comes back from the pay or
     * server screens.
     */
    public void loadData(){
        List<String> key=new ArrayList<>();
        List<String> value=new ArrayList<>();
        key.add("order_id");value.add(OrderId);

        boolean flag=orderModel.OrderDetail(key,value);
        if (flag==true){
            loadingDialog.show();
        }
    }


    /**
     * Fills the fields that both roles share, then switches on the server-supplied state to build
     * the role-specific panels.
     */
    private void setViewData(final OrderInfoBean.OrderDetail orderDetail){
            servername.setText(orderDetail.getNickname());
            price.setText("¥"+orderDetail.getTotal_price()+"");
            age.setText(orderDetail.getAge()+"");
            date.setText("订单日期："+ DateUtils.DateFormating(orderDetail.getAdd_time()));
            payPrice.setText("¥"+orderDetail.getTotal_price());
            review.setText(orderDetail.getComment());

            // From here on, the server's state decides the case in setUserTypeUI or
            // setServerTypeUI.
            style=orderDetail.getState();


            // The refund flag is compared as the string "1". In the cancel states, the UI builders
            // later replace this text with a labelled amount.
            if (orderDetail.getIs_refund().equals("1")){
                refundPrice.setText(orderDetail.getRefund_price());
            }
            if (orderDetail.getHeadimg()!=null&&!orderDetail.getHeadimg().isEmpty()){
                // The head image path is prefixed with BaseApi.base_url. A null or empty path leaves the
                // view's existing image.
                ImageLoadProxy.displayHeadIcon(BaseApi.base_url+orderDetail.getHeadimg(),image);
            }
            // A missing or empty work-year value is shown as zero years.
            if (orderDetail.getWork_year()!=null&&!orderDetail.getWork_year().isEmpty()){
                jingyan.setText(orderDetail.getWork_year()+"年");
            }else{
                jingyan.setText("0年");
            }

            String Str_sex="女";
            // A sex value of 1 selects the male label; every other value, including 0, selects the
            // female label.
            if (orderDetail.getSex()==1){
                Str_sex="男";
            }else{Str_sex="女";}
            sex.setText(Str_sex);




            // Example: with user id "15" and server id "15", isUserOrder is false and the server
            // layout is built; with server id "22", it is true. getUserId must not return null, or
            // equals throws.
            String userid=orderModel.getUserId();
                   isUserOrder=userid.equals(orderDetail.getServer_id())==true?false:true;
            // The message is reset on every load, so a fee warning from an earlier paid load does
            // not linger after the state changes.
            mMaterialDialog.setMessage("你确定取消当前订单？");

            if (isUserOrder==true){
                setUserTypeUI(orderDetail);


                if (orderDetail.getPay_status().equals("1")){
                    mMaterialDialog.setMessage("取消当前订单，将会扣除一定费用。确定取消当前订单？");
                }
            }else{
                setServerTypeUI(orderDetail);

            }



    }


    /**
     * An existing comment is shown as read-only text. Otherwise, the editable box and its submit
     * control (commentsLayout) appear with the text cleared.
     */
    public void setCommentsLayout(OrderInfoBean.OrderDetail orderDetail){
        pingjiaLayout.setVisibility(View.VISIBLE);
        if (orderDetail.getComment()!=null&&!orderDetail.getComment().isEmpty()){
            review.setVisibility(View.GONE);
            reviewContext.setVisibility(View.VISIBLE);
            reviewContext.setText(orderDetail.getComment());
        }else{
            commentsLayout.setVisibility(View.VISIBLE);
            review.setVisibility(View.VISIBLE);
            reviewContext.setVisibility(View.GONE);
            review.setText("");
        }
    }

    /**
     * Hides every action panel first, so that after a reload only the panels for the current state
     * remain visible.
     */
    public void setUserTypeUI(OrderInfoBean.OrderDetail orderDetail){
        orderKeyLayout.setVisibility(View.GONE);
        checkLayout.setVisibility(View.GONE);
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
        pingjiaLayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        refundLayout.setVisibility(View.GONE);
        cancelTime.setVisibility(View.GONE);

        switch (style){
            case UserCancleType:
                status.setText("客户取消了订单");
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText("订单取消时间:"+DateUtils.DateFormating(orderDetail.getUpdate_time()));
                // layout3, whose click opens ServerInfoActivity and closes this screen, is offered
                // only when getJuese returns "0".
                if (orderModel.getJuese().equals("0")){
                    layout3.setVisibility(View.VISIBLE);
                }

                if (orderDetail.getIs_refund().equals("1")){
                    refundLayout.setVisibility(View.VISIBLE);
                    refundPrice.setText("退款金额:￥"+orderDetail.getRefund_price());

                }

                // Comments are offered on a cancelled order only if it had been paid.
                if(orderDetail.getPay_status().equals("1")) {
                    setCommentsLayout(orderDetail);
                }
                break;
            case UserOrderType:
                status.setText("等待服务员确认");
                cancelLayout.setVisibility(View.VISIBLE);
                break;
            case ServerAcceptType:
                // For a paid order, server_status "1" means the order is complete, which offers a
                // comment or layout3. Otherwise, the payment-details button and cancel are shown.
                // An unpaid order shows the pay button in layout2 instead.
                if (orderDetail.getPay_status().equals("1")){
                    if (isUserOrder==true){
                        orderKeyLayout.setVisibility(View.VISIBLE);
                        String Str_orderkey="";
                            // A null order key is shown as empty text.
                            if (orderDetail.getOrder_key()==null){
                                Str_orderkey="";
                            }else{
                                Str_orderkey=orderDetail.getOrder_key();
                            }
                        orderKey.setText(Str_orderkey);
                    }else{
                        orderKeyLayout.setVisibility(View.GONE);
                    }

                    if (orderDetail.getServer_status().equals("1")){
                        status.setText("订单已完成");
                        if (orderDetail.getComment()!=null&&!orderDetail.getComment().isEmpty()){
                            layout3.setVisibility(View.VISIBLE);
                        }else{
                            setCommentsLayout(orderDetail);
                        }

                    }else{
                        checkLayout.setVisibility(View.VISIBLE);
                        checkBtntext.setText("查看支付详情");
                        status.setText("客户已支付,等待服务员提供服务");
                        cancelLayout.setVisibility(View.VISIBLE);
                    }



                }else{
                    status.setText("服务员已确认");
                    // sureBtn is the label inside layout2. For a customer, layout2's click opens
                    // PayActivity.
                    sureBtn.setText("付款");
                    layout2.setVisibility(View.VISIBLE);
                    cancelLayout.setVisibility(View.VISIBLE);
                }

                break;
            case ServerCancleType:
                status.setText("服务员取消了订单");

                if(orderDetail.getPay_status().equals("1")) {
                    setCommentsLayout(orderDetail);
                }

                if (orderModel.getJuese().equals("0")){
                    layout3.setVisibility(View.VISIBLE);
                }
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText("订单取消时间:"+DateUtils.DateFormating(orderDetail.getUpdate_time()));

                if (orderDetail.getIs_refund().equals("1")){
                    refundLayout.setVisibility(View.VISIBLE);
                    refundPrice.setText("退款金额:￥"+orderDetail.getRefund_price());
                }

                break;
            case OverOrderType:
                status.setText("订单已完成");
                setCommentsLayout(orderDetail);
                if (orderModel.getJuese().equals("0")) {
                    layout3.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Resets the same panels as setUserTypeUI, except orderKeyLayout. That panel is hidden here
     * only in the paid ServerAcceptType branch.
     */
    public void setServerTypeUI(OrderInfoBean.OrderDetail orderDetail){
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        checkLayout.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
        pingjiaLayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        refundLayout.setVisibility(View.GONE);
        cancelTime.setVisibility(View.GONE);

        switch (style){
            case UserCancleType:
                status.setText("客户取消了订单");
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText("订单取消时间:"+DateUtils.DateFormating(orderDetail.getUpdate_time()));
                break;
            case UserOrderType:
                // For the server, layout2's click opens ServerOrder1Activity with the order id and
                // the customer's coordinates.
                sureBtn.setText("前往确认服务");
                status.setText("等待服务员确认");
                cancelLayout.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                break;
            case ServerAcceptType:
                // For the server, checkLayout's click opens ServerOrder3Activity. It is shown in
                // every ServerAcceptType case.
                checkLayout.setVisibility(View.VISIBLE);
                checkBtntext.setText("前往收款");
                if (orderDetail.getPay_status().equals("1")) {
                    orderKeyLayout.setVisibility(View.GONE);
                    if (orderDetail.getServer_status().equals("1")) {
                        status.setText("订单已完成");
                    } else {
                        status.setText("客户已支付,等待服务员提供服务");
                        cancelLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    status.setText("服务员已确认");
                    cancelLayout.setVisibility(View.VISIBLE);
                }

                break;
            case ServerCancleType:
                status.setText("服务员取消了订单");
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText("订单取消时间:" + DateUtils.DateFormating(orderDetail.getUpdate_time()));
                break;
            case OverOrderType:
                status.setText("订单已完成");
                // The server only reads the comment and never edits it; an empty or null comment
                // leaves the text blank.
                pingjiaLayout.setVisibility(View.VISIBLE);
                review.setVisibility(View.GONE);
                reviewContext.setVisibility(View.VISIBLE);
                if (orderDetail.getComment()!=null&&!orderDetail.getComment().isEmpty()){
                    reviewContext.setText(orderDetail.getComment());
                }else{
                    reviewContext.setText("");
                }

                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press that reaches the activity, one that no view consumes, hides the soft keyboard.
        // The event is still passed to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideInputKey(this);
        }
        return super.onTouchEvent(event);
    }


    /**
     * Handles the click-enabled views bound in the binder; each case is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.back_layout,R.id.comments_layout,R.id.layout2,R.id.service_ok,R.id.layout3,R.id.check_layout,R.id.cancel_layout,R.id.tuikuan})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;

            case R.id.comments_layout:
                String comments=review.getText().toString();
                // An empty comment only shows a toast and sends nothing. A sent comment's outcome
                // arrives in Result as type 3.
                if (comments==null||comments.isEmpty()){
                    Toast.makeText(this,"提交的评论不能为空",Toast.LENGTH_SHORT).show();
                }else{
                    boolean flag=orderModel.OrderComment(OrderId,comments);
                    if (flag==true){
                        loadingDialog.show();
                    }
                }
                break;

            case R.id.layout2:
                // A customer goes to payment and carries the serialized order. A server goes to
                // the confirm screen, which needs orderDetailInfo, so an order must already be
                // loaded.
                if (isUserOrder==true){
                    Intent intent = new Intent(OrderDetailActivity.this, PayActivity.class);
                    intent.putExtra(Str_Orderid, OrderId);
                    intent.putExtra("str_OrderInfo",orderInfoJson);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this,ServerOrder1Activity.class);
                    intent.putExtra("Str_OrderId", OrderId);
                    intent.putExtra("Str_UserLa",orderDetailInfo.getArea_x());
                    intent.putExtra("Str_UserLo",orderDetailInfo.getArea_y());
                    startActivity(intent);
                }
                break;

            case R.id.service_ok:
                // Opens OrderActivity with style 0 and the order id, packed in a bundle.
                Intent intent = new Intent(OrderDetailActivity.this, OrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("style",0);
                bundle.putString(Str_Orderid,OrderId);
                intent.putExtras(bundle);
                startActivity(intent);


                break;

            // Builds a commit string from the server id, 1, the service type id and the total
            // price. It opens ServerInfoActivity with these values and closes this screen, so back
            // navigation skips it.
            case R.id.layout3:
                UserInfoModel userInfoModel=new UserInfoModel();
                String serverinfo=userInfoModel.makeCommitString(orderDetailInfo.getServer_id(),1,orderDetailInfo.getProvide_id(),orderDetailInfo.getTotal_price());
                Intent serverIntent = new Intent(this,ServerInfoActivity.class);
                serverIntent.putExtra("serverkey",serverinfo);
                serverIntent.putExtra("type"," ");
                serverIntent.putExtra("str_UserX",orderDetailInfo.getArea_x());
                serverIntent.putExtra("str_UserY",orderDetailInfo.getArea_y());
                serverIntent.putExtra("typeID",orderDetailInfo.getProvide_id());
                serverIntent.putExtra("price",orderDetailInfo.getTotal_price());
                startActivity(serverIntent);
                finish();
                break;

            // A customer goes to the payment-success screen and a server to ServerOrder3Activity.
            // Both routes close this screen.
            case R.id.check_layout:
                if (isUserOrder==true) {
                    Intent intent1 = new Intent(this, PaySuccessActivity.class);
                    intent1.putExtra("str_orderId", OrderId);
                    startActivity(intent1);
                    finish();
                }else{
                    Intent intent1 = new Intent(this, ServerOrder3Activity.class);
                    intent1.putExtra("str_OrderId",OrderId);
                    startActivity(intent1);
                    finish();
                }

                break;

            case R.id.cancel_layout:
                // Only opens the confirmation dialog. The cancel request is sent from its positive
                // button.
                mMaterialDialog.show();
                break;
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
