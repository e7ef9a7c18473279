/*
 * Runs the client's main map screen. It locates the user with the Baidu location SDK, uploads the
 * user's position and a commit string to Baidu radar, and draws nearby radar users as markers when
 * their JSON comments match the selected service type, price slot and address option. Location
 * fixes set point, and on the first fix, or the first after the locate button, they also set
 * centerPoint; map pans move centerPoint too. Pans, slider releases and checkbox changes re-run
 * getRadarInfo, whose results arrive in onGetNearbyInfoList. Model listeners handle server replies
 * for user info, the service list, role switching and an order opened from an intent extra. A left
 * drawer opens account, order, notice and settings screens and shows an unread message count.
 */
package com.lorvenia.lbs.controller.client;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.refactor.library.SmoothCheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarNearbyInfo;
import com.baidu.mapapi.radar.RadarNearbyResult;
import com.baidu.mapapi.radar.RadarNearbySearchOption;
import com.baidu.mapapi.radar.RadarSearchError;
import com.baidu.mapapi.radar.RadarSearchListener;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.radar.RadarUploadInfo;
import com.baidu.mapapi.radar.RadarUploadInfoCallback;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.ActivityManager;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.adapter.SlideAdapter;
import com.lorvenia.lbs.controller.adapter.server.ServerSlideAdapter;
import com.lorvenia.lbs.controller.client.order.OrderActivity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;
import com.lorvenia.lbs.controller.client.user_info.UserInfoActivity;
import com.lorvenia.lbs.controller.menu.MyAccountActivity;
import com.lorvenia.lbs.controller.menu.NoticeActivity;
import com.lorvenia.lbs.controller.menu.OfflineDemo;
import com.lorvenia.lbs.controller.menu.OrderManagerActivity;
import com.lorvenia.lbs.controller.menu.SettingActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.controller.server.order.ServerOrder1Activity;
import com.lorvenia.lbs.controller.server.order.ServerOrder3Activity;
import com.lorvenia.lbs.controller.server.server_info.ServerFirstActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.CheckPerfectInfoBean;
import com.lorvenia.lbs.model.bean.account.user.UserChangeStateBean;
import com.lorvenia.lbs.model.bean.account.user.UserInfoHeadBean;
import com.lorvenia.lbs.model.bean.message.MessageUnReadCountBean;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;
import com.lorvenia.lbs.model.message.MessageModel;
import com.lorvenia.lbs.model.message.message_listener.MessageModelListener;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.service.UserService;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.PollingUtils;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.FullyLinearLayoutManager;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.lorvenia.lbs.view.slidebar.GBSlideBar;
import com.lorvenia.lbs.view.slidebar.GBSlideBarListener;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements RadarSearchListener, RadarUploadInfoCallback {

    /**
     * Shared radar singleton. This activity registers as its nearby-info listener in onCreate,
     * then removes itself and clears its uploaded info in onDestroy.
     */
    RadarSearchManager mManager;
    @Bind(R.id.bmapView)
    MapView bmapView;
    private BaiduMap baiduMap;
    private MapStatus mMapStatus;
    private MapStatusUpdate mMapStatusUpdate;
    /**
     * point is the user's latest location fix and stays null until the first fix arrives.
     * centerPoint is the map centre after the last pan. Both start at the first fix.
     */
    LatLng point, centerPoint;
    /**
     * centerMarker is the pin that follows the map centre; setTuDing creates it once and
     * afterwards only moves it.
     */
    Marker userMarker, centerMarker;
    InfoWindow mInfoWindow;
    /**
     * Radar result markers currently on the map. onGetNearbyInfoList removes and clears them
     * before drawing a new result set, so markers from earlier searches do not pile up.
     */
    List<Marker> markers = new ArrayList<Marker>();
    String[] str1 = {"100", "200", "300"};
    String[] str2 = {"150", "250", "350"};

    public LocationClient mLocationClient = null;
    /**
     * Created as a field initialiser so it already exists when BaiduMapInit registers it with the
     * location client.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * True until a fix has been handled. The locate button sets it back to true so the next fix
     * recentres the map again. onResume reads it to skip loading the service list before the first
     * fix, because the first-fix branch loads it then.
     */
    boolean first = true;

    SlideAdapter mAdapter;
    /**
     * Starts empty and is replaced wholesale by ServiceListResult. selectServerIndex picks an
     * entry and serverPirceIndex picks a price within that entry's price list.
     */
    List<ServerTypeListBean.ServiceListInfo> listInfos = new ArrayList<>();

    UserInfoModel userInfoModel;

    @Bind(R.id.main_drawer)
    DrawerLayout mainDrawer;
    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_icon)
    ImageView toolbarIcon;
    @Bind(R.id.toolbar_right)
    ImageView toolbarRight;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout toolbarRightLayout;
    @Bind(R.id.left_layout)
    LinearLayout leftLayout;
    @Bind(R.id.main_layout)
    RelativeLayout mainLayout;
    @Bind(R.id.avatar)
    RoundImageView avatar;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.myself)
    RecyclerView myself;
    @Bind(R.id.change)
    RelativeLayout change;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.gbslidebar)
    GBSlideBar gbSlideBar;
    @Bind(R.id.l1)
    LinearLayout l1;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.refresh)
    Button refresh;
    @Bind(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @Bind(R.id.refreshlayout)
    RelativeLayout refreshlayout;
    @Bind(R.id.ServerType_list)
    RecyclerView ServerTypeList;
    @Bind(R.id.no_address)
    LinearLayout noAddress;
    @Bind(R.id.has_address)
    LinearLayout hasAddress;
    @Bind(R.id.no_address_checkbox)
    SmoothCheckBox noAddressCheckbox;
    @Bind(R.id.has_address_checkbox)
    SmoothCheckBox hasAddressCheckbox;


    /**
     * Only the end of a slide matters. It re-queries radar around the map centre and then records
     * the chosen slot; the filter in onGetNearbyInfoList reads serverPirceIndex when results come
     * back, not when the request is sent.
     */
    private GBSlideBarListener gbSlideBarListener = new GBSlideBarListener() {
        @Override
        public void onPositionSelected(int position) {

        }

        @Override
        public void onEndSlider(int Index) {
            getRadarInfo(centerPoint);
            serverPirceIndex = Index;
        }
    };

    ServerSlideAdapter serverSlideAdapter;
    /**
     * Picking a service type rebuilds the slider from that type's prices and resets it to the
     * first slot. Example: tapping the second type sets selectServerIndex 1 and serverPirceIndex
     * 0, so filtering and marker taps then use listInfos.get(1).getPrice().get(0).
     */
    private ServerSlideAdapter.ServerSlideItemOnclick itemOnclick = new ServerSlideAdapter.ServerSlideItemOnclick() {
        @Override
        public void onClick(int index) {
            serverSlideAdapter.setIndex(index);
            Resources res = getResources();
            mAdapter = new SlideAdapter(listInfos.get(index).getPrice(), res, new int[]{R.mipmap.round, R.mipmap.round, R.mipmap.round, R.drawable.seekbar2});
            mAdapter.setTextColor(new int[]{Color.BLACK, Color.BLACK, Color.BLACK});
            gbSlideBar.setAdapter(mAdapter);
            gbSlideBar.setPosition(0);

            selectServerIndex = index;
            serverPirceIndex = 0;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        mManager = RadarSearchManager.getInstance();
        mManager.addNearbyInfoListener(MainActivity.this);
        mManager.setUserID(null);
        //定期自动调用uploadInfoRequest上传位置 间隔5000ms
        mManager.startUploadAuto(this, 5000);

        setContentView(R.layout.activity_main);
        // Binding has to happen before init, which reads bound views such as toolbarRight,
        // gbSlideBar and bmapView.
        ButterKnife.bind(this);
        init();
        // Starts UserService polling for USERACTION with 60 as the interval argument; onDestroy
        // stops the same service and action.
        PollingUtils.startPollingService(getApplicationContext(), UserService.class, UserService.USERACTION, 60);
    }

    /**
     * Value of the str_StartType extra that makes init load the order named by the orderid extra;
     * no other start type is handled.
     */
    public static final int start_AcceptOrder = 1;
    public static final String str_StartType = "str_StartType";

    public void init() {
        // Starts in the no-address mode, which setCheckBoxView below shows by checking
        // noAddressCheckbox.
        isHasServerAddress = false;
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);

        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelListener);

        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(userInfoModelInterface);

        messageModel = new MessageModel();
        messageModel.setMessageModelInterface(messageModelListener);

        // Created once and hidden straight away. The change button shows it, and the state-change,
        // completeness-check and order-detail replies dismiss it.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();

        toolbarRight.setImageResource(R.mipmap.navigation_icon);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getText(R.string.app_name));

        initSlidmenu();
        BaiduMapInit();
        initView();
        setCheckBoxView();
        // A launch without the extra gets -1, which matches no case, so the order lookup is
        // skipped.
        startType = getIntent().getIntExtra(str_StartType, -1);
        switch (startType) {
            case start_AcceptOrder:
                orderId = getIntent().getStringExtra("orderid");
                // A missing orderid becomes an empty string so the request value list never holds
                // null.
                orderId = orderId == null ? "" : orderId;

                // key and value are parallel lists, so the request carries order_id = orderId; the
                // reply arrives in OrderDetailResult.
                List<String> key = new ArrayList<>(), value = new ArrayList<>();
                key.add("order_id");
                value.add(orderId);
                orderModel.OrderDetail(key, value);
                break;
        }
    }

    /**
     * Sets up the horizontal service-type list over listInfos, which is still empty, and a slider
     * with three "100" labels. ServiceListResult later swaps in the real prices.
     */
    public void initView() {
        FullyLinearLayoutManager ListViewManager = new FullyLinearLayoutManager(this);
        ListViewManager.setOrientation(FullyLinearLayoutManager.HORIZONTAL);
        ServerTypeList.setLayoutManager(ListViewManager);
        serverSlideAdapter = new ServerSlideAdapter(this, listInfos);
        serverSlideAdapter.setItemOnclick(itemOnclick);
        ServerTypeList.setAdapter(serverSlideAdapter);

        Resources res = getResources();
        List<String> li = new ArrayList<String>();
        li.add("100");
        li.add("100");
        li.add("100");
        mAdapter = new SlideAdapter(li, res, new int[]{R.mipmap.round, R.mipmap.round, R.mipmap.round, R.drawable.seekbar2});
        mAdapter.setTextColor(new int[]{Color.BLACK, Color.BLACK, Color.BLACK});
        gbSlideBar.setAdapter(mAdapter);
        gbSlideBar.setPosition(0);//计算出当然选项的位置
        gbSlideBar.setOnGbSlideBarListener(gbSlideBarListener);
    }

    /**
     * Creates the geocoder and location client, hides the map's built-in zoom buttons, sets zoom
     * 15 and the map listeners, and only then starts locating, so the first fix finds every
     * listener in place.
     */
    public void BaiduMapInit() {
        mSearch = GeoCoder.newInstance();
        mLocationClient = new LocationClient(this);     //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);    //注册监听函数

        baiduMap = bmapView.getMap();
        int childCount = bmapView.getChildCount();
        View zoom = null;
        // Looks for the first ZoomControls child of the map view so the built-in zoom buttons can
        // be hidden.
        for (int i = 0; i < childCount; i++) {
            View child = bmapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                zoom = child;
                break;
            }
        }
        zoom.setVisibility(View.GONE);
        //初始化设置地图缩放比例

        mMapStatus = new MapStatus.Builder().zoom(15.0f).build();
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        baiduMap.setOnMarkerClickListener(markerClickListener);
        mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);

        // NORMAL mode does not make the map follow each fix and the null icon keeps the SDK
        // default, so the map is recentred only by the first-fix branch of the location listener.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null));

        initLocation();
    }

    /**
     * While the map is dragged, the centre pin follows and the address reads "moving". When
     * movement ends, the new centre becomes centerPoint and radar is re-queried there. A reverse
     * geocode then refreshes the address text.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        LatLng startLng, finishLng;

        /**
         * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
         *
         * @param status 地图状态改变开始时的地图状态
         */
        @Override
        public void onMapStatusChangeStart(MapStatus status) {
            startLng = status.target;
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {

            // centerPoint is updated here before any further search, because slider releases,
            // checkbox changes and the auto-upload callback all search around it.
            centerPoint = status.target;
            getRadarInfo(status.target);
            setTuDing(status.target);
            // The reply goes to geoCoderResultListener, which replaces the interim text set next;
            // if the lookup fails, that interim text stays.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(status.target));
            address.setText("正在获取位置");

        }

        @Override
        public void onMapStatusChange(MapStatus status) {
            // Called repeatedly during a drag, so the pin tracks the centre live, while radar is
            // queried only when the movement finishes.
            setTuDing(status.target);
            address.setText("移动中...");
        }
    };

    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        /**
         * 地图 Marker 覆盖物点击事件监听函数
         *
         * @param marker 被点击的 marker
         */
        public boolean onMarkerClick(final Marker marker) {
            // The centre pin stores an empty ServerKey, so a tap on it is swallowed here. Radar
            // markers carry the raw JSON comments string under that key.
            String key = marker.getExtraInfo().getString(ServerKey);
            if (key == null || key.isEmpty()) {
                return true;
            }

            Intent intent = new Intent(MainActivity.this, ServerInfoActivity.class);
            intent.putExtra(ServerKey, key);
            // Price, type name and type id come from the currently selected service type and price
            // slot; point supplies the user's own coordinates.
            intent.putExtra(pirce, listInfos.get(selectServerIndex).getPrice().get(serverPirceIndex));
            intent.putExtra(type, listInfos.get(selectServerIndex).getName());
            intent.putExtra(typeID, listInfos.get(selectServerIndex).getId());
            intent.putExtra("str_UserX", point.latitude + "");
            intent.putExtra("str_UserY", point.longitude + "");
            startActivity(intent);
            return true;
        }
    };

    /**
     * Intent extra keys; ServerKey is also the Bundle key in each marker's extra info.
     */
    public static final String userid = "userid";
    public static final String isServer = "isServer";
    public static final String ServerKey = "serverkey";
    public static final String pirce = "price";
    public static final String server = "server";
    public static final String type = "type";
    public static final String typeID = "typeID";

    /**
     * Creates the centre pin on first use and afterwards only moves it, so at most one centre pin
     * exists. Its empty ServerKey extra is what makes onMarkerClick ignore taps on it.
     */
    private void setTuDing(LatLng point) {

        if (centerMarker != null) {
            centerMarker.setPosition(point);
        } else {
            final BitmapDescriptor bitmapCenter = BitmapDescriptorFactory
                    .fromResource(R.drawable.locationoption2);
            OverlayOptions option = new MarkerOptions().position(point)
                    .icon(bitmapCenter);
            centerMarker = (Marker) baiduMap.addOverlay(option);

            Bundle bundle = new Bundle();
            bundle.putString(ServerKey, "");
            centerMarker.setExtraInfo(bundle);
            centerMarker.setPerspective(true);
        }
    }


    //用户位置
    private void setUser(LatLng point) {
        BitmapDescriptor bitmapCenter = BitmapDescriptorFactory
                .fromResource(R.drawable.blue_dian);
        MarkerOptions option = new MarkerOptions().position(point)
                .icon(bitmapCenter).anchor(0.5f, 0.5f);
        baiduMap.addOverlay(option);

        if (userMarker != null) {
            userMarker.setPosition(point);
        } else {
            userMarker = (Marker) baiduMap.addOverlay(option);
            userMarker.setPerspective(true);
            userMarker.setToTop();
        }
    }

    /**
     * 发起检索请求
     */
    private void getRadarInfo(LatLng pt) {


        // Each search first uploads the user's own fix, point rather than pt, with the commit
        // string, then searches around pt. Callers pass the map centre or the first fix as pt.
        RadarUploadInfo info = new RadarUploadInfo();
        info.comments = userInfoModel.makeCommitString();
        info.pt = point;
        mManager.uploadInfoRequest(info);

        // Asks for up to 5000 results per page within radius 5000 of pt. Results arrive in
        // onGetNearbyInfoList.
        RadarNearbySearchOption option = new RadarNearbySearchOption().centerPt(pt).pageCapacity(5000).radius(5000);
        mManager.nearbyInfoRequest(option);
    }

    /**
     * 上传用户位置信息回调
     */
    @Override
    public RadarUploadInfo onUploadInfoCallback() {
        // Called by auto upload. Besides returning the info, it uploads once directly and restarts
        // auto upload at 5000 ms. It then searches around centerPoint, the map centre, rather than
        // the user's position.
        RadarUploadInfo info = new RadarUploadInfo();
        String str = userInfoModel.makeCommitString();
        Log.e("RadarUploadInfo..", str);
        info.comments = str;
        info.pt = point;
        mManager.uploadInfoRequest(info);
        mManager.startUploadAuto(MainActivity.this, 5000);


        RadarNearbySearchOption option = new RadarNearbySearchOption().centerPt(centerPoint).pageCapacity(5000).radius(5000);
        mManager.nearbyInfoRequest(option);
        return info;
    }

    /**
     * 获取单次上传用户位置信息状态回调
     */
    @Override
    public void onGetUploadState(RadarSearchError error) {
        // A successful single upload restarts the location client, and the location listener stops
        // it again after the next fix, so each successful upload leads to one fresh fix.
        if (error == RadarSearchError.RADAR_NO_ERROR) {
            mLocationClient.start();
        } else {
            Log.e("上传位置", "单次上传位置失败");
        }
    }

    /**
     * 用户消除的回调信息
     */
    @Override
    public void onGetClearInfoState(RadarSearchError error) {

    }


    public int startType = -1;
    public String orderId = "";

    /**
     * Indices into listInfos and into the selected entry's price list. Both reset to 0 on every
     * new service list and every type pick.
     */
    public int selectServerIndex = 0, serverPirceIndex = 0;

    MessageModel messageModel;
    /**
     * Unread count shown as a badge on the drawer's message entry; 0 keeps the badge hidden.
     */
    int messageCount = 0;
    private MessageModelListener messageModelListener = new MessageModelListener() {
        @Override
        public void MessageUnReadResult(MessageUnReadCountBean countBean) {
            // Only a successful reply with a non-null count updates the badge. Integer.valueOf
            // throws NumberFormatException on a non-numeric count, and a valid count rebinds the
            // whole drawer list.
            if (countBean.isSTATUS()) {
                if (countBean.DATA.getCount() != null) {
                    messageCount = Integer.valueOf(countBean.DATA.getCount());
                    myAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Handles every fix: it always stores point and feeds the location layer. Only while first is
     * true does it recentre the map, place the pin, search radar, show the SDK address and load
     * the service list. It stops the client after each fix, so a new fix is requested only by the
     * start calls in initLocation, onGetUploadState and the locate button.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            point = new LatLng(location.getLatitude(), location.getLongitude());
            if (first) {
                first = false;
                centerPoint = point;
                mMapStatus = new MapStatus.Builder().target(point).build();
                mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                baiduMap.setMapStatus(mMapStatusUpdate);
                setTuDing(point);
                getRadarInfo(point);
                address.setText("位置:" + location.getAddrStr());
                // When loadServerList returns false the refresh layout is hidden here. When it
                // returns true, ServiceListResult hides it on reply.
                if (!userInfoModel.loadServerList()) {
                    refreshlayout.setVisibility(View.GONE);
                }
            }
            // direction(100) is a fixed value, not the device heading.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            mLocationClient.stop();
        }

    }

    private UserInfoModelListener userInfoModelInterface = new UserInfoModelListener() {
        @Override
        public void UserInfoResult(UserInfoHeadBean bean) {
            // The labels are set even on failure, so a failed reply leaves just the two prefixes
            // with no values.
            String usernameText = "用户名:";
            String nicknameText = "昵称:";
            if (bean.isSTATUS()) {
                nicknameText += bean.getDATA().getNickname();
                usernameText += bean.getDATA().getUsername();
                // A non-empty head image path is shown from BaseApi.base_url plus that path and
                // saved, so onResume can show it before the next reply.
                if (!userInfoModel.isEmpty(bean.getDATA().getHeadimg())) {
                    ImageLoadProxy.displayHeadIcon(BaseApi.base_url + bean.getDATA().getHeadimg(), avatar);
                    userInfoModel.SaveHeadImage(bean.getDATA().getHeadimg());
                }
            }
            nickname.setText(nicknameText);
            acount.setText(usernameText);
        }

        @Override
        public void ServiceListResult(ServerTypeListBean list, List<String> names, List<List<String>> nameGroups, List<List<List<String>>> nameGroupLists) {
            // Hidden whether or not the request succeeded.
            refreshlayout.setVisibility(View.GONE);
            if (list.isSTATUS()) {
                selectServerIndex = 0;
                serverPirceIndex = 0;
                // The field is replaced, so the new list must also be handed to
                // serverSlideAdapter. The slider reuses mAdapter with the first type's prices and
                // goes back to slot 0.
                listInfos = list.getDATA();

                serverSlideAdapter.setListInfos(listInfos);
                serverSlideAdapter.setIndex(selectServerIndex);
                serverSlideAdapter.notifyDataSetChanged();
                mAdapter.setContent(listInfos.get(selectServerIndex).getPrice());
                gbSlideBar.setAdapter(mAdapter);
                gbSlideBar.setPosition(0);//计算出当然选项的位置
            } else {
                Toast.makeText(MainActivity.this, list.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void checkInfoPerfectResult(CheckPerfectInfoBean bean) {
            loadingDialog.dismiss();
            // Check value "1" stores "1" under juese, finishes every activity and starts
            // ServerMainActivity. Any other value opens ServerFirstActivity and keeps this screen.
            if (bean.getDATA().getCheck().equals("1")) {
                PreferenceUtils.commit("juese", "1");

                finish();
                ActivityManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(MyApplication.getInstance(), ServerMainActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(MyApplication.getInstance(), ServerFirstActivity.class);
                startActivity(intent);
            }
        }

        @Override
        public void UserStateChangeResult(UserChangeStateBean stateBean) {
            // Flow from the change button: the click shows the dialog and this reply dismisses it.
            // When the new identity_type is "1", a completeness check starts and the dialog is
            // shown again until checkInfoPerfectResult dismisses it.
            loadingDialog.dismiss();
            if (stateBean.isSTATUS()) {
                if (stateBean.getDATA().getIdentity_type().equals("1")) {
                    boolean flag = userInfoModel.checkInfoIsPerfect();
                    if (flag) {
                        loadingDialog.show();
                    }
                }
            } else {
                Toast.makeText(MainActivity.this, stateBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onGetNearbyInfoList(RadarNearbyResult result,
                                    RadarSearchError error) {
        // Old markers are removed first, even when this search failed, so a failed search leaves
        // no radar markers on the map.
        if (markers.size() > 0) {
            for (Marker m : markers) {
                m.remove();
            }
            markers.clear();
        }
        if (error == RadarSearchError.RADAR_NO_ERROR) {

            if (result != null && result.infoList.size() > 0) {
                Log.e("---找到几个：", result.infoList.size() + "个");

                for (int i = 0; i < result.infoList.size(); i++) {
                    RadarNearbyInfo rn = result.infoList.get(i);
                    // Entries whose comments equal this fixed literal are skipped before parsing.
                    // Comments that are not valid JSON are logged and skipped.
                    if (rn.comments.equals("可扩展的信息")) {
                        continue;
                    }

                    JSONObject jsonObject;
                    try {
                        jsonObject = JSON.parseObject(rn.comments);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("RadarNearbyInfo..", rn.comments);
                        continue;
                    }
                    // Filter: in no-address mode an entry is drawn when isConformServer accepts
                    // it. In has-address mode an entry with an isplace field also needs isplace
                    // "1", while an entry without the field needs only isConformServer. Example:
                    // isplace "0" with a matching service is hidden in has-address mode and shown
                    // in no-address mode.
                    boolean isConform = false;
                    if (isHasServerAddress) {
                        if (jsonObject.getString("isplace") != null) {
                            if (userInfoModel.isConformServer(jsonObject, selectServerIndex, serverPirceIndex, listInfos)) {
                                isConform = jsonObject.getString("isplace").equals("1");
                            }
                        } else {
                            isConform = userInfoModel.isConformServer(jsonObject, selectServerIndex, serverPirceIndex, listInfos);
                        }
                    } else {
                        isConform = userInfoModel.isConformServer(jsonObject, selectServerIndex, serverPirceIndex, listInfos);
                    }

                    if (isConform) {

                        final BitmapDescriptor mapicon = BitmapDescriptorFactory
                                .fromResource(R.drawable.locationoption3);
                        MarkerOptions option = new MarkerOptions().icon(mapicon).position(rn.pt).anchor(0.5f, 0.5f);

                        Log.e("------i", i + ":---lat:" + rn.pt.latitude + "---lo:" + rn.pt.longitude + "---userid:" + rn.userID);
                        Marker marker = (Marker) baiduMap.addOverlay(option);
                        Bundle bundle = new Bundle();
                        // The whole JSON comments string is stored under ServerKey and passed
                        // unchanged to ServerInfoActivity when the marker is tapped.
                        bundle.putString(ServerKey, rn.comments);
                        marker.setExtraInfo(bundle);
                        markers.add(marker);
                    }

                }
            }
        } else {
            Log.e("查询周围失败", error.toString() + error.name());
        }
    }

    OrderModel orderModel;
    private GeoCoder mSearch;
    private OrderModelListener orderModelListener = new OrderModelListener() {

        @Override
        public void OrderDetailResult(OrderInfoBean orderInfoBean) {
            loadingDialog.dismiss();
            if (orderInfoBean.isSTATUS()) {
                // When the order's server_id equals this user's id, the server-side screens below
                // are used; otherwise the client-side screens in the else branch.
                final String userid = orderModel.getUserId();
                final String serverid = orderInfoBean.getDATA().getServer_id();
                if (serverid.equals(userid)) {
                    Intent intent;
                    // The two cancel states and OverOrderType open OrderDetailActivity. For
                    // UserOrderType and ServerAcceptType: unpaid opens ServerOrder1Activity with
                    // area_x and area_y, paid with server_status other than "1" opens
                    // ServerOrder3Activity, and paid with server_status "1" opens
                    // OrderDetailActivity. Any other state opens nothing. The id extra keys differ
                    // per target and must match what each target reads.
                    switch (orderInfoBean.getDATA().getState()) {
                        case OrderDetailActivity.UserCancleType:
                        case OrderDetailActivity.ServerCancleType:
                        case OrderDetailActivity.OverOrderType:
                            intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                            intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                            startActivity(intent);
                            break;
                        case OrderDetailActivity.UserOrderType:
                        case OrderDetailActivity.ServerAcceptType:
                            if (orderInfoBean.getDATA().getPay_status().equals("1")) {
                                if (orderInfoBean.getDATA().getServer_status().equals("1")) {
                                    intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                                    intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                                } else {
                                    intent = new Intent(MainActivity.this, ServerOrder3Activity.class);
                                    intent.putExtra("str_OrderId",
                                            orderInfoBean.getDATA().getId());
                                }
                            } else {
                                intent = new Intent(MainActivity.this, ServerOrder1Activity.class);
                                intent.putExtra("Str_UserLa", orderInfoBean.getDATA().getArea_x());
                                intent.putExtra("Str_UserLo", orderInfoBean.getDATA().getArea_y());
                                intent.putExtra("Str_OrderId",
                                        orderInfoBean.getDATA().getId());
                            }
                            startActivity(intent);
                            break;
                    }
                } else {

                    Intent intent;
                    // Same state split as above, but on the client side: paid with server_status
                    // other than "1" opens PaySuccessActivity, and unpaid opens OrderActivity.
                    switch (orderInfoBean.getDATA().getState()) {
                        case OrderDetailActivity.UserCancleType:
                        case OrderDetailActivity.ServerCancleType:
                        case OrderDetailActivity.OverOrderType:
                            intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                            intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                            startActivity(intent);
                            break;
                        case OrderDetailActivity.UserOrderType:
                        case OrderDetailActivity.ServerAcceptType:
                            if (orderInfoBean.getDATA().getPay_status().equals("1")) {
                                if (orderInfoBean.getDATA().getServer_status().equals("1")) {
                                    intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                                    intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                                } else {
                                    intent = new Intent(MainActivity.this, PaySuccessActivity.class);
                                    intent.putExtra("str_orderId",
                                            orderInfoBean.getDATA().getId());
                                }
                            } else {
                                intent = new Intent(MainActivity.this, OrderActivity.class);
                                intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                            }
                            startActivity(intent);
                            break;
                    }
                }
            } else {
                Toast.makeText(MainActivity.this, orderInfoBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    Dialog loadingDialog;

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系，
        option.setScanSpan(5000);//可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认杀死
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        mLocationClient.setLocOption(option);

        // Fixes arrive through myListener. Although the scan span is 5000, the listener stops the
        // client after each fix.
        mLocationClient.start();
    }

    @OnClick({R.id.change, R.id.avatar, R.id.back_layout, R.id.toolbar_right, R.id.no_address, R.id.no_address_checkbox, R.id.has_address, R.id.has_address_checkbox})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.change:
                // The dialog is shown only when userChangeState returns true;
                // UserStateChangeResult dismisses it.
                boolean flag = userInfoModel.userChangeState();
                if (flag) {
                    loadingDialog.show();
                }
                break;

            case R.id.avatar:
                Intent intent = new Intent(MainActivity.this, UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.back_layout:
                mainDrawer.openDrawer(Gravity.LEFT);
                break;
            case R.id.toolbar_right:
                // Locate button: resetting first makes the next fix recentre the map, move the
                // pin, search radar and reload the service list, as on launch.
                first = true;
                mLocationClient.start();
                break;
            case R.id.no_address:
            case R.id.no_address_checkbox:
                // The row and its checkbox set the same mode. setCheckBoxView then redraws both
                // boxes and re-queries radar, whose filter reads isHasServerAddress.
                isHasServerAddress = false;
                setCheckBoxView();
                break;
            case R.id.has_address:
            case R.id.has_address_checkbox:
                isHasServerAddress = true;
                setCheckBoxView();
                break;
        }
    }

    /**
     * True selects the has-address filter in onGetNearbyInfoList.
     */
    boolean isHasServerAddress;

    public void setCheckBoxView() {
        // Keeps exactly one of the two boxes checked and animates only the one being checked. Then
        // it searches again around centerPoint, the map centre.
        if (isHasServerAddress) {
            hasAddressCheckbox.setChecked(true, true);
            noAddressCheckbox.setChecked(false, false);
        } else {
            hasAddressCheckbox.setChecked(false, false);
            noAddressCheckbox.setChecked(true, true);
        }
        getRadarInfo(centerPoint);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before clearing this user's uploaded radar info, then stops the "useraction"
        // polling of UserService and releases the location client, geocoder and map.
        mManager.removeNearbyInfoListener(this);
        mManager.clearUserInfo();
        PollingUtils.stopPollingService(getApplicationContext(), UserService.class, UserService.USERACTION);
        mLocationClient.stop();
        mSearch.destroy();
        bmapView.onDestroy();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // On each return to the screen, the cached head image is shown before the CheckUserInfo
        // reply arrives.
        String head = userInfoModel.getHeadImage();
        if (!head.isEmpty()) {
            ImageLoadProxy.displayHeadIcon(BaseApi.base_url + head, avatar);
        }
        // Skipped before a fix has been handled, because the first-fix branch loads the service
        // list itself.
        if (!first) {
            userInfoModel.loadServerList();
        }
        userInfoModel.CheckUserInfo(userInfoModel.getUserId());
        // Pairs with stopUploadAuto in onPause.
        mManager.startUploadAuto(this, 5000);

        messageModel.getMessageUnreadCount();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mManager.stopUploadAuto();
        super.onPause();
    }

    @Bind(R.id.acount)
    TextView acount;

    /**
     * Measures the drawer before layout to get its width. As the drawer slides, the main content
     * scrolls sideways by the same share of that width, so it appears pushed rather than covered.
     */
    private void initSlidmenu() {
        measureView(leftLayout);
        mDrawerLeftWidth = leftLayout.getMeasuredWidth();

        mainDrawer.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (drawerView.getId() == R.id.left_layout) {
                    // Example: a 300 px drawer half open, slideOffset 0.5, gives scrollWidth 150
                    // and scrollX -150, so the content shifts 150 px to the right.
                    scrollWidth = mDrawerLeftWidth * slideOffset;
                    mainLayout.setScrollX((int) (-1.0f * scrollWidth));
                } else {
                    scrollWidth = mDrawerRightWidth * slideOffset;
                    mainLayout.setScrollX((int) (1.0f * scrollWidth));
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        });

        FullyLinearLayoutManager ListViewManager = new FullyLinearLayoutManager(this);
        ListViewManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
        myself.setLayoutManager(ListViewManager);

        myAdapter = new MyAdapter();
        myself.setAdapter(myAdapter);
    }

    MyAdapter myAdapter;

    /**
     * Drawer list backed by the parallel texts and images arrays. getItemCount uses texts, so
     * images must be at least as long.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public int getItemCount() {
            return texts.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.text.setText(texts[position]);
            itemHolder.image.setImageResource(images[position]);
            // The badge is hidden first because holders are recycled, then shown only for the
            // message entry when messageCount > 0. Example: 5 shows "5", 150 shows "...", 0 stays
            // hidden.
            itemHolder.count.setVisibility(View.GONE);

            if (texts[position].equals("系统消息")) {
                if (messageCount > 0) {
                    itemHolder.count.setText("" + messageCount);
                    if (messageCount > 99) {
                        itemHolder.count.setText("...");
                    }
                    itemHolder.count.setVisibility(View.VISIBLE);
                }
            }

            // position is captured per bind, and indices 0 to 3 open MyAccountActivity,
            // OrderManagerActivity, NoticeActivity and SettingActivity.
            itemHolder.main.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (position == 0) {//我的账号
                        Intent payIntent = new Intent(MainActivity.this, MyAccountActivity.class);
                        startActivity(payIntent);
                    } else if (position == 1) {//我的订单
                        Intent orderIntent = new Intent(MainActivity.this, OrderManagerActivity.class);
                        startActivity(orderIntent);
                    } else if (position == 2) {//系统消息
                        Intent noticeIntent = new Intent(MainActivity.this, NoticeActivity.class);
                        startActivity(noticeIntent);
                    } else if (position == 3) {//设置界面
                        Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                        startActivity(intent);
                    } else if (position == 4) {
                        Intent intent = new Intent(MainActivity.this, OfflineDemo.class);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, the layout attributes on left_item's root are not applied against
            // the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_item, null);
            return new ItemViewHolder(view);
        }


        class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.image)
            ImageView image;
            @Bind(R.id.text)
            TextView text;
            @Bind(R.id.count)
            TextView count;
            @Bind(R.id.main)
            LinearLayout main;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * The index in these arrays decides both the row's label and its click target in MyAdapter.
     */
    private String[] texts = {"我的账户", "我的订单", "系统消息", "账号设置"};
    private int[] images = {R.drawable.pay_icon, R.drawable.order_icon, R.drawable.notice_icon, R.drawable.set_icon};

    private int mDrawerRightWidth, mDrawerLeftWidth;
    private float scrollWidth;

    /**
     * Measures a view that has not been laid out yet. Width comes from its own layout width
     * against a zero-size, unspecified parent. Height is exact when the layout height is a
     * positive pixel value and unspecified otherwise. Example: height 200 gives EXACTLY 200;
     * WRAP_CONTENT (-2) gives UNSPECIFIED.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
                    View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Set by the first back press and cleared by the timer thread 2000 ms later.
     */
    public boolean Exit;//是否退出

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press arms Exit for 2000 ms. A second press within that window clears the
        // Baidu map and exits the app. Back is always consumed; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!Exit) {
                Exit = true;   // 准备退出
                Toast.makeText(getApplicationContext(), "再按一次退出客户端", Toast.LENGTH_SHORT).show();
                final Timer timer = new Timer();
                // Runs on the Timer's own thread, not the UI thread, and then ends that thread.
                timer.schedule(new TimerTask() {
                    public void run() {
                        Exit = false; // 取消退出
                        timer.cancel();
                    }
                }, 2 * 1000);// 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

            } else {
                // Second press inside the window: the Baidu map is cleaned up first, then the app
                // exits through ActivityManager.
                MyApplication.getInstance().CleanBaiduMap();
                ActivityManager.getAppManager().AppExit(getApplicationContext());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
            Log.e("获取地理编码结果", result.getAddress());
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Only a successful reverse geocode replaces the interim text; on an error the text
            // set when the pan finished stays.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                address.setText("位置：" + result.getAddress());
            }
        }
    };


}
