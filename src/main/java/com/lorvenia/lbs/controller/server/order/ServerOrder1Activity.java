/*
 * Shows a provider one order. The order id from the intent starts a detail request; its reply sets
 * the status and date and then requests the customer's name, age, address and avatar. A location
 * client stores the provider's position in point every five seconds. The first fix, and each
 * detail after it, redraws the map with both markers, a joining line and the distance. Accept and
 * ignore send the order state with point, and the reply either closes the screen or swaps the
 * button row and reloads.
 */
package com.lorvenia.lbs.controller.server.order;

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
import android.widget.ZoomControls;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.user.UserInfoHeadBean;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.server.ServerAccept;
import com.lorvenia.lbs.model.event_msg.OrderMsg;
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

public class ServerOrder1Activity extends BaseActivity {

    //相关订单信息
    public static final String Str_UserId = "user_id";
    /**
     * Keys for the extras read in initDate; huaxiang parses the customer coordinates with
     * Double.valueOf, so they must hold decimal text.
     */
    public static final String Str_UserLa = "Str_UserLa";
    public static final String Str_UserLo = "Str_UserLo";
    public static final String Str_ServerLa = "Str_ServerLa";
    public static final String Str_ServerLo = "Str_ServerLo";
    public static final String Str_OrderId = "Str_OrderId";

