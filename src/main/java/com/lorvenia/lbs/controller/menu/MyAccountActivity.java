/*
 * Shows the account menu as a vertical RecyclerView whose rows come from the parallel texts and
 * images arrays, with each row opening another screen according to its position. The row count and
 * the target of the fourth row each depend on a role value, and these two values are read from
 * different sources. onCreate binds the toolbar and the list with ButterKnife, and the back area
 * finishes the activity.
 */
package com.lorvenia.lbs.controller.menu;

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
import com.lorvenia.lbs.controller.balance.SpendIncomeActivity;
import com.lorvenia.lbs.controller.client.pay.PayListActivity;
import com.lorvenia.lbs.controller.client.user_info.UserBalanceActivity;
import com.lorvenia.lbs.controller.server.ServerIncomeActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.utils.PreferenceUtils;

public class MyAccountActivity extends BaseActivity {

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
    @Bind(R.id.my_account)
    RecyclerView myAccount;
    /**
     * texts and images are matched by index, so both must keep the same length and order.
     * Positions 0 to 3 also pick the click target in onBindViewHolder.
     */
    private String[] texts = {"消费记录", "收入记录", "用户余额", "收款方式"};
    int[] images = {R.drawable.payrecord_icon, R.drawable.incomerecord_icon,
            R.drawable.yue_icon,R.drawable.payincome_type_icon};
    MyAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);
        ButterKnife.bind(this);
        toolbarTitle.setText("我的账户");
        // Without a layout manager the RecyclerView lays out no rows.
        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        myAccount.setLayoutManager(ListViewManager);
        adapter = new MyAdapter();
        myAccount.setAdapter(adapter);
    }

    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.image)
            ImageView image;
            @Bind(R.id.text)
            TextView text;
            @Bind(R.id.main)
            RelativeLayout main;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public int getItemCount() {
            // A new UserInfoModel is created on every call, so the role is read again each time
            // the list asks for its count. With four texts the result is 4 or 3.
            UserInfoModel userInfoModel = new UserInfoModel();
            // the last entry is only shown for role "1"
            return userInfoModel.getJuese().equals("1")?texts.length:texts.length-1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // position stays below getItemCount, which is at most texts.length, so both array
            // reads stay in range.
            itemHolder.image.setImageResource(images[position]);
            itemHolder.text.setText(texts[position]);
            // The listener captures the position of this bind. Each rebind replaces it through
            // setOnClickListener, so a click uses the holder's latest position.
            itemHolder.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (position) {
                        case 0:
                            Intent spendIntent = new Intent(MyAccountActivity.this, SpendIncomeActivity.class);
                            // The first two rows open the same screen and differ only in the style
                            // extra passed to it.
                            spendIntent.putExtra("style", SpendIncomeActivity.freeStyle);
                            startActivity(spendIntent);
                            break;
                        case 1:
                            Intent incomeIntent = new Intent(MyAccountActivity.this, SpendIncomeActivity.class);
                            incomeIntent.putExtra("style", SpendIncomeActivity.incomeStyle);
                            startActivity(incomeIntent);
                            break;
                        case 2: {
                            Intent intent = new Intent(MyAccountActivity.this, UserBalanceActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 3:
                            // This role is read from preferences with "0" as the default,
                            // separately from the count above. A stored "0", or no stored value,
                            // opens the pay list; any other value opens the income screen.
                            if(PreferenceUtils.getValue("juese","0").equals("0")){
                                Intent intent = new Intent(MyAccountActivity.this, PayListActivity.class);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(MyAccountActivity.this, ServerIncomeActivity.class);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated without a parent, and the holder binds its image, text and row
            // views from it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_left_item, null);
            return new ItemViewHolder(view);
        }
    }

    @OnClick({R.id.back_layout})
    public void onclick(View v) {
        // Only the back area is registered through @OnClick, so this switch has one case, which
        // closes the activity.
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Message codes 1 to 3 each show a different network or data error toast, and any
            // other code is ignored.
            switch (msg.what){
                case 1:
                    Toast.makeText(MyAccountActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(MyAccountActivity.this,"网络连接出错",Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(MyAccountActivity.this,"数据获取错误",Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };
}
