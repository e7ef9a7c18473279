/*
 * Shows a paged list of pay records, titled as spending or income by the style extra, and opens a
 * detail screen when a row is tapped. onCreate binds the views, then init reads style, wires a
 * PayModel to the listener, sets page to 1 and runs initView before loadData. The answer arrives
 * in PayRecordResult, which replaces the list on page 1 or appends to it otherwise, then pushes it
 * to the adapter. page, list and isInitLoad are shared by the pull listener, the request code and
 * the callback.
 */
package com.lorvenia.lbs.controller.balance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lorvenia.lbs.controller.adapter.pay.PayRecordAdapter;
import com.lorvenia.lbs.model.bean.Pay.PayRecordList;
import com.lorvenia.lbs.model.pay.PayModel;
import com.lorvenia.lbs.model.pay.pay_listener.PayModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

//在这个activity中  对消费记录的数据   对收入记录的数据进行请求的发送
public class SpendIncomeActivity extends BaseActivity {

    /**
     * These are the accepted values of the style extra; style is also sent as the request's type
     * parameter.
     */
    public static final int freeStyle = 1;
    public static final int incomeStyle = 2;

    int style = -1;
    int page = 0;

    List<PayRecordList.PayRecordInfo> list = new ArrayList<PayRecordList.PayRecordInfo>();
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
    @Bind(R.id.my_record)
    XRecyclerView myRecord;
    PayRecordAdapter adapter;
    Dialog loadingDialog;
    PayModel payModel;

    /**
     * Stays true only until the first accepted request, so the loading dialog appears for the
     * initial load and pulls rely on the list's own indicators.
     */
    boolean isInitLoad;

    private PayRecordAdapter.onItemClick onItemClick = new PayRecordAdapter.onItemClick() {
        @Override
        public void onclick(int position) {
            //进入详情页面
            Intent intent = new Intent(SpendIncomeActivity.this, IncomeDetailActivity.class);

            // The position indexes this activity's list, so list must stay the same object the
            // adapter last received through setList.
            PayRecordList.PayRecordInfo detailItem = list.get(position);

            intent.putExtra("detailItem_str", detailItem);

            startActivity(intent);
        }
    };

    private XRecyclerView.LoadingListener refreshListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Restarting at page 1 makes the callback replace the list instead of appending to it.
            page = 1;
            loadData();
        }

        @Override
        public void onLoadMore() {
            // 不请求下一页，只结束加载状态并恢复页码
            page++;
            // Example: from page 2, page++ gives 3 and loadDataFaile's rollback returns it to 2.
            loadDataFaile();
        }
    };

    private PayModelListener listener = new PayModelListener() {

        @Override
        public void PayRecordResult(PayRecordList info) {
            // The dialog is shown only for the first load, so it is dismissed only if it is
            // actually showing.
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            if(info.isSTATUS()){
                // An accepted answer with no rows is handled like a failure: the indicators stop,
                // page steps back if above 1, and the shown list is left as it was.
                if(info.getDATA().size() > 0){
                    loadDataSuccess();
                    if(page == 1){
                        // list now refers to the returned list itself, so later pages are appended
                        // into that object.
                        list = new ArrayList<PayRecordList.PayRecordInfo>();
                        list = info.getDATA();
                    }else{
                        List<PayRecordList.PayRecordInfo> subList = new ArrayList<PayRecordList.PayRecordInfo>();
                        subList = info.getDATA();
                        for (PayRecordList.PayRecordInfo item:
                             subList) {
                            list.add(item);
                        }
                    }
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                }else{
                    loadDataFaile();
                }
            }else{
                loadDataFaile();
                Toast.makeText(SpendIncomeActivity.this, info.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_record);
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        // Defaults to 0 when the extra is missing, which matches neither style, so initView leaves
        // the title unchanged.
        style = getIntent().getIntExtra("style", 0);

        payModel = new PayModel();
        payModel.setPayModelInterface(listener);
        page = 1;
        isInitLoad = true;

        initView();

        loadData();

    }

    private void initView() {
        switch (style) {
            case freeStyle:
                toolbarTitle.setText("消费记录");
                break;
            case incomeStyle:
                toolbarTitle.setText("收入记录");
                break;
        }

        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        // 设置列表方向
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecord.setLayoutManager(ListViewManager);
        // The adapter starts with the same list object, and the callback later hands it the
        // current one through setList.
        adapter = new PayRecordAdapter(list, this);
        adapter.setOnItemClick(onItemClick);
        myRecord.setAdapter(adapter);
        myRecord.setLoadingListener(refreshListener);
        myRecord.setLoadingMoreEnabled(true);
        myRecord.setLaodingMoreProgressStyle(22);
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();

    }

    public void loadData() {
        // key and value are filled in the same order, so each name shares its index with its
        // value; for example, page 1 and type 2 for income.
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        key.add("page");
        value.add(String.valueOf(page));
        key.add("type");
        value.add(String.valueOf(style));
        boolean flag = payModel.PayRecord(key, value);

        // A false result from PayRecord is handled as a failed load, so the refresh and load-more
        // indicators stop.
        if (!flag) {
            loadDataFaile();
        } else {
            if (isInitLoad && flag) {
                isInitLoad = false;
                loadingDialog.show();
            }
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

    public void loadDataFaile() {
        myRecord.refreshComplete();
        myRecord.loadMoreComplete();
        // Rolls a failed page back, for example from 3 to 2, and clamps page 1 or less to 1 so the
        // next request never asks for page 0.
        if (page > 1) {
            page--;
        } else {
            page = 1;
        }
    }

    public void loadDataSuccess() {
        myRecord.refreshComplete();
        myRecord.loadMoreComplete();
    }
}
