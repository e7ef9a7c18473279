/*
 * Shows the comments for one server id in a paged list with pull-to-refresh and load-more.
 * onCreate binds the views, and initView reads the id, sets up the list, the adapter, the
 * OrderModel and the loading dialog, then requests page 1. ServerCommentListResult either replaces
 * the shown comments on page 1 or appends a later page, then pushes the list to the adapter. page
 * is shared by the pull listener, loadData and the callback, and failures roll it back so the same
 * page is requested next time.
 */
package com.lorvenia.lbs.controller.client;

import android.app.Dialog;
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
import com.lorvenia.lbs.controller.adapter.ReviewAdapter;
import com.lorvenia.lbs.model.bean.server.Info.ServerCommentsBean;
import com.lorvenia.lbs.model.bean.server.ServerCommentList;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReviewActivity extends BaseActivity {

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
    XRecyclerView recyclerview;
    ReviewAdapter adapter;
    OrderModel orderModel;
    Dialog loadingDialog;
    int page;
    String ServerId;

    /**
     * This is the intent extra key that callers use to pass the server id.
     */
    public static final String str_ServerID = "server_id";

    List<ServerCommentsBean.Comment> commentItemList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_all);
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {
        ServerId = getIntent().getStringExtra(str_ServerID);
        // A missing extra becomes an empty id, so loadData never passes null as the server id.
        ServerId = ServerId == null ? "" : ServerId;
        toolbarTitle.setText("评论");
        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(ListViewManager);
        adapter = new ReviewAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLaodingMoreProgressStyle(-1);
        recyclerview.setRefreshProgressStyle(-1);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(loadingListener);
        page = 1;
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelListener);
        loadingDialog = LoadingDialog.createLoadingDialog(this,"");
        loadingDialog.dismiss();

        loadData();
    }

    private void loadData(){
        // The page is sent as text, for example "2", together with the server id.
        boolean flag = orderModel.ServerCommentList(""+page, ServerId);

        if(flag){
            // The dialog is shown for every accepted request, including refresh and load-more, and
            // the callback always dismisses it.
            loadingDialog.show();
        }else{
            loadFailure();
        }
    }

    public void loadSuccess() {
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
    }

    public void loadFailure() {
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
        // Only a page above 1 is rolled back: a failed page 3 drops to 2, while page 1 stays 1.
        if(page > 1){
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
            // page is raised before the request so that the callback appends; if the load fails,
            // loadFailure returns it to the previous value.
            page++;
            loadData();
        }
    };

    private OrderModelListener orderModelListener = new OrderModelListener() {
        @Override
        public void ServerCommentListResult(ServerCommentList result) {
            loadingDialog.dismiss();
            if(result.isSTATUS()){
                loadSuccess();
                if (page == 1) {
                    // commentItemList now refers to the returned list itself, so later pages are
                    // appended into that object.
                    commentItemList = new ArrayList<ServerCommentsBean.Comment>();
                    commentItemList = result.getDATA();
                } else {
                    for (ServerCommentsBean.Comment item :
                            result.getDATA()) {
                        commentItemList.add(item);
                    }
                }

                adapter.setComments(commentItemList);
                adapter.notifyDataSetChanged();
            }else{
                // A rejected answer stops the indicators, rolls the page back and shows the
                // server's message.
                loadFailure();
                Toast.makeText(ReviewActivity.this, result.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }

        }
    };


    @OnClick({R.id.back_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
