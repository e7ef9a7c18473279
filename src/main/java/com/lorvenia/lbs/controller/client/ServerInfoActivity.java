/*
 * Shows one server's profile and lets the client place an order with that server. onCreate binds
 * the views, init reads the intent extras (server JSON, user coordinates, price, type and type id)
 * and connects OrderModel to the listener, and loadData asks OrderModel for the server's details.
 * Results come back through orderModelInterface: getServerInfoResult fills the screen via
 * setViewData, and placeOnOrederResult opens the order screen. The loading dialog is shown only
 * when a request call returns true, and it is dismissed when the result arrives. setViewData may
 * replace the price and type read from the intent, and a later order sends whichever values are
 * current.
 */
package com.lorvenia.lbs.controller.client;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.adapter.ReviewAdapter;
import com.lorvenia.lbs.controller.client.order.OrderActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.bean.order.PlaceAnOrderBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.service.ServiceList;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务员个人资料界面
 */
public class ServerInfoActivity extends BaseActivity {

    /**
     * Set up in init before loadData runs. Both requests and both results go through this model.
     */
    OrderModel orderModel;
    UserInfoModel userInfoModel;
    ReviewAdapter reviewAdapter;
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
    @Bind(R.id.service_contentt)
    TextView serviceContentt;
    @Bind(R.id.service_price)
    TextView servicePrice;
    @Bind(R.id.review_count)
    TextView reviewCount;
    @Bind(R.id.review)
    RecyclerView review;
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.jingyan)
    TextView jingyan;
    @Bind(R.id.shengao)
    TextView shengao;
    @Bind(R.id.tizhong)
    TextView tizhong;
    @Bind(R.id.sl)
    ScrollView sl;
    @Bind(R.id.order)
    RelativeLayout order;
    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.refresh)
    Button refresh;
    @Bind(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @Bind(R.id.refreshlayout)
    RelativeLayout refreshlayout;
    @Bind(R.id.zishu)
    TextView zishu;
    /**
     * Filled in init from the userid in the serverkey JSON. It is sent as server_id both when
     * loading the profile and when ordering.
     */
    String ServerId = "";
    /**
     * Starts as the intent's price extra. setViewData overwrites it when a provided service
     * matches typeId, and the order request sends this value.
     */
    String pirce = "";
    String type = "";
    String typeId = "";
    //用户坐标
    String User_x = "";
    String User_y = "";
    /**
     * Extra keys a caller uses to pass the user's coordinates. init reads them, and they are sent
     * as area_x and area_y with an order.
     */
    public static final String str_UserX = "str_UserX";
    public static final String str_UserY = "str_UserY";
    /**
     * Created in init and dismissed at once, so it starts hidden. loadData and the order click
     * show it, and both listener callbacks dismiss it.
     */
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Views must be bound before init, because init sets visibility, the title and the adapter
        // on bound fields.
        ButterKnife.bind(this);
        init();
        loadData();
    }

    public void init() {
        String ServerMessage = getIntent().getStringExtra("serverkey");
        User_x = getIntent().getStringExtra(str_UserX);
        User_y = getIntent().getStringExtra(str_UserY);
        pirce = getIntent().getStringExtra("price");
        type = getIntent().getStringExtra("type");
        typeId = getIntent().getStringExtra("typeID");
        // serverkey holds a JSON object, and only its userid is used here.
        JSONObject js = JSON.parseObject(ServerMessage);
        ServerId = js.getString("userid");
        refreshlayout.setVisibility(View.GONE);
        toolbarTitle.setText("服务员资料");
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelInterface);
        // Reviews are listed vertically. The adapter starts empty and is filled in setViewData.
        LinearLayoutManager ListViewManager = new LinearLayoutManager(ServerInfoActivity.this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        review.setLayoutManager(ListViewManager);
        reviewAdapter = new ReviewAdapter(ServerInfoActivity.this);
        review.setAdapter(reviewAdapter);
    }

    public void loadData() {
        // key and value are parallel lists: each entry in key names the value at the same index in
        // value.
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        key.add("server_id");
        value.add(ServerId);
        // The dialog is shown only when getServerInfo returns true.
        boolean flag = orderModel.getServerInfo(key, value);
        if (flag) {
            loadingDialog.show();
        }
    }

    public void loadServerTypeList() {
        userInfoModel.loadServerList();
    }

    @OnClick({R.id.back_layout, R.id.more, R.id.order, R.id.refresh})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.more:
                Intent intent = new Intent(ServerInfoActivity.this, ReviewActivity.class);
                intent.putExtra("server_id", ServerId);
                startActivity(intent);
                break;
            case R.id.order:
                // Builds five parallel key/value pairs. For example, price is sent as the current
                // pirce, which setViewData may already have replaced with the server's price for
                // this type.
                List<String> key = new ArrayList<>();
                List<String> value = new ArrayList<>();
                key.add("server_id");
                value.add(ServerId);
                key.add("provide_id");
                value.add(typeId);
                key.add("price");
                value.add(pirce);
                key.add("area_x");
                value.add(User_x);
                key.add("area_y");
                value.add(User_y);
                // As in loadData, the dialog appears only if the model returns true.
                boolean flag = orderModel.placeOnOreder(key, value);
                if (flag) {
                    loadingDialog.show();
                }
                break;
        }
    }

    private OrderModelListener orderModelInterface = new OrderModelListener() {
        @Override
        public void getServerInfoResult(ServerInfoBean serverInfoBean) {
            // Dismissing first means the dialog does not stay up after either a success or an
            // error.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            // When STATUS is false, the server's MESSAGE is shown as a toast and the views keep
            // their current contents.
            if (serverInfoBean.isSTATUS()) {
                setViewData(serverInfoBean);
            } else {
                Toast.makeText(ServerInfoActivity.this, serverInfoBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void placeOnOrederResult(PlaceAnOrderBean orderBean) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            if (orderBean.isSTATUS()) {
                // style 0 and the order id from the response are passed in a Bundle. This screen
                // then finishes, so going back from the order screen does not return here.
                Intent intent = new Intent(ServerInfoActivity.this, OrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("style", 0);
                bundle.putString("orderid", orderBean.getDATA().getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(ServerInfoActivity.this, orderBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void setViewData(ServerInfoBean serverInfoBean) {
        // Looks for the provided service whose id equals typeId and takes its name and price. If
        // several match, the last one wins; if none match, the intent's type and price stay.
        // Example: typeId "3" with entries 2 and 3 takes entry 3's name and price.
        List<ServiceList.ServiceListInfo> list = serverInfoBean.getDATA().getServer_provide();
        for (ServiceList.ServiceListInfo info : list) {
            if (info.getProvide_id().equals(typeId)) {
                type = info.getProvide_name();
                pirce = info.getPrice();
            }
        }
        servername.setText(serverInfoBean.getDATA().getNickname());
        serviceContentt.setText(type);
        // Example: pirce "80" is shown as ￥80/小时.
        servicePrice.setText("￥" + pirce + "/小时");

        String Str_sex = "";
        // A sex value of 1 shows 男; any other value, including 0, shows 女.
        if (serverInfoBean.getDATA().getSex() == 1) {
            Str_sex = "男";
        } else {
            Str_sex = "女";
        }
        sex.setText(Str_sex);
        age.setText(String.valueOf(serverInfoBean.getDATA().getAge()));
        // A missing or empty work time is shown as 0年.
        if (serverInfoBean.getDATA().getWork_time() != null && !serverInfoBean.getDATA().getWork_time().isEmpty())
            jingyan.setText(serverInfoBean.getDATA().getWork_time() + "年");
        else jingyan.setText("0" + "年");
        // The int cast truncates weight and height to whole numbers; for example, 62.8 becomes
        // 62KG.
        String weight = String.valueOf((int) serverInfoBean.getDATA().getWeight());
        String height = String.valueOf((int) serverInfoBean.getDATA().getHeight());
        // A null zishu is shown as an empty string.
        String zs = serverInfoBean.getDATA().getZishu() == null ? "" : serverInfoBean.getDATA().getZishu();
        tizhong.setText(weight + "KG");
        shengao.setText(height + "CM");
        zishu.setText(zs);

        String headimage = serverInfoBean.getDATA().getHeadimg();
        // The head path is appended to BaseApi.base_url. When the path is null or empty, the image view
        // is left as it is.
        if (headimage != null && !headimage.isEmpty()) {
            ImageLoadProxy.displayHeadIcon(BaseApi.base_url + headimage, image);
        }
        // When comment info exists, the header count is the size of its list, so three comments
        // give 服务评价(3). Without comment info the list is hidden, the adapter is cleared and the
        // count reads 0.
        if (serverInfoBean.getDATA().getComment_info() != null) {
            review.setVisibility(View.VISIBLE);
            reviewCount.setText("服务评价(" + serverInfoBean.getDATA().getComment_info().getList().size() + ")");
            reviewAdapter.setComments(serverInfoBean.getDATA().getComment_info().getList());
        } else {
            review.setVisibility(View.GONE);
            reviewAdapter.setComments(new ArrayList<>());
            reviewCount.setText("服务评价(" + 0 + ")");
        }
        // One refresh after either branch, so the list redraws with the new comments.
        reviewAdapter.notifyDataSetChanged();
    }


}
