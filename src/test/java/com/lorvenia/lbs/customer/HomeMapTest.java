/*
 * Drives the customer home screen, MainActivity, against provider shares placed around the device,
 * and checks which providers it marks as the place toggle, the price slider and the service type
 * change. It then moves the map, which starts a new search and renames the address. It checks the
 * drawer's account labels, unread count and the four screens its rows open, and that back must be
 * pressed twice to leave. The second test checks that the role switch goes to the provider profile
 * form or to the provider home, and what role it stores. Accounts, orders, shares and waiting come
 * from CustomerBase.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.menu.MyAccountActivity;
import com.lorvenia.lbs.controller.menu.NoticeActivity;
import com.lorvenia.lbs.controller.menu.OrderManagerActivity;
import com.lorvenia.lbs.controller.menu.SettingActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerFirstActivity;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.view.slidebar.GBSlideBar;
import com.lorvenia.lbs.view.slidebar.GBSlideBarAdapter;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A8 and A7: the customer's home map, its drawer, and the switch to the provider's side. */
public class HomeMapTest extends CustomerBase {

    @Test
    public void mapMarksTheProvidersThatMatchTheChoiceAndTheDrawerLeadsOn() {
        Account me = newCustomer();
        Account provider = newProvider();
        signIn(me, "0");
        order(me, provider, 2); // the provider's accepting it leaves the customer one unread message
        // Eight shares surround the device, and the first marked set below is the provider, 9001
        // and 9007. 9002 differs only in price and 9003 in its third offer argument. 9004 declares
        // isServer:0, 9005 lies 0.2 degrees north, and 9006 is not an offer at all.
        share(provider.id, LAT + 0.01, LNG, offer(provider.id, "1", "1", "150"));
        share("9001", LAT - 0.01, LNG, offer("9001", "0", "1", "150"));
        share("9002", LAT, LNG + 0.01, offer("9002", "1", "1", "250"));
        share("9003", LAT, LNG - 0.01, offer("9003", "1", "2", "100"));
        share("9004", LAT, LNG + 0.002, "{userid:9,isplace:1,isServer:0,server:[{type:1,price:150}]}");
        share("9005", LAT + 0.2, LNG, offer("9005", "1", "2", "100"));
        share("9006", LAT + 0.001, LNG, "用户"); // the route screen's share: not a provider
        share("9007", LAT - 0.001, LNG, "{userid:9007,isServer:1,server:[{type:1,price:150}]}"); // says nothing of a place

        MainActivity home = start(MainActivity.class, null);
        typesLoadedThenNextRound(home);
        waitFor(() -> !marked(home).isEmpty());
        assertEquals(new TreeSet<>(Arrays.asList(provider.id, "9001", "9007")), marked(home));
        // The screen names the place, the two service types and the price header before any filter
        // is touched.
        assertTrue(shows(home), shows(home).contains("位置：Road 1 | 全身按摩 | 全身推油 | 价格（元）"));
        GBSlideBar prices = home.findViewById(R.id.gbslidebar);
        // These are the first service type's price steps; the second type's steps are checked
        // after the switch below.
        assertEquals(Arrays.asList("150", "250", "350"), texts(prices));

        // Turning on the place toggle drops 9001, whose offer differs in its second argument. 9007
        // stays even though its share never mentions a place.
        click(home, R.id.has_address);
        waitFor(() -> marked(home).equals(new TreeSet<>(Arrays.asList(provider.id, "9007"))));
        // Item 1 is the 250 step, so only 9002 remains.
        slideTo(prices, 1);
        waitFor(() -> marked(home).equals(new TreeSet<>(Arrays.asList("9002"))));
        // another service type: its price steps, and its providers from the radar's next round
        ViewGroup types = home.findViewById(R.id.ServerType_list);
        // The price steps change at once on the switch, but the marked set changes only after the
        // radar's next round, hence the wait of five seconds.
        types.getChildAt(1).findViewById(R.id.select_text).performClick();
        assertEquals(Arrays.asList("100", "200", "300"), texts(prices));
        after(Duration.ofSeconds(5));
        waitFor(() -> marked(home).equals(new TreeSet<>(Arrays.asList("9003"))));

        // the customer moves the map to another place: it searches there and names it
        addressIs("Road 9");
        map(home).setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(LAT + 0.2, LNG)).build()));
        waitFor(() -> marked(home).equals(new TreeSet<>(Arrays.asList("9005"))) && text(home, R.id.address).equals("位置：Road 9"));

        // the drawer: the user, the unread count, and its rows
        click(home, R.id.back_layout);
        // The account label already holds its four-character prefix, so a longer text means the
        // username has arrived.
        waitFor(() -> text(home, R.id.acount).length() > 4);
        assertEquals("用户名:" + me.username, text(home, R.id.acount));
        assertEquals("昵称:" + nickname(me), text(home, R.id.nickname));
        ViewGroup drawer = home.findViewById(R.id.myself);
        // The third drawer child holds the unread badge, and its 1 is the message left by the
        // order at the top of the test.
        waitFor(() -> ((TextView) drawer.getChildAt(2).findViewById(R.id.count)).getText().toString().equals("1"));
        List<View> rows = rows(drawer);
        // Row order must match this array. More than four rows would overrun it.
        Class<?>[] leadsTo = {MyAccountActivity.class, OrderManagerActivity.class, NoticeActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).findViewById(R.id.main).performClick();
            // Idling the main looper lets the click's activity start be recorded before
            // nextStarted reads it.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(leadsTo[i].getName(), nextStarted().getComponent().getClassName());
        }

        // The same key event is sent twice: the first press only shows the toast and keeps the
        // screen, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(!home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerSwitchLeadsToTheProviderHomeOrToTheProviderProfileFirst() {
        // A bare customer has no provider profile, so the switch opens the profile form and the
        // stored role stays "0".
        Account newcomer = newCustomer();
        signIn(newcomer, "0");
        MainActivity home = start(MainActivity.class, null);
        click(home, R.id.change);
        next(ServerFirstActivity.class);
        assertEquals("0", PreferenceUtils.getValue("juese", ""));

        Account both = newProvider();
        // This provider gets its address, age and city filled in, so its switch goes straight to
        // the provider home, stores role "1" and finishes the customer home.
        api(both.session, "User", "update_user_info", "address", "Road 1", "age", "30", "city", "City", "user_id", both.id);
        signIn(both, "0");
        MainActivity home2 = start(MainActivity.class, null);
        click(home2, R.id.change);
        next(ServerMainActivity.class);
        assertEquals("1", PreferenceUtils.getValue("juese", ""));
        assertTrue(home2.isFinishing());
    }

    /**
     * Reads the slider's private adapter by reflection and asks it for each item's text in order.
     * The list comes back fixed in size.
     */
    private static List<String> texts(GBSlideBar bar) {
        GBSlideBarAdapter adapter = ReflectionHelpers.getField(bar, "adapter");
        String[] texts = new String[adapter.getCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = adapter.getText(i);
        }
        return Arrays.asList(texts);
    }

    /** The finger puts the slider on the item's place and lets go. */
    private static void slideTo(GBSlideBar bar, int item) {
        int count = texts(bar).size();
        // The inner width is split evenly among the items and the touch lands at the middle of the
        // chosen cell. For example, a width of 300 with no padding and three items gives cells of
        // 100, so item 1 is touched at x = 150.
        float cell = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) count;
        float x = bar.getPaddingLeft() + (item + 0.5f) * cell;
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp and one point, so the slider sees a tap with no drag.
        // Each event is recycled once it has been dispatched.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
