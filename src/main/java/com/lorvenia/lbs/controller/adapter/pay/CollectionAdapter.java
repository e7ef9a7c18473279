/*
 * Shows saved collection accounts as rows of name and type icon, with a tick box that appears only
 * in edit mode. Ticks are kept in checkedInfos, so a recycled row shows its own account's state,
 * and each change is passed to the listener with the row's position. setPay redraws by itself,
 * while setEdit needs the caller to notify the adapter.
 */
package com.lorvenia.lbs.controller.adapter.pay;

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
import com.lorvenia.lbs.model.bean.Pay.CollectionList;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CollectionList.CollectionInfo> pay = new ArrayList<>();
    Context context;
    /**
     * Icon resources indexed by account type; each type value must be a valid index into this
     * array.
     */
    int[] images = new int[]{};
    private ItemClickListener itemClickListener;
    boolean isEdit = false;
    // The rows ticked in edit mode, so a recycled row shows its own account's tick.
    private List<CollectionList.CollectionInfo> checkedInfos = new ArrayList<>();

    /**
     * Keeps the caller's list and icon array as given rather than copying them, so later changes
     * to that list show up once the adapter is notified.
     */
    public CollectionAdapter(List<CollectionList.CollectionInfo> pay, int[] image, Context context) {
        this.pay = pay;
        this.images = image;
        this.context = context;
    }

    /**
     * Only stores the flag; rows change when they are next bound, so the caller must notify the
     * adapter to show or hide the tick boxes.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.server_left_item, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.text.setText(pay.get(position).getAccount_name());

        // The account type becomes the icon index, so a type of 2 draws images[2], and a type at
        // or past the array's end throws.
        int id = new Integer(pay.get(position).getType()).intValue();
        itemViewHolder.image.setImageResource(images[id]);
        final CollectionList.CollectionInfo info = pay.get(position);
        if (isEdit) {
            itemViewHolder.scb.setVisibility(View.VISIBLE);
            // The listener is removed first so that restoring the tick for this row does not fire
            // the previous account's listener and alter checkedInfos or call selectItem.
            itemViewHolder.scb.setOnCheckedChangeListener(null);
            itemViewHolder.scb.setChecked(checkedInfos.contains(info));
        } else {
            itemViewHolder.scb.setVisibility(View.GONE);
            itemViewHolder.scb.setChecked(false);
        }
        // Captures this row's account and position; itemClickListener must be set before a box is
        // ticked, or the tap throws.
        itemViewHolder.scb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) checkedInfos.add(info); else checkedInfos.remove(info);
                itemClickListener.selectItem(position, isChecked);
            }
        });

    }


    @Override
    public int getItemCount() {
        return pay.size();
    }

    /**
     * Empties the list held so far unless it is the one passed in, so any other holder of that list
     * object sees it empty too, then redraws every row.
     */
    public void setPay(List<CollectionList.CollectionInfo> pay) {
        if (this.pay != pay) this.pay.removeAll(this.pay);
        this.pay = pay;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.main)
        RelativeLayout main;
        @Bind(R.id.scb)
        SmoothCheckBox scb;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickListener {
        void ItemOnclick(int position);
        void selectItem(int position,boolean isCheck);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
