/*
 * Gives one provider eleven reviewed orders and opens its profile by tapping its marker on the
 * home map. The profile must show the review count, the offer, the personal details and the newest
 * review. The review list shows ten at first. Pulling it down reloads page one with a twelfth
 * review, and scrolling to the end appends the rest up to review 1.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.client.ReviewActivity;
import com.lorvenia.lbs.controller.client.ServerInfoActivity;

import java.util.function.IntConsumer;

import org.junit.Test;

/** A9: a provider's profile from its marker, and all its reviews page by page. */
public class ProviderProfileTest extends CustomerBase {

    @Test
    public void markerOpensTheProfileAndItsReviewsPageByPage() {
        Account provider = newProvider();
        Account[] customer = new Account[1];
        // A new customer is made when i is 1, 4, 7 or 10, so each customer pays for at most three
        // done orders. The one-element array lets the lambda replace the account it uses.
        IntConsumer review = i -> {
            if (i % 3 == 1) {
                customer[0] = newCustomer(); // the opening balance pays three orders
            }
            String order = order(customer[0], provider, 4);
            api(customer[0].session, "UserOrder", "order_comment", "user_id", customer[0].id, "order_id", order, "content", "review " + i);
        };
        for (int i = 1; i <= 11; i++) {
            review.accept(i);
        }
        signIn(newCustomer(), "0");
        share(provider.id, LAT + 0.01, LNG, offer(provider.id, "1", "1", "150"));
        MainActivity home = start(MainActivity.class, null);
        typesLoadedThenNextRound(home);
        waitFor(() -> marked(home).contains(provider.id));

        // Tapping the first provider marker opens that provider's profile.
        tap(home, providerMarkers(home).get(0));
        ServerInfoActivity profile = next(ServerInfoActivity.class);
        waitFor(() -> shows(profile).contains("服务评价(11)"));
        assertTrue(shows(profile), shows(profile).contains(nickname(provider) + " | 全身按摩 | ￥150/小时"));
        assertTrue(shows(profile), shows(profile).contains("性别 | 男 | 年龄 | 28 | 工作经验 | 3年 | 身高 | 170CM | 体重 | 60KG"));
        assertTrue(shows(profile), shows(profile).contains("review 11"));

        click(profile, R.id.more);
        ReviewActivity reviews = next(ReviewActivity.class);
        XRecyclerView list = reviews.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        // The first page holds 10 of the 11 reviews, newest first.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("review 11", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());

        // pulled down it loads the first page again, with the review written meanwhile; scrolled to
        // its end it adds the next page
        review.accept(12);
        long t = SystemClock.uptimeMillis();
        // A drag from y = 10 down to 400 over the list's top, then release, is the pull that
        // refreshes.
        float[] ys = {10, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 50, ys[i], 0));
        }
        waitFor(() -> "review 12".equals(((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString()));
        // The refresh replaces the first page rather than adding to it, so there are still ten
        // items.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        // The next page adds the two oldest, giving 12, and the last row ends as review 1.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, 10000);
        waitFor(() -> "review 1".equals(((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.content)).getText().toString()));
    }
}
