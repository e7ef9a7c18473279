/*
 * Runs each account task through the real screens under Robolectric. It types into fields, clicks,
 * and waits for replies. It then checks the outcome on screen (toasts, started screens, shown
 * text) and again through direct api calls. The helpers set field text, click and drain the main
 * looper, tap settings rows once the list has laid them out, and fake Android's running-task list
 * so the app sees a chosen screen in front. Much of what is checked lives in PreferenceUtils keys:
 * user_id, password, juese and session_id.
 */
package com.lorvenia.lbs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.AppTest;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.ActivityManager;
import com.lorvenia.lbs.controller.account.AccountActivity;
import com.lorvenia.lbs.controller.account.ForgetPwdActivity;
import com.lorvenia.lbs.controller.account.LoginActivity;
import com.lorvenia.lbs.controller.account.ModifyPwdActivity;
import com.lorvenia.lbs.controller.account.RegisterActivity;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.client.user_info.ModifySecondaryPWActivity;
import com.lorvenia.lbs.controller.client.user_info.UserFirstActivity;
import com.lorvenia.lbs.controller.client.user_info.UserInfoActivity;
import com.lorvenia.lbs.controller.client.user_info.UserModifyActivity;
import com.lorvenia.lbs.controller.menu.AboutUsActivity;
import com.lorvenia.lbs.controller.menu.LegalActivity;
import com.lorvenia.lbs.controller.menu.SettingActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerFirstActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerInfoActivity;
import com.lorvenia.lbs.model.BaseModel;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.utils.http.api.BaseApi;

import cz.msebera.android.httpclient.Header;

import java.net.URL;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, each from the screen the user is on, against the backend stand-in. */
public class AccountJobsTest extends AppTest {

