/*
 * Sign-up screen. The user fills in a nickname, a username and two password fields and picks a
 * sex, and submit passes these to LoginModel.SignUp as parallel key and value lists. The model
 * reports back through loginModelInterface. On success the credentials are saved, and the chosen
 * role decides whether the user-side or the server-side first screen opens before this one
 * finishes. One onCheckedChanged method serves both radio groups and keeps Sex and juese current
 * for the next submit. A loading dialog covers the time between an accepted request and its
 * result.
 */
package com.lorvenia.lbs.controller.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.user_info.UserFirstActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerFirstActivity;
import com.lorvenia.lbs.model.account.LoginModel;
import com.lorvenia.lbs.model.account.account_listener.LoginModelListener;
import com.lorvenia.lbs.model.bean.account.LoginBean;
import com.lorvenia.lbs.utils.KeyboardUtils;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right)
    ImageView toolbarRight;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout toolbarRightLayout;
    @Bind(R.id.reg_username)
    EditText regUsername;
    @Bind(R.id.reg_password1)
    EditText regPassword1;
    @Bind(R.id.reg_password2)
    EditText regPassword2;
    @Bind(R.id.submit_verification)
    Button submitVerification;

    @Bind(R.id.button21)
    RadioButton button21;

    @Bind(R.id.button22)
    RadioButton button22;
    @Bind(R.id.segmented)
    SegmentedGroup segmented;
    @Bind(R.id.reg_nickname)
    EditText regNickname;
    @Bind(R.id.boy)
    RadioButton boy;
    @Bind(R.id.girl)
    RadioButton girl;
    @Bind(R.id.gendergroup)
    RadioGroup gendergroup;
    @Bind(R.id.sex_layout)
    LinearLayout sexLayout;
    @Bind(R.id.bar_layout)
    RelativeLayout barLayout;


    private final String SingUpSuccess = "注册成功";

    Dialog loadingDialog;
    LoginModel loginModel;
    /**
     * Sent as the sex value: 1 for boy, 2 for girl. It starts at 1 to match boy being checked in
     * initView.
     */
    private int Sex = 1;
    /**
     * The role is sent as juese and tested again after sign-up: "0" opens UserFirstActivity, and
     * any other value opens ServerFirstActivity. It stays "0" unless button22 gets checked.
     */
    String juese = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // initView must run before initListener. It creates loginModel, which initListener
        // configures, and it checks boy before any listener is attached, so that first check does
        // not go through onCheckedChanged.
        initView();
        initListener();
    }

    private void initView() {
        toolbarTitle.setText("用户注册");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        segmented.setTintColor(getResources().getColor(R.color.ju_yellow));
        // The role selector is hidden, so a sign-up sends the default role "0".
        segmented.setVisibility(View.GONE);
        boy.setChecked(true);
        girl.setChecked(false);
        loginModel = new LoginModel();
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
    }

    private void initListener() {
        segmented.setOnCheckedChangeListener(this);
        gendergroup.setOnCheckedChangeListener(this);
        loginModel.setLoginModelInterface(loginModelInterface);
    }

    /**
     * Touches that reach the activity, because no view consumed them, hide the soft keyboard on
     * the down event before the normal handling runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideInputKey(this);
        }
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.back_layout, R.id.submit_verification})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.submit_verification:
                String NickName = regNickname.getText().toString().trim();
                String UserName = regUsername.getText().toString().trim();
                String Password = regPassword1.getText().toString().trim();
                String Password2 = regPassword2.getText().toString().trim();
                // Pairs are matched by index: nickname, username, both password entries under the
                // key password (the first entry, then the second), sex as 1 or 2, and the role
                // string.
                List<String> key = new ArrayList<String>();
                List<String> value = new ArrayList<String>();
                key.add(0, "nickname");
                value.add(0, NickName);
                key.add(1, "username");
                value.add(1, UserName);
                key.add(2, "password");
                value.add(2, Password);
                key.add(3, "password");
                value.add(3, Password2);
                key.add(4, "sex");
                value.add(4, String.valueOf(Sex));
                key.add(5, "juese");
                value.add(5, juese);
                boolean flag = loginModel.SignUp(key, value);

                // The keyboard is hidden whatever SignUp returns. The loading dialog appears only
                // when SignUp returns true.
                KeyboardUtils.hideInputKey(this);
                if (flag)
                    loadingDialog.show();

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.button21:
                PreferenceUtils.commit("juese", "0");
                juese = "0";
                break;
            case R.id.button22:
                PreferenceUtils.commit("juese", "1");
                juese = "1";
                break;
            case R.id.boy:
                Sex = 1;
                break;
            case R.id.girl:
                Sex = 2;
                break;
        }
    }

    /**
     * Created together with the activity, before onCreate runs, so initListener can hand it to
     * loginModel.
     */
    private LoginModelListener loginModelInterface = new LoginModelListener() {
        @Override
        public void SignUpResult(LoginBean LoginResult) {
            // Dismissed first, so the dialog closes on both success and failure.
            loadingDialog.dismiss();
            if(LoginResult.isSTATUS()){
                // The username and the first password are read again from the fields when the
                // result arrives, so anything typed while waiting is what gets saved.
                loginModel.SaveAccountData(regUsername.getText().toString().trim(), regPassword1.getText().toString().trim());
                //注册成功
                Toast.makeText(getBaseContext(), SingUpSuccess, Toast.LENGTH_SHORT).show();
                Intent intent;
                if (juese.equals("0")) {
                    intent = new Intent(RegisterActivity.this, UserFirstActivity.class);
                } else {
                    intent = new Intent(RegisterActivity.this, ServerFirstActivity.class);
                }

                // finish after starting the next screen takes registration off the back stack, so
                // going back from the new screen does not return here.
                startActivity(intent);
                finish();
            }else{
                //注册失败
                Toast.makeText(getBaseContext(), LoginResult.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }

        }
    };
}
