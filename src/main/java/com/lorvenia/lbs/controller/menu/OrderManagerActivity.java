/*
 * Shows the user's orders in a list that supports pull-to-refresh and load-more, with two tabs, r1
 * and r2, that set the request type to 1 or 2. Each load sends type and page through OrderModel,
 * and the model calls back into OrderListResult. On page 1 that callback replaces the three lists,
 * and on later pages it appends to them, then passes all three to OrderAdapter. The tab clicks,
 * the list's loading listener and onResume all share page and SelcetIndex. loadFiald rolls page
 * back when a request is not sent or comes back unsuccessful, and tapping an entry opens
 * OrderDetailActivity for that order.
 */
package com.lorvenia.lbs.controller.menu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.lorvenia.lbs.controller.adapter.OrderAdapter;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.model.bean.order.OrderListBean;
import com.lorvenia.lbs.model.bean.order.OrderListInfoBean;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 订单管理
 * （完成，未完成）
 */
public class OrderManagerActivity extends BaseActivity {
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
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.r1)
    RelativeLayout r1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.r2)
    RelativeLayout r2;
    @Bind(R.id.expandlistview)
    XRecyclerView expandlistview;
    /**
     * Created in init and dismissed at once, so it exists but stays hidden until loadData shows it
     * for a sent request.
     */
    Dialog loadingDialog;
    OrderModel orderModel;
    //完成订单
    List<OrderListInfoBean> DoneList = new ArrayList<>();
    //未完成
    List<OrderListInfoBean> UnDoneList = new ArrayList<>();
    /**
     * Third group, filled by ResolveOrderList with selector 3 and opened from the adapter at
     * parent position CancleIndex.
     */
    List<OrderListInfoBean> cancleList = new ArrayList<>();
    //请求第几页
    int page = 1;
    /**
     * Sent as the "type" parameter: 1 for the r1 tab, 2 for r2, and reset to 1 by init.
     */
    int SelcetIndex = 1;
    OrderAdapter adapter;
    /**
     * Parent positions as childOnclick reads them: 0 maps to UnDoneList, 1 to DoneList, 2 to
     * cancleList.
     */
    private final int UnDoneIndex = 0;
    private final int DoneIndex = 1;
    private final int CancleIndex = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordermanager);
        // Binding must come before init, which reads toolbarTitle, expandlistview and text1.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("我的订单");

        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelInterface);
        adapter = new OrderAdapter(this);
        adapter.setListViewChildListener(listViewChildListener);
        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        expandlistview.setLayoutManager(ListViewManager);
        expandlistview.setLoadingMoreEnabled(true);//可以上拉加载更多
        expandlistview.setAdapter(adapter);
        expandlistview.setLoadingListener(loadingListener);//下拉刷新、上拉加载
        expandlistview.setLaodingMoreProgressStyle(-1);
        expandlistview.setRefreshProgressStyle(-1);
        page = 1;
        SelcetIndex = 1;
        // Built here so that loadData and the result callback can show and dismiss it without
        // checking for null.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        // Marks the first tab as selected, which matches SelcetIndex 1.
        text1.setSelected(true);
    }

    /**
     * Builds parallel key and value lists, so position i of key pairs with position i of value;
     * for example, after switching to r2 and loading two more pages, the lists hold type=2 and
     * page=3.
     */
    private void loadData() {
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        key.add("type");
        value.add(String.valueOf(SelcetIndex));

        key.add("page");
        value.add(String.valueOf(page));
        // A true return shows the loading dialog until OrderListResult dismisses it; false goes
        // straight to loadFiald, which stops the list indicators and undoes a page increment.
        boolean flag = orderModel.OrderList(key, value);
        if (flag) {
            loadingDialog.show();
        } else {
            loadFiald();
        }
    }

    @OnClick({R.id.back_layout, R.id.r1, R.id.r2})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.r1:
                SelcetIndex = 1;
                // Page goes back to 1 so the result replaces the lists instead of being appended
                // to the other tab's data.
                page = 1;
                // Both tabs are cleared before one is selected, so only the tapped tab's text
                // shows as selected.
                text1.setSelected(false);
                text2.setSelected(false);
                text1.setSelected(true);
                loadData();
                break;
            case R.id.r2:
                SelcetIndex = 2;
                page = 1;
                text1.setSelected(false);
                text2.setSelected(false);
                text2.setSelected(true);
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators, because the caller does not
     * track which gesture started the request.
     */
    public void loadSuccess() {
        expandlistview.refreshComplete();
        expandlistview.loadMoreComplete();
    }

    /**
     * Besides stopping the indicators, steps page back so the next load-more asks for the same
     * page again. For example, if page 3 fails, page drops to 2 and the next scroll raises it to 3
     * again. Page 1 is left alone, so page never drops below 1.
     */
    public void loadFiald() {
        expandlistview.refreshComplete();
        expandlistview.loadMoreComplete();
        if (page > 1) {
            page--;
        }
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            page = 1;
            loadData();
        }

        @Override
        public void onLoadMore() {
            // Incremented before the request is made; if the request fails, loadFiald takes it
            // back.
            page++;
            loadData();
        }
    };

    private OrderModelListener orderModelInterface = new OrderModelListener() {
        @Override
        public void OrderListResult(OrderListBean orderListBean) {

            // Dismissed on both outcomes, before the status is checked.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            if (orderListBean.isSTATUS()) {
                loadSuccess();
                // On page 1 the three lists are rebuilt from this response, so a refresh or a tab
                // switch drops old entries. On later pages each group's new entries are appended
                // in order after the existing ones.
                if (page == 1) {
                    UnDoneList = new ArrayList<>();
                    DoneList = new ArrayList<>();
                    cancleList = new ArrayList<>();
                    UnDoneList = orderModel.ResolveOrderList(orderListBean, 1);
                    DoneList = orderModel.ResolveOrderList(orderListBean, 2);
                    cancleList = orderModel.ResolveOrderList(orderListBean, 3);
                } else {
                    List<OrderListInfoBean> listBeen = orderModel.ResolveOrderList(orderListBean, 1);
                    for (Iterator<OrderListInfoBean> iterator = listBeen.iterator(); iterator.hasNext(); ) {
                        OrderListInfoBean infoBean = iterator.next();
                        UnDoneList.add(infoBean);
                    }
                    listBeen = orderModel.ResolveOrderList(orderListBean, 2);
                    for (Iterator<OrderListInfoBean> iterator = listBeen.iterator(); iterator.hasNext(); ) {
                        OrderListInfoBean infoBean = iterator.next();
                        DoneList.add(infoBean);
                    }
                    listBeen = orderModel.ResolveOrderList(orderListBean, 3);
                    for (Iterator<OrderListInfoBean> iterator = listBeen.iterator(); iterator.hasNext(); ) {
                        OrderListInfoBean infoBean = iterator.next();
                        cancleList.add(infoBean);
                    }
                }
                // All three groups go to the adapter together after every successful page,
                // whichever request type produced it.
                adapter.setDoneList(DoneList, UnDoneList, cancleList);
                adapter.notifyDataSetChanged();
            } else {
                loadFiald();
                // The server's message appears as a toast after page has been rolled back.
                Toast.makeText(OrderManagerActivity.this, orderListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };
    //点击进入订单详情
    private OrderAdapter.ListViewChildListener listViewChildListener = new OrderAdapter.ListViewChildListener() {
        @Override
        public void childOnclick(int parentPosition, int childPosition) {
            Intent intent;
            // A parentPosition other than 0, 1 or 2 matches no case, so nothing opens.
            switch (parentPosition) {
                case UnDoneIndex:
                    intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
                    intent.putExtra("style", UnDoneList.get(childPosition).getState());
                    intent.putExtra("orderid", UnDoneList.get(childPosition).getId());
                    startActivity(intent);
                    break;
                case DoneIndex:
                    intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
                    intent.putExtra("style", DoneList.get(childPosition).getState());
                    intent.putExtra("orderid", DoneList.get(childPosition).getId());
                    startActivity(intent);
                    break;
                case CancleIndex:
                    intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
                    intent.putExtra("style", cancleList.get(childPosition).getState());
                    intent.putExtra("orderid", cancleList.get(childPosition).getId());
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first start, with the current
        // SelcetIndex from page 1, so the result replaces the lists.
        page = 1;
        loadData();
    }
}
