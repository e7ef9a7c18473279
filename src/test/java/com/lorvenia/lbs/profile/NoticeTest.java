/*
 * Checks NoticeActivity's system messages, which the API creates for the provider when the
 * customer places orders. Eleven orders give eleven unread messages; the list loads ten, and
 * scrolling to the end loads the eleventh. Tapping the newest marks it read and opens its order,
 * and edit mode deletes the two oldest; the unread count and the server's own list must follow
 * each step.
 */
package com.lorvenia.lbs.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.menu.NoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job A #23: system messages, made by the stand-in on order events for the other party. */
public class NoticeTest extends ProfileAppTest {

    @Test
    public void messagesPageReadAndDelete() {
        Account provider = newProvider();
        Account customer = newCustomer();
        String lastOrder = null;
        // Eleven orders, one more than the first page of ten.
        for (int i = 0; i < 11; i++) {
            lastOrder = api(customer.session, "UserOrder", "order_confirm", "server_id", provider.id, "provide_id", "1",
                    "price", "150", "area_x", "39.9", "area_y", "116.4").getJSONObject("DATA").getString("order_id");
        }
        // The messages belong to the provider, so the provider is the one signed in.
        signIn(provider, "1");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = notice.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end triggers loading of the second page.
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("11", unread(provider));

        // reading the newest marks it read and opens its order
        list.scrollToPosition(0);
        idle();
        View first = list.getLayoutManager().findViewByPosition(0);
        // notice_staus is shown only while the message is unread.
        assertEquals(View.VISIBLE, first.findViewById(R.id.notice_staus).getVisibility());
        click(first.findViewById(R.id.main));
        Intent order = nextStarted();
        assertEquals(lastOrder, order.getStringExtra("orderid"));
        // One of eleven has been read, leaving 10.
        waitFor(() -> unread(provider).equals("10"));
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.notice_staus).getVisibility());

        // edit mode: tick the two oldest (the last rows) and delete them
        click(notice.findViewById(R.id.toolbar_right));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.delete_layout).getVisibility());
        list.scrollToPosition(10);
        idle();
        // The list is newest first (position 0 opened lastOrder), so positions 10 and 9 are the
        // two oldest.
        click(list.getLayoutManager().findViewByPosition(10).findViewById(R.id.scb));
        click(list.getLayoutManager().findViewByPosition(9).findViewById(R.id.scb));
        click(notice.findViewById(R.id.delete_btn));
        // The rows leave the adapter at once, while the server's count catches up later: both
        // deleted were unread, so 10 − 2 = 8.
        assertEquals(9, list.getAdapter().getItemCount());
        waitFor(() -> unread(provider).equals("8"));
        JSONArray held = api(provider.session, "User", "message_list", "page", "1").getJSONArray("DATA");
        assertEquals(9, held.size());
        // Index 8 is the oldest message left, from the third order; with order ids rising by one,
        // that is lastOrder − 8.
        assertEquals(Integer.parseInt(lastOrder) - 8, held.getJSONObject(8).getIntValue("order_id"));
    }

    private static String unread(Account a) {
        // The unread count comes back as text.
        return api(a.session, "User", "message_noread").getJSONObject("DATA").getString("count");
    }
}