    @Bind(R.id.image)
    RoundImageView image;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.age_layout)
    LinearLayout ageLayout;
    @Bind(R.id.user_address)
    TextView userAddress;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.user_layout)
    RelativeLayout userLayout;
    @Bind(R.id.bmapView)
    MapView bmapView;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.agress_rl)
    LinearLayout agressRl;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.go_rl)
    RelativeLayout goRl;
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
    @Bind(R.id.main_drawer)
    RelativeLayout mainDrawer;
    @Bind(R.id.user_address_title)
    TextView userAddressTitle;

    /**
     * Created in init and dismissed at once. It is shown only when a model method returns true,
     * and the matching reply callback hides it again.
     */
    Dialog loadingDialog;

    private OrderModel orderModel;
    private UserInfoModel userInfoModel;

    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    private BaiduMap baiduMap;
    private MapStatus mMapStatus;
    private MapStatusUpdate mMapStatusUpdate;
    private GeoCoder mSearch;

    private int type = 0;
    /**
     * True until the first location fix. While it is true, setView does not draw, and point still
     * holds the (0,0) set in init.
     */
    boolean first = true;
    /**
     * Latest provider position, replaced on every fix. huaxiang draws from it and acceptOrUnAccept
     * sends it, so before the first fix both see 0 for latitude and longitude.
     */
    LatLng point;
    BitmapDescriptor bitmapCenter;
    PolylineOptions polygonOption;
    private int style;
    List<LatLng> pts = new ArrayList<LatLng>();
    List<Integer> colors = new ArrayList<Integer>();
    int cishu = 0;
    /**
     * The order being shown: taken from the intent, replaced by an OrderMsg of type 0, and sent
     * with every detail and accept request.
     */
    private String orderId = "";
    MaterialDialog hintDialog;

    Marker marker1;
    Marker marker2;

    String la;
    String lo;
    /**
     * Customer latitude and longitude as text. They come first from the intent, then setView
     * overwrites them with the order's area_x and area_y.
     */
    String userLa;
    String userLo;
    /**
     * Set from the order detail; loadUserInfo needs it, so the profile request only ever follows a
     * successful detail.
     */
    String user_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_order1);
        // Binding must come before init, which writes to toolbarTitle and status. init must come
        // before initDate, whose loadOrderDetail uses orderModel and loadingDialog.
        ButterKnife.bind(this);
        init();
        initDate();
        initBaiduMap();
    }

    public void init() {
        toolbarTitle.setText("订单详情");
        status.setText("订单状态：客户未支付");
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelListener);
        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        point = new LatLng(0, 0);
        hintDialog = new MaterialDialog(this).setTitle("提示").setMessage("请在服务完成后，向客户索取订单密钥。").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        });
    }

    public void initDate() {
        orderId = getIntent().getStringExtra(Str_OrderId);
        userLa = getIntent().getStringExtra(Str_UserLa);
        userLo = getIntent().getStringExtra(Str_UserLo);
        la = getIntent().getStringExtra(Str_ServerLa);
        lo = getIntent().getStringExtra(Str_ServerLo);
        colors.add(getResources().getColor(R.color.blue));
        // This runs before initBaiduMap, but a reply draws nothing until the first fix, because
        // setView checks first.
        loadOrderDetail();
    }

    /**
     * Sends order_id as parallel key and value lists. The reply arrives in
     * orderModelListener.OrderDetailResult.
     */
    public void loadOrderDetail() {
        List<String> key = new ArrayList<String>();
        List<String> valuse = new ArrayList<String>();
        key.add("order_id");
        valuse.add(orderId);
        boolean b = orderModel.OrderDetail(key, valuse);
        if (b) {
            loadingDialog.show();
        }
    }

    /**
     * The location listener is registered here, before initLocation starts the client, so every
     * fix reaches MyLocationListener. The map starts at zoom 15, and the first ZoomControls among
     * the map view's direct children is hidden.
     */
    public void initBaiduMap() {
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        mSearch = GeoCoder.newInstance();
        baiduMap = bmapView.getMap();
        mMapStatus = new MapStatus.Builder().zoom(15f).build();
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        // 隐藏地图自带的缩放控件
        int count = bmapView.getChildCount();
        View zoom = null;
        for (int i = 0; i < count; i++) {
            View child = bmapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                zoom = child;
                break;
            }
        }
        zoom.setVisibility(View.GONE);
        initLocation();
    }

    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
            Log.e("获取地理编码结果", result.getAddress());
        }

        // Writes the address only for a non-null result without error; any other result leaves the
        // text as it was.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                address.setText("位置：" + result.getAddress());
            }
        }
    };

    private void loadUserInfo() {
        boolean b = userInfoModel.CheckUserInfo(user_Id);
        if (b) {
            loadingDialog.show();
        }
    }

    //加载信息
    private OrderModelListener orderModelListener = new OrderModelListener() {


        @Override
        public void OrderDetailResult(OrderInfoBean bean) {
            // Dismissing first closes the dialog on failure too. On success the view is filled and
            // the customer id stored, and the profile request that follows shows the dialog again.
            loadingDialog.dismiss();
            if (bean.isSTATUS()) {
                setView(bean.getDATA());
                user_Id = bean.getDATA().getUser_id();
                loadUserInfo();
            } else {
                Toast.makeText(ServerOrder1Activity.this, bean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void ServerAcceptResult(ServerAccept bean) {
            loadingDialog.dismiss();
            if (bean.isSTATUS()) {
                // State 3, the value the ignore button sends, closes the screen. Any other state
                // counts as accepted: the accept and ignore row is hidden, the go row is shown,
                // the key hint appears and the detail is reloaded.
                if (Integer.valueOf(bean.getDATA().state) == 3) {
                    finish();
                } else {
                    agressRl.setVisibility(View.GONE);
                    goRl.setVisibility(View.VISIBLE);
                    hintDialog.show();
                    loadOrderDetail();
                }
            } else {
                Toast.makeText(ServerOrder1Activity.this, bean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private UserInfoModelListener userInfoModelListener = new UserInfoModelListener() {
        @Override
        public void UserInfoResult(UserInfoHeadBean bean) {
            loadingDialog.dismiss();
            if (bean.isSTATUS()) {
                username.setText(bean.getDATA().getUsername());
                age.setText(bean.getDATA().getAge() + "");
                userAddress.setText(bean.getDATA().getAddress());
                String headImage = bean.getDATA().getHeadimg();
                // Only a non-empty path is loaded; it is appended to BaseApi.base_url as a suffix.
                if (headImage != null && !headImage.isEmpty()) {
                    ImageLoadProxy.displayHeadIcon(BaseApi.base_url + headImage, image);
                }
            } else {
                Toast.makeText(ServerOrder1Activity.this, bean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };


    private void setView(OrderInfoBean.OrderDetail order) {
        String time = DateUtils.DateFormating(order.getAdd_time());
        date.setText(time);
        // State 1 waits for the provider to confirm. State 2 with pay_status "1" opens
        // ServerOrder3Activity for this order and closes this screen; state 2 otherwise waits for
        // payment. Any other state leaves the text empty, which replaces the text set in init.
        String str_status = "";
        switch (order.getState()) {
            case 1:
                str_status = "等待服务员确认";
                break;
            case 2:
                if (order.pay_status.equals("1")) {
                    str_status = "客户已支付";
                    Intent intent = new Intent(this, ServerOrder3Activity.class);
                    intent.putExtra("str_OrderId", orderId);
                    startActivity(intent);
                    finish();
                } else {
                    str_status = "等待客户支付";
                }
                break;
            default:
                break;
        }
        status.setText(str_status);
        // From here on the customer position comes from the order; a first fix that arrives before
        // any detail draws from the intent values instead.
        userLa = order.getArea_x();
        userLo = order.getArea_y();
        // Once the map is drawn, a detail (as for a new order) redraws it for this customer.
        if (!first) huaxiang();

    }

    /**
     * Centres on the server's fix, adds a marker for each party, shows the distance and joins the
     * two with a line, in place of any earlier drawing. It runs on the first fix and on each later
     * detail. The distance is in metres and intValue truncates it, so 152.9 is shown as 152.
     */
    private void huaxiang() {
        // Clearing the map and the point list first keeps each redraw to two markers and one line.
        baiduMap.clear();
        pts.clear();
        LatLng p1 = point;
        // A null or non-numeric userLa or userLo throws here, after the map was cleared but before
        // any marker is added.
        LatLng p2 = new LatLng(Double.valueOf(userLa), Double.valueOf(userLo));
        mMapStatus = new MapStatus.Builder().target(p1).build();
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        setUser(p1, 0);
        setUser(p2, 1);
        Double distance = DistanceUtil.getDistance(p1, p2);
        address.setText("该客户距离你 " + distance.intValue() + " 米");
        pts.add(p1);
        pts.add(p2);
        polygonOption = new PolylineOptions()
                .colorsValues(colors)
                .points(pts);
        baiduMap.addOverlay(polygonOption);
    }


    /**
     * 初始化定位参数
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(5000);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);//设置是否当gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);//设置是否需要过滤gps仿真结果
        mLocationClient.setLocOption(option);
        // With a 5000 ms span, the client calls MyLocationListener about every five seconds until
        // onDestroy stops it.
        mLocationClient.start();
    }

    /**
     * Only type 0 acts: it switches to the message's order and reloads the detail, which redraws
     * the map once a fix exists. Other types are ignored.
     */
    public void onEventMainThread(OrderMsg event) {
        String id = event.getOrderId();
        int status = event.getType();
        Log.d("OrderEvent....", id);
        switch (status) {
            case 0:
                orderId = id;
                loadOrderDetail();
                break;
        }
    }

    /**
     * 实现实位回调监听
     */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Every fix refreshes point for later redraws and accept requests. Only the first fix also
         * centres the map and draws, and clearing first lets setView redraw from then on.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            point = new LatLng(location.getLatitude(), location.getLongitude());
            if (first) {
                first = false;
                mMapStatus = new MapStatus.Builder().target(point).build();
                mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                baiduMap.setMapStatus(mMapStatusUpdate);
                huaxiang();
            }
        }

    }

    /**
     * Style 0 gets the provider icon and any other value the customer icon. The marker is not
     * kept, so only a map clear removes it.
     */
    private void setUser(LatLng point, int style) {
        if (style == 0) {
            bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.zy_dian);
        } else {
            bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.blue_dian);
        }
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmapCenter);
        baiduMap.addOverlay(option);
    }

    /**
     * Moves marker2 if it already exists; otherwise creates it as a draggable service_start marker
     * and keeps it. In either case, perspective is turned on.
     */
    private void setStatus(LatLng point) {
        if (marker2 != null) {
            marker2.setPosition(point);
        } else {
            BitmapDescriptor bitmapCenter;
            if (type == 0) {
                bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.service_start);
            } else {
                bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.service_start);
            }
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmapCenter);
            marker2 = (Marker) baiduMap.addOverlay(option);
            marker2.setDraggable(true);
        }
        marker2.setPerspective(true);
    }

    @Override
    protected void onDestroy() {
        // Releases what initBaiduMap created, so the 5 s fixes stop with the screen.
        mLocationClient.stop();
        mSearch.destroy();
        bmapView.onDestroy();
        super.onDestroy();

    }

    /**
     * rl1 and rl2 pass states 2 and 3 to acceptOrUnAccept, and ServerAcceptResult later reads the
     * returned state.
     */
    @OnClick({R.id.back_layout, R.id.rl1, R.id.rl2, R.id.go_rl})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.rl1:  //接取
                acceptOrUnAccept(2);
                break;
            case R.id.rl2:  //忽略
                acceptOrUnAccept(3);
                break;
        }
    }

    /**
     * Builds five index-matched pairs: the order, this provider's id from orderModel, the state,
     * and point's coordinates as text. An accept at 31.2, 121.5 sends "2", "31.2" and "121.5" for
     * the last three. The parameter hides the field type, which stays unchanged.
     */
    public void acceptOrUnAccept(int type) {
        List<String> keys = new ArrayList<String>();
        List<String> valuse = new ArrayList<String>();
        keys.add("order_id");
        valuse.add(orderId);
        keys.add("server_id");
        valuse.add(orderModel.getUserId());
        keys.add("state");
        valuse.add(String.valueOf(type));
        keys.add("s_area_x");
        valuse.add(point.latitude + "");
        keys.add("s_area_y");
        valuse.add(point.longitude + "");
        boolean b = orderModel.AcceptServer(keys, valuse);
        if (b) {
            loadingDialog.show();
        }
    }
}
