/*
 * Shows on a Baidu map how far the device is from the other party of an order received through the
 * intent, with a marker for each and a line between them. onCreate registers the activity with the
 * radar manager, binds views, reads the order in init, and then sets up the map, geocoder and
 * location client in initBaiduMap. The first location fix, delivered to MyLocationListener,
 * centers the map, uploads the position through getRadarInfo and calls huaxiang to draw the
 * overlays and label the distance. The upload result comes back in onGetUploadState, which
 * restarts the client for one more fix.
 */
package com.lorvenia.lbs.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.baidu.mapapi.radar.RadarNearbyResult;
import com.baidu.mapapi.radar.RadarNearbySearchOption;
import com.baidu.mapapi.radar.RadarSearchError;
import com.baidu.mapapi.radar.RadarSearchListener;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.radar.RadarUploadInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.ServerInfoActivity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.order.OrderModel;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity  implements RadarSearchListener{
	@Bind(R.id.bmapView)
	MapView bmapView;
	@Bind(R.id.call)
	RelativeLayout call;
	@Bind(R.id.check)
	RelativeLayout check;
	@Bind(R.id.caozuo_layout)
	LinearLayout caozuoLayout;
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

	RadarSearchManager mManager;

	private MapStatus mMapStatus;
	private MapStatusUpdate mMapStatusUpdate;
	private BaiduMap baiduMap;
	private GeoCoder mSearch;
	String userLa;
	String userLo;
	@Bind(R.id.address)
	TextView address;
	String la;
	String lo;
	LatLng point2;
	@Bind(R.id.main_layout)
	RelativeLayout mainLayout;
	@Bind(R.id.main_drawer)
	RelativeLayout mainDrawer;
	PolylineOptions polygonOption;
	String user_Id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The manager is a shared instance, so the listener added here must be removed again,
		// which onDestroy does.
		mManager = RadarSearchManager.getInstance();
		mManager.addNearbyInfoListener(this);
		//不设置用户身份标识
		mManager.setUserID(null);

		setContentView(R.layout.activity_serach);
		// Binding must follow setContentView so the views exist, and must come before
		// initBaiduMap, which reads bmapView.
		ButterKnife.bind(this);
		// init runs first so userLa and userLo hold the other party's coordinates before any
		// location fix can reach huaxiang.
		init();
		initBaiduMap();
	}

	OrderInfoBean.OrderDetail orderDetailInfo;
	public static final String str_OrderDetail = "str_OrderDetail";
	String orderDetail = "";

	public void init() {
		// The intent must carry an OrderDetail under str_OrderDetail; without it orderDetailInfo
		// is null and the next line throws.
		orderDetailInfo = (OrderInfoBean.OrderDetail) getIntent().getSerializableExtra(str_OrderDetail);
		OrderModel orderModel = new OrderModel();
		// If the current user is the order's server, the target is the order's area coordinates;
		// otherwise it is the server's s_area coordinates. In both cases x is used as latitude and
		// y as longitude.
		if (orderModel.getUserId().equals(orderDetailInfo.getServer_id())) {
			userLa = orderDetailInfo.getArea_x();
			userLo = orderDetailInfo.getArea_y();
		} else {
			userLo = orderDetailInfo.getS_area_y();
			userLa = orderDetailInfo.getS_area_x();
		}
		// Null or empty coordinates become "0" so Double.valueOf in huaxiang always gets a number,
		// which places that marker at latitude or longitude 0.
		if (userLa == null||userLa.isEmpty()) userLa = "0";
		if (userLo == null||userLo.isEmpty()) userLo = "0";
	}

	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = new MyLocationListener();

	public void initBaiduMap() {
		mSearch = GeoCoder.newInstance();
		mLocationClient = new LocationClient(this);
		mLocationClient.registerLocationListener(myListener);
		baiduMap = bmapView.getMap();
		// Only the zoom level is set here; the center is filled in when the first location fix
		// arrives.
		mMapStatus = new MapStatus.Builder()
				.zoom(19)
				.build();
		mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
		baiduMap.setMapStatus(mMapStatusUpdate);
		mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);
		initLocation();
	}

	BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
		LatLng finishLng;
		LatLng startLng;

		@Override
		public void onMapStatusChangeStart(MapStatus mapStatus) {
			startLng = mapStatus.target;
		}

		// Uploads and searches around the new center, keeps it in point2 and requests its address,
		// which arrives in onGetReverseGeoCodeResult.
		@Override
		public void onMapStatusChangeFinish(MapStatus mapStatus) {
			getRadarInfo(mapStatus.target);
			point2 = mapStatus.target;
			//根据新的中心点获取地址
			mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
			address.setText("正在获取位置");
		}

		@Override
		public void onMapStatusChange(MapStatus mapStatus) {
			address.setText("移动中...");
		}
	};

	BaiduMap.OnMarkerClickListener listener = new BaiduMap.OnMarkerClickListener() {
		@Override
		public boolean onMarkerClick(Marker marker) {
			Toast.makeText(SearchActivity.this, marker.getTitle(), Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(SearchActivity.this, ServerInfoActivity.class);
			startActivity(intent);
			return true;
		}
	};

	OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
		@Override
		public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
			if (geoCodeResult == null
					|| geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
				//详细地址有误或不存在
			}
			Log.e("获取地理编码结果", geoCodeResult.getAddress());
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			// On a null or failed reverse geocode the label keeps its previous text.
			if (result == null
					|| result.error != SearchResult.ERRORNO.NO_ERROR) {
				return;
			}
			//获取反向地理编码结果
			address.setText("位置：" + result.getAddress());
		}
	};

	@Override
	protected void onDestroy() {
		// Releases what onCreate registered and created.
		mManager.removeNearbyInfoListener(this);
		mLocationClient.stop();
		mSearch.destroy();
		bmapView.onDestroy();
		super.onDestroy();
	}

	/**
	 * 定位SDK监听函数
	 */

	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Every fix updates point and point2, but only the first one drives the map setup
			// below.
			point = new LatLng(location.getLatitude(), location.getLongitude());
			point2 = point;
			if (first) {
				first = false;
				//设置地图新中心点
				mMapStatus = new MapStatus.Builder()
						.target(point)
						.build();
				//地图状态改变相关资料
				mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
				baiduMap.setMapStatus(mMapStatusUpdate);

				// This upload is what later triggers onGetUploadState and the restart of the
				// client.
				getRadarInfo(point);

				address.setText("位置:" + location.getAddrStr());
				huaxiang();
			}
			// The client is stopped after every fix. onGetUploadState starts it again after a
			// successful upload, which gives one further fix that only refreshes point and point2.
			mLocationClient.stop();
		}
	}

	private void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
		option.setCoorType("bd09ll");//返回的定位结果坐标系
		// A scan span of 0 asks for a single fix per start rather than periodic updates.
		option.setScanSpan(0);//定位请求间隔
		option.setIsNeedAddress(true);//需要地址信息
		option.setOpenGps(true);//使用gps
		option.setLocationNotify(true);//gps有效时输出GPS结果
		option.setIsNeedLocationDescribe(true);//需要位置语义化结果
		option.setIsNeedLocationPoiList(true);//需要POI结果
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	/**
	 * Cleared by the first location fix so the map centering, radar upload and drawing run once
	 * per activity.
	 */
	boolean first = true;

	@OnClick({R.id.back_layout, R.id.check})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back_layout:
				finish();
				break;
			case R.id.check:
				Intent intent = new Intent(this, OrderDetailActivity.class);
				// OrderDetailActivity receives the order id under the key "orderid"; this activity
				// finishes so back navigation does not return to it.
				intent.putExtra("orderid", orderDetailInfo.getId());
				startActivity(intent);
				finish();
				break;
		}
	}

	/**
	 * Type 1 uses zy_dian and any other value uses blue_dian; huaxiang passes 0 for the device and
	 * 1 for the other party. The chosen icon is also kept in bitmapCenter.
	 */
	private void setUser(LatLng point, int type) {
		//构建Marker图标
		BitmapDescriptor bitmap;
		if (type == 1) {
			bitmap = BitmapDescriptorFactory
					.fromResource(R.drawable.zy_dian);
		} else {
			bitmap = BitmapDescriptorFactory
					.fromResource(R.drawable.blue_dian);
		}
		bitmapCenter = bitmap;
		//构建MarkerOption，用于在地图上添加Marker
		OverlayOptions option = new MarkerOptions()
				.position(point)
				.icon(bitmap);
		//在地图上添加Marker，并显示
		baiduMap.addOverlay(option);
	}

	BitmapDescriptor bitmapCenter;

	private void huaxiang() {
		LatLng ll1 = point;
		LatLng ll2 = new LatLng(Double.valueOf(userLa), Double.valueOf(userLo));
		mMapStatus = new MapStatus.Builder()
				.target(ll1)
				.build();
		mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
		baiduMap.setMapStatus(mMapStatusUpdate);

		setUser(ll1, 0);
		setUser(ll2, 1);


		// DistanceUtil returns meters as a double, and intValue truncates, so 152.8 meters shows
		// as 152.
		Double distance = DistanceUtil.getDistance(ll1, ll2);
		address.setText("该客户距离你 " + distance.intValue() + " 米");
		// This second label replaces the first: when the current user is the order's server the
		// other party is called the customer, otherwise the server.
		if (orderDetailInfo != null) {
			UserInfoModel userInfoModel = new UserInfoModel();
			if (orderDetailInfo.getServer_id().equals(userInfoModel.getUserId())) {
				address.setText("该客户距离你 " + distance.intValue() + " 米");
			} else {
				address.setText("该服务员距离你 " + distance.intValue() + " 米");
			}
		}

		// huaxiang runs only on the first fix, so pts holds exactly these two points when the
		// polyline is built.
		pts.add(ll1);
		pts.add(ll2);
		polygonOption = new PolylineOptions()
				.colorsValues(colors)
				.points(pts);
		baiduMap.addOverlay(polygonOption);
	}

	List<Marker> markers = new ArrayList<>();
	List<LatLng> pts = new ArrayList<>();
	List<Integer> colors = new ArrayList<>();
	LatLng point;

	/**
	 * Each call makes two requests on the radar manager. The one-shot upload of pt is answered in
	 * onGetUploadState. The nearby search around pt, with radius and page capacity both 5000, is
	 * answered in onGetNearbyInfoList.
	 */
	private void getRadarInfo(LatLng pt) {
		//单次上传位置
		RadarUploadInfo info = new RadarUploadInfo();
		info.comments = "用户";
		info.pt = pt;
		mManager.uploadInfoRequest(info);

		//获取周边雷达信息
		RadarNearbySearchOption option = new RadarNearbySearchOption().centerPt(pt).pageCapacity(5000).radius(5000);
		mManager.nearbyInfoRequest(option);
	}

	@Override
	public void onGetNearbyInfoList(RadarNearbyResult nearbyResult, RadarSearchError radarSearchError) {
	}

	@Override
	public void onGetUploadState(RadarSearchError radarSearchError) {
		// Only a successful upload restarts the location client; a failure is just logged.
		if (radarSearchError == RadarSearchError.RADAR_NO_ERROR) {
			//上传个人位置成功
			Log.e("上传位置", "单次上传位置成功");
			mLocationClient.start();
		} else {
			Log.e("上传位置", "单次上传位置失败");
			//上传位置失败
		}
	}

	@Override
	public void onGetClearInfoState(RadarSearchError radarSearchError) {

	}
}
