/*
 * Lists payment methods as a single-choice list: clickPosition holds the chosen row and starts at
 * 0, so the first method is chosen by default. Tapping a row stores its position and redraws all
 * rows, and binding ticks only the row at clickPosition, so the previous tick clears. Callers read
 * the choice through getClickPosition.
 */
package com.lorvenia.lbs.controller.adapter.pay;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.bean.Pay.SumPayInfo;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SumPayInfo> pay = new ArrayList<>();
    Context context;
    int[] images = new int[]{};
    /**
     * Index into pay of the chosen row; setPay does not reset it, so after a shorter list is set
     * it can point past the end and then no row is ticked.
     */
    int clickPosition = 0;

    public PayAdapter(List<SumPayInfo> pay, int[] image, Context context) {
        this.pay = pay;
        this.images = image;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_item, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The box itself ignores taps, so the selection changes only through the row layout's
        // click listener.
        itemViewHolder.scb.setClickable(false);
        itemViewHolder.scb.setSelected(false);
        // Each method's id picks its icon, so ids must be valid indexes into images.
        itemViewHolder.image.setImageResource(images[pay.get(position).getId()]);
        itemViewHolder.payname.setText(pay.get(position).getTitle());
        if (clickPosition == position) {
            // Passing true as the second argument animates the tick for the chosen row; other rows
            // clear without animation.
            itemViewHolder.scb.setChecked(true, true);
        } else {
            itemViewHolder.scb.setChecked(false, false);
        }
        itemViewHolder.payLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = position;
                // Redrawing every row is what unticks the previously chosen one.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        Log.d("getItemCount..", String.valueOf(pay.size()));
        return pay.size();
    }

    public int getClickPosition() {
        return clickPosition;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.payname)
        TextView payname;
        @Bind(R.id.scb)
        SmoothCheckBox scb;
        @Bind(R.id.pay_layout)
        LinearLayout payLayout;
        @Bind(R.id.txtView)
        TextView txtView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Empties the old list unless it is the one passed in, and adopts the new one without redrawing,
     * so the caller must notify the adapter afterwards.
     */
    public void setPay(List<SumPayInfo> pay) {
        if (this.pay != pay) this.pay.removeAll(this.pay);
        this.pay = pay;
    }
}
