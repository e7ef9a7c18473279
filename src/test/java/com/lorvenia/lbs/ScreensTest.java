/*
 * Opens every activity the manifest declares under Robolectric, giving each the same extras and a
 * sample order. Each screen that throws during setup is recorded, and the loop goes on to the next
 * one. The order is parsed from JSON by Gson and also placed in the OrderInstance singleton, so a
 * screen finds it whether it reads the intent or the singleton. The test passes when no screen
 * failed.
 */
package com.lorvenia.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.order.OrderInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Every screen of the manifest opens with its layout (a missing view would break all its jobs). */
public class ScreensTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenOpensWithItsLayout() throws Exception {
        // GET_ACTIVITIES is what fills the activities array; without the flag the array is null
        // and the loop would throw.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.lorvenia.lbs", PackageManager.GET_ACTIVITIES).activities;
        OrderInfoBean.OrderDetail order = new Gson().fromJson("{id:'1',order_sn:'S1',server_id:'2',total_price:'150',"
                + "area_x:'39.9',area_y:'116.4',s_area_x:'39.91',s_area_y:'116.41'}", OrderInfoBean.OrderDetail.class);
        OrderInstance.getInstance().setOrderDetail(order);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // The manifest names are loaded as classes. The unchecked cast is what the
            // SuppressWarnings on the method covers.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            // the extras each screen's callers give it
            intent.putExtra("str_OrderDetail", order).putExtra("orderid", "1").putExtra("style", 1)
                    .putExtra("serverkey", "{userid:2,isplace:1,isServer:1,server:[{type:1,price:150}]}")
                    .putExtra("str_UserX", "39.9").putExtra("str_UserY", "116.4");
            try {
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                assertNotNull(activity.getWindow().getDecorView());
            } catch (Throwable e) {
                failed.add(type.getSimpleName() + ": " + e);
            }
        }
        // Comparing with an empty list makes a failing assertion print every broken screen
        // together with its error.
        assertEquals(new ArrayList<String>(), failed);
    }
}
