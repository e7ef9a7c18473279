/*
 * Offers three fixed payment kinds to add and opens SetPay1Activity with the style that matches
 * the tapped row. pays and images are parallel arrays indexed by row position, and PayAdapter
 * reads both. onCreate fetches IncomeDao from MyApplication. Then, online or not, handler message
 * 0 installs the layout manager and adapter: it is sent from a short worker thread when the
 * network is up and directly otherwise. The screen closes itself when a PayTypeMsg arrives.
 */
package com.lorvenia.lbs.controller.server;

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
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.SetPay1Activity;
import com.lorvenia.lbs.model.event_msg.PayTypeMsg;

import de.greenrobot.dao.query.Query;
import de.greenrobot.daoexample.Income;
import de.greenrobot.daoexample.IncomeDao;

public class ServerIncomeListActivity extends BaseActivity {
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
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    PayAdapter adapter;
    /**
     * Indexed in step with images, so row 0 uses pays[0] and images[0], and so on. getItemCount
     * reads images.length, so both arrays need the same length, three here.
     */
    String[] pays = {"支付宝", "微信", "银联"};
    int[] images = {R.drawable.zhufubao, R.drawable.weixin, R.drawable.yinlian};
    IncomeDao incomeDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paylist2);
        ButterKnife.bind(this);
        toolbarTitle.setText("添加收款方式");
        incomeDao = MyApplication.getInstance().getDaoSession().getIncomeDao();
        // isNetworkAvailable only chooses how message 0 is sent. Both branches end with the same
        // list, so the list appears even offline.
        if (MyApplication.getInstance().isNetworkAvailable(this))
            showList();
        else
            handler.sendEmptyMessage(0);
    }


    /**
     * The worker thread only posts message 0. Because handler was created on the main thread, the
     * message runs there, where touching views is allowed.
     */
    public void showList() {
        new Thread() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    //在Hander中更新UI
    private Handler handler = new Handler() {
        // Message 0 builds a new layout manager and PayAdapter each time it arrives. Messages 1 to
        // 3 only show a short toast, and nothing in this class sends them.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    LinearLayoutManager ListViewManager = new LinearLayoutManager(ServerIncomeListActivity.this);
                    ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerview.setLayoutManager(ListViewManager);
                    adapter = new PayAdapter();
                    recyclerview.setAdapter(adapter);
                    break;

                case 1:
                    Toast.makeText(ServerIncomeListActivity.this, "网络连接失败",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(ServerIncomeListActivity.this, "网络连接出错",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(ServerIncomeListActivity.this, "数据获取错误",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @OnClick(R.id.back_layout)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }

    public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_ITEM = 1;
        private static final int TYPE_FOOTER = 2;

        /**
         * The row count comes from images alone, so it is 3.
         */
        @Override
        public int getItemCount() {
            return images.length;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.text.setText(pays[position]);
            itemHolder.image.setImageResource(images[position]);
            itemHolder.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Query<Income> query = incomeDao.queryBuilder().where(IncomeDao.Properties.Type.eq(position)).build();
                    query.list();
                    if (position==0){
                        Intent intent = new Intent(ServerIncomeListActivity.this,SetPay1Activity.class);
                        intent.putExtra("style",SetPay1Activity.ZFPay);
                        startActivity(intent);
                    }else if (position==1){
                        Intent intent = new Intent(ServerIncomeListActivity.this,SetPay1Activity.class);
                        intent.putExtra("style",SetPay1Activity.WXPay);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(ServerIncomeListActivity.this,SetPay1Activity.class);
                        intent.putExtra("style",SetPay1Activity.YHPay);
                        startActivity(intent);
                    }

                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates server_left_item. The holder binds its views once, and
            // onBindViewHolder only refreshes the text, the image and the listener.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_left_item, null);
            return new ItemViewHolder(view);
        }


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
    }


    /**
     * Any PayTypeMsg closes this screen, whatever its type.
     */
    public void onEventMainThread(final PayTypeMsg msg) {
        this.finish();
    }
}
