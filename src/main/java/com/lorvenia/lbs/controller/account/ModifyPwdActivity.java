/*
 * Screen for changing the login password. Save reads three trimmed inputs and packs them, with the
 * model's user id, into parallel key and value lists for UserInfoModel.ModifyPassword. The answer
 * arrives through infoModelListener. A single loading dialog is shown only when the model accepts
 * the request, and it is dismissed when the UpdatePassword result comes in, which either closes
 * the screen or shows the returned message. The "style" intent extra decides whether the first
 * input row is visible.
 */
package com.lorvenia.lbs.controller.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ModifyPwdActivity extends BaseActivity {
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
    @Bind(R.id.phone_str)
    LinearLayout phoneStr;
    @Bind(R.id.edit_password)
    EditText editPassword;
    @Bind(R.id.delete1)
    ImageView delete1;
    @Bind(R.id.phone_str2)
    LinearLayout phoneStr2;
    @Bind(R.id.edit_password1)
    EditText editPassword1;
    @Bind(R.id.delete2)
    ImageView delete2;
    @Bind(R.id.phone_str3)
    LinearLayout phoneStr3;
    @Bind(R.id.edit_password3)
    EditText editPassword3;
    @Bind(R.id.delete3)
    ImageView delete3;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    Dialog loadingDialog;
    /**
     * Copied from the "style" extra in onCreate and 0 when the extra is absent. Only the value 1
     * has an effect: init then hides rl1.
     */
    int style = 0;
    UserInfoModel userInfoModel;
    /**
     * Created together with the activity object, before onCreate runs, so init can register it. It
     * dismisses loadingDialog, so it depends on init having created that dialog before any result
     * arrives.
     */
    private UserInfoModelListener infoModelListener = new UserInfoModelListener() {
        @Override
        public void Result(boolean isSuccess, String Msg, int type) {
            // Only UpdatePassword is handled; a result of any other type is ignored.
            switch (type) {
                // result of the password change request
                case UserInfoModel.UpdatePassword:
                    loadingDialog.dismiss();
                    if (isSuccess) {
                        finish();
                    } else {
                        Toast.makeText(ModifyPwdActivity.this, Msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypwd);
        ButterKnife.bind(this);
        // Read after binding and before init, because init tests style while it adjusts the bound
        // views.
        style = getIntent().getIntExtra("style", 0);
        init();
    }

    private void init() {
        toolbarTitle.setText("修改登录密码");
        if (style == 1) {
            rl1.setVisibility(View.GONE);
        }
        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(infoModelListener);
        // Created and then dismissed at once, so the dialog object exists for later show and
        // dismiss calls without appearing at launch.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
    }

    @OnClick({R.id.back_layout, R.id.save})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.save:
                String password = editPassword.getText().toString().trim();
                String passwordTwo = editPassword1.getText().toString().trim();
                String passwordThree = editPassword3.getText().toString().trim();
                // Keys and values are matched by index. The user id comes first, then editPassword
                // is sent as password, editPassword1 as confirm_password and editPassword3 as
                // new_password, each trimmed.
                List<String> key = new ArrayList<>();
                List<String> value = new ArrayList<>();
                key.add(0, "user_id");
                value.add(0, userInfoModel.getUserId());
                key.add(1, "password");
                value.add(1, password);
                key.add(2, "confirm_password");
                value.add(2, passwordTwo);
                key.add(3, "new_password");
                value.add(3, passwordThree);

                // The loading dialog is shown only when ModifyPassword returns true. When it
                // returns false, the screen stays as it is and no dialog appears.
                boolean flag = userInfoModel.ModifyPassword(key, value);
                if (flag) {
                    loadingDialog.show();
                }
                break;
            case R.id.yanzhengma:
                Toast.makeText(ModifyPwdActivity.this, "获取验证码", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
