/*
 * From the paid screen of an order, opens SearchActivity, the route screen, and checks that the
 * distance label and the overlays are drawn. It must show a marker at the device, a marker at the
 * provider, and a two-point line between them. It then checks that the route screen leads back to
 * the order detail and, once destroyed, leaves the radar's listener list.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.SearchActivity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A13: the route from the customer to the provider of a paid order, and back to the order. */
public class RouteTest extends CustomerBase {

    /**
     * Five decimals in the root locale always give a point as separator. For example, the device
     * at 39.9, 116.4 prints as "39.90000,116.40000".
     */
    private static String at(LatLng p) {
        return String.format(java.util.Locale.ROOT, "%.5f,%.5f", p.latitude, p.longitude);
    }

    @Test
    public void routeShowsBothPlacesTheLineAndTheDistanceAndLeadsBackToTheOrder() {
        Account provider = newProvider();
        Account me = newCustomer();
        signIn(me, "0");
        String orderId = order(me, provider, 3); // the provider accepted LAT + 0.01 north of the device
        PaySuccessActivity paid = start(PaySuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class).putExtra("str_orderId", orderId));
        waitFor(() -> text(paid, R.id.orderid).equals(orderId));
        click(paid, R.id.luxian);
        // The route screen is built from the exact intent the paid screen started, so it gets the
        // same extras.
        ActivityController<SearchActivity> routeScreen = Robolectric.buildActivity(SearchActivity.class,
                awaitStarted(SearchActivity.class)).setup();
        SearchActivity route = routeScreen.get();

        LatLng here = new LatLng(LAT, LNG), there = new LatLng(LAT + 0.01, LNG);
        // The expected distance uses the same map utility and is truncated to whole metres. 0.01
        // degrees of latitude is about 1.1 km, which is why it exceeds 1000.
        int metres = (int) DistanceUtil.getDistance(here, there);
        waitFor(() -> text(route, R.id.address).equals("该服务员距离你 " + metres + " 米"));
        List<String> drawn = new ArrayList<>();
        // Reads the map's private overlay list and records each marker's position and each line's
        // first two points and point count. Other overlay kinds are ignored.
        for (Object overlay : (List<?>) ReflectionHelpers.getField(map(route), "overlays")) {
            if (overlay instanceof Marker) {
                drawn.add("marker " + at(ReflectionHelpers.getField(overlay, "position")));
            } else if (overlay instanceof Polyline) {
                List<LatLng> points = ReflectionHelpers.getField(overlay, "points");
                drawn.add("line " + at(points.get(0)) + " to " + at(points.get(1)) + " of " + points.size());
            }
        }
        assertEquals("[marker 39.90000,116.40000, marker 39.91000,116.40000, line 39.90000,116.40000 to 39.91000,116.40000 of 2]",
                drawn.toString());
        assertTrue(metres > 1000);

        // The check button opens the order's detail and closes the route screen.
        click(route, R.id.check);
        assertEquals(orderId, started(OrderDetailActivity.class).getStringExtra("orderid"));
        assertTrue(route.isFinishing());
        // Drives the screen through pause, stop and destroy, after which it must no longer be
        // registered with the radar manager.
        routeScreen.pause().stop().destroy();
        assertFalse(((List<?>) ReflectionHelpers.getField(RadarSearchManager.getInstance(), "listeners")).contains(route));
    }
}
