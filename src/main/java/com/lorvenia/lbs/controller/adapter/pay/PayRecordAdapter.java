/*
 * Lists income and spending records: each row shows the formatted time, a label and the price, and
 * rows whose type is not 1 also show income and commission. Taps on a row go to the onItemClick
 * callback with the row's position. The list comes from the constructor or setList, and both adopt
 * the caller's list without redrawing.
 */
package com.lorvenia.lbs.controller.adapter.pay;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.bean.Pay.PayRecordList;
import com.lorvenia.lbs.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支记录的adapter
 */
public class PayRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read straight from this list by position, so it must not change without notifying
     * the adapter.
     */
    List<PayRecordList.PayRecordInfo> list = new ArrayList<>();
    //点击事件的回调接口
   onItemClick onItemClick;
    Context context;
    public PayRecordAdapter(List<PayRecordList.PayRecordInfo> list, Context context){
        this.list=list;
        this.context=context;
    }


    /**
     * 点击事件
     * @param onItemClick
     */
    public void setOnItemClick(PayRecordAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spendincome_item, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String name = "";
        // Type 1 is a spending record: it gets the spending label, only the price is shown, and
        // both the commission and income containers are hidden.
        if(list.get(position).getType()==1){
            name = "消费金额：";
            itemViewHolder.price.setText("￥"+list.get(position).getPrice());
            itemViewHolder.commission_layout.setVisibility(View.GONE);
            itemViewHolder.in_comelayout.setVisibility(View.GONE);
        }else{
            name = "收入金额：";
            itemViewHolder.commission_layout.setVisibility(View.VISIBLE);
            itemViewHolder.in_comelayout.setVisibility(View.VISIBLE);
            itemViewHolder.price.setText("￥"+list.get(position).getPrice());
            itemViewHolder.in_come.setText("￥" + list.get(position).getIncome());
            itemViewHolder.commission.setText("￥" + list.get(position).getCommission());


        }
        itemViewHolder.date.setText(DateUtils.DateFormating(list.get(position).getAdd_time()));
        itemViewHolder.str.setText(name);
        // onItemClick must be set before any row is tapped, since the click calls it without a
        // check.
        itemViewHolder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onclick(position);
            }
        });

    }

    /**
     * Adopts the caller's list as is without redrawing, so the caller must notify the adapter
     * afterwards.
     */
    public void setList(List<PayRecordList.PayRecordInfo> list) {
        this.list=new ArrayList<>();
        this.list = list;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.str)
        TextView str;
        @Bind(R.id.in_come)
        TextView in_come;
        @Bind(R.id.commission)
        TextView commission;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.commission_layout)
        LinearLayout commission_layout;

        @Bind(R.id.main)
        RelativeLayout main;
        @Bind(R.id.in_comelayout)
        LinearLayout in_comelayout;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives the position of a tapped row, counted in the current list.
     */
    public interface onItemClick{
        void onclick(int position);
    }
}
