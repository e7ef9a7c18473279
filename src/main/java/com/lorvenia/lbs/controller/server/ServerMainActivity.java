/*
 * Runs the service provider's main screen: a Baidu map that tracks the device, a draggable status
 * marker, two buttons that ask the server to change work state, and a left drawer menu with an
 * unread-message badge. onCreate starts radar auto-upload and a polling service and binds the
 * views; init then wires the order, user and message models to their listener fields, builds the
 * drawer and the map, and starts location. The first location fix centers the map, places marker2,
 * uploads radar info once and calls loadData. Model replies come back through the listener fields
 * and mostly end in setServerState or a new activity. point, type and MyserverInfo are shared by
 * the location callback, the radar callbacks and the model listeners.
 */
package com.lorvenia.lbs.controller.server;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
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
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.client.order.OrderActivity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;
import com.lorvenia.lbs.controller.client.user_info.UserFirstActivity;
import com.lorvenia.lbs.controller.menu.MyAccountActivity;
import com.lorvenia.lbs.controller.menu.NoticeActivity;
import com.lorvenia.lbs.controller.menu.OrderManagerActivity;
import com.lorvenia.lbs.controller.menu.SettingActivity;
import com.lorvenia.lbs.controller.server.order.ServerOrder1Activity;
import com.lorvenia.lbs.controller.server.order.ServerOrder3Activity;
import com.lorvenia.lbs.controller.server.server_info.ServerInfoActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.CheckPerfectInfoBean;
import com.lorvenia.lbs.model.bean.account.user.UserChangeStateBean;
import com.lorvenia.lbs.model.bean.message.MessageUnReadCountBean;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.ServerStateBean;
import com.lorvenia.lbs.model.message.MessageModel;
import com.lorvenia.lbs.model.message.message_listener.MessageModelListener;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.service.ServerService;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.PollingUtils;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.FullyLinearLayoutManager;
import com.lorvenia.lbs.view.component.MyRecyclerView;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Both radar callbacks are implemented here. While auto upload runs (started in onCreate and
 * onResume, stopped in onPause), the manager asks onUploadInfoCallback for data at the 5000 ms
 * interval, and upload outcomes arrive at onGetUploadState.
 */
