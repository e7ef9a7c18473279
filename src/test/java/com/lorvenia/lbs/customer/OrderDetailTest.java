/*
 * Opens OrderDetailActivity for four orders between one customer and one provider, each created in
 * a further state, and checks the action each state offers. An order waiting for the provider is
 * cancelled through a confirm dialog and reads state 0 on the server. An accepted order opens
 * PayActivity with its price. A paid order shows its key and opens the paid screen. A done order
 * takes a review and orders again from the same provider. press and find locate a dialog button by
 * its text.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.ServerInfoActivity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.client.pay.PayActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A14 and A15: an order's detail as its customer sees it, in each state. */
public class OrderDetailTest extends CustomerBase {

    @Test
    public void customerCancelsPaysSeesTheKeyOrdersAgainAndComments() {
        Account provider = newProvider();
        Account me = newCustomer();
        signIn(me, "0");

        OrderDetailActivity placed = detailOf(order(me, provider, 1));
        waitFor(() -> text(placed, R.id.status).equals("等待服务员确认"));
        String placedId = placed.getIntent().getStringExtra("orderid");
        // The cancel asks for confirmation first. Only pressing the dialog's button cancels the
        // order on the server and closes the screen.
        click(placed, R.id.cancel_layout);
        press("确定");
        waitFor(placed::isFinishing);
        assertEquals("订单取消成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, detail(me, placedId).getIntValue("state"));

        String acceptedId = order(me, provider, 2);
        OrderDetailActivity accepted = detailOf(acceptedId);
        waitFor(() -> text(accepted, R.id.status).equals("服务员已确认"));
        click(accepted, R.id.layout2);
        Intent pay = started(PayActivity.class);
        assertEquals(acceptedId, pay.getStringExtra("orderid"));
        // The pay screen receives the order as a JSON string, whose DATA object carries
        // total_price.
        assertEquals("150", JSON.parseObject(pay.getStringExtra("str_OrderInfo")).getJSONObject("DATA").getString("total_price"));

        String paidId = order(me, provider, 3);
        OrderDetailActivity paid = detailOf(paidId);
        waitFor(() -> text(paid, R.id.status).equals("客户已支付,等待服务员提供服务"));
        // The key on screen must equal the key the server holds for that order.
        assertEquals(detail(me, paidId).getString("order_key"), text(paid, R.id.order_key));
        click(paid, R.id.check_layout);
        assertEquals(paidId, started(PaySuccessActivity.class).getStringExtra("str_orderId"));

        String doneId = order(me, provider, 4);
        OrderDetailActivity done = detailOf(doneId);
        waitFor(() -> text(done, R.id.status).equals("订单已完成"));
        ((EditText) done.findViewById(R.id.review)).setText("very good");
        click(done, R.id.comments_layout);
        waitFor(() -> done.findViewById(R.id.review_context).getVisibility() == View.VISIBLE);
        assertEquals("very good", text(done, R.id.review_context));
        assertEquals("订单评论成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, done.findViewById(R.id.comments_layout).getVisibility());
        // Ordering again opens the provider's profile with a JSON serverkey naming the provider
        // and typeID "1", and closes this detail.
        click(done, R.id.layout3); // order again from the same provider
        Intent again = started(ServerInfoActivity.class);
        assertEquals(provider.id, JSON.parseObject(again.getStringExtra("serverkey")).getString("userid"));
        assertEquals("1", again.getStringExtra("typeID"));
        assertTrue(done.isFinishing());
    }

    private OrderDetailActivity detailOf(String orderId) {
        // Only the order id is passed; the screen loads everything else itself.
        return start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderid", orderId));
    }

    /** Presses the button of the open dialog that says the text. */
    private static void press(String label) {
        // Searches the latest dialog's view tree. If no view carries the label, find returns null
        // and the click throws.
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        button.performClick();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * label exactly. Buttons extend TextView, so they match too.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
