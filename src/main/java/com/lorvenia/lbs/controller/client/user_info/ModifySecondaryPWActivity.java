/*
 * Screen for viewing the three security questions and setting their answers. On create it binds
 * the views, creates a UserInfoModel wired to the listener below and asks it for the question
 * list. The shared loading dialog is shown only when the model reports that a request went out,
 * and each callback dismisses it. The list callback fills the question titles and any stored
 * answers. Saving needs all three answers non-empty and sends them as keys p1 to p3 with matching
 * values; a successful update closes the screen.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.app.Dialog;
import android.os.Bundle;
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
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.user.SecondaryPWQuestionBean;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ModifySecondaryPWActivity extends BaseActivity {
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
    @Bind(R.id.question_title1)
    TextView questionTitle1;
    @Bind(R.id.edit1)
    EditText edit1;
    @Bind(R.id.question_title2)
    TextView questionTitle2;
    @Bind(R.id.edit2)
    EditText edit2;
    @Bind(R.id.question_title3)
    TextView questionTitle3;
    @Bind(R.id.edit3)
    EditText edit3;
    @Bind(R.id.save)
    Button save;
    /**
     * Created once in init and used by init, onSave and both callbacks, so init must run before
     * any of them.
     */
    Dialog loadingDialog;

    /**
     * Set up in init with userInfoModelListener as its callback target; every request this screen
     * sends goes through it.
     */
    UserInfoModel userInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_sceondarypw);
        // Binding has to come before init, because init writes to toolbarTitle.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        toolbarTitle.setText("账号安全");
        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);

        // The dialog is dismissed right after creation, so it stays hidden unless the request
        // below is actually sent.
        loadingDialog = LoadingDialog.createLoadingDialog(ModifySecondaryPWActivity.this, "");
        loadingDialog.dismiss();
        // A false return means no request went out: the dialog stays hidden and no callback is
        // awaited.
        boolean isConnect = userInfoModel.questionList();
        if (isConnect) {
            loadingDialog.show();
        }
    }

    /**
     * 用戶信息 model 回调方法
     */
    private UserInfoModelListener userInfoModelListener = new UserInfoModelListener() {
        @Override
        public void Result(boolean isSuccess, String Msg, int Type) {
            // 12: 密保问题更新结果
            if (Type == UserInfoModel.UpdateQuestionType) {
                loadingDialog.dismiss();
                if (isSuccess) {
                    Toast.makeText(ModifySecondaryPWActivity.this, Msg, Toast.LENGTH_SHORT).show();
                    // The screen closes only on success, so after a failure the user keeps the
                    // entered answers and can retry.
                    finish();
                } else {
                    Toast.makeText(ModifySecondaryPWActivity.this, Msg, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void getQuestionListResult(SecondaryPWQuestionBean result) {
            // Dismissed before the status check, so the dialog also closes when loading the list
            // fails.
            loadingDialog.dismiss();
            if (result.isSTATUS()) {
                setView(result);
            } else {
                Toast.makeText(ModifySecondaryPWActivity.this, result.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 设置问题界面
     */
    public void setView(SecondaryPWQuestionBean result) {
        questionTitle1.setText("问题1:" + result.getDATA().getList().getP1());
        questionTitle2.setText("问题2:" + result.getDATA().getList().getP2());
        questionTitle3.setText("问题3:" + result.getDATA().getList().getP3());
        // When the server returns no stored answers, the edit fields are left as they are.
        if (result.getDATA().getValue() != null) {
            edit1.setText(result.getDATA().getValue().getP1());
            edit2.setText(result.getDATA().getValue().getP2());
            edit3.setText(result.getDATA().getValue().getP3());
        }
    }

    @OnClick({R.id.back_layout, R.id.save})
    public void onClick(View view) {
        // Only the two wired ids reach this switch; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.save:
                onSave();
                break;
        }
    }

    /**
     * 保存
     */
    public void onSave() {
        boolean isEmpty = false;
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();

        // Once a field is found empty, isEmpty stays true and later fields are not checked. For
        // example, edit1 "a" and edit2 "" give true at the second check, the third check is
        // skipped, and the toast appears.
        isEmpty = userInfoModel.isEmpty(edit1.getText().toString());
        if (isEmpty == false) {
            isEmpty = userInfoModel.isEmpty(edit2.getText().toString());
        } else {
            isEmpty = true;
        }
        if (isEmpty == false) {
            isEmpty = userInfoModel.isEmpty(edit3.getText().toString());
        } else {
            isEmpty = true;
        }
        if (isEmpty == true) {
            Toast.makeText(this, "请确认所设置的密码不为空", Toast.LENGTH_SHORT).show();
        } else {
            // key and value are parallel lists: index 0 pairs p1 with edit1, index 1 pairs p2 with
            // edit2, and index 2 pairs p3 with edit3.
            key.add("p1");
            value.add(edit1.getText().toString());
            key.add("p2");
            value.add(edit2.getText().toString());
            key.add("p3");
            value.add(edit3.getText().toString());

            // When the request is sent, the dialog stays up until Result arrives with
            // UpdateQuestionType and dismisses it.
            boolean isConnect = userInfoModel.questionUpdate(key, value);
            if (isConnect) {
                loadingDialog.show();
            }
        }
    }
}
