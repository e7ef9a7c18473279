/*
 * Checks that the order-success, service-notice and offline-demo screens, which load no data,
 * navigate where their buttons lead. start builds a screen, click taps a view by id, and next and
 * awaitStarted pick up the activity launched by the click. The success screen's back button closes
 * it and opens the notice, the notice's pay button closes it and starts PayActivity, and the
 * demo's back button closes it.
 */
package com.lorvenia.lbs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.client.ServiceNoticeActivity;
import com.lorvenia.lbs.controller.client.order.OrderSuccessActivity;
import com.lorvenia.lbs.controller.client.pay.PayActivity;
import com.lorvenia.lbs.controller.menu.OfflineDemo;

import org.junit.Test;

/** A32: the screens without data lead where their buttons say. */
public class StaticScreensTest extends CustomerBase {

    @Test
    public void orderSuccessLeadsToTheNoticeWhichLeadsToPaymentAndTheDemoOpens() {
        OrderSuccessActivity success = start(OrderSuccessActivity.class, null);
        assertEquals("下单成功", text(success, R.id.toolbar_title));
        click(success, R.id.back_layout);
        assertTrue(success.isFinishing());
        ServiceNoticeActivity notice = next(ServiceNoticeActivity.class);
        // The assertion message is the notice's whole screen text, so a failure shows what was
        // displayed instead of the order line.
        assertTrue(shows(notice), shows(notice).contains("订单：12313123 | 您的订单已被确认"));
        click(notice, R.id.pay);
        assertTrue(notice.isFinishing());
        awaitStarted(PayActivity.class);

        OfflineDemo demo = start(OfflineDemo.class, null);
        assertEquals("离线演示", text(demo, R.id.toolbar_title));
        click(demo, R.id.back_layout);
        assertTrue(demo.isFinishing());
    }
}
