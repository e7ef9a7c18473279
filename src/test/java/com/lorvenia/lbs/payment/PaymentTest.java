/*
 * Drives the payment screens against the API that the api helper calls, with a fresh customer and
 * provider for each test and the customer signed in. acceptedOrder has the provider offer service
 * 1, the customer order it and the provider accept it, and returns an order id that payScreen
 * hands to PayActivity the way the order screen does. OrderMsg posts are collected in orderMsgs
 * between the @Before registration and the @After unregistration, which also empties the local
 * payment-method table. Each test checks both what the screens show and what order_view and
 * balance report.
 */
package com.lorvenia.lbs.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.AppTest;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.SearchActivity;
import com.lorvenia.lbs.controller.SetPay1Activity;
import com.lorvenia.lbs.controller.balance.IncomeDetailActivity;
import com.lorvenia.lbs.controller.balance.SpendIncomeActivity;
import com.lorvenia.lbs.controller.client.pay.PayActivity;
import com.lorvenia.lbs.controller.client.pay.PayList2Activity;
import com.lorvenia.lbs.controller.client.pay.PayListActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;
import com.lorvenia.lbs.controller.client.pay.alipay.PayDemoActivity;
import com.lorvenia.lbs.controller.client.user_info.UserBalanceActivity;
import com.lorvenia.lbs.controller.menu.MyAccountActivity;
import com.lorvenia.lbs.controller.server.ServerIncomeActivity;
import com.lorvenia.lbs.model.event_msg.OrderMsg;
import com.lorvenia.lbs.model.pay.wxpay.Constants;
import com.lorvenia.lbs.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.daoexample.Pays;
import de.greenrobot.daoexample.PaysDao;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #12, #13, #24, #25: paying an order, the paid order, my account, local payment methods. */
public class PaymentTest extends AppTest {

    /**
     * Both accounts are made anew in accounts() before every test; only customer is signed in at
     * first.
     */
    private Account customer;
    private Account provider;
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list that
     * onEvent fills while the test is registered.
     */
    private final List<OrderMsg> orderMsgs = new ArrayList<>();

    @Before
    public void accounts() {
        customer = newCustomer();
        provider = newProvider();
        signIn(customer, "0");
        // Registering makes EventBus call onEvent for each OrderMsg posted; without it orderMsgs
        // stays empty and the balance-payment checks fail.
        EventBus.getDefault().register(this);
    }

    @After
    public void cleanUp() {
        EventBus.getDefault().unregister(this);
        // Payment methods saved in the app's local database outlive the activity, so clearing them
        // keeps the row inserted by localPaymentMethodsOpenTheirSetup out of later tests.
        MyApplication.getInstance().getDaoSession().getPaysDao().deleteAll();
    }

    public void onEvent(OrderMsg msg) {
        orderMsgs.add(msg);
    }

    /** The provider offers service 1 at the price; the customer orders it and the provider accepts. */
    private String acceptedOrder(String price) {
        // The offer uses service "1" and the price, and the order below names the same provide_id
        // and price, so the order's amount equals the price passed in.
        api(provider.session, "User", "service_update", "1", price, "user_id", provider.id);
        String id = api(customer.session, "UserOrder", "order_confirm", "server_id", provider.id, "provide_id", "1",
                "price", price, "area_x", "39.9", "area_y", "116.4").getJSONObject("DATA").getString("order_id");
        // state "2", sent with the provider's coordinates, is the acceptance that every payment
        // test starts from.
        api(provider.session, "UserOrder", "order_update", "order_id", id, "server_id", provider.id, "state", "2",
                "s_area_x", "39.91", "s_area_y", "116.41");
        return id;
    }

    private JSONObject order(String id) {
        // Reads the order as the customer sees it, so pay_status, state, order_key and order_sn
        // come from the API and not from any screen.
        return api(customer.session, "UserOrder", "order_view", "order_id", id).getJSONObject("DATA");
    }

    private String balance() {
        // Returned as text; in these tests a new customer holds "500", so a 150 payment leaves
        // "350".
        return api(customer.session, "User", "balance").getJSONObject("DATA").getString("amount");
    }

    /** PayActivity as the order screen opens it (order id and the order_view reply), its methods loaded. */
    private PayActivity payScreen(String id) {
        // "余额支付" appears only once the screen's own method request has returned; payScreenLoading
        // returns before that point.
        PayActivity pay = payScreenLoading(id);
        waitFor(() -> shows(pay).contains("余额支付"));
        return pay;
    }

