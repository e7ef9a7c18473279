/*
 * Shows the legal terms in a web view. onCreate binds the views and starts a request through
 * UserInfoModel, and the listener gets the result back. It then either renders the returned HTML
 * or shows the message in a toast. A loading dialog is shown only when the request call returns
 * true, and it is hidden again in the callback.
 */
package com.lorvenia.lbs.controller.menu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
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
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

public class LegalActivity extends BaseActivity {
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
    @Bind(R.id.webview)
    WebView webview;
    UserInfoModel userInfoModel;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        toolbarTitle.setText("法律条款");
        // The dialog is created and hidden at once, so it exists whether or not it is shown below,
        // and the callback can always call dismiss on it.
        loadingDialog = LoadingDialog.createLoadingDialog(this,"");
        loadingDialog.dismiss();
        userInfoModel = new UserInfoModel();
        // The field's initializer runs when the activity is constructed, so the listener is
        // already non-null when it is passed here.
        userInfoModel.setUserInfoModelInterface(userInfoModelInterface);
        boolean flag = userInfoModel.LawInfo();
        if (flag) {
            loadingDialog.show();
        }
    }

    private UserInfoModelListener userInfoModelInterface = new UserInfoModelListener(){
        @Override
        public void LawInfoResult(boolean isSuccess, String Msg, String Data){
            loadingDialog.dismiss();
            if(isSuccess){
                // Data is rendered as UTF-8 HTML with BaseApi.uagood as the base URL, so relative
                // links inside it resolve against that address.
                webview.loadDataWithBaseURL(BaseApi.uagood,Data, "text/html", "utf-8", null);
            }else{
                Toast.makeText(LegalActivity.this,Msg,Toast.LENGTH_SHORT).show();
            }
        }
    };

    @OnClick({R.id.back_layout})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
