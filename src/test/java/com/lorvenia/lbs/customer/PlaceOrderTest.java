/*
 * Places an order the way the home map opens a provider's profile, then follows the OrderActivity
 * waiting screen. At first it offers nothing to pay. Once the provider accepts and an order event
 * is posted, it shows the amount due. It closes after the customer pays by balance, and the server
 * then reports the order paid.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.ServerInfoActivity;
import com.lorvenia.lbs.controller.client.order.OrderActivity;
import com.lorvenia.lbs.controller.client.pay.PayActivity;
import com.lorvenia.lbs.model.event_msg.OrderMsg;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A10 and A11: the customer orders from a provider's profile and waits for the provider, then pays. */
public class PlaceOrderTest extends CustomerBase {

    @Test
    public void orderWaitsForTheProviderThenOffersPaymentAndClosesWhenPaid() {
        Account provider = newProvider();
        Account me = newCustomer();
        signIn(me, "0");
        // the profile as a marker of the home map opens it
        Intent fromMarker = new Intent(RuntimeEnvironment.getApplication(), ServerInfoActivity.class)
                .putExtra("serverkey", offer(provider.id, "1", "1", "150")).putExtra("price", "150")
                .putExtra("type", "全身按摩").putExtra("typeID", "1").putExtra("str_UserX", "" + LAT).putExtra("str_UserY", "" + LNG);
        ServerInfoActivity profile = start(ServerInfoActivity.class, fromMarker);
        waitFor(() -> shows(profile).contains("￥150/小时"));
        click(profile, R.id.order);
        // Ordering replaces the profile: the waiting screen starts and the profile finishes.
        OrderActivity waiting = next(OrderActivity.class);
        assertTrue(profile.isFinishing());
        waitFor(() -> text(waiting, R.id.left).equals("等待对方确认中..."));
        // Takes the first entry of the customer's first-page type 1 list, which is this order
        // because the customer has no other.
        String orderId = api(me.session, "UserOrder", "order_list", "type", "1", "page", "1", "user_id", me.id)
                .getJSONArray("DATA").getJSONObject(0).getString("id");
        assertEquals("" + LAT, detail(me, orderId).getString("area_x"));
        // Before the provider accepts, the left button starts no pay screen.
        click(waiting, R.id.left_layout); // nothing to pay yet
        assertEquals(null, started(PayActivity.class));

        // the provider accepts; the push of that order reaches the screen as an order event
        api(provider.session, "UserOrder", "order_update", "order_id", orderId, "server_id", provider.id, "state", "2",
                "s_area_x", "39.91", "s_area_y", "116.4");
        OrderMsg pushed = new OrderMsg();
        pushed.setOrderId(orderId);
        pushed.setType(0);
        EventBus.getDefault().post(pushed);
        waitFor(() -> text(waiting, R.id.left).equals("需支付:150元"));

        click(waiting, R.id.left_layout);
        PayActivity pay = next(PayActivity.class);
        ViewGroup methods = pay.findViewById(R.id.pay_list);
        // Waits for all three pay methods, then picks the balance method by its label rather than
        // by position.
        waitFor(() -> methods.getChildCount() == 3);
        for (View row : rows(methods)) {
            if (((TextView) row.findViewById(R.id.payname)).getText().toString().equals("余额支付")) {
                row.findViewById(R.id.pay_layout).performClick();
            }
        }
        click(pay, R.id.pay);
        // Paying must close the waiting screen, and the server must then report pay_status "1".
        waitFor(waiting::isFinishing); // the paid event closes the waiting screen
        assertEquals("1", detail(me, orderId).getString("pay_status"));
    }
}
