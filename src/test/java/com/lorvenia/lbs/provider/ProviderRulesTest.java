/*
 * Drives the provider side of the app under Robolectric: each test makes fresh accounts with the
 * ProviderBase helpers and signs in with a role, where "1" is provider and "0" is customer. It
 * then works a screen, the OrderModel, UserInfoModel or the polling ServerService, and checks both
 * what the app shows and what the API reports afterwards. OrderModel tests collect every listener
 * callback in a list and read them back in order, so each model call must be followed by exactly
 * one take.
 */
package com.lorvenia.lbs.provider;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.controller.server.order.ServerOrder2Activity;
import com.lorvenia.lbs.controller.server.server_info.ServerInfoModifyActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.order.PlaceAnOrderBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.ServerAccept;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.service.ServerService;
import com.lorvenia.lbs.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** The rules the provider's jobs rest on: the editor's checks, the order's way to its key, what the radar carries. */
public class ProviderRulesTest extends ProviderBase {

    @Test
    public void editorRefusesANonMobilePhoneAndNonNumericWorkYearsAndSendsEmptyYearsAsNone() {
        Account p = newProvider();
        signIn(p, "1");
        // The editor serves one field per "style" extra: 7 edits the phone through edit_phone and
        // 13 the work years through edit1, with "value" as the starting text.
        ServerInfoModifyActivity phone = start(ServerInfoModifyActivity.class, intent(ServerInfoModifyActivity.class)
                .putExtra("style", 7).putExtra("value", "13800138000"));
        // Eleven digits yet refused, so the check looks past length to the mobile number form.
        type(phone, R.id.edit_phone, "12800138000");
        click(phone, R.id.save);
        assertEquals("输入正确的手机号", toast());
        ServerInfoModifyActivity years = start(ServerInfoModifyActivity.class, intent(ServerInfoModifyActivity.class)
                .putExtra("style", 13).putExtra("value", "3"));
        type(years, R.id.edit1, "ab");
        click(years, R.id.save);
        assertEquals("工作经验请输入数字", toast());
        // A refused save leaves its screen open, so the same years screen can be tried again.
        assertFalse(phone.isFinishing() || years.isFinishing());
        // Empty years is accepted and stored as "0"; the phone keeps its starting value because
        // the refused edit was never saved.
        type(years, R.id.edit1, "");
        click(years, R.id.save);
        // Saving is asynchronous, so the test waits for the screen to close before reading the
        // stored profile.
        waitFor(years::isFinishing);
        JSONObject me = data(p, "User", "server_info", "server_id", p.id);
        assertEquals("13800138000 0", me.getString("telphone") + " " + me.getString("work_time"));
    }

    /** What the model last handed its listener, taken once it has come. */
    static Object take(List<Object> results) {
        // Model callbacks arrive later on another path, so this polls until one is queued;
        // removing index 0 hands results back in arrival order.
        waitFor(() -> !results.isEmpty());
        return results.remove(0);
    }

    @Test
    public void orderGoesFromPlacedToAcceptedToPaidAndOnlyTheRightKeyFinishesIt() {
        Account p = newProvider();
        Account c = newCustomer();
        // Each callback below appends one value here, so take() sees them in the order the model
        // answered.
        List<Object> results = new ArrayList<>();
        OrderModel model = new OrderModel();
        model.setOrderModelInterface(new OrderModelListener() {
            @Override
            public void placeOnOrederResult(PlaceAnOrderBean bean) {
                results.add(bean);
            }

            @Override
            public void OrderDetailResult(OrderInfoBean bean) {
                results.add(bean.getDATA());
            }

            @Override
            public void ServerAcceptResult(ServerAccept bean) {
                // Only the new state string is kept, which is why the accept step compares against
                // "2".
                results.add(bean.getDATA().state);
            }

            @Override
            public void Result(boolean ok, String message, int type) {
                // Flattened to "ok message type", for example "false 订单密钥错误 2".
                results.add(ok + " " + message + " " + type);
            }
        });
        signIn(c, "0");
        // The customer places the order; field names and values are parallel lists, so 150 is the
        // price.
        model.placeOnOreder(asList("server_id", "provide_id", "price", "area_x", "area_y"), asList(p.id, "1", "150", "39.91", "116.4"));
        String id = ((PlaceAnOrderBean) take(results)).getDATA().getOrder_id();

        signIn(p, "1");
        model.OrderDetail(asList("order_id"), asList(id));
        OrderInfoBean.OrderDetail placed = (OrderInfoBean.OrderDetail) take(results);
        // A freshly placed order reads state 1 and pay status 0.
        assertEquals("1 0", placed.getState() + " " + placed.getPay_status());
        // Accepting moves the order to state "2" and sends the provider's own position.
        model.AcceptServer(asList("order_id", "server_id", "state", "s_area_x", "s_area_y"), asList(id, p.id, "2", "39.9", "116.4"));
        assertEquals("2", take(results));
        // Payment goes straight through the API as the customer, with pay_id 3.
        assertEquals("支付成功", api(c.session, "UserOrder", "order_pay", "pay_id", "3", "order_id", id).getString("MESSAGE"));
        // The finishing key is read from the customer's order view, after payment.
        String key = data(c, "UserOrder", "order_view", "order_id", id).getString("order_key");

        // An empty key is refused by the return value itself.
        assertFalse(model.OrderFinsh(id, ""));
        // Picks a six-character key that surely differs from the real one.
        model.OrderFinsh(id, key.equals("000000") ? "111111" : "000000");
        assertEquals("false 订单密钥错误 2", take(results));
        model.OrderFinsh(id, key);
        assertEquals("true 收款成功 2", take(results));
        model.OrderDetail(asList("order_id"), asList(id));
        OrderInfoBean.OrderDetail done = (OrderInfoBean.OrderDetail) take(results);
        // A finished order reads state 4, paid, and server status 1.
        assertEquals("4 1 1", done.getState() + " " + done.getPay_status() + " " + done.getServer_status());
        JSONObject income = list(p, "User", "account_record", "type", "2", "page", "1").getJSONObject(0);
        // The income record splits the price: 150 gives 135 income and 15 commission.
        assertEquals(id + " 150 135 15", income.getString("order_id") + " " + income.getString("price") + " "
                + income.getString("income") + " " + income.getString("commission"));
    }

