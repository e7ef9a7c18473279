/*
 * Shows a list of messages in a RecyclerView, one notice_item row each, with a title, a formatted
 * date and an unread icon. In edit mode each row also shows a check box. Ticks are kept by item in
 * checkedInfos and reported through ItemOnlickListener, so the owner sees both row taps and
 * selection changes. The owner sets the data, listener and edit flag, and refreshes the view
 * itself.
 */
package com.lorvenia.lbs.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.bean.message.MessageListBean;
import com.lorvenia.lbs.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MessagelistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row clicks and check changes call this with no null check, so setListener must run before
     * rows can be tapped or ticked.
     */
    ItemOnlickListener listener;
    /**
     * The caller's own list, not a copy; getItemCount and binding read it directly.
     */
    List<MessageListBean.MessageListInfo> listInfos=new ArrayList<>();
    /**
     * Read only during binding, so a change takes effect once rows are rebound.
     */
    boolean isEdit=false;
    Context context;
    // The rows ticked in edit mode, so a recycled row shows its own item's tick.
    List<MessageListBean.MessageListInfo> checkedInfos=new ArrayList<>();

    public MessagelistAdapter(List<MessageListBean.MessageListInfo> listInfos,Context context){
        this.context=context;
        this.listInfos=listInfos;
    }
    /**
     * Keeps the caller's list reference. Nothing here notifies the RecyclerView, so the caller
     * must trigger a refresh.
     */
    public void setListInfos(List<MessageListBean.MessageListInfo> listInfos) {
        this.listInfos = new ArrayList<>();
        this.listInfos = listInfos;
    }

    public void setListener(ItemOnlickListener listener) {
        this.listener = listener;
    }
    public void setIsEdit(boolean isedit){
        this.isEdit=isedit;
    }

    @Override
    public int getItemCount() {
        return listInfos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder= (ItemViewHolder) holder;
        // add_time goes through DateUtils.DateFormating before display.
        String strDate=DateUtils.DateFormating(listInfos.get(position).getAdd_time());
        itemHolder.date.setText(strDate);
        itemHolder.text.setText(listInfos.get(position).getTitle());
        // An is_read of 1 hides the unread icon; any other value shows it.
        if(listInfos.get(position).getIs_read()==1){
            itemHolder.statusIcon.setVisibility(View.GONE);
        }else{
            itemHolder.statusIcon.setVisibility(View.VISIBLE);
        }
        final MessageListBean.MessageListInfo info=listInfos.get(position);
        if(isEdit){
            itemHolder.scb.setVisibility(View.VISIBLE);
            // The recycled holder still carries the previous item's listener. Clearing it first
            // means setChecked does not add or remove the wrong item or call selectItem for the
            // old position.
            itemHolder.scb.setOnCheckedChangeListener(null);
            itemHolder.scb.setChecked(checkedInfos.contains(info));
        }else{
            itemHolder.scb.setVisibility(View.GONE);
            // Outside edit mode the box is unticked but checkedInfos is left as it is, so ticks
            // come back when edit mode returns.
            itemHolder.scb.setChecked(false);
        }
        itemHolder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, so it is stale if items move without a rebind.
                listener.ItemOnlick(position);
            }
        });
        itemHolder.scb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // contains and remove match by equals, so an equal item counts as the same tick.
                if(isChecked) checkedInfos.add(info); else checkedInfos.remove(info);
                listener.selectItem(position,isChecked);
            }
        });
    }

    /**
     * Holds the five row views, which ButterKnife fills from the inflated row in the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.scb)
        SmoothCheckBox scb;
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.main)
        RelativeLayout main;
        @Bind(R.id.notice_staus)
        ImageView statusIcon;

        public ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * ItemOnlick gets the tapped row's position; selectItem gets the position and its new checked
     * state.
     */
    public interface ItemOnlickListener{
        public void ItemOnlick(int postion);
        public void selectItem(int position,boolean isSelect);
    }
}
