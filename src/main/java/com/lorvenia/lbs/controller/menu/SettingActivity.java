/*
 * Shows a settings screen with one row per entry in texts; the rows open profile, account, legal
 * and about screens, and a separate control logs out. Logout goes through LoginModel: onclick
 * starts ExitLogin and shows the loading dialog. ExitLoginResult then dismisses the dialog and
 * shows the returned message. On success it also clears the push tag, calls onStopBaiduMap,
 * finishes all activities and opens LoginActivity. MyAdapter is an inner class, so its rows read
 * texts and start activities from this activity.
 */
package com.lorvenia.lbs.controller.menu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.ActivityManager;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.account.AccountActivity;
import com.lorvenia.lbs.controller.account.LoginActivity;
import com.lorvenia.lbs.controller.client.user_info.UserInfoActivity;
import com.lorvenia.lbs.controller.server.server_info.ServerInfoActivity;
import com.lorvenia.lbs.model.account.LoginModel;
import com.lorvenia.lbs.model.account.account_listener.LoginModelListener;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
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
    @Bind(R.id.setting)
    RecyclerView setting;
    @Bind(R.id.zhuxiao)
    TextView zhuxiao;
    /**
     * Row order matters because onBindViewHolder maps positions 0 to 3 to these entries and their
     * target screens, so a change to this order needs the same change there.
     */
    private String[] texts = {"个人资料", "账号安全", "法律条款", "关于我们"};
    MyAdapter adapter;
    Dialog loadingDialog;
    LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        toolbarTitle.setText("设置");
        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        setting.setLayoutManager(ListViewManager);
        adapter = new MyAdapter();
        setting.setAdapter(adapter);

        loginModel = new LoginModel();
        loginModel.setLoginModelInterface(loginModelInterface);
        // Created and dismissed here so that onclick and the logout callback can show and dismiss
        // it later.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
    }

    @OnClick({R.id.back_layout, R.id.zhuxiao})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.zhuxiao://退出登录
                loginModel.ExitLogin();
                // The dialog stays up until ExitLoginResult dismisses it.
                loadingDialog.show();
                break;
            default:
                break;
        }
    }

    private LoginModelListener loginModelInterface = new LoginModelListener() {
        @Override
        public void ExitLoginResult(boolean flag, String Msg) {
            loadingDialog.dismiss();
            Toast.makeText(SettingActivity.this, Msg, Toast.LENGTH_SHORT).show();
            // The message toast appears on both outcomes; the session is torn down only when flag
            // is true.
            if (flag) {
                //去除极光推送tag
                MyApplication.getInstance().setJpushTag("");
                MyApplication.getInstance().onStopBaiduMap();
                // The tracked activities are finished before LoginActivity is started, so the new
                // login screen is not among those finished.
                ActivityManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                startActivity(intent);
            }
        }
    };

    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // One row per entry in texts, which is four here.
            return texts.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder returns only ItemViewHolder instances.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.text.setText(texts[position]);
            // A new listener is set on every bind and captures that bind's position, so a recycled
            // row opens the screen for the entry it now shows.
            itemHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {//个人资料
                        // The role is read from preferences under "juese" with default "0". A
                        // missing value therefore counts as "0" and opens UserInfoActivity; any
                        // other value opens ServerInfoActivity.
                        if (PreferenceUtils.getValue("juese", "0").equals("0")) {//客户
                            Intent intent = new Intent(SettingActivity.this, UserInfoActivity.class);
                            startActivity(intent);
                        } else {//服务商
                            Intent intent = new Intent(SettingActivity.this, ServerInfoActivity.class);
                            startActivity(intent);
                        }
                    } else if (position == 1) {//账号安全
                        Intent accountIntent = new Intent(SettingActivity.this, AccountActivity.class);
                        startActivity(accountIntent);
                    } else if (position == 2) {//法律条款
                        Intent legalIntent = new Intent(SettingActivity.this, LegalActivity.class);
                        startActivity(legalIntent);
                    } else if (position == 3) {//关于我们
                        Intent aboutIntent = new Intent(SettingActivity.this, AboutUsActivity.class);
                        startActivity(aboutIntent);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Because the root is null, layout params declared on the row layout's root view are
            // not applied against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item, null);
            return new ItemViewHolder(view);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.text)
            TextView text;
            @Bind(R.id.item)
            RelativeLayout item;

            /**
             * Binding in the constructor means text and item are set before onBindViewHolder uses
             * the holder.
             */
            public ItemViewHolder(final View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
