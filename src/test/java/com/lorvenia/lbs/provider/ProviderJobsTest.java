package com.lorvenia.lbs.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarNearbyInfo;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.SetPay1Activity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.client.user_info.UserFirstActivity;
import com.lorvenia.lbs.controller.home_page.ExplainActivity;
import com.lorvenia.lbs.controller.menu.NoticeActivity;
import com.lorvenia.lbs.controller.server.ServerIncomeActivity;
import com.lorvenia.lbs.controller.server.ServerIncomeListActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.controller.server.order.OrderKeyVerifyActivity;
import com.lorvenia.lbs.controller.server.order.ServerOrder1Activity;
import com.lorvenia.lbs.controller.server.order.ServerOrder3Activity;
import com.lorvenia.lbs.controller.server.server_info.ServerFirstActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerInfoActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerInfoModifyActivity;
import com.lorvenia.lbs.controller.SearchActivity;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.event_msg.OrderMsg;
import com.lorvenia.lbs.service.ServerService;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.devtf.belial.camera.core.CaptureActivity;
import com.sangcomz.fishbun.AlbumPickerActivity;
import com.sangcomz.fishbun.define.Define;

import cn.jeesoft.widget.pickerview.CharacterPickerView;
import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The provider's jobs, each from the screen the user is on to what the next screen shows or the stand-in holds. */
public class ProviderJobsTest extends ProviderBase {

    /** The picker's two columns: service types and the prices of the chosen type. */
    static ListView[] columns(CharacterPickerView picker) {
        // The picker's first two children are taken as its two list columns, in order.
        return new ListView[]{(ListView) picker.getChildAt(0), (ListView) picker.getChildAt(1)};
    }

    /** The picker the screen added last to the box. */
    static CharacterPickerView picker(Activity screen, int box) {
        ViewGroup group = screen.findViewById(box);
        // The screen puts its picker into the box after the box's own views, so the last child is
        // the picker.
        return (CharacterPickerView) group.getChildAt(group.getChildCount() - 1);
    }

    /** Chooses a service type and one of its prices once the stand-in's catalogue is in the picker. */
    static void pick(CharacterPickerView picker, int type, int price) {
        ListView[] c = columns(picker);
        // The wait ends once two service types are listed and the price column reads 350 at index
        // 2. A click made before the catalogue arrives would have nothing to choose.
        waitFor(() -> c[0].getAdapter() != null && c[0].getAdapter().getCount() == 2
                && "350".equals(c[1].getAdapter().getItem(2)));
        // The position is also passed as the id. The type is clicked first because choosing a type
        // refills the price column.
        c[0].performItemClick(null, type, type);
        c[1].performItemClick(null, price, price);
    }