    private PayActivity payScreenLoading(String id) {
        // The intent carries the order id and the whole order_view reply as JSON text, and setup()
        // runs the lifecycle through resume, so the screen starts loading its methods at once.
        String info = api(customer.session, "UserOrder", "order_view", "order_id", id).toJSONString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra(PayActivity.Str_Orderid, id).putExtra(PayActivity.str_OrderInfo, info);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /** Taps the view that shows the text (or its nearest parent that takes clicks), then lets the main looper run. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Labels inside rows may have no listener of their own, so the loop climbs to the nearest
        // ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // performClick returns true only when a listener ran; idling the main looper then runs
        // what the click posted, such as toasts, dialogs and activity starts.
        assertTrue(text, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; returns null when
     * nothing matches, which the WeChat test uses to check the result dialog.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balancePaysTheOrder() {
        String id = acceptedOrder("150");
        // Until the latch is counted down, the screen built next has no payment methods, so the
        // click on pay only toasts.
        CountDownLatch held = holdRequests();
        click(payScreenLoading(id), R.id.pay); // before the pay methods have loaded
        assertEquals("网络链接超时", ShadowToast.getTextOfLatestToast());
        // Releasing the latch lets the held requests finish before a second pay screen is opened
        // for the real payment.
        held.countDown();
        PayActivity pay = payScreen(id);
        assertTrue(shows(pay).contains("需支付：¥150"));
        tap(pay, "余额支付");
        click(pay, R.id.pay);
        // The pay screen must close behind PaySuccessActivity.
        PaySuccessActivity success = open(PaySuccessActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals(1, orderMsgs.size());
        assertEquals(id, orderMsgs.get(0).getOrderId());
        // The single OrderMsg carries this order's id and type 1.
        assertEquals(1, orderMsgs.get(0).getType());
        waitFor(() -> shows(success).contains(order(id).getString("order_key")));
        assertEquals("1", order(id).getString("pay_status"));
        // 500 at the start minus the 150 paid leaves 350.
        assertEquals("350", balance());
    }

    @Test
    public void paidOrderShowsKeyRefundsCallsAndRoutes() {
        String id = acceptedOrder("150");
        // Pays through the API with pay_id "3", so the test starts from a paid order without going
        // through PayActivity.
        api(customer.session, "UserOrder", "order_pay", "pay_id", "3", "order_id", id, "user_id", customer.id);
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class,
                new Intent().putExtra(PaySuccessActivity.str_orderId, id)).setup().get();
        waitFor(() -> shows(paid).contains(order(id).getString("order_key")));
        assertTrue(shows(paid).contains("¥150"));

        click(paid, R.id.call_phone);
        // nextStarted returns the intent the click launched; the phone button dials at once with
        // ACTION_CALL.
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800138000", call.getDataString());

        click(paid, R.id.luxian);
        Intent route = nextStarted();
        assertEquals(SearchActivity.class.getName(), route.getComponent().getClassName());
        assertTrue(route.hasExtra("str_OrderDetail"));

        click(paid, R.id.tuikuan);
        // The refund button asks first; tapping "确定" in the latest dialog confirms it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(paid::isFinishing);
        assertEquals("订单取消成功!", ShadowToast.getTextOfLatestToast());
        // state 0 and a balance back at 500 show that the cancellation reached the API and
        // returned the full 150.
        assertEquals(0, order(id).getIntValue("state"));
        assertEquals("500", balance());
    }

    @Test
    public void myAccountShowsRecordsAndBalance() {
        String id = acceptedOrder("150");
        api(customer.session, "UserOrder", "order_pay", "pay_id", "3", "order_id", id, "user_id", customer.id);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        waitFor(() -> shows(account).contains("用户余额"));
        // The customer's account screen has no "收款方式" row; the provider's screen below has one.
        assertFalse(shows(account).contains("收款方式"));

        tap(account, "消费记录");
        SpendIncomeActivity records = open(SpendIncomeActivity.class);
        // The record list uses the fullwidth ￥ sign, unlike the pay screen's ¥.
        waitFor(() -> shows(records).contains("￥150"));
        tap(records, "￥150");
        IncomeDetailActivity detail = open(IncomeDetailActivity.class);
        assertTrue(shows(detail), shows(detail).contains("消费详细") && shows(detail).contains(id));

        // The account screen is still alive behind the record screens, so its rows can be tapped
        // again.
        tap(account, "用户余额");
        UserBalanceActivity balance = open(UserBalanceActivity.class);
        waitFor(() -> shows(balance).contains("350"));

        // Signing in the provider replaces the app's user, so a new MyAccountActivity is built to
        // read it.
        signIn(provider, "1");
        MyAccountActivity providerAccount = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        waitFor(() -> shows(providerAccount).contains("收款方式"));
        tap(providerAccount, "收款方式");
        assertEquals(ServerIncomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void localPaymentMethodsOpenTheirSetup() {
        PaysDao pays = MyApplication.getInstance().getDaoSession().getPaysDao();
        // The row goes straight into the local greenDAO table; the list screen reads it from
        // there, and its type "1" makes the screen refuse "微信支付" later.
        pays.insert(new Pays(null, "1", "wx-account-1", "Name", "13800138000", "ID-1"));
        PayListActivity list = Robolectric.buildActivity(PayListActivity.class).setup().get();
        waitFor(() -> shows(list).contains("wx-account-1"));
        tap(list, "添加支付方式");
        PayList2Activity methods = open(PayList2Activity.class);
        waitFor(() -> shows(methods).contains("支付宝"));
        tap(methods, "支付宝");
        Intent setup = nextStarted();
        assertEquals(SetPay1Activity.class.getName(), setup.getComponent().getClassName());
        // The "支付宝" choice passes style 0 to SetPay1Activity.
        assertEquals(0, setup.getIntExtra("style", -1));
        tap(methods, "微信支付");
        // The inserted row already covers this method, so the screen toasts and closes instead of
        // opening the setup.
        assertEquals("你已经添加了微信的支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(methods.isFinishing());
    }

    @Test
    public void weChatRefreshRegistersTheAppId() throws Exception {
        // Robolectric hands broadcasts only to receivers registered in code: deliver to the
        // manifest's receiver as the system would.
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(refresh, 0);
        // Exactly one manifest receiver must answer the refresh action; it is built through its
        // no-argument constructor and called directly.
        assertEquals(1, receivers.size());
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(RuntimeEnvironment.getApplication(), refresh);
        assertTrue(WXAPIFactory.isRegistered(RuntimeEnvironment.getApplication(), Constants.APP_ID));
    }

    @Test
    public void weChatAndAlipayAnswerUnpaidAndLeaveTheOrderUnpaid() {
        String id = acceptedOrder("150");
        // order_sn, not the order id, is what both payment screens display.
        String sn = order(id).getString("order_sn");
        PayActivity pay = payScreen(id);
        tap(pay, "微信支付");
        click(pay, R.id.pay);
        // The WeChat path opens the app's own wxapi.PayActivity first, then WXPayEntryActivity
        // with a failed result.
        open(com.lorvenia.lbs.wxapi.PayActivity.class);
        WXPayEntryActivity weChat = open(WXPayEntryActivity.class);
        assertTrue(shows(weChat), shows(weChat).contains("订单支付失败") && shows(weChat).contains(sn));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付结果：失败！"));

        // A new pay screen is built for the second method.
        pay = payScreen(id);
        tap(pay, "支付宝");
        click(pay, R.id.pay);
        PayDemoActivity alipay = open(PayDemoActivity.class);
        assertTrue(shows(alipay), shows(alipay).contains("订单号：" + sn) && shows(alipay).contains("金额：\u00a5150"));
        click(alipay, R.id.alipay_pay);
        // The demo screen shows a result containing "4000" once its pay call returns.
        waitFor(() -> shows(alipay).contains("4000"));

        // Neither path changed the order or the balance, or posted an OrderMsg.
        assertEquals("0", order(id).getString("pay_status"));
        assertEquals("500", balance());
        assertTrue(orderMsgs.isEmpty());
    }

    @Test
    public void balanceThatDoesNotCoverThePriceIsRefused() {
        // The first 350 order is paid from the 500 balance, leaving 150, which is less than the
        // second order's 350.
        String first = acceptedOrder("350");
        api(customer.session, "UserOrder", "order_pay", "pay_id", "3", "order_id", first, "user_id", customer.id);
        String id = acceptedOrder("350");
        PayActivity pay = payScreen(id);
        tap(pay, "余额支付");
        click(pay, R.id.pay);
        // The refusal arrives as a toast after the request; the screen stays open, nothing starts
        // and the order stays unpaid.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertNull(nextStarted());
        assertEquals("0", order(id).getString("pay_status"));
        assertEquals("150", balance());
    }
}