    @Test
    public void radarStringCarriesTheProvidersOwnServicesAndStateForCustomersToMatch() {
        Account p = newProvider();
        // Adds service type 2 at 200 next to the account's type 1 at 150, so the radar string must
        // list both.
        api(p.session, "User", "service_update", "2", "200");
        signIn(p, "1");
        ServerInfoBean[] mine = new ServerInfoBean[1];
        OrderModel model = new OrderModel();
        model.setOrderModelInterface(new OrderModelListener() {
            @Override
            public void getServerInfoResult(ServerInfoBean bean) {
                mine[0] = bean;
            }
        });
        model.getServerInfo(asList("server_id"), asList(p.id));
        waitFor(() -> mine[0] != null);

        UserInfoModel users = new UserInfoModel();
        // The first argument fills both isplace and isServer in the string.
        String online = users.makeCommitString(1, mine[0]);
        assertEquals("{userid:" + p.id + ",isplace:1,isServer:1,server:[{type:1,price:150},{type:2,price:200}]}", online);
        List<ServerTypeListBean.ServiceListInfo> catalogue = new Gson().fromJson(
                api(p.session, "User", "service_list").toJSONString(), ServerTypeListBean.class).getDATA();
        // The same string matches with arguments 1 and 1 but not 1 and 0, and a string built with
        // 0 does not match either.
        assertTrue(users.isConformServer(JSON.parseObject(online), 1, 1, catalogue));
        assertFalse(users.isConformServer(JSON.parseObject(online), 1, 0, catalogue));
        assertFalse(users.isConformServer(JSON.parseObject(users.makeCommitString(0, mine[0])), 1, 1, catalogue));
        ServerInfoBean notLoaded = new ServerInfoBean();
        notLoaded.setSTATUS(false);
        // A bean whose status is false still yields the id and states, with an empty service list.
        assertEquals("{userid:" + p.id + ",isplace:0,isServer:0,server:[]}", users.makeCommitString(0, notLoaded));
    }

    @Test
    public void switchingToCustomerWithACompleteCustomerProfileOpensTheCustomerHome() {
        Account p = newProvider();
        // A filled customer profile lets the switch open the customer home directly.
        api(p.session, "User", "update_user_info", "address", "Road 1", "age", "30", "city", "City", "user_id", p.id);
        api(p.session, "User", "switch_status");
        signIn(p, "1");
        locate(LAT, LNG);
        ServerMainActivity home = start(ServerMainActivity.class, intent(ServerMainActivity.class));
        click(home, R.id.change);
        assertNotNull(started(MainActivity.class));
        // The role preference now marks the account as a customer.
        assertEquals("0", PreferenceUtils.getValue("juese", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void pollingServiceNotifiesInTurnAndItsLastScreensShowTheirState() {
        // The unread-message flag starts at "0" and must still read "0" after the polls.
        PreferenceUtils.commit("xiaoxi", "0");
        ServiceController<ServerService> service = Robolectric.buildService(ServerService.class,
                intent(ServerService.class).setAction(ServerService.SERVERACTION)).create();
        // Five start commands with ids 0 to 4, each one poll of the service.
        for (int i = 0; i < 5; i++) {
            service.startCommand(0, i);
        }
        assertEquals("0", PreferenceUtils.getValue("xiaoxi", ""));
        NotificationManager notes = (NotificationManager) service.get().getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> targets = new ArrayList<>();
        Intent[] opens = new Intent[4];
        for (int i = 0; i < 4; i++) {
            // Notifications are read in posting order; each content intent names the screen it
            // opens and carries a style extra.
            opens[i] = shadowOf(shadowOf(notes).getNotification(i).contentIntent).getSavedIntent();
            targets.add(opens[i].getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + opens[i].getIntExtra("style", -1));
        }
        // Five polls give four notifications, with styles 0 to 3 in turn.
        assertEquals("[ServerOrder1Activity 0, ServerOrder3Activity 1, ServerOrder2Activity 2, ServerOrder2Activity 3]", targets.toString());
        ServerOrder2Activity unpaid = start(ServerOrder2Activity.class, opens[2]);
        assertEquals("用户半小时没有付款，订单已自动取消", text(unpaid, R.id.status));
        ServerOrder2Activity cancelled = start(ServerOrder2Activity.class, opens[3]);
        assertEquals("用户取消了订单", text(cancelled, R.id.status));
        // Only the cancelled order shows the refund section.
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.refund_layout).getVisibility());
        service.destroy();
    }
}