    /**
     * The field must be an EditText, or the cast throws.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks a view as a user would; ButterKnife takes the next click only after the main looper ran. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks row `position` of a screen's list of settings rows. */
    static void clickRow(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.setting);
        // Rows exist only after the adapter is filled and laid out, which can follow a server
        // reply. Before that, findViewHolderForAdapterPosition returns null.
        waitFor(() -> list.getChildCount() > position);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item).performClick();
    }

    /** Android's task list as the app sees it: `top` is the screen in front. */
    static void topOfTask(Class<? extends Activity> top) {
        // The app reads this list through the system ActivityManager. With a single task whose top
        // is `top`, it sees that screen in front. For example, with login on top an
        // expired-session reply starts no second login.
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), top);
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** Logs in by hand on the login screen of a user who logged out. */
    private static void loginByHand(Account a) {
        // Clearing user_id stops the login screen from logging a stored user in by itself, so the
        // typed credentials are what gets sent.
        PreferenceUtils.commit("user_id", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_email, a.username);
        type(login, R.id.login_password, a.password);
        click(login, R.id.login);
    }

    @Test
    public void registerOpensTheFirstProfileScreen() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // nanoTime gives each run a new username, so registration does not collide with an account
        // made earlier.
        String username = "reg" + System.nanoTime();
        type(register, R.id.reg_nickname, "Nick");
        type(register, R.id.reg_username, username);
        type(register, R.id.reg_password1, "pw1234");
        type(register, R.id.reg_password2, "pw1234");
        // The choice is checked at the end of the test: the server's sex field for the new user
        // reads 2.
        click(register, R.id.girl);
        click(register, R.id.submit_verification);
        assertTrue(shows(open(UserFirstActivity.class)).contains("完善用户资料"));
        // Registration closes its own screen and stores juese "0". The next test shows that a
        // provider's login stores "1".
        assertTrue(register.isFinishing());
        assertEquals("0", PreferenceUtils.getValue("juese", ""));
        // A direct login returns a fresh session_id and the user_id, which are needed to read the
        // stored profile.
        JSONObject data = api(null, "Login", "login", "username", username, "password", "pw1234").getJSONObject("DATA");
        assertEquals(2, api(data.getString("session_id"), "User", "user_info", "user_id", data.getString("user_id"))
                .getJSONObject("DATA").getIntValue("sex"));
    }

    @Test
    public void loginPicksTheScreenByRoleAndProfile() {
        Account client = newAccount();
        String password = client.password;
        // A wrong password first. Exactly one toast must appear.
        client.password = "wrong1";
        loginByHand(client);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("", PreferenceUtils.getValue("password", "")); // a refused password is not kept
        client.password = password;
        loginByHand(client);
        assertTrue(shows(open(UserFirstActivity.class)).contains("完善用户资料"));
        assertEquals(client.id, PreferenceUtils.getValue("user_id", ""));
        assertEquals(password, PreferenceUtils.getValue("password", ""));

        Account provider = newAccount();
        // switch_status turns the new account into a provider, so the same login path opens
        // ServerFirstActivity and stores juese "1".
        api(provider.session, "User", "switch_status");
        loginByHand(provider);
        assertTrue(shows(open(ServerFirstActivity.class)).contains("完善服务资料"));
        assertEquals("1", PreferenceUtils.getValue("juese", ""));

        // a stored user logs in by itself when the login screen shows
        signIn(newCustomer(), "0");
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(shows(open(MainActivity.class)).contains("全部服务员"));
        // signIn stores juese "0" even for this provider. Login still opens ServerMainActivity and
        // rewrites juese to "1", so the screen follows the role that comes back from login, not
        // the stored value.
        signIn(newProvider(), "0");
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(shows(open(ServerMainActivity.class)).contains("上线接单"));
        assertEquals("1", PreferenceUtils.getValue("juese", ""));
    }

    @Test
    public void expiredSessionBringsLoginBack() {
        Account a = newCustomer();
        signIn(a, "0");
        // Logging out by api ends the session behind the app's back. The screen's next request
        // therefore gets the expired-session reply with CODE -1.
        api(a.session, "Login", "logout");
        // With this screen on top of the task, the expired-session check finds a screen other than
        // login in front, so it starts login over it.
        topOfTask(ModifySecondaryPWActivity.class);
        ModifySecondaryPWActivity screen = Robolectric.buildActivity(ModifySecondaryPWActivity.class).setup().get();
        LoginActivity login = open(LoginActivity.class);
        assertEquals(a.username, ((TextView) login.findViewById(R.id.login_email)).getText().toString());
        // no automatic login on a forced one: none under way, none done
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || login.isFinishing());
        // Tapping login with the prefilled username logs in again. Login then finishes without
        // starting a screen, so the user is back on the screen underneath, which stays alive.
        click(login, R.id.login);
        waitFor(login::isFinishing);
        assertNull(nextStarted()); // the same user goes back to the screen
        assertFalse(screen.isFinishing());
        // The newly stored session_id is valid: a balance call made with it succeeds.
        assertTrue(api(PreferenceUtils.getValue("session_id", ""), "User", "balance").getBoolean("STATUS"));
    }

    @Test
    public void rightAnswersShowThePassword() {
        Account a = newAccount();
        // Sets the three security answers. The form shows its questions only after loading them,
        // hence the wait that follows.
        api(a.session, "User", "question_update", "p1", "Town", "p2", "Mum", "p3", "School");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        waitFor(() -> shows(forget).contains("您的出生地是哪里？"));
        type(forget, R.id.user_name, a.username);
        type(forget, R.id.edit1, "Town");
        type(forget, R.id.edit2, "Mum");
        // A wrong third answer gives the wrong-answer toast and no password. With all three
        // answers right, the screen shows the account's password.
        type(forget, R.id.edit3, "Bus");
        click(forget, R.id.save);
        waitFor(() -> "密保答案不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.edit3, "School");
        click(forget, R.id.save);
        waitFor(() -> shows(forget).contains("密码:" + a.password));
    }

    @Test
    public void accountSecurityChangesPhonePasswordAndAnswers() {
        Account a = newCustomer();
        signIn(a, "0");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Rows 0, 1 and 2 of the account screen open, in that order, phone editing, password
        // change and security-answer editing.
        clickRow(account, 0);
        UserModifyActivity phone = open(UserModifyActivity.class);
        type(phone, R.id.edit_phone, "13912345678");
        click(phone, R.id.save);
        waitFor(phone::isFinishing);
        // The saved phone number is read back from the server's profile as telphone.
        assertEquals("13912345678", api(a.session, "User", "user_info", "user_id", a.id)
                .getJSONObject("DATA").getString("telphone"));

        clickRow(account, 1);
        ModifyPwdActivity password = open(ModifyPwdActivity.class);
        type(password, R.id.edit_password, a.password);
        type(password, R.id.edit_password1, "newpw1");
        type(password, R.id.edit_password3, "newpw1");
        click(password, R.id.save);
        waitFor(password::isFinishing);
        // Logging in by api with the new password shows that the change reached the server.
        assertTrue(api(null, "Login", "login", "username", a.username, "password", "newpw1").getBoolean("STATUS"));

        clickRow(account, 2);
        ModifySecondaryPWActivity answers = open(ModifySecondaryPWActivity.class);
        waitFor(() -> shows(answers).contains("问题2:您母亲的姓名是什么？"));
        type(answers, R.id.edit1, "Town");
        type(answers, R.id.edit2, "Mum");
        type(answers, R.id.edit3, "School");
        click(answers, R.id.save);
        waitFor(answers::isFinishing);
        // The server accepts the new answers in its forgot-password check.
        assertTrue(api(null, "User", "check_forget_password", "username", a.username, "p1", "Town", "p2", "Mum",
                "p3", "School").getBoolean("STATUS"));
    }

    @Test
    public void settingsOpenTheirScreensAndLogOut() throws Exception {
        Account a = newProvider();
        signIn(a, "1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickRow(setting, 0);
        ServerInfoActivity profile = open(ServerInfoActivity.class);
        // Waits for a value of the loaded profile to appear, which shows that its request was
        // answered.
        waitFor(() -> shows(profile).contains("28"));
        // Row 0 follows juese: "1" opens ServerInfoActivity and "0" opens UserInfoActivity.
        // Changing the stored role alone changes the target.
        PreferenceUtils.commit("juese", "0");
        clickRow(setting, 0);
        open(UserInfoActivity.class);
        clickRow(setting, 1);
        assertTrue(shows(open(AccountActivity.class)).contains("修改二级密码"));
        clickRow(setting, 2);
        LegalActivity legal = open(LegalActivity.class);
        // The legal text is loaded into the WebView as data. It must equal what
        // BaseApi.LBS_LawInfo returns when fetched directly and decoded as UTF-8.
        waitFor(() -> shadowOf((WebView) legal.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertEquals(new String(new URL(BaseApi.LBS_LawInfo).openStream().readAllBytes(), "UTF-8"),
                shadowOf((WebView) legal.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        clickRow(setting, 3);
        assertTrue(shows(open(AboutUsActivity.class)).contains("关于我们 | LBS"));

        // zhuxiao logs out. The settings screen finishes and user_id is cleared. The old session
        // is refused with CODE -1. Login shows the username and an empty password field.
        click(setting, R.id.zhuxiao);
        LoginActivity login = open(LoginActivity.class);
        assertTrue(setting.isFinishing());
        assertEquals("", PreferenceUtils.getValue("user_id", ""));
        assertEquals(-1, api(a.session, "User", "balance").getIntValue("CODE"));
        assertEquals(a.username, ((TextView) login.findViewById(R.id.login_email)).getText().toString());
        assertEquals("", ((TextView) login.findViewById(R.id.login_password)).getText().toString());
    }

    @Test
    public void replyCheckSendsOnlyExpiredSessionsToLogin() {
        // A one-element array lets the anonymous handler set a flag that the test can read.
        boolean[] failed = {false};
        // Feeding raw bodies straight into onSuccess makes no request, so only the handler's reply
        // check runs.
        BaseModel.MyAsyncHttpResponseHandler handler = new BaseModel().new MyAsyncHttpResponseHandler() {
            @Override
            public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                failed[0] = true;
            }
        };
        topOfTask(SettingActivity.class);
        Robolectric.buildActivity(SettingActivity.class).setup();
        // A body that is not JSON counts as a failure: Failure is called and the network-timeout
        // toast shows.
        handler.onSuccess(200, null, "<html>busy</html>".getBytes());
        assertTrue(failed[0]);
        assertEquals("网络链接超时", ShadowToast.getTextOfLatestToast());
        // STATUS false with CODE 0 starts nothing. With CODE -1 the handler starts login with
        // LOGIN_TYPE 0.
        handler.onSuccess(200, null, "{\"STATUS\":false,\"MESSAGE\":\"x\",\"CODE\":0}".getBytes());
        assertNull(nextStarted());
        handler.onSuccess(200, null, "{\"STATUS\":false,\"MESSAGE\":\"x\",\"CODE\":-1}".getBytes());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, login.getIntExtra(LoginActivity.LOGIN_TYPE, -1));
        // With login already in front, a second CODE -1 reply starts no further login screen.
        topOfTask(LoginActivity.class);
        handler.onSuccess(200, null, "{\"STATUS\":false,\"MESSAGE\":\"x\",\"CODE\":-1}".getBytes());
        assertNull(nextStarted());
    }

    @Test
    public void loginAndRegisterRefuseIncompleteFields() {
        // Only a username is typed, so the check refuses before any request and shows the
        // empty-fields toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_email, "someone");
        click(login, R.id.login);
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());

        // Register checks the nickname before the passwords. Once a nickname is given, pw1234
        // against pw12345 gives the mismatch toast.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.reg_username, "someone");
        type(register, R.id.reg_password1, "pw1234");
        type(register, R.id.reg_password2, "pw1234");
        click(register, R.id.submit_verification);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(register, R.id.reg_nickname, "Nick");
        type(register, R.id.reg_password2, "pw12345");
        click(register, R.id.submit_verification);
        assertEquals("两次密码输入不相同", ShadowToast.getTextOfLatestToast());
        // Three toasts, one for each refused attempt, and no screen started: none of the attempts
        // got past its checks.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(nextStarted());
    }

    @Test
    public void passwordChangeChecksItsFields() {
        Account a = newAccount();
        signIn(a, "0");
        // The old password being empty is refused first, then a new password and repeat that
        // differ. Only when both pass does a request check the old password. That is why the last
        // toast needs waitFor while the first two show at once.
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        type(screen, R.id.edit_password1, "newpw1");
        type(screen, R.id.edit_password3, "newpw1");
        click(screen, R.id.save);
        assertEquals("所有密码不许为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_password, "wrong1");
        type(screen, R.id.edit_password3, "newpw2");
        click(screen, R.id.save);
        assertEquals("两次输入的密码不相同", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_password3, "newpw1");
        click(screen, R.id.save);
        waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A refused old password leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
