/*
 * Sends order pushes the way Android delivers them: to the single receiver the manifest declares
 * for the push action. A received push reloads the open waiting screen. An opened push goes
 * through MainActivity to the order when the stored role is "0", or straight to ServerMainActivity
 * when it is "1". The second test opens MainActivity for orders in three states, on the customer's
 * side and on the provider's. It checks which screen each one calls for and which extras it
 * carries.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import cn.jpush.android.api.JPushInterface;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.client.order.OrderActivity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.controller.server.order.ServerOrder1Activity;
import com.lorvenia.lbs.controller.server.order.ServerOrder3Activity;
import com.lorvenia.lbs.utils.PreferenceUtils;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A29: pushes about orders, and where the home screen sends the user for an order. */
public class PushTest extends CustomerBase {

    /** The push service's broadcast reaches the receivers the manifest names for it, as Android delivers it. */
    private static void push(String action, String orderId) {
        Context app = RuntimeEnvironment.getApplication();
        // The category and package restrict resolution to this app. The extra is the push payload:
        // the order id plus fixed coordinates and a user id.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{orderid:\"" + orderId + "\",area_x:\"39.9\",area_y:\"116.4\",user_id:\"7\"}");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match. It is built through its no-arg constructor and handed
        // the intent directly, as the system would.
        assertEquals(1, receivers.size());
        try {
            ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
        } catch (ReflectiveOperationException e) {
            // A receiver that cannot be loaded or built fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    @Test
    public void receivedPushReloadsTheOrderScreenAndOpenedPushLeadsHomeToTheOrder() {
        Account provider = newProvider();
        Account me = newCustomer();
        signIn(me, "0");
        OrderActivity waiting = start(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("style", 0).putExtra("orderid", order(me, provider, 1)));
        waitFor(() -> text(waiting, R.id.left).equals("等待对方确认中..."));
        // The push that follows names this second order, so the waiting screen reloads and shows
        // the amount due.
        String accepted = order(me, provider, 2);

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, accepted);
        waitFor(() -> text(waiting, R.id.left).equals("需支付:150元"));

        // With role "0", the opened push starts MainActivity, which in turn opens OrderActivity
        // for the order.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, accepted);
        next(MainActivity.class);
        assertEquals(accepted, awaitStarted(OrderActivity.class).getStringExtra("orderid"));

        // With role "1", the same push skips the customer home. Its order id and area_x go to
        // ServerMainActivity with start type 1.
        PreferenceUtils.commit("juese", "1");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, accepted);
        Intent providerHome = started(ServerMainActivity.class);
        assertEquals(accepted, providerHome.getStringExtra("Str_OrderId"));
        assertEquals("39.9", providerHome.getStringExtra("Str_UserLa"));
        assertEquals(1, providerHome.getIntExtra("str_StartType", -1));
    }

    /** The home screen opened for an order, as the opened push starts it. */
    private Intent routes(Account viewer, String orderId) {
        signIn(viewer, "0");
        // The order id and start type 1 are the extras an opened push gives the home screen.
        start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("orderid", orderId).putExtra("str_StartType", 1));
        Intent[] next = new Intent[1];
        // Polls until the home screen has started its next screen. The one-element array carries
        // that intent out of the lambda.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void homeOpensTheScreenTheOrderStateCallsForOnEitherSide() {
        Account provider = newProvider();
        Account me = newCustomer();
        // Three orders are created in three states and routed for both the customer and the
        // provider.
        String placed = order(me, provider, 1), paid = order(me, provider, 3), done = order(me, provider, 4);

        assertEquals(OrderActivity.class.getName(), routes(me, placed).getComponent().getClassName());
        Intent afterPay = routes(me, paid);
        assertEquals(PaySuccessActivity.class.getName(), afterPay.getComponent().getClassName());
        assertEquals(paid, afterPay.getStringExtra("str_orderId"));
        assertEquals(OrderDetailActivity.class.getName(), routes(me, done).getComponent().getClassName());

        Intent toAccept = routes(provider, placed);
        assertEquals(ServerOrder1Activity.class.getName(), toAccept.getComponent().getClassName());
        assertEquals(placed, toAccept.getStringExtra("Str_OrderId"));
        // Here the latitude is the customer's position stored on the order, not the push's
        // coordinates.
        assertEquals("" + LAT, toAccept.getStringExtra("Str_UserLa"));
        Intent toCollect = routes(provider, paid);
        assertEquals(ServerOrder3Activity.class.getName(), toCollect.getComponent().getClassName());
        // The paid order's extra key is spelled str_OrderId, unlike Str_OrderId for the placed
        // one.
        assertEquals(paid, toCollect.getStringExtra("str_OrderId"));
    }
}
