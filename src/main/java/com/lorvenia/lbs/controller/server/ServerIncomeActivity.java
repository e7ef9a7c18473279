/*
 * Shows the user's saved payment-receipt accounts in a list and lets them be removed in an edit
 * mode. onCreate binds views, initView builds the adapter over collectionInfoList, and LoadData
 * asks a PayModel to fetch the list. The result comes back through payModelInterface, which
 * replaces the list and hands it to the adapter. In edit mode selectItem collects ticked rows into
 * deleteList, and the delete button joins their ids into one comma string for PayModel and drops
 * those rows locally. A PayTypeMsg reloads the list.
 */
package com.lorvenia.lbs.controller.server;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lorvenia.lbs.controller.adapter.pay.CollectionAdapter;
import com.lorvenia.lbs.model.bean.Pay.CollectionList;
import com.lorvenia.lbs.model.event_msg.PayTypeMsg;
import com.lorvenia.lbs.model.pay.PayModel;
import com.lorvenia.lbs.model.pay.pay_listener.PayModelListener;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import de.greenrobot.dao.query.Query;
import de.greenrobot.daoexample.IncomeDao;

import java.util.ArrayList;
import java.util.List;

public class ServerIncomeActivity extends BaseActivity {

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
    @Bind(R.id.change)
    ImageView change;
    @Bind(R.id.change_layout)
    RelativeLayout changeLayout;
    @Bind(R.id.income_layout)
    RelativeLayout incomeLayout;
    @Bind(R.id.delete_btn)
    TextView deleteBtn;
    @Bind(R.id.cancle_btn)
    TextView cancleBtn;
    @Bind(R.id.delete_layout)
    RelativeLayout deleteLayout;
    int[] images = {R.drawable.zhufubao,R.drawable.zhufubao,R.drawable.weixin,R.drawable.yinlian};
    Dialog loadingDialog ;
    PayModel payModel;
    CollectionAdapter collectionAdapter;
    /**
     * Edit-mode flag: toolbar_right sets it, and delete_btn and cancle_btn clear it. Each change
     * is pushed to the adapter and redrawn with notifyDataSetChanged.
     */
    boolean isEdit;
    /**
     * The adapter is built around this list, but a successful load replaces the field with the
     * result's list. From then on, selectItem positions and deleteCollections removals act on that new
     * list.
     */
    private List<CollectionList.CollectionInfo> collectionInfoList = new ArrayList<>();
    /**
     * Holds the items ticked in edit mode. selectItem adds and removes them by object equality,
     * and deleteCollections empties it.
     */
    private List<CollectionList.CollectionInfo> deleteList = new ArrayList<>();
    IncomeDao incomeDao;
    Query query;
    /**
     * Order matters: ButterKnife.bind fills the fields that initView uses. initView creates
     * loadingDialog and collectionAdapter before LoadData can show the dialog or a result can
     * reach the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servrt_income);
        ButterKnife.bind(this);
        initView();
        LoadData();
    }

    public void initView(){
        toolbarTitle.setText("收款方式");
        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(ListViewManager);
        collectionAdapter = new CollectionAdapter(collectionInfoList,images,this);
        collectionAdapter.setItemClickListener(itemClickListener);
        recyclerview.setAdapter(collectionAdapter);
        loadingDialog = LoadingDialog.createLoadingDialog(this,"");
        loadingDialog.dismiss();
        toolbarRight.setImageResource(R.drawable.xiugai);
        ((TextView) findViewById(R.id.toolbar_right_text)).setText("编辑");
    }

    /**
     * Each call makes a fresh PayModel with payModelInterface as its listener, so later deletes go
     * through the newest model. The dialog is shown only when LoadCollectionList returns true; on
     * false nothing else happens here.
     */
    public void LoadData(){
        payModel = new PayModel();
        payModel.setPayModelInterface(payModelInterface);
        boolean flag = payModel.LoadCollectionList();
        if (flag)
            loadingDialog.show();
    }

    /**
     * toolbar_right opens edit mode and shows the delete bar. delete_btn removes the ticked items
     * and leaves edit mode. cancle_btn leaves edit mode but leaves deleteList as it is.
     * change_layout opens ServerIncomeListActivity.
     */
    @OnClick({R.id.back_layout, R.id.toolbar_right, R.id.delete_btn, R.id.cancle_btn,R.id.change_layout,R.id.delete_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.toolbar_right:
                isEdit = true;
                collectionAdapter.setEdit(isEdit);
                collectionAdapter.notifyDataSetChanged();
                deleteLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.delete_btn:
                // deleteCollections must run before edit mode is turned off so that it still reads
                // the ticked items; the redraw then shows the list with edit mode off.
                deleteCollections();
                isEdit = false;
                collectionAdapter.setEdit(isEdit);
                collectionAdapter.notifyDataSetChanged();
                deleteLayout.setVisibility(View.GONE);
                break;
            case R.id.cancle_btn:
                isEdit = false;
                collectionAdapter.setEdit(isEdit);
                collectionAdapter.notifyDataSetChanged();
                deleteLayout.setVisibility(View.GONE);
                break;
            case R.id.change_layout:
                Intent intent = new Intent(this,ServerIncomeListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Joins the ids of the ticked items with commas and no trailing comma; for example, ids 5, 8
     * and 9 give "5,8,9". It removes each item from collectionInfoList by equality and sends the
     * string to payModel in one call. With nothing ticked the loop is skipped and the empty string
     * is still passed.
     */
    public void deleteCollections(){
        String str = "";
        for (int i = 0; i < deleteList.size(); i++) {
            if (i==(deleteList.size()-1))
                str += deleteList.get(i).getId();
            else
                str += deleteList.get(i).getId()+",";
            collectionInfoList.remove(deleteList.get(i));
        }
        // Empties deleteList so the next edit session starts with nothing ticked.
        deleteList.removeAll(deleteList);
        payModel.deleteCollectionList(str);
    }

    private CollectionAdapter.ItemClickListener itemClickListener = new CollectionAdapter.ItemClickListener() {
        @Override
        public void ItemOnclick(int position) {

        }

        @Override
        public void selectItem(int position, boolean isSelect) {
            // position indexes collectionInfoList, so it must match the list the adapter is
            // showing. Unticking removes the first item equal to that row's object.
            if(isSelect)
            deleteList.add(collectionInfoList.get(position));
            else
                deleteList.remove(collectionInfoList.get(position));
        }
    };

    private PayModelListener payModelInterface = new PayModelListener() {
        @Override
        public void CollectionListResult(CollectionList collectionList) {
            // The dialog is closed whether or not the load succeeded. On failure the server's
            // MESSAGE is shown in a toast and the current list stays.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            if (collectionList.isSTATUS()){
                collectionInfoList = collectionList.getDATA();
                collectionAdapter.setPay(collectionList.getDATA());
            }
            else
                Toast.makeText(ServerIncomeActivity.this,collectionList.getMESSAGE(),Toast.LENGTH_SHORT).show();
        }
    };



    /**
     * Stores the received type as text under the "income" preference, e.g. type 2 becomes "2", and
     * reloads the list, so that an account added in SetPay1Activity shows on return.
     */
    public void onEventMainThread(PayTypeMsg msg) {
        Log.e("收款方式：", "--"+msg.getType());
        PreferenceUtils.commit("income",""+msg.getType());
        LoadData();
    }
}
