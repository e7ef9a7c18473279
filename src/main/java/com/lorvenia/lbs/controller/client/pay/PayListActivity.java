/*
 * Lists the payment methods stored in the local database, followed by a trailing "add" row.
 * onCreate loads a lazy query result into pays, then message 0 on the handler builds the layout
 * manager and the PayAdapter, which reads pays for its rows. A PayTypeMsg event reloads pays and
 * refreshes the adapter, and onDestroy closes the lazy list that pays holds. Tapping the last row
 * opens PayList2Activity.
 */
package com.lorvenia.lbs.controller.client.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lorvenia.lbs.model.event_msg.PayTypeMsg;

import de.greenrobot.dao.query.LazyList;
import de.greenrobot.dao.query.Query;
import de.greenrobot.daoexample.Pays;
import de.greenrobot.daoexample.PaysDao;

import java.util.List;

public class PayListActivity extends BaseActivity {
    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.back_layout)  // 返回键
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
     * Assigned only from listLazy, which is why the event handler and onDestroy can cast it back
     * to LazyList to close it.
     */
    List<Pays> pays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paylist);
        ButterKnife.bind(this);

        // 从本地数据库读取付款方式
        toolbarTitle.setText("付款方式");
        PaysDao paysDao = MyApplication.getInstance().getDaoSession().getPaysDao();
        Query<Pays> query = paysDao.queryBuilder().build();
        // A lazy list loads entities on access through an open cursor, so it has to be closed
        // before it is replaced or dropped.
        pays=query.listLazy();

        // Both branches end with message 0 reaching the handler; the online branch just posts it
        // from a background thread.
        if (MyApplication.getInstance().isNetworkAvailable(this))
            showList();
        else {
            handler.sendEmptyMessage(0);
        }
    }

    @OnClick({R.id.back_layout})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }
    /**
     * Created during construction on the main thread, so its messages run there and may touch
     * views. Code 0 builds the list, and codes 1 to 3 show toasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(PayListActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(PayListActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(PayListActivity.this, "数据获取错误", Toast.LENGTH_SHORT).show();
                    break;
                case 0:

                    // The adapter is only ever created here, so refreshing it in onEventMainThread
                    // depends on message 0 having been handled.
                    LinearLayoutManager ListViewManager = new LinearLayoutManager(PayListActivity.this);
                    ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerview.setLayoutManager(ListViewManager);
                    adapter = new PayAdapter();
                    recyclerview.setAdapter(adapter);
                    break;
                default:
                    break;
            }
        }
    };

    public void showList() {
        new Thread() {
            // Only posts message 0, so the view work itself still happens on the main thread
            // through the handler.
            public void run() {
               handler.sendEmptyMessage(0);
            }
        }.start();
    }

     /*传递过来的是付款方式*/
    public void onEventMainThread(PayTypeMsg event) {
        Log.e("----fukuanfangshi","-----妈的，付款方式");
        PaysDao paysDao = MyApplication.getInstance().getDaoSession().getPaysDao();
        Query<Pays> query = paysDao.queryBuilder().build();
        ((LazyList<Pays>) pays).close();
        pays=query.listLazy();

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        ((LazyList<Pays>) pays).close();
        super.onDestroy();
    }


    /**
     * Indexed by a Pays entry's type parsed as an integer, so type "1" selects the second
     * drawable; only types 0 to 2 have an entry.
     */
    int images[]={R.drawable.zhufubao,R.drawable.weixin,R.drawable.yinlian};

    public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        //  item的type
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_FOOTER = 2;  // 最后的Item


        @Override
        public int getItemCount() {

            // One extra row is added for the "add" footer: with 3 stored pays the count is 4, and
            // position 3 is the footer.
            return   pays.size() +1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            //  绑定数据
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Colour and image are set in both branches because holders are recycled between the
            // footer and ordinary rows.
            if ((position+1)==getItemCount()){
                itemHolder.text.setTextColor(getResources().getColor(R.color.ju_yellow));
                itemHolder.text.setText("添加支付方式");
                itemHolder.image.setImageDrawable(null);
            }else {
                itemHolder.image.setImageResource(images[Integer.valueOf(pays.get(position).getType())]);

                itemHolder.text.setTextColor(getResources().getColor(R.color.black));
                itemHolder.text.setText(pays.get(position).getAccount());

            }

            // position is captured at bind time and compared with the current count on click, so
            // only the footer row reacts.
            itemHolder. main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((position+1)==getItemCount()){

                        Toast.makeText(PayListActivity.this, "跳转到添加支付方式界面", Toast.LENGTH_SHORT).show();

                        Intent intent=new Intent(PayListActivity.this,PayList2Activity.class);
                        startActivity(intent);
                    }

                }

            });
      }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflating with a null parent means the row's root layout params from XML are not
            // applied.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_left_item, null);

            return new ItemViewHolder(v);
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.image)
            ImageView image;
            @Bind(R.id.text)
            TextView text;
            @Bind(R.id.main)
            RelativeLayout main;

            public ItemViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }

        }
    }
}
