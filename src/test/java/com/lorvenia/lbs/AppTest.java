package com.lorvenia.lbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpClient;
import com.lorvenia.lbs.application.ActivityManager;
import com.lorvenia.lbs.model.BaseModel;
import com.lorvenia.lbs.utils.PreferenceUtils;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.server.BackendServer;

/**
 * Runs the real app (MyApplication from the manifest) under Robolectric against the backend
 * stand-in, which starts once on a free port of this machine; BaseApi.base_url points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0, new File("stubs/server"));
            System.setProperty("lbs.api", "http://127.0.0.1:" + backend.getPort() + "/");
        }
    }

    /**
     * Robolectric keeps statics between tests: screens that earlier tests left open stay on the
     * default event bus, and a click whose looper turn never came leaves ButterKnife's guard shut.
     */
    /**
     * The app's requests, one at a time. The library gives all requests of its shared client one
     * HttpContext, so a request running beside another can read that one's released connection and
     * fail with "Connection has been shut down"; against the fast in-process stand-in this happens
     * often enough to fail a run now and then.
     */
    private static final ExecutorService ONE_AT_A_TIME = Executors.newSingleThreadExecutor();

    @Before
    public void freshStatics() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.<AsyncHttpClient>getStaticField(BaseModel.class, "client").setThreadPool(ONE_AT_A_TIME);
    }

    private static CountDownLatch held = new CountDownLatch(0);

    /** Holds the app's requests back, as a slow network would, until the returned latch is counted down. */
    protected static CountDownLatch holdRequests() {
        CountDownLatch latch = held = new CountDownLatch(1);
        ONE_AT_A_TIME.execute(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return latch;
    }

    @After
    public void finishScreens() {
        held.countDown();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityManager.getAppManager().finishAllActivity();
    }

    /** A user of the backend stand-in, made by the test. */
    protected static class Account {
        public String id, session, username, password = "secret1";
    }

    private static int accounts;

    /** Calls the backend stand-in directly (test setup): a form POST with the session header, as the app sends. */
    protected static JSONObject api(String session, String c, String act, String... keyValues) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("lbs.api")
                    + "api.php?c=" + c + "&act=" + act).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("PHPSESSID", session == null ? "" : session);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            http.getOutputStream().write(body.toString().getBytes("UTF-8"));
            InputStream in = http.getInputStream();
            JSONObject reply = JSON.parseObject(new String(readAll(in), "UTF-8"));
            in.close();
            return reply;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Registers a new account at the stand-in and logs it in there. */
    protected static Account newAccount() {
        Account a = new Account();
        a.username = "user" + System.nanoTime() + "x" + (++accounts);
        api(null, "Register", "reg", "nickname", "nick" + accounts, "username", a.username, "password", a.password,
                "sex", "1", "juese", "0");
        JSONObject data = api(null, "Login", "login", "username", a.username, "password", a.password).getJSONObject("DATA");
        a.id = data.getString("user_id");
        a.session = data.getString("session_id");
        return a;
    }

    /** A customer whose profile is complete. */
    protected static Account newCustomer() {
        Account a = newAccount();
        api(a.session, "User", "update_user_info", "address", "Road 1", "age", "30", "city", "City", "user_id", a.id);
        return a;
    }

    /** A provider whose profile is complete, offering service 1 at 150, online. */
    protected static Account newProvider() {
        Account a = newAccount();
        api(a.session, "User", "update_server_info", "telphone", "13800138000", "address", "Road 2", "age", "28",
                "city", "City", "weight", "60", "height", "170", "is_place", "1", "place", "。。。。", "work_time", "3",
                "1", "150", "server_id", a.id);
        api(a.session, "User", "work_status_update", "user_id", a.id, "type", "1");
        return a;
    }

    /** The app is logged in as the account in the given role ("0" customer, "1" provider), as LoginModel stores it. */
    protected static void signIn(Account a, String juese) {
        PreferenceUtils.commit("username", a.username);
        PreferenceUtils.commit("password", a.password);
        PreferenceUtils.commit("user_id", a.id);
        PreferenceUtils.commit("session_id", a.session);
        PreferenceUtils.commit("juese", juese);
    }

    /** Lets the HTTP threads answer and the main looper handle their replies until cond holds. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity of the given class and creates it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** What a screen shows: the texts and hints of its visible views, in order. */
    protected static String shows(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                out.append(shown.toString().replace('\n', ' ')).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
