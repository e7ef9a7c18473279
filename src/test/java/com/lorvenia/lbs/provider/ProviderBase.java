package com.lorvenia.lbs.provider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the provider tests: the device's fix, screens that are destroyed after each test, orders, views by text. */
public abstract class ProviderBase extends AppTest {

    /** Where the provider's device is (customers order from 39.91, 116.4). */
    static final double LAT = 39.9, LNG = 116.4;

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already paused or destroyed by its own finish
            }
        }
        while (nextStarted() != null) {
            // drop what the last test started
        }
    }

    /** The device's last known fix, which the location stand-in reports on start. */
    static void locate(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Creates, starts and resumes a screen as Android would, destroyed after the test. */
    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** The intent of the next screen the app starts of the given class (others started meanwhile are dropped). */
    static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = nextStarted()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the next screen the app starts of the given class. */
    <T extends Activity> T next(Class<T> type) {
        return start(type, started(type));
    }

    /** The stand-in's DATA for a call made as the account. */
    static JSONObject data(Account a, String c, String act, String... keyValues) {
        return api(a.session, c, act, keyValues).getJSONObject("DATA");
    }

    /** The stand-in's DATA list for a call made as the account. */
    static JSONArray list(Account a, String c, String act, String... keyValues) {
        return api(a.session, c, act, keyValues).getJSONArray("DATA");
    }

    /** A customer at 39.91, 116.4 orders service 1 at 150 from the provider; the order id. */
    static String order(Account customer, Account provider) {
        return data(customer, "UserOrder", "order_confirm", "server_id", provider.id, "provide_id", "1",
                "price", "150", "area_x", "39.91", "area_y", "116.4").getString("order_id");
    }

    /** The visible view under root that shows exactly this text, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the view and lets the main looper run what the click posted: ButterKnife's click
     * listeners ignore every click until a runnable posted by the last one has run.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Clicks the button of the dialog shown last. */
    static void clickDialog(String button) {
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row view at the position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets a second of animation run, drawing the screen as frames pass (the drawer slides in on draw). */
    static void animate(Activity screen) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.getWindow().getDecorView().draw(canvas);
        }
    }

    /** A 1x1 PNG file, as the camera or album hands back. */
    static File png() throws Exception {
        File f = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg=="));
        }
        return f;
    }
}
