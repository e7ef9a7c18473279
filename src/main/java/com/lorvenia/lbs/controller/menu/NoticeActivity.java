/*
 * Shows a paged list of notices with pull-to-refresh, load-more, mark-as-read on tap and a
 * multi-select delete mode. onCreate binds the views, init wires the adapter, list listeners and
 * MessageModel, and loadData asks for page Page. The reply arrives in MessageListResult, which
 * replaces the list for page 1 and appends for later pages. Page, listInfos and deleteList are
 * shared state: the loading listeners move Page and loadDataFaile steps it back, while selectItem
 * fills deleteList and deleteMessage empties it.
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
import com.lorvenia.lbs.controller.adapter.MessagelistAdapter;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.model.bean.message.MessageListBean;
import com.lorvenia.lbs.model.message.MessageModel;
import com.lorvenia.lbs.model.message.message_listener.MessageModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity{

    @Bind(R.id.toolbar_left )
    ImageView    toolbarLeft ;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.toolbar_title   )
    TextView     toolbarTitle;
    @Bind(R.id.toolbar_right   )
    ImageView    toolbarRight;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout toolbarRightLayout;
    @Bind(R.id.delete_btn)
    TextView     deleteBtn;
    @Bind(R.id.cancle_btn)
    TextView     cancleBtn;
    @Bind(R.id.delete_layout)
    RelativeLayout deleteLayout;


    /**
     * Page-1 results swap this reference for a new list, so the adapter is handed the list again
     * after each reply.
     */
    List<MessageListBean.MessageListInfo> listInfos = new ArrayList<>();

    //记录下加载更多的页码
    int Page;
    MessageModel    messageModel;
    MessagelistAdapter adapter;
    //判断是否是初始化加载的
    boolean isInitLoad;

    Dialog loadingDialog;

    /**
     * True from a tap on toolbar_right until delete or cancel is tapped.
     */
    boolean isEdit;

    /**
     * Holds references taken from listInfos, so removing them from listInfos by object finds the
     * same items.
     */
    List<MessageListBean.MessageListInfo>  deleteList = new ArrayList<>();

    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Binding must come before init, because init uses the bound views.
        ButterKnife.bind(this);

        init();
        loadData();
    }

    public void init(){
        toolbarTitle.setText("通知");

        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(ListViewManager);
        adapter = new MessagelistAdapter(listInfos,this);
        adapter.setListener(onlickListener);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLaodingMoreProgressStyle(22);

        messageModel = new MessageModel();
        messageModel.setMessageModelInterface(messageModelInterface);

        toolbarRight.setImageResource(R.drawable.xiugai);
        Page = 1;
        isInitLoad = true;
        isEdit = false;

        // Created and hidden at once, so that loadData only has to show it.
        loadingDialog = LoadingDialog.createLoadingDialog(NoticeActivity.this, "");
        loadingDialog.dismiss();
    }

    public void loadData(){
       // A false return goes straight to loadDataFaile, which also steps Page back.
       boolean flag = messageModel.getMessageList(String.valueOf(Page));
        if(!flag){
            loadDataFaile();
        }else if(isInitLoad && flag) {
            isInitLoad = false;
            loadingDialog.show();
        }
    }

    @OnClick({R.id.back_layout ,R.id.toolbar_right ,R.id.delete_btn ,R.id.cancle_btn, R.id.delete_layout})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.toolbar_right:
                isEdit = true;
                adapter.setIsEdit(isEdit);
                adapter.notifyDataSetChanged();
                deleteLayout.setVisibility(View.VISIBLE);
                break;
            // The ticked ids are sent before edit mode ends, and the notifyDataSetChanged below
            // redraws the list without the removed rows.
            case R.id.delete_btn:
                deleteMessage();
                isEdit = false;
                adapter.setIsEdit(isEdit);
                adapter.notifyDataSetChanged();
                deleteLayout.setVisibility(View.GONE);
                break;
             case R.id.cancle_btn:
                isEdit = false;
                adapter.setIsEdit(isEdit);
                adapter.notifyDataSetChanged();
                deleteLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Joins the ticked ids with commas (ids 4, 7 and 9 give "4,7,9"), removes each item from
     * listInfos, empties deleteList, then passes the string to messageRemove.
     */
    public void deleteMessage(){
        String str = "";
        for(int i=0;i<deleteList.size();i++){
            if(i == deleteList.size() - 1){
                str += deleteList.get(i).getId();
            }else{
                str += deleteList.get(i).getId() + ",";
            }
            listInfos.remove(deleteList.get(i));
        }
        deleteList.removeAll(deleteList);
        messageModel.messageRemove(str);

    }

    /**
     * A true flag records the item at position for deletion, and a false one drops it.
     */
    private MessagelistAdapter.ItemOnlickListener onlickListener = new MessagelistAdapter.ItemOnlickListener() {
        @Override
        public void selectItem(int position, boolean flag) {
            if(flag){
                deleteList.add(listInfos.get(position));
            }else if(position < listInfos.size()){
                // After a delete the adapter clears a recycled row's tick under the row's old
                // position, which can lie past the shortened list.
                deleteList.remove(listInfos.get(position));
            }
        }

        @Override
        public void ItemOnlick(int position) {
           // An unread item (is_read 0) is reported as read and marked 1 locally, so the row
           // changes without a reload.
           if(listInfos.get(position).getIs_read() == 0){
               messageModel.messageRead(listInfos.get(position).getId());
               listInfos.get(position).setIs_read(1);
               adapter.setListInfos(listInfos);
               adapter.notifyDataSetChanged();
           }

            // Opens the order detail under the key "orderid" whether or not the item was unread.
            Intent intent = new Intent(NoticeActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderid", listInfos.get(position).getOrder_id());
            startActivity(intent);

        }
    };

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Resetting to 1 makes the reply replace the list rather than append to it.
            Page = 1;
            loadData();
        }

        @Override
        public void onLoadMore() {
            // Page moves forward before the request; loadDataFaile moves it back if nothing comes.
            Page++;
            loadData();
        }
    };


    /**
     * Stops both indicators and rolls the page back, so a retry asks for the same page: if going
     * from page 3 to page 4 fails, Page returns to 3 and the next load-more asks for 4 again. Page
     * never drops below 1.
     */
    public void loadDataFaile(){
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
        if(Page>1) {
            Page--;
        }else{
            Page = 1;
        }
    }

    public void loadDataSuccess(){
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
    }



    private MessageModelListener messageModelInterface = new MessageModelListener() {
        @Override
        public void MessageListResult(MessageListBean listBean) {
            // Hides the first-load dialog whichever way the reply turns out.
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }

            // A false STATUS counts as a failure and shows the server's MESSAGE.
            if(listBean.isSTATUS()){
                // An empty page also counts as a failure, so Page steps back and the list is left
                // as it was.
                if(listBean.getDATA().size()>0) {
                   loadDataSuccess();
                    // Page 1 takes the returned list as the whole list, and any later page is
                    // appended to it.
                    if(Page == 1){
                        listInfos = new ArrayList<>();
                        listInfos = listBean.getDATA();
                    }else{
                        for(MessageListBean.MessageListInfo info:listBean.getDATA()){
                            listInfos.add(info);
                        }
                    }
                    // The adapter gets the list again because page 1 replaced the reference.
                    adapter.setListInfos(listInfos);
                    adapter.notifyDataSetChanged();

                }else{
                    loadDataFaile();
                }
            }else{
                loadDataFaile();
                Toast.makeText(NoticeActivity.this,listBean.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }
    };


}
