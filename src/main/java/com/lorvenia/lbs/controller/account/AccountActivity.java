/*
 * Shows the account-and-security screen as a vertical RecyclerView with one row per entry of
 * texts. Each row opens a different screen. onCreate binds the views, sets the title and attaches
 * MyAdapter. The row position selects the activity to open, so the order of texts must match the
 * cases in the click switch. The back area finishes the activity, and a Handler maps message codes
 * 1 to 3 to short error toasts.
 */
package com.lorvenia.lbs.controller.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.client.user_info.ModifySecondaryPWActivity;
import com.lorvenia.lbs.controller.client.user_info.UserModifyActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;

public class AccountActivity extends BaseActivity {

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

    /**
     * Row labels, indexed by the same position the click switch uses: 0 binds a phone, 1 changes
     * the login password and 2 changes the secondary password. An added entry with no matching
     * case gives a row that does nothing when clicked.
     */
    private String[] texts={"绑定手机号","修改登录密码","修改二级密码"};

    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);

        toolbarTitle.setText("账号与安全");

        LinearLayoutManager ListViewManager=new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list must have a layout manager before it can lay out any rows.
        setting.setLayoutManager(ListViewManager);

        adapter=new MyAdapter();
        setting.setAdapter(adapter);
    }

    @OnClick({R.id.back_layout})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.back_layout:
                finish();
                break;
        }
    }
    /**
     * The adapter is declared with the generic ViewHolder type, so onBindViewHolder casts back to
     * ItemViewHolder. That cast holds because onCreateViewHolder creates no other holder type.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        @Override
        public int getItemCount() {
            return texts.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {
            ItemViewHolder itemHolder=(ItemViewHolder) holder;
            itemHolder.text.setText(texts[position]);
            // Each bind replaces the row's listener with one that captures this bind's position,
            // so a recycled row opens the screen that matches the label it now shows.
            itemHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch(position) {
                        case 0://绑定手机号
                            // A fresh UserInfoModel is built on every click. Its phone number is
                            // read at that moment and passed as the "value" extra, together with
                            // the UpdatePhone style.
                            UserInfoModel userInfoModel=new UserInfoModel();
                            Intent phoneIntent=new Intent(AccountActivity.this, UserModifyActivity.class);
                            phoneIntent.putExtra("style",UserModifyActivity.UpdatePhone);
                            phoneIntent.putExtra("value",userInfoModel.getPhoneNumber());
                            startActivity(phoneIntent);
                            break;
                        case 1://修改登录密码
                            Intent pwdIntent=new Intent(AccountActivity.this, ModifyPwdActivity.class);
                            startActivity(pwdIntent);
                            break;
                        case 2://修改二级密码
                            Intent intent=new Intent(AccountActivity.this, ModifySecondaryPWActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so it is not attached here; the RecyclerView
            // attaches the holder's view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item,null);

            return new ItemViewHolder(view);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.text)
            TextView text;
            @Bind(R.id.item)
            RelativeLayout item;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor sets text and item before onBindViewHolder can use
                // them.
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Message code 1 reports a network connection failure, 2 a network connection error and 3 a
     * data retrieval error; any other code is ignored. The handler is created with the activity,
     * so it runs on the looper of the thread that built it.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    Toast.makeText(AccountActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(AccountActivity.this,"网络连接出错",Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(AccountActivity.this,"数据获取错误",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

}
