/*
 * Screen that fetches and shows the user's balance. init binds the model to the listener and
 * requests the balance, showing the loading dialog only when the request goes out. The callback
 * hides the dialog and either writes the amount into balance or toasts the server message. The
 * back view just closes the screen.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.user.UserBalanceBean;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

public class UserBalanceActivity extends BaseActivity {

    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right)
    ImageView toolbarRight;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout toolbarRightLayout;
    @Bind(R.id.record_title)
    TextView recordTitle;
    @Bind(R.id.line)
    TextView line;
    @Bind(R.id.hint)
    TextView hint;
    @Bind(R.id.balance)
    TextView balance;

    Dialog loadingDialog;
    UserInfoModel userInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_balance);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("用户余额");
        userInfoModel = new UserInfoModel();
        // The listener has to be set before userBalance is called, or the result would have
        // nowhere to go.
        userInfoModel.setUserInfoModelInterface(listener);

        loadingDialog = LoadingDialog.createLoadingDialog(UserBalanceActivity.this, "");
        // Hidden right after creation so it is visible only while a sent request is pending.
        loadingDialog.dismiss();
        // A false return means nothing was sent: no dialog and no callback.
        boolean isConnect = userInfoModel.userBalance();
        if (isConnect) {
            loadingDialog.show();
        }
    }

    /**
     * back_layout is the only id wired to this handler, so it finishes without checking which view
     * was clicked.
     */
    @OnClick(R.id.back_layout)
    public void onClick(View view) {
        finish();
    }

    /**
     * 余額 回調
     */
    private UserInfoModelListener listener = new UserInfoModelListener() {
        @Override
        public void UserBalanceResult(UserBalanceBean result) {
            // Checked before dismissing, because the dialog may never have been shown.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (result.isSTATUS()) {
                // A null or empty amount is shown as "0"; for example, "" displays "0" and "12.5"
                // displays "12.5".
                if (result.getDATA().getAmount() == null || result.getDATA().getAmount().isEmpty()) {
                    balance.setText("0");
                } else {
                    balance.setText(result.getDATA().getAmount());
                }
            } else {
                // On failure only the message is shown, and the balance text keeps its layout
                // value.
                Toast.makeText(UserBalanceActivity.this, result.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