public class ServerMainActivity extends BaseActivity implements RadarSearchListener,RadarUploadInfoCallback{
    @Bind(R.id.bmapView)
    MapView bmapView;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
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
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.main_layout)
    RelativeLayout mainLayout;
    @Bind(R.id.avatar)
    RoundImageView avatar;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.change)
    RelativeLayout change;
    @Bind(R.id.left_layout)
    LinearLayout leftLayout;
    @Bind(R.id.main_drawer)
    DrawerLayout mainDrawer;
    @Bind(R.id.myself)
    MyRecyclerView myself;
    @Bind(R.id.refreshlayout)
    RelativeLayout refreshlayout;
    @Bind(R.id.account)
    TextView account;

    /**
     * Intent extra keys; of these, only str_StartType is read inside this class, by init.
     */
    public static final String Type = "type";
    public static final String str_StartType = "str_StartType";
    public static final String server = "server";
    public static final String ServerKey = "serverkey";
    public static final String userid = "userid";
    public static final String pirce = "price";
    public static final String isServer = "isServer";

    /**
     * Value of the str_StartType extra that makes init fetch the order named by the Str_OrderId
     * extra; any other value, including the default -1, skips that step.
     */
    public static final int start_AcceptOrder = 1;
    /**
     * Natural width of leftLayout, measured once in initSlidmenu and used to shift mainLayout
     * while the drawer slides.
     */
    private int mDrawerLeftWidth;
    private int mDrawerRightWidth;
    private float scrollWidth;

    /**
     * Shared radar singleton: this activity registers as its listener in onCreate, then
     * unregisters and clears its uploaded info in onDestroy.
     */
    RadarSearchManager mManager;

    private MapStatus mMapStatus;
    private MapStatusUpdate mMapStatusUpdate;
    private BaiduMap baiduMap;
    /**
     * Started by initLocation, again after each successful radar upload, and on the toolbar_right
     * click; onReceiveLocation stops it after every fix.
     */
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    private GeoCoder mSearch;
    /**
     * marker is only placed by setUser. marker2 is the status marker that setStatus creates once
     * and setServerState re-icons.
     */
    Marker marker;
    Marker marker2;
    List<Marker> markers = new ArrayList<>();


    /**
     * point is the latest fix and is the position every radar upload carries. point2 is set to the
     * fix that clears first, then to the map center after each pan.
     */
    LatLng point;
    LatLng point2;
    private OrderModel orderModel;
    public String orderId;
    private String userLa;
    private String userLo;
    /**
     * Work state, 0 or 1, parsed by setServerState and passed to makeCommitString for every radar
     * upload; it is 0 until the first status reply.
     */
    private int type = 0;
    /**
     * Starts as an empty bean with STATUS false, so makeCommitString has a non-null argument
     * before getServerInfoResult replaces it.
     */
    ServerInfoBean MyserverInfo;
    private UserInfoModel userInfoModel;
    public int startType = -1;
    MessageModel messageModel;
    private String la;
    private String lo;
    Dialog loadingDialog;
    /**
     * Unread count for the badge on the drawer row labelled texts[2]; it stays 0 until
     * MessageUnReadResult receives a non-null count.
     */
    int messageCount = 0;
    MyAdapter myAdapter;
    /**
     * Stays true until the first location fix. That fix centers the map, places marker2, does one
     * radar upload and calls loadData(). The toolbar_right click sets it back to true so the next
     * fix repeats all of this.
     */
    boolean first = true;

    /**
     * Radar setup runs before setContentView. ButterKnife.bind must run before init, because init
     * writes to bound views such as toolbarRight and tv1. The polling service started here is
     * stopped in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mManager = RadarSearchManager.getInstance();
        mManager.addNearbyInfoListener(this);
        mManager.setUserID(null); // 此处需要设置用户ID
        // 5000 is the interval in milliseconds between onUploadInfoCallback calls; onPause stops
        // this and onResume starts it again.
        mManager.startUploadAuto(this,5000);
        //使用RadarSearchManager完成自动上传
        setContentView(R.layout.activity_server_main);
        ButterKnife.bind(this);
        init();
        PollingUtils.startPollingService(this, ServerService.class, ServerService.SERVERACTION, 60);
    }


    /**
     * Reads the launch type and gives each model its listener before any request can be sent, then
     * prepares the loading dialog and builds the drawer and the map. orderModel exists before
     * initBaiduMap starts location, so the first fix's loadData call has a model to use.
     */
    private void init() {
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);
        startType = this.getIntent().getIntExtra(str_StartType,-1);
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelInterface);
        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);
        messageModel = new MessageModel();
        messageModel.setMessageModelInterface(messageModelListener);
        MyserverInfo = new ServerInfoBean();
        MyserverInfo.setSTATUS(false);
        // The dialog is created hidden. Each request call that returns true shows it, and the
        // matching result callback dismisses it.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        toolbarRight.setImageResource(R.mipmap.navigation_icon);
        initSlidmenu();
        initBaiduMap();
        toolbarTitle.setText("蓝桥");
        toolbarTitle.setVisibility(View.VISIBLE);
        // These colors match the type 0 case of setServerState, and 0 is the value of type before
        // any status reply.
        tv1.setTextColor(getResources().getColor(R.color.white));
        tv2.setTextColor(getResources().getColor(R.color.black));
        boolean flag;
        switch (startType){
            case start_AcceptOrder:
                orderId = getIntent().getStringExtra("Str_OrderId");
                // A missing extra becomes an empty string, so the value list never holds null.
                orderId = (orderId==null)?"":orderId;
                List<String> key = new ArrayList<>();
                List<String> value = new ArrayList<>();
                key.add("order_id");
                value.add(orderId);
                // The dialog is shown only when the call reports true; OrderDetailResult dismisses
                // it and routes to an order screen.
                flag = orderModel.OrderDetail(key,value);
                if(flag){
                    loadingDialog.show();
                }
                break;
        }
    }

    /**
     * Creates the geocoder and the location client, and hides the map's built-in zoom buttons by
     * finding the MapView child that is a ZoomControls. It sets zoom 15, turns on the my-location
     * layer in NORMAL mode with direction shown and the default icon, and attaches the pan and
     * geocode listeners. initLocation runs last, so baiduMap and mSearch are ready before any fix
     * or pan is handled.
     */
    public void initBaiduMap() {
        mSearch = GeoCoder.newInstance();
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        baiduMap = bmapView.getMap();
        //去掉百度地图自带的放大缩小键
        int childCount = bmapView.getChildCount();
        View zoom = null;
        for (int i = 0; i < childCount; i++) {
            View child = bmapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                zoom = child;
                break;
            }
        }
        zoom.setVisibility(View.GONE);
        mMapStatus = new MapStatus.Builder()
                .zoom(15)
                .build();
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                null));
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);
        initLocation();
    }

    /**
     * Sends two requests whose replies land in orderModelInterface: the work status reply goes to
     * ServerStateResult, and the server info request, keyed by server_id set to the current user
     * id, is answered in getServerInfoResult.
     */
    public void loadData(){
        orderModel.getWorkStatus();
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        key.add("server_id");
        value.add(orderModel.getUserId());
        orderModel.getServerInfo(key,value);
    }



    /**
     * Builds one radar upload from the current type and MyserverInfo at the position held in the
     * point field, and sends it; the outcome arrives at onGetUploadState.
     */
    private void getRadarInfo(LatLng pt) {
        RadarUploadInfo info = new RadarUploadInfo();
        String str = userInfoModel.makeCommitString(type,MyserverInfo);
        Log.d("RadarUploadInfo11....",str);
        info.comments = str;
        info.pt = point;
        mManager.uploadInfoRequest(info);
    }
    /**
     * Asks the radar service for nearby entries within radius 5000 of point, with up to 5000 per
     * page; results go to onGetNearbyInfoList.
     */
    public void search() {
        RadarNearbySearchOption option = new RadarNearbySearchOption().centerPt(point).pageCapacity(5000).radius(5000);
        mManager.nearbyInfoRequest(option);
    }


    @Override
    public void onGetNearbyInfoList(RadarNearbyResult radarNearbyResult, RadarSearchError radarSearchError) {}

    /**
     * A successful upload restarts the location client, which is stopped again after the next fix,
     * so each fix follows a successful upload. A failed upload only logs, and the client stays
     * stopped until the next success or a toolbar_right click.
     */
    @Override
    public void onGetUploadState(RadarSearchError error) {
        if(error == RadarSearchError.RADAR_NO_ERROR) {
            // 上传成功
            Log.e("上传位置","单次上传位置成功");

            mLocationClient.start();
        } else {
            // 上传失败
            Log.e("上传位置","单次上传位置失败");
        }
    }



    @Override
    public void onGetClearInfoState(RadarSearchError radarSearchError) {

    }

    /**
     * Handles every fix: it records point, updates the address label and the my-location layer,
     * then stops the client. The centering, marker and data steps run only on the fix that finds
     * first set to true.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // point is assigned before the first-fix block, so getRadarInfo and the later
            // onUploadInfoCallback uploads carry this fix.
            point = new LatLng(location.getLatitude(), location.getLongitude());
            if(first){
                first = false;
                point2 = point;
                mMapStatus = new MapStatus.Builder()
                        .target(point)
                        .build();
                mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                baiduMap.setMapStatus(mMapStatusUpdate);
                // setStatus must run before loadData. setServerState only changes marker2's icon
                // when marker2 already exists.
                getRadarInfo(point);
                setStatus(point);
                loadData();
            }
            // getAddrStr is filled because initLocation asks for addresses; map pans and reverse
            // geocoding also rewrite this label.
            address.setText("位置:"+location.getAddrStr());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            // Stopping here turns the 5000 ms scan span into one fix per start call.
            mLocationClient.stop();
        }
    }

    /**
     * bd09ll returns coordinates in the system the Baidu map draws in, so fixes go straight into
     * LatLng values for markers and the my-location layer. Address, description and POI data are
     * requested with each fix; GPS is enabled and simulated locations are refused.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Tracks map pans. While the map moves, the address label shows placeholder text. When
     * movement ends, point2 becomes the new center and a reverse geocode of it is requested, and
     * the label shows a second placeholder until onGetReverseGeoCodeResult replaces it.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        LatLng startLng;
        LatLng finishLng;
        /**
         * 地图状态改变开始时调用
         */
        public void onMapStatusChangeStart(MapStatus status) {
            startLng = status.target;
        }

        /*
        * 地图状态变化中
        * */
        public void onMapStatusChange(MapStatus status) {
            address.setText("移动中...");
        }

        /**
         * 地图状态改变结束
         */
        public void onMapStatusChangeFinish(MapStatus status) {
            // point2 follows the center, so after a pan it no longer equals point, the device
            // position.
            point2 = status.target;
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(status.target));
            address.setText("正在获取位置");
        }
    };


    /**
     * Only reverse geocoding is requested in this class. A null or failed reverse result leaves
     * the waiting placeholder in the address label.
     */
    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有检索到结果
            }
            //获取地理编码结果
            Log.e("获取地理编码结果",result.getAddress());
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR){
                address.setText("位置："+result.getAddress());
            }
        }
    };


    /**
     * The radar manager calls this on each auto-upload tick. It reads type, MyserverInfo and point
     * at call time, so a state change or a new fix is picked up by the next tick. Besides
     * returning info for the auto upload, it also sends it through uploadInfoRequest, and that
     * request's outcome reaches onGetUploadState.
     */
    @Override
    public RadarUploadInfo onUploadInfoCallback() {
        RadarUploadInfo info = new RadarUploadInfo();
        String str = userInfoModel.makeCommitString(type,MyserverInfo);
        Log.e("RadarUploadInfo..",str);
        info.comments = str;
        info.pt = point;
        mManager.uploadInfoRequest(info);
        return info;
    }

    /**
     * Keeps one centered blue-dot marker: the first call adds it and raises it above other
     * overlays, and later calls only move it.
     */
    private void setUser(LatLng point){
        BitmapDescriptor bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.blue_dian);
        OverlayOptions option;
        option =  new MarkerOptions()
                .position(point)
                .icon(bitmapCenter)
                .anchor(0.5f,0.5f);
        if (marker!=null){
            marker.setPosition(point);
        }else {
            marker = (Marker)baiduMap.addOverlay(option);
            marker.setPerspective(true);
            marker.setToTop();
        }
    }

    /**
     * The first call adds marker2 with the service_stop icon and makes it draggable; later calls,
     * such as after a toolbar_right relocate, only move it. The icon shown afterwards comes from
     * setServerState.
     */
    private void setStatus(LatLng point){
        BitmapDescriptor bitmapCenter;
        if (marker2 !=null){
            marker2.setPosition(point);
        }else {
            bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.service_stop);
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmapCenter);
            marker2 = (Marker)baiduMap.addOverlay(option);
            marker2.setDraggable(true);
        }
        marker2.setPerspective(true);
    }


    /**
     * Undoes onCreate's setup: it removes the radar listener, clears this user's uploaded radar
     * info and stops the polling service.
     */
    @Override
    protected void onDestroy() {
        mManager.removeNearbyInfoListener(this);
        mManager.clearUserInfo();//退出时清除信息
        PollingUtils.stopPollingService(this,ServerService.class,ServerService.SERVERACTION);
        super.onDestroy();
    }

    /**
     * Refreshes the avatar from the saved head image path and, once the first fix has passed,
     * reloads status and server info. It then restarts the auto upload that onPause stopped and
     * requests the unread count, which is answered in MessageUnReadResult.
     */
    @Override
    protected void onResume() {
        String headImage = userInfoModel.getHeadImage();
        if(!headImage.isEmpty()){
            ImageLoadProxy.displayHeadIcon(BaseApi.base_url + headImage,avatar);
        }
        // While first is true, the coming first fix calls loadData itself, so it is skipped here.
        if(!first){
            loadData();
        }
        mManager.startUploadAuto(this,5000);
        messageModel.getMessageUnreadCount();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mManager.stopUploadAuto();
        super.onPause();
    }

    /**
     * One click handler for the six bound views, chosen by view id. rl1 and rl2 request states "1"
     * and "0", answered in userInfoModelListener.ServerStateResult. avatar opens
     * ServerInfoActivity. change asks to switch identity, answered in UserStateChangeResult.
     * back_layout opens the left drawer.
     */
    @OnClick({R.id.rl1,R.id.avatar,R.id.change,R.id.rl2,R.id.back_layout,R.id.toolbar_right})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.rl1:
                boolean f =userInfoModel.changeServerState("1");
                if (f){
                    loadingDialog.show();
                }
                break;
            case R.id.rl2:
                boolean flag = userInfoModel.changeServerState("0");
                if(flag){
                    loadingDialog.show();
                }
                break;
            case R.id.avatar:
                Intent serinfoIntent = new Intent(this,ServerInfoActivity.class);
                startActivity(serinfoIntent);
                break;
            case R.id.change:
                boolean flag1 = userInfoModel.userChangeState();
                if(flag1){
                    loadingDialog.show();
                }
                break;
            case R.id.back_layout:
                mainDrawer.openDrawer(Gravity.LEFT);
                break;
            // Resetting first makes the next fix recenter the map on the device, move marker2
            // there, upload once and reload the data.
            case R.id.toolbar_right:
                first = true;
                mLocationClient.start();
                break;
        }
    }


    /**
     * Applies a status reply. The type string is parsed with Integer.valueOf, which throws on
     * non-numeric text, and the result is stored for later radar uploads. Type 0 sets the
     * service_stop icon and highlights rl1 with white tv1 text; type 1 sets service_start and
     * highlights rl2 with white tv2 text. Any other number keeps service_start and leaves the
     * buttons unchanged. The icon reaches marker2 only if marker2 already exists.
     */
    public void setServerState(ServerStateBean serverStateBean){
        BitmapDescriptor bitmapCenter;
        bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.service_start);
        type = Integer.valueOf(serverStateBean.getDATA().getType());//0是离线，1是在线
        switch (type){
            case 0:
                bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.service_stop);
                rl1.setBackgroundColor(getResources().getColor(R.color.ju_yellow));
                rl2.setBackgroundColor(getResources().getColor(R.color.light_grey));
                tv1.setTextColor(getResources().getColor(R.color.white));
                tv2.setTextColor(getResources().getColor(R.color.black));
                break;
            case 1:
                bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.service_start);
                rl2.setBackgroundColor(getResources().getColor(R.color.ju_yellow));
                rl1.setBackgroundColor(getResources().getColor(R.color.light_grey));
                tv2.setTextColor(getResources().getColor(R.color.white));
                tv1.setTextColor(getResources().getColor(R.color.black));
                break;

        }

        if (marker2 !=null){
            marker2.setIcon(bitmapCenter);
        }
    }
    /**
     * Receives the replies to orderModel requests sent from loadData and init.
     */
    private OrderModelListener orderModelInterface = new OrderModelListener() {
        @Override
        public void ServerStateResult(ServerStateBean serverStateBean) {
            // refreshlayout is hidden on any status reply, including a failed one.
            refreshlayout.setVisibility(View.GONE);
            if(serverStateBean.isSTATUS()){
                setServerState(serverStateBean);
            }else {
                Toast.makeText(ServerMainActivity.this,serverStateBean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void getServerInfoResult(ServerInfoBean serverInfoBean) {
            String nickName = "昵称:";
            String userName = "用户名:";
            // MyserverInfo is replaced even when the reply failed, so later radar uploads use that
            // bean; on failure the two labels show only their prefixes.
            MyserverInfo = serverInfoBean;
            if(!serverInfoBean.isSTATUS()){
                Toast.makeText(ServerMainActivity.this,serverInfoBean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }else {
                nickName+=serverInfoBean.getDATA().getNickname();
                userName+=serverInfoBean.getDATA().getUsername();
                if(!userInfoModel.isEmpty(serverInfoBean.getDATA().getHeadimg())){
                    ImageLoadProxy.displayHeadIcon(BaseApi.base_url + serverInfoBean.getDATA().getHeadimg(),avatar);
                    // onResume shows this saved path on later resumes.
                    userInfoModel.SaveHeadImage(serverInfoBean.getDATA().getHeadimg());
                }
            }
            nickname.setText(nickName);
            account.setText(userName);
        }

        @Override
        public void OrderDetailResult(OrderInfoBean orderInfoBean) {
            loadingDialog.dismiss();
            if (orderInfoBean.isSTATUS()){
                String userId = orderModel.getUserId();
                String serverId = orderInfoBean.getDATA().getServer_id();
                if (serverId.equals(userId)){//服务者端进入订单
                    Intent intent;
                    switch (orderInfoBean.getDATA().getState()){
                        case 0:
                        case 3:
                        case 4:
                            intent = new Intent(ServerMainActivity.this, OrderDetailActivity.class);
                            intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                            startActivity(intent);
                            break;
                        case 1:
                        case 2:
                            // Example: state 2 with pay_status "1" and server_status "0" skips the
                            // finished branch, opens ServerOrder3Activity and passes the id under
                            // "str_OrderId".
                            if(orderInfoBean.getDATA().getPay_status().equals("1")){//支付成功
                                if(orderInfoBean.getDATA().getServer_status().equals("1")){//已完成
                                    intent = new Intent(ServerMainActivity.this,OrderDetailActivity.class);
                                    intent.putExtra("orderid",orderInfoBean.getDATA().getId());
                                }else {//为完成
                                    intent = new Intent(ServerMainActivity.this,ServerOrder3Activity.class);
                                    intent.putExtra("str_OrderId",orderInfoBean.getDATA().getId());
                                }
                            }else {//为支付
                                intent = new Intent(ServerMainActivity.this, ServerOrder1Activity.class);
                                intent.putExtra("Str_UserLa", orderInfoBean.getDATA().getArea_x());
                                intent.putExtra("Str_UserLo", orderInfoBean.getDATA().getArea_y());
                                intent.putExtra("Str_OrderId", orderInfoBean.getDATA().getId());
                            }
                            startActivity(intent);
                            break;
                    }
                }else {//客户端进入订单
                    Intent intent;
                    switch (orderInfoBean.getDATA().getState()){
                        case 0:
                        case 3:
                        case 4:
                            intent = new Intent(ServerMainActivity.this, OrderDetailActivity.class);
                            intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                            startActivity(intent);
                            break;
                        case 1:
                        case 2:
                            if(orderInfoBean.getDATA().getPay_status().equals("1")){//支付成功
                                if(orderInfoBean.getDATA().getServer_status().equals("1")){//已完成
                                    intent = new Intent(ServerMainActivity.this,OrderDetailActivity.class);
                                    intent.putExtra("orderid",orderInfoBean.getDATA().getId());
                                }else {//为完成
                                    intent = new Intent(ServerMainActivity.this,PaySuccessActivity.class);
                                    intent.putExtra("str_orderId",orderInfoBean.getDATA().getId());
                                }
                            }else {//为支付
                                intent = new Intent(ServerMainActivity.this, OrderActivity.class);
                                intent.putExtra("orderid", orderInfoBean.getDATA().getId());
                            }
                            startActivity(intent);
                            break;
                    }
                }
            }else {
                Toast.makeText(ServerMainActivity.this,orderInfoBean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Replies to userInfoModel requests started from onclick; each reply dismisses the loading
     * dialog that onclick showed.
     */
    private UserInfoModelListener userInfoModelListener = new UserInfoModelListener() {
        @Override
        public void ServerStateResult(ServerStateBean serverStateBean) {
            loadingDialog.dismiss();
            if(serverStateBean.isSTATUS()){
                setServerState(serverStateBean);
            }else {
                Toast.makeText(ServerMainActivity.this,serverStateBean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void UserStateChangeResult(UserChangeStateBean stateBean) {
            loadingDialog.dismiss();
            if(stateBean.isSTATUS()){
                // Only identity "0" goes on to the completeness check; any other identity ends
                // with the dialog dismissed.
                if(stateBean.getDATA().getIdentity_type().equals("0")){//客户端
                    boolean flag = userInfoModel.checkInfoIsPerfect();
                    if(flag){
                        loadingDialog.show();
                    }
                }
            }else {
                Toast.makeText(ServerMainActivity.this,stateBean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void checkInfoPerfectResult(CheckPerfectInfoBean bean) {
            loadingDialog.dismiss();
            // Complete info stores "0" under "juese", finishes this activity, calls
            // finishAllActivity and then starts MainActivity. Incomplete info opens
            // UserFirstActivity and leaves this screen open.
            if(bean.getDATA().getCheck().equals("1")){//信息是完善的
                PreferenceUtils.commit("juese","0");
                finish();
                ActivityManager.getAppManager().finishAllActivity();
                Intent mainIntent = new Intent(MyApplication.getInstance(),MainActivity.class);
                startActivity(mainIntent);
            }else {//信息不完善
                Intent intent = new Intent(MyApplication.getInstance(), UserFirstActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * A non-null count is parsed with Integer.valueOf and the whole list is rebound so the badge
     * updates. A failed reply or a null count keeps the old value.
     */
    private MessageModelListener messageModelListener = new MessageModelListener() {
        @Override
        public void MessageUnReadResult(MessageUnReadCountBean countBean) {
            if (countBean.isSTATUS()){
                if (countBean.DATA.getCount()!=null){
                    messageCount = Integer.valueOf(countBean.DATA.getCount());
                    myAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Measures leftLayout before layout to get its width, makes the main content follow the drawer
     * as it slides, and sets up the vertical drawer menu list.
     */
    private void initSlidmenu() {
        measureView(leftLayout);
        mDrawerLeftWidth = leftLayout.getMeasuredWidth();

        mainDrawer.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View view, float slideOff) {
                if (view.getId() == R.id.left_layout) {
                    // Example: a 600 px drawer at slideOff 0.5 gives scrollWidth 300 and scrollX
                    // -300, which moves the main content 300 px to the right alongside the drawer.
                    scrollWidth = mDrawerLeftWidth * slideOff;
                    mainLayout.setScrollX((int) (-1 * scrollWidth));
                } else {
                    scrollWidth = mDrawerRightWidth * slideOff;
                    mainLayout.setScrollX((int) (1 * scrollWidth));
                }
            }

            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerClosed(View view) {
            }
        });
        FullyLinearLayoutManager ListViewManager = new FullyLinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        myself.setLayoutManager(ListViewManager);

        myAdapter = new MyAdapter();
        myself.setAdapter(myAdapter);

    }

    /**
     * Measures a view that has not been laid out yet. A fixed pixel width, or a positive fixed
     * height, is measured exactly. match_parent, wrap_content or missing params leave that
     * dimension unspecified, so the view reports its natural size.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Parallel arrays with one entry per drawer row. getItemCount uses texts.length,
     * onBindViewHolder indexes images with the same position, and the click handler maps positions
     * 0 to 3 to screens. A new row needs an entry in both arrays and a click branch.
     */
    private String texts[] = {"我的账户", "我的订单", "系统消息", "账号设置"};
    private int[] images = {R.drawable.pay_icon2, R.drawable.order_icon2, R.drawable.notice_icon2, R.drawable.set_icon2};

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
            itemHolder.count.setVisibility(View.GONE);
            // 未读消息数显示在系统消息一项上
            if (texts[position].equals("系统消息")) {
                if (messageCount > 0) {
                    itemHolder.count.setText("" + messageCount);
                    if (messageCount > 99) {
                        itemHolder.count.setText("...");
                    }
                    itemHolder.count.setVisibility(View.VISIBLE);
                }
            }
            // Each bind installs a new listener for the bound position: 0 opens MyAccountActivity,
            // 1 OrderManagerActivity, 2 NoticeActivity and 3 SettingActivity.
            itemHolder.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position == 0)
                    {
                        Intent accountIntent = new Intent(ServerMainActivity.this,
                                MyAccountActivity.class);
                        startActivity(accountIntent);
                    }
                    else if(position == 1)
                    {
                        Intent orderIntent = new Intent(ServerMainActivity.this,OrderManagerActivity.class);
                        startActivity(orderIntent);
                    }
                    else if(position == 2)
                    {
                        Intent noticeIntent = new Intent(ServerMainActivity.this,NoticeActivity.class);
                        startActivity(noticeIntent);
                    }
                    else if(position == 3)
                    {
                        Intent intent = new Intent(ServerMainActivity.this,SettingActivity.class);
                        startActivity(intent);
                    }

                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.server_left_item, null);
            return new ItemViewHolder(view);
        }

        /**
         * The generated binder fills these fields when the constructor calls ButterKnife.bind with
         * the row view.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.image)
            ImageView image;
            @Bind(R.id.text)
            TextView text;
            @Bind(R.id.count)
            TextView count;
            @Bind(R.id.main)
            RelativeLayout main;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Set for 2000 ms after a first back press; a second press while it is set exits the app.
     */
    public boolean Exit = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否按了返回键
            if (Exit == false) {
                Exit = true;//判断以下是否第一次点按钮
                Toast.makeText(getApplicationContext(), "再按一次退出客户端",
                        Toast.LENGTH_SHORT).show();
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's thread and ends the 2000 ms window, and the thread.
                        Exit = false;
                        timer.cancel();
                    }
                }, 2000L);
            } else {
                // Second press inside the window: the map cleanup runs before the app-wide exit.
                MyApplication.getInstance().CleanBaiduMap();
                ActivityManager.getAppManager().AppExit(getApplicationContext());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
