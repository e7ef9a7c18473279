package com.lorvenia.lbs.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.radar.RadarUploadInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.lorvenia.lbs.AppTest;
import com.lorvenia.lbs.R;



import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the customer's tests share: the device's position and address (the stand-ins read Android's
 * LocationManager and Geocoder), providers sharing their place on the radar, the markers of a map,
 * and screens that are closed again after each test.
 */
public abstract class CustomerBase extends AppTest {

    /** Where the device is: the first fix. */
    static final double LAT = 39.9, LNG = 116.4;

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final List<String> onRadar = new ArrayList<>();

    @Before
    public void freshStart() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        addressIs("Road 1");
    }

    /** The address the platform geocoder finds for any place from now on. */
    static void addressIs(String line) {
        GeoCoder.newInstance();
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        Geocoder geocoder = ReflectionHelpers.getStaticField(GeoCoder.class, "geocoder");
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
    }

    /**
     * An order of the customer to the provider (service 1 at 150, placed at the device's place),
     * taken by the stand-in up to the given step: 1 placed, 2 accepted, 3 paid from the balance, 4 finished.
     */
    static String order(Account customer, Account provider, int step) {
        String id = api(customer.session, "UserOrder", "order_confirm", "server_id", provider.id, "provide_id", "1",
                "price", "150", "area_x", "" + LAT, "area_y", "" + LNG, "user_id", customer.id)
                .getJSONObject("DATA").getString("order_id");
        if (step >= 2) {
            api(provider.session, "UserOrder", "order_update", "order_id", id, "server_id", provider.id, "state", "2",
                    "s_area_x", "" + (LAT + 0.01), "s_area_y", "" + LNG);
        }
        if (step >= 3) {
            api(customer.session, "UserOrder", "order_pay", "pay_id", "3", "order_id", id, "user_id", customer.id);
        }
        if (step >= 4) {
            api(provider.session, "UserOrder", "order_finish", "user_id", provider.id, "order_id", id, "key",
                    detail(customer, id).getString("order_key"));
        }
        return id;
    }

    static String nickname(Account user) {
        return api(user.session, "User", "user_info", "user_id", user.id).getJSONObject("DATA").getString("nickname");
    }

    /** The order as the stand-in shows it to the user. */
    static JSONObject detail(Account user, String orderId) {
        return api(user.session, "UserOrder", "order_view", "order_id", orderId).getJSONObject("DATA");
    }

    /** Another user shares place and comments on the radar, as its own device would. */
    void share(String userId, double lat, double lng, String comments) {
        RadarSearchManager radar = RadarSearchManager.getInstance();
        RadarUploadInfo info = new RadarUploadInfo();
        info.pt = new LatLng(lat, lng);
        info.comments = comments;
        radar.setUserID(userId);
        radar.uploadInfoRequest(info);
        radar.setUserID(null);
        onRadar.add(userId);
    }

    /** The comments a provider's home screen shares: offered type and price, and whether it has a place. */
    static String offer(String userId, String isplace, String type, String price) {
        return "{userid:" + userId + ",isplace:" + isplace + ",isServer:1,server:[{type:" + type + ",price:" + price + "}]}";
    }

    static BaiduMap map(Activity screen) {
        return ((MapView) screen.findViewById(R.id.bmapView)).getMap();
    }

    /** Markers on the map that stand for a provider (they carry its radar comments). */
    static List<Marker> providerMarkers(Activity screen) {
        List<Marker> markers = new ArrayList<>();
        for (Object overlay : (List<?>) ReflectionHelpers.getField(map(screen), "overlays")) {
            if (overlay instanceof Marker && ((Marker) overlay).getExtraInfo() != null
                    && !((Marker) overlay).getExtraInfo().getString("serverkey", "").isEmpty()) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** The user ids of the providers marked on the map. */
    static Set<String> marked(Activity screen) {
        Set<String> ids = new TreeSet<>();
        for (Marker m : providerMarkers(screen)) {
            ids.add(JSON.parseObject(m.getExtraInfo().getString("serverkey")).getString("userid"));
        }
        return ids;
    }

    /** The user taps the marker on the map. */
    static void tap(Activity screen, Marker marker) {
        BaiduMap.OnMarkerClickListener l = ReflectionHelpers.getField(map(screen), "onMarkerClickListener");
        l.onMarkerClick(marker);
    }

    /**
     * Waits until the home map has loaded the service types, then lets the radar's next round (every
     * 5 s) search with them: the searches of the first fix ran before they had arrived.
     */
    static void typesLoadedThenNextRound(Activity home) {
        waitFor(() -> shows(home).contains("全身按摩"));
        after(Duration.ofSeconds(5));
    }

    /** Lets the main looper's clock run on (timers such as the radar's auto upload). */
    static void after(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Opens a screen as Android would and closes it after the test. */
    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Waits until the app starts the given screen, then opens it. */
    <T extends Activity> T next(Class<T> type) {
        return start(type, awaitStarted(type));
    }

    /** Waits until the app starts the given screen: how it was asked for. */
    static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = started(type)) != null);
        return found[0];
    }

    /** The next started screen of the given class (others started before it are passed over), or null. */
    static Intent started(Class<? extends Activity> type) {
        for (Intent intent; (intent = nextStarted()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The visible rows of a list, in order. */
    static List<View> rows(ViewGroup list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Waits until the screen's requests have been answered (its loading dialog is gone). */
    static void settled(Activity screen) {
        waitFor(() -> !((Dialog) ReflectionHelpers.getField(screen, "loadingDialog")).isShowing());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeScreens() {
        Collections.reverse(screens);
        for (ActivityController<?> screen : screens) {
            screen.close();
        }
        RadarSearchManager radar = RadarSearchManager.getInstance();
        for (String id : onRadar) {
            radar.setUserID(id);
            radar.clearUserInfo();
        }
        radar.setUserID(null);
        radar.clearUserInfo();
        radar.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
