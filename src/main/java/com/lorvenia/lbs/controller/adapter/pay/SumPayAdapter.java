/*
 * Lists payment methods as tappable rows of icon and title, using the same row layout as
 * CollectionAdapter. A tap on a row passes its position to ItemClickListener, which the caller
 * must set before any tap. setPay swaps in a new list and redraws.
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

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.bean.Pay.SumPayInfo;

import java.util.ArrayList;
import java.util.List;

public class SumPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SumPayInfo> pay = new ArrayList<>();
    Context context;
    /**
     * Icons indexed by each method's id.
     */
    int[] images = new int[]{};
    private ItemClickListener itemClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Stores the caller's list and icon array as given rather than copying them.
     */
    public SumPayAdapter(List<SumPayInfo> pay, int[] image, Context context) {
        this.pay = pay;
        this.images = image;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return pay.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; every row uses the same layout whatever the view type.
        View view = LayoutInflater.from(context).inflate(R.layout.server_left_item, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.text.setText(pay.get(position).getTitle());
        // The id selects the icon: an id of 0 draws images[0], and an id at or past images.length
        // throws.
        itemViewHolder.image.setImageResource(images[pay.get(position).getId()]);
        itemViewHolder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound.
                itemClickListener.ItemOnclick(position);
            }
        });
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.text)
        TextView text;
        @Bind(R.id.main)
        RelativeLayout main;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Empties the old list unless it is the one passed in, so other holders of it see it empty too,
     * then adopts the new list and redraws every row.
     */
    public void setPay(List<SumPayInfo> pay) {
        if (this.pay != pay) this.pay.removeAll(this.pay);
        this.pay = pay;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called with the tapped row's position in the current list.
     */
    public interface ItemClickListener {
        void ItemOnclick(int p);
    }
}
