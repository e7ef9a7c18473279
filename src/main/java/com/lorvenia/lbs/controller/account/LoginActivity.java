/*
 * Logs a user in and sends them to a client or server screen. On each resume the model loads
 * stored credentials; LoadAccountDateResult fills the inputs and, when a user id is stored and no
 * LOGIN_TYPE extra was passed, logs in at once. A successful login is kept in LoginResult and
 * triggers checkInfoIsPerfect, whose answer sets isFirstLogion before startLoagin picks the next
 * activity. The loading dialog shows only when a model call returns true and is dismissed in each
 * callback.
 */
package com.lorvenia.lbs.controller.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.ActivityManager;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.client.user_info.UserFirstActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerFirstActivity;
import com.lorvenia.lbs.model.account.LoginModel;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.LoginModelListener;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.CheckPerfectInfoBean;
import com.lorvenia.lbs.model.bean.account.LoginBean;
import com.lorvenia.lbs.model.bean.jia.UserInfo;
import com.lorvenia.lbs.utils.KeyboardUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    public static final String LOGIN_TYPE = "LOGIN_TYPE";

    @Bind(R.id.up_user_icon)
    ImageView upUserIcon;
    @Bind(R.id.login_email)
    EditText ed_username;
    @Bind(R.id.up_email_icon)
    ImageView upEmailIcon;
    @Bind(R.id.login_password)
    EditText ed_password;
    @Bind(R.id.login)
    Button login;
    @Bind(R.id.register)
    Button register;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.in_layout)
    LinearLayout inLayout;
    LoginModel loginModel;
    UserInfoModel userInfoModel;
    Dialog loadingDialog;
    LoginBean LoginResult;
    UserInfo userInfo;

    String username;
    String password;
    /**
     * -1 means no LOGIN_TYPE extra was given; only then may a stored account log in automatically,
     * and any other value lets the same user returning just close this screen.
     */
    int LoginType = -1;
    /**
     * Read in init before any login, so it holds the id stored earlier and can be compared with
     * the id the new login returns.
     */
    String oldUserId = ""; //之前已登录的用户id

    //用于标记当前用户是否进行第一次登录，如果是第一次登录进入首次登录的界面，否则直接进入主界面
    boolean isFirstLogion = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        LoginType = getIntent().getIntExtra(LOGIN_TYPE, -1);
        loginModel = new LoginModel();
        userInfoModel=new UserInfoModel();
        initListener();
        oldUserId = loginModel.getUserId();
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
    }


    //用于自动登录
    public void autoLogin() {
        login();
        Log.d("auto login()", "auto login()");
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideInputKey(this);
        }
        return super.onTouchEvent(event);
    }


    @OnClick({R.id.login, R.id.register, R.id.tv_forget})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.register:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_forget:
                Intent forget_intent = new Intent(this, ForgetPwdActivity.class);
                startActivity(forget_intent);
                break;
            default:
                break;
        }
    }


    private void login() {
        String name = ed_username.getText().toString().trim();
        String pwd = ed_password.getText().toString().trim();

        // key and value are parallel lists indexed together: username at 0 and password at 1.
        List<String> key = new ArrayList<String>();
        List<String> value = new ArrayList<String>();
        key.add(0, "username");
        value.add(0, name);
        key.add(1, "password");
        value.add(1, pwd);
        boolean flag = loginModel.Login(key, value);
        // The keyboard is hidden whether or not the request started; the dialog shows only when
        // Login returns true.
        KeyboardUtils.hideInputKey(this);
        if (flag) {
            loadingDialog.show();
        }
    }

    private void initListener() {
        ed_password.setOnKeyListener(keyListener);
        loginModel.setLoginModelInterface(loginModelInterface);
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);
    }

    private LoginModelListener loginModelInterface = new LoginModelListener() {

        @Override
        public void LoginResult(LoginBean LoginResult) {
            loadingDialog.dismiss();
            // On success the bean is kept for startLoagin and a second request checks whether the
            // profile is complete; the next step happens in checkInfoPerfectResult.
            if (LoginResult.isSTATUS()) {
                LoginActivity.this.LoginResult=LoginResult;
                boolean flag=userInfoModel.checkInfoIsPerfect();
                if(flag){
                    loadingDialog.show();
                }

            } else {
                Toast.makeText(LoginActivity.this, LoginResult.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void LoadAccountDateResult(String Account, String Password) {
            ed_username.setText(Account);
            ed_password.setText(Password);

            // Moves the cursor to the end of a restored non-empty name.
            if (!TextUtils.isEmpty(Account))
                ed_username.setSelection(Account.length());
            // Auto login needs both a stored user id and the default LoginType; since onResume
            // triggers this load, it can run again on every resume while both hold.
            if (!loginModel.isEmpty((loginModel.getUserId())) && (LoginType == -1)) {
                autoLogin();
            }

        }
    };

    View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // 在密码输入框中，单击删除键，密码为空
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // onKey fires for key down and key up alike, and this clears the whole password
                // rather than one character; returning false lets normal key handling continue.
                ed_password.setText("");
            }
            return false;
        }
    };

    //用于根据用户和服务器不同的身份跳入不同的界面
    public void startLoagin() {
        Intent intent;
        //为jpush设置标签
        MyApplication.getInstance().setJpushTag(LoginResult.getDATA().getUser_id());
        // Example: opened with LOGIN_TYPE 1 while user id "u7" was stored, and the login returns
        // "u7": the activity only finishes. A different id, or LoginType -1, goes on to pick a new
        // screen.
        if (LoginType != -1 && oldUserId.equals(LoginResult.getDATA().getUser_id())) {
            //同一用户重新登录，直接返回
            LoginActivity.this.finish();
        } else {
            MyApplication myApp = MyApplication.getInstance();
            // Type 0 leads to client screens and any other value to server screens; isFirstLogion
            // then chooses the first-time screen over the main one.
            if (LoginResult.getDATA().getType() == 0) {
                if (isFirstLogion) {
                    intent = new Intent(myApp, UserFirstActivity.class);
                } else {
                    intent = new Intent(myApp, MainActivity.class);
                }
            } else {
                if(isFirstLogion){
                    intent=new Intent(myApp, ServerFirstActivity.class);
                }else{
                    intent=new Intent(myApp, ServerMainActivity.class);
                }
            }
            LoginActivity.this.finish();
            // The other tracked activities are closed before the chosen screen starts.
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginModel.LoadAccountData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }




    private UserInfoModelListener userInfoModelListener=new UserInfoModelListener() {
        @Override
        public void checkInfoPerfectResult(CheckPerfectInfoBean bean) {
            loadingDialog.dismiss();
            if(bean.isSTATUS()){
                //check为1表示不是第一次登录，否则为第一次登录
                isFirstLogion=true;
                // isFirstLogion was just set to true, and only a check of exactly "1" clears it;
                // for example "0" opens UserFirstActivity or ServerFirstActivity depending on the
                // user type.
                if(bean.getDATA().getCheck().equals("1")){
                    isFirstLogion=false;
                }
                startLoagin();
            }else {
                // On failure the user stays here with the server message and startLoagin is not
                // called.
                Toast.makeText(LoginActivity.this,bean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }
    };

}
