/*
 * Lists the pay methods a user can add and sends the choice to SetPay1Activity. onCreate binds the
 * views, init wires PayModel and the adapter, and LoadData then requests the method list, which
 * returns through SumPayListResult. A row click looks up locally saved Pays whose Type equals the
 * clicked position. If any exist, a toast shows and the screen closes; if not, SetPay1Activity
 * opens with a style code for position 0, for position 1, or for any other position.
 */
package com.lorvenia.lbs.controller.client.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.SetPay1Activity;
import com.lorvenia.lbs.controller.adapter.pay.SumPayAdapter;
import com.lorvenia.lbs.model.bean.Pay.SumPayInfo;
import com.lorvenia.lbs.model.bean.Pay.SumPayList;
import com.lorvenia.lbs.model.pay.PayModel;
import com.lorvenia.lbs.model.pay.pay_listener.PayModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import de.greenrobot.dao.query.Query;
import de.greenrobot.daoexample.Pays;
import de.greenrobot.daoexample.PaysDao;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 支付方式选择
 */
public class PayList2Activity extends BaseActivity {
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

    PayModel payModel;

    /**
     * Created in init and dismissed at once; LoadData shows it and SumPayListResult hides it.
     */
    private Dialog loadingDialog;
    private SumPayAdapter sumPayAdapter;
    private List<SumPayInfo> paylist = new ArrayList<>();

    /*添加支付方式--界面布局*/
    int[] PayIcon = {R.drawable.zhufubao
            ,R.drawable.zhufubao
            ,R.drawable.weixin
            ,R.drawable.yinlian};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paylist2);
        ButterKnife.bind(this);
        // init has to run first, because LoadData uses payModel and loadingDialog, which init
        // creates.
        init();
        LoadData();
    }

    public  void init(){
        toolbarTitle.setText("添加支付方式");


        payModel = new PayModel();
        // Set before LoadData's request so the list result reaches payModelInterface.
        payModel.setPayModelInterface(payModelInterface);
        /*recycleview 设置*/
        LinearLayoutManager ListViewManager = new LinearLayoutManager(this);
        ListViewManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerview.setLayoutManager(ListViewManager);
        sumPayAdapter = new SumPayAdapter(paylist, PayIcon, this);
        // Row clicks arrive in itemClickListener as the clicked position.
        sumPayAdapter.setItemClickListener(itemClickListener);
        recyclerview.setAdapter(sumPayAdapter);

        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
    }


    /**
     * func---Load data～
     * <p/>
     * 调用支付模块信息么
     */
    public void LoadData() {
        // The dialog is shown only when the model reports the request was sent.
        boolean flag = payModel.updateSumPayList();
        if (flag)
            loadingDialog.show();
    }



    @OnClick({R.id.back_layout})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
        }
    }


    /*callback---函数*/
    private PayModelListener payModelInterface = new PayModelListener() {
        @Override
        public void SumPayListResult(SumPayList sumPayList) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            /*数据加载成功--*/
            if (sumPayList.isSTATUS()) {
                // The field is replaced, and the adapter gets the same list through setPay.
                paylist = sumPayList.getDATA();
                sumPayAdapter.setPay(paylist);
                Log.d("SumPayListResult.......", String.valueOf(paylist.size()));
            } else {
                // On failure the server message is shown and the list keeps its previous contents.
                Toast.makeText(PayList2Activity.this, sumPayList.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /*选项item点击接口*/
    private SumPayAdapter.ItemClickListener itemClickListener = new SumPayAdapter.ItemClickListener() {
        @Override
        public void ItemOnclick(int position) {
            /*先检查本地是否已经有该支付的，如果有，则不添加数据*/
            /*跳转到添加支付详情界面*/
            Toast.makeText(PayList2Activity.this, "跳转到设置支付方式界面", Toast.LENGTH_SHORT).show();
            PaysDao pDao = MyApplication.getInstance().getDaoSession().getPaysDao();
            // The clicked position is used directly as the Type value, so row 0 matches Pays saved
            // with Type 0, and so on.
            Query<Pays> query = pDao.queryBuilder().where(PaysDao.Properties.Type.eq(position)).build();
            List<Pays> ps = query.list();

           // Example: tapping row 1 with no Type 1 rows saved opens SetPay1Activity with WXPay;
           // with one saved, it shows a toast and finishes.
           if (position==0){
               if (ps.size()>0){
                   //本地已经有数据
                   Toast.makeText(PayList2Activity.this, "你已经添加了支付宝的支付方式", Toast.LENGTH_SHORT).show();
                   finish();
               }else {
                   Intent zhufubaoIntent = new Intent(PayList2Activity.this, SetPay1Activity.class);
                   zhufubaoIntent.putExtra("style",SetPay1Activity.ZFPay);
                   startActivity(zhufubaoIntent);
               }
           }else if(position==1){
               if (ps.size()>0){
                   Toast.makeText(PayList2Activity.this, "你已经添加了微信的支付方式", Toast.LENGTH_SHORT).show();
                   finish();
               }else {
                   Intent weixinIntent = new Intent(PayList2Activity.this, SetPay1Activity.class);
                   weixinIntent.putExtra("style",SetPay1Activity.WXPay);
                   startActivity(weixinIntent);
               }
            }else {
               if (ps.size()>0){
                   Toast.makeText(PayList2Activity.this, "你已经添加了银联的支付方式", Toast.LENGTH_SHORT).show();
                   finish();
               }else {
                   Intent yinlianIntent = new Intent(PayList2Activity.this, SetPay1Activity.class);
                   yinlianIntent.putExtra("style",SetPay1Activity.YHPay);
                   startActivity(yinlianIntent);
               }
           }

        }
    };
}