    @Test
    public void firstProfileThenCollectionAccountLeadToTheProviderHome() throws Exception {
        Account a = newAccount();
        signIn(a, "0");
        ServerFirstActivity first = start(ServerFirstActivity.class, intent(ServerFirstActivity.class));
        // Type index 1 with price index 2 is stored below as provide_id 2 at price 300.
        pick(picker(first, R.id.server_type), 1, 2);
        assertEquals("全身推油", columns(picker(first, R.id.server_type))[0].getAdapter().getItem(1));
        // A five-digit phone is refused before the missing city is noticed, so the phone check
        // runs ahead of the completeness check.
        type(first, R.id.ed_telphone, "12345");
        type(first, R.id.ed_address, "Road 9");
        type(first, R.id.ed_age, "26");
        type(first, R.id.ed_tizhong, "55");
        type(first, R.id.ed_shengao, "168");
        type(first, R.id.ed_worktime, "4");
        click(first, R.id.toolbar_right_layout);
        assertEquals("请输入正确的手机号码", toast());
        type(first, R.id.ed_telphone, "13912345678");
        click(first, R.id.toolbar_right_layout);
        assertEquals("请补充完整所有资料", toast());
        type(first, R.id.ed_city, "City");
        // The avatar opens a popup, and its album item starts AlbumPickerActivity. The test then
        // hands back a real PNG path in place of the picker's result.
        click(first, R.id.avatar);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.xiangce));
        shadowOf(first).receiveResult(started(AlbumPickerActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Define.INTENT_PATH, new ArrayList<>(Arrays.asList(png().getPath()))));
        click(first, R.id.toolbar_right_layout);

        // A complete profile with an image leads to the list of collection-account kinds.
        ServerIncomeListActivity kinds = next(ServerIncomeListActivity.class);
        JSONObject me = data(a, "User", "server_info", "server_id", a.id);
        assertEquals("13912345678", me.getString("telphone"));
        JSONObject service = me.getJSONArray("server_provide").getJSONObject(0);
        assertEquals("2 300", service.getString("provide_id") + " " + service.getString("price"));
        assertTrue(me.getString("headimg").endsWith(".png"));
        // Row 0 opens SetPay1Activity with the title checked below.
        tap(row(kinds.findViewById(R.id.recyclerview), 0));
        SetPay1Activity pay = next(SetPay1Activity.class);
        assertEquals("支付宝", text(pay, R.id.toolbar_title));
        type(pay, R.id.account, "li@example.com");
        type(pay, R.id.account_name, "Li");
        click(pay, R.id.toolbar_right_layout);
        ExplainActivity explain = next(ExplainActivity.class);
        // Saving the collection account sets the "juese" preference to "1" and closes the three
        // setup screens.
        assertEquals("1", PreferenceUtils.getValue("juese", ""));
        assertTrue(first.isFinishing() && kinds.isFinishing() && pay.isFinishing());
        assertEquals("Li", list(a, "User", "collection_list").getJSONObject(0).getString("account_name"));
        click(explain, R.id.btn_layout);
        // The explain screen's button leads to the provider home.
        assertNotNull(started(ServerMainActivity.class));
    }

    @Test
    public void homeUploadsServicesGoesOnlineAndOfflineAndSwitchesToCustomer() {
        Account p = newProvider();
        // One order is placed for the provider before sign-in. The notice row later is expected to
        // count 1.
        order(newCustomer(), p);
        signIn(p, "1");
        // The fix is set before the screen starts, because the location code reads it on start.
        locate(LAT, LNG);
        ServerMainActivity home = start(ServerMainActivity.class, intent(ServerMainActivity.class));
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // The home screen schedules an alarm whose PendingIntent starts ServerService with the
        // action "serveraction".
        Intent polled = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(ServerService.class.getName() + " serveraction", polled.getComponent().getClassName() + " " + polled.getAction());
        String nick = data(p, "User", "server_info", "server_id", p.id).getString("nickname");
        // Waits until the profile has loaded and the refresh layout has been hidden.
        waitFor(() -> text(home, R.id.nickname).equals("昵称:" + nick)
                && home.findViewById(R.id.refreshlayout).getVisibility() == View.GONE);
        assertEquals("用户名:" + p.username, text(home, R.id.account));
        // The radar manager's static map, keyed by device id, is read by reflection. After five
        // seconds of main-looper time it holds the uploaded comment with the user id, place flag,
        // work flag and the one service at 150.
        Map<String, RadarNearbyInfo> radar = ReflectionHelpers.getStaticField(RadarSearchManager.class, "users");
        String device = ReflectionHelpers.getStaticField(RadarSearchManager.class, "deviceId");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("{userid:" + p.id + ",isplace:1,isServer:1,server:[{type:1,price:150}]}", radar.get(device).comments);

        int lit = home.getResources().getColor(R.color.ju_yellow);
        click(home, R.id.rl2);
        waitFor(() -> ((ColorDrawable) home.findViewById(R.id.rl1).getBackground()).getColor() == lit);
        assertEquals("0", data(p, "User", "work_status").getString("type"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(radar.get(device).comments.contains("isServer:0"));
        // Clicking rl1 lights rl2 and sets the work status back to 1.
        click(home, R.id.rl1);
        waitFor(() -> ((ColorDrawable) home.findViewById(R.id.rl2).getBackground()).getColor() == lit);
        assertEquals("1", data(p, "User", "work_status").getString("type"));

        click(home, R.id.back_layout);
        // The drawer only slides in while frames are drawn, so isDrawerOpen holds only after
        // animate.
        animate(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.main_drawer)).isDrawerOpen(Gravity.LEFT));
        // Row 2 of the drawer list is the notices row. Its count is filled asynchronously.
        View notices = row(home.findViewById(R.id.myself), 2);
        assertEquals("系统消息", ((TextView) notices.findViewById(R.id.text)).getText().toString());
        waitFor(() -> "1".equals(((TextView) notices.findViewById(R.id.count)).getText().toString()));
        notices.performClick();
        assertNotNull(started(NoticeActivity.class));

        // The change button starts the customer's first screen.
        click(home, R.id.change);
        assertNotNull(started(UserFirstActivity.class));
        // The first back press only shows the toast. A second press while that toast still applies
        // finishes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出客户端", toast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void providerAcceptsOneOrderAndIgnoresAnother() {
        Account p = newProvider();
        Account c = newCustomer();
        // Both orders come from the same customer: the first is accepted and the second ignored.
        String accepted = order(c, p);
        String ignored = order(c, p);
        signIn(p, "1");
        locate(LAT, LNG);
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("orderid", accepted));
        waitFor(() -> "前往确认服务".equals(text(detail, R.id.sure_btn)));
        click(detail, R.id.layout2);
        // Built directly rather than with start, so the test holds the controller and can destroy
        // the screen itself further down.
        ActivityController<ServerOrder1Activity> oneScreen = Robolectric.buildActivity(ServerOrder1Activity.class,
                started(ServerOrder1Activity.class)).setup();
        ServerOrder1Activity one = oneScreen.get();
        // Both the customer's name and the distance line must have arrived before the profile
        // fields are checked.
        waitFor(() -> text(one, R.id.username).equals(c.username) && text(one, R.id.address).startsWith("该客户"));
        assertEquals("30", text(one, R.id.age));
        assertEquals("Road 1", text(one, R.id.user_address));
        assertEquals("等待服务员确认", text(one, R.id.status));
        // Uses the same DistanceUtil call as the screen, from the provider's fix to the order's
        // point, cast to whole metres. This lets the text match exactly.
        int metres = (int) DistanceUtil.getDistance(new LatLng(LAT, LNG), new LatLng(39.91, 116.4));
        assertEquals("该客户距离你 " + metres + " 米", text(one, R.id.address));
        Object map = ((MapView) one.findViewById(R.id.bmapView)).getMap();
        assertEquals(3, ((List<?>) ReflectionHelpers.getField(map, "overlays")).size());

        // Accepting changes the status, hides the accept row and moves the order to state 2. The
        // stored s_area_x of 39.9 is the provider's fix latitude.
        click(one, R.id.rl1);
        waitFor(() -> text(one, R.id.status).equals("等待客户支付"));
        assertEquals(View.GONE, one.findViewById(R.id.agress_rl).getVisibility());
        JSONObject order = data(c, "UserOrder", "order_view", "order_id", accepted);
        assertEquals(2, order.getIntValue("state"));
        assertEquals("39.9", order.getString("s_area_x"));

        // a new order pushed to the open screen is drawn in place of the first
        String further = data(c, "UserOrder", "order_confirm", "server_id", p.id, "provide_id", "1", "price", "150",
                "area_x", "39.95", "area_y", "116.4").getString("order_id");
        OrderMsg pushed = new OrderMsg();
        pushed.setOrderId(further);
        // An OrderMsg on the default EventBus makes the open screen load that order. The distance
        // is recomputed for 39.95, and the overlay count stays at 3.
        EventBus.getDefault().post(pushed);
        int farther = (int) DistanceUtil.getDistance(new LatLng(LAT, LNG), new LatLng(39.95, 116.4));
        waitFor(() -> text(one, R.id.address).equals("该客户距离你 " + farther + " 米"));
        assertEquals(3, ((List<?>) ReflectionHelpers.getField(map, "overlays")).size());
        // leaving the screen ends its 5 s fixes
        oneScreen.pause().stop().destroy();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // After destroy, no location listener is left registered.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());

        // Started with explicit extras (order id and the customer's latitude and longitude as
        // strings) instead of from the detail screen.
        ServerOrder1Activity other = start(ServerOrder1Activity.class, intent(ServerOrder1Activity.class)
                .putExtra("Str_OrderId", ignored).putExtra("Str_UserLa", "39.91").putExtra("Str_UserLo", "116.4"));
        waitFor(() -> text(other, R.id.username).equals(c.username));
        // Ignoring finishes the screen and moves the order to state 3.
        click(other, R.id.rl2);
        waitFor(other::isFinishing);
        assertEquals(3, data(c, "UserOrder", "order_view", "order_id", ignored).getIntValue("state"));
    }

    @Test
    public void providerServesRoutesCancelsAndCollectsWithTheCustomersKey() {
        Account p = newProvider();
        Account c = newCustomer();
        String served = order(c, p);
        String cancelled = order(c, p);
        // For each order, the provider accepts with its location and the customer pays with pay_id
        // 3. Both orders are therefore paid before any screen opens.
        for (String id : new String[]{served, cancelled}) {
            api(p.session, "UserOrder", "order_update", "order_id", id, "server_id", p.id, "state", "2",
                    "s_area_x", "39.9", "s_area_y", "116.4");
            api(c.session, "UserOrder", "order_pay", "pay_id", "3", "order_id", id);
        }
        // The key is read from the customer's view of the order, because the provider must type it
        // to collect.
        String key = data(c, "UserOrder", "order_view", "order_id", served).getString("order_key");
        signIn(p, "1");
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("orderid", served));
        waitFor(() -> "前往收款".equals(text(detail, R.id.check_btntext)));
        assertEquals("客户已支付,等待服务员提供服务", text(detail, R.id.status));
        click(detail, R.id.check_layout);
        ServerOrder3Activity three = next(ServerOrder3Activity.class);
        String nick = data(c, "User", "user_info", "user_id", c.id).getString("nickname");
        waitFor(() -> text(three, R.id.username).equals(nick));
        assertEquals("客户已支付", text(three, R.id.status));
        assertEquals("30", text(three, R.id.age));
        assertEquals("Road 1", text(three, R.id.address));
        assertEquals("¥150", text(three, R.id.pay_price));
        // The route button passes the served order's detail to SearchActivity as a serializable
        // extra.
        click(three, R.id.check);
        assertEquals(served, ((OrderInfoBean.OrderDetail) started(SearchActivity.class).getSerializableExtra("str_OrderDetail")).getId());

        click(three, R.id.collection_btn);
        OrderKeyVerifyActivity verify = next(OrderKeyVerifyActivity.class);
        waitFor(() -> text(verify, R.id.order_sn).equals(served));
        // Picks a key that is sure to differ from the real one. If the real key is "000000",
        // "111111" is typed, and otherwise "000000".
        type(verify, R.id.order_key, key.equals("000000") ? "111111" : "000000");
        click(verify, R.id.sure);
        // A wrong key leaves the screen open.
        waitFor(() -> "订单密钥错误".equals(toast()));
        assertFalse(verify.isFinishing());
        type(verify, R.id.order_key, key);
        click(verify, R.id.sure);
        waitFor(verify::isFinishing);
        assertEquals("收款成功", toast());
        // Collecting moves the order to state 4. The provider's income record then reads 135
        // against the order's price of 150.
        assertEquals(4, data(c, "UserOrder", "order_view", "order_id", served).getIntValue("state"));
        assertEquals("135", list(p, "User", "account_record", "type", "2", "page", "1").getJSONObject(0).getString("income"));

        ServerOrder3Activity other = start(ServerOrder3Activity.class, intent(ServerOrder3Activity.class).putExtra("str_OrderId", cancelled));
        click(other, R.id.cancel);
        // Cancelling asks for confirmation in a dialog, and the order is sent only after the
        // button is clicked.
        clickDialog("确定");
        waitFor(other::isFinishing);
        assertEquals("订单取消成功!", toast());
        JSONObject order = data(c, "UserOrder", "order_view", "order_id", cancelled);
        assertEquals(3, order.getIntValue("state"));
        // The cancelled order was already paid, so it is stored in state 3 and marked for refund.
        assertEquals("1", order.getString("is_refund"));
    }

    /** Opens the row's editor as the profile screen does, lets fill do the typing, saves and hands the result back. */
    void edit(ServerInfoActivity info, int row, Consumer<ServerInfoModifyActivity> fill) {
        // The row starts the editor for a result. Its intent is reused to open the editor, so the
        // style and value extras match what the profile screen sent.
        click(info, row);
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        ServerInfoModifyActivity editor = start(ServerInfoModifyActivity.class, asked.intent);
        fill.accept(editor);
        click(editor, R.id.save);
        // The result is read only after the editor finishes, because the editor sets it on a
        // successful save.
        waitFor(editor::isFinishing);
        // Hands the editor's result back as Android would, which is how the profile row shows the
        // new value.
        shadowOf(info).receiveResult(asked.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    static Consumer<ServerInfoModifyActivity> typed(String text) {
        // Types into edit_phone when layout2 is visible and into edit1 otherwise, the same rule
        // the style checks elsewhere rely on.
        return e -> type(e, e.findViewById(R.id.layout2).getVisibility() == View.VISIBLE ? R.id.edit_phone : R.id.edit1, text);
    }

    @Test
    public void profileRowsLoadSaveToTheStandInAndComeBack() throws Exception {
        Account p = newProvider();
        signIn(p, "1");
        ServerInfoActivity info = start(ServerInfoActivity.class, intent(ServerInfoActivity.class));
        RecyclerView services = info.findViewById(R.id.ServerType_list);
        // Waits for the loaded phone before checking the provider's initial values.
        waitFor(() -> text(info, R.id.phone).equals("13800138000"));
        assertEquals(Arrays.asList("Road 2", "男", "有", "28", "3年", "170CM", "60KG", "自述:", "全身按摩150元"),
                Arrays.asList(text(info, R.id.address), text(info, R.id.sex), text(info, R.id.place), text(info, R.id.age),
                        text(info, R.id.jinyan), text(info, R.id.height_text), text(info, R.id.width_text),
                        text(info, R.id.zishu), ((TextView) row(services, 0).findViewById(R.id.type_text)).getText().toString()));

        edit(info, R.id.nickname_layout, typed("Neo"));
        edit(info, R.id.address_layout, typed("Road 7"));
        edit(info, R.id.phone_layout, typed("13912345678"));
        edit(info, R.id.age_layout, typed("31"));
        edit(info, R.id.height_layout, typed("175"));
        edit(info, R.id.width_layout, typed("65"));
        edit(info, R.id.zishu, typed("Calm"));
        edit(info, R.id.jinyan_layout, typed("5"));
        assertEquals(Arrays.asList("Neo", "Road 7", "13912345678", "31", "175CM", "65KG", "自述:Calm", "5年"),
                Arrays.asList(text(info, R.id.nickname), text(info, R.id.address), text(info, R.id.phone), text(info, R.id.age),
                        text(info, R.id.height_text), text(info, R.id.width_text), text(info, R.id.zishu), text(info, R.id.jinyan)));
        // Choosing "no" on the place row is later shown on screen and stored as is_place 0.
        edit(info, R.id.place_layout, e -> e.findViewById(R.id.no).performClick());
        // With replies held, the type editor opens before its catalogue loads, and save does
        // nothing.
        CountDownLatch held = holdRequests();
        click(info, R.id.type_layout);
        ServerInfoModifyActivity early = start(ServerInfoModifyActivity.class, shadowOf(info).getNextStartedActivityForResult().intent);
        click(early, R.id.save); // before the catalogue has loaded: nothing to save
        assertFalse(early.isFinishing());
        held.countDown();
        // Type index 1 with price index 1 gives 200, whereas price index 2 gave 300 in the
        // first-profile test.
        edit(info, R.id.type_layout, e -> pick(picker(e, R.id.type_layout), 1, 1));
        // The new service is added beside the existing one, so the list grows to two rows.
        waitFor(() -> services.getAdapter().getItemCount() == 2);
        assertEquals("无", text(info, R.id.place));
        assertEquals("全身推油200元", ((TextView) row(services, 1).findViewById(R.id.type_text)).getText().toString());

        // The popup's camera item starts CaptureActivity. A file Uri to a PNG is handed back as
        // its result.
        click(info, R.id.avatar);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.paizhao));
        shadowOf(info).receiveResult(started(CaptureActivity.class), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png())));
        // The upload is asynchronous, so the test waits until the headimg preference has been
        // filled.
        waitFor(() -> !PreferenceUtils.getValue("headimg", "").isEmpty());

        JSONObject me = data(p, "User", "server_info", "server_id", p.id);
        // The stored image path matches what the app saved locally.
        assertEquals(PreferenceUtils.getValue("headimg", ""), me.getString("headimg"));
        assertEquals("[Neo, 13912345678, Road 7, 31, 175, 65, Calm, 5, 0]", Arrays.asList(me.getString("nickname"),
                me.getString("telphone"), me.getString("address"), me.getString("age"), me.getString("height"),
                me.getString("weight"), me.getString("zishu"), me.getString("work_time"), me.getString("is_place")).toString());
    }

    @Test
    public void collectionAccountsListAddAndDelete() {
        Account p = newProvider();
        // One account, with type 2, exists before the screen opens, so the list first shows a
        // single row.
        api(p.session, "User", "collection_add", "account", "old@example.com", "account_name", "Old", "type", "2");
        signIn(p, "1");
        ServerIncomeActivity income = start(ServerIncomeActivity.class, intent(ServerIncomeActivity.class));
        RecyclerView accounts = income.findViewById(R.id.recyclerview);
        waitFor(() -> accounts.getAdapter().getItemCount() == 1);
        assertEquals("Old", ((TextView) row(accounts, 0).findViewById(R.id.text)).getText().toString());

        click(income, R.id.change_layout);
        ServerIncomeListActivity kinds = next(ServerIncomeListActivity.class);
        // Row 2 of the kinds list opens the screen with the title checked below. It is stored as
        // type 3, as shown at the end.
        tap(row(kinds.findViewById(R.id.recyclerview), 2));
        SetPay1Activity pay = next(SetPay1Activity.class);
        assertEquals("银行卡", text(pay, R.id.toolbar_title));
        type(pay, R.id.account_name, "Wang");
        CountDownLatch held = holdRequests();
        // With no account typed and replies held, no progress dialog is showing, so nothing was
        // sent.
        click(pay, R.id.toolbar_right_layout);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no account: nothing is sent
        held.countDown();
        type(pay, R.id.account, "6222020000000000");
        click(pay, R.id.toolbar_right_layout);
        // A successful save finishes both the form and the kinds list, and sets the "income"
        // preference to "1".
        waitFor(pay::isFinishing);
        assertTrue(kinds.isFinishing());
        assertEquals("1", PreferenceUtils.getValue("income", ""));
        waitFor(() -> accounts.getAdapter().getItemCount() == 2); // the added account is listed on return
        assertEquals("Wang", ((TextView) row(accounts, 1).findViewById(R.id.text)).getText().toString());

        // toolbar_right makes the rows selectable, so the first row's check box can be ticked.
        click(income, R.id.toolbar_right);
        row(accounts, 0).findViewById(R.id.scb).performClick();
        click(income, R.id.delete_btn);
        assertEquals(1, accounts.getAdapter().getItemCount());
        waitFor(() -> list(p, "User", "collection_list").size() == 1);
        JSONObject left = list(p, "User", "collection_list").getJSONObject(0);
        assertEquals("Wang 3", left.getString("account_name") + " " + left.getString("type"));
    }
}
