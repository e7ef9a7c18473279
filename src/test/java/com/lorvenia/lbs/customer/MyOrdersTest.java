/*
 * Builds one account that both orders and serves. As a customer it has one done, one cancelled and
 * ten open orders, and one order was placed with it by another customer. The test then checks
 * OrderManagerActivity's first tab: its state groups and counts, its paging from 13 to 15 items,
 * and that resuming starts over at the first page. The second tab must list the served order and
 * open its detail.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.menu.OrderManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A14: my orders, both tabs, grouped by state, page by page. */
public class MyOrdersTest extends CustomerBase {

    @Test
    public void bothTabsGroupTheOrdersByStateAndLoadMorePages() {
        Account provider = newProvider();
        Account me = newProvider(); // also serves: the second tab lists what others ordered from me
        api(me.session, "User", "update_user_info", "address", "Road 1", "age", "30", "city", "City", "user_id", me.id);
        // Twelve orders in all. One is created done, one is cancelled through the API and ten stay
        // open, which gives the group counts 10, 1 and 1.
        String done = order(me, provider, 4);
        String cancelled = order(me, provider, 1);
        api(me.session, "UserOrder", "order_cancel", "user_id", me.id, "order_id", cancelled);
        for (int i = 0; i < 10; i++) {
            order(me, provider, 1);
        }
        Account client = newCustomer();
        String served = order(client, me, 2);
        signIn(me, "0");

        ActivityController<OrderManagerActivity> screen = Robolectric.buildActivity(OrderManagerActivity.class).setup();
        OrderManagerActivity orders = screen.get();
        XRecyclerView list = orders.findViewById(R.id.expandlistview);
        waitFor(() -> shows(orders).contains("未完成订单(10)"));
        // Scrolling far past the content reaches the end of the first page and asks for the next
        // one. The done and cancelled groups still show zero until that page arrives.
        list.scrollBy(0, 100000); // the end of the first page
        assertTrue(shows(orders), shows(orders).contains("已完成订单(0) | 已取消订单(0)"));
        waitFor(() -> list.getAdapter().getItemCount() == 15); // the next page is added
        // Pausing and resuming reloads from page one, so the count falls back to 13 and must be
        // paged up to 15 again.
        screen.pause().resume(); // back from an order: the lists start again at the first page
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // The third page is empty, so the list keeps its 15 items and settled waits for that
        // request to end.
        list.scrollBy(0, 100000); // (and asks for a third page, which is empty)
        settled(orders);
        String end = shows(orders);
        assertTrue(end, end.contains("订单号：" + done + " | 已完成"));
        assertTrue(end, end.contains("已取消订单(1) | 订单号：" + cancelled + " | 已取消"));
        list.scrollBy(0, -100000);
        assertTrue(shows(orders), shows(orders).contains("未完成订单(10)"));

        // The second tab lists orders others placed with this account: one open order from the new
        // customer.
        click(orders, R.id.r2);
        waitFor(() -> shows(orders).contains("未完成订单(1) | 订单号：" + served + " | 未完成"));
        assertTrue(shows(orders), shows(orders).contains("未完成 | " + nickname(client) + " | ¥150"));

        // Child 1 is the served order's row; child 0 is what comes before it in the list.
        View row = list.getChildAt(1);
        row.findViewById(R.id.main).performClick();
        Intent detail = started(OrderDetailActivity.class);
        assertEquals(served, detail.getStringExtra("orderid"));
        assertEquals(2, detail.getIntExtra("style", -1));
    }
}
