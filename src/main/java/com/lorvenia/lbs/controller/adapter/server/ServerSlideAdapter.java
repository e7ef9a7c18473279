/*
 * Shows a list of service entries as a RecyclerView where exactly one position is drawn as
 * selected. The selected position lives in index, and each row's TextView is stretched to half the
 * display width. The host supplies the data through the constructor or setListInfos, moves the
 * highlight with setIndex, and receives taps through a ServerSlideItemOnclick it registers
 * beforehand. Taps are only reported back; they do not change index themselves.
 */
package com.lorvenia.lbs.controller.adapter.server;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class ServerSlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ServerTypeListBean.ServiceListInfo> listInfos = new ArrayList<>();
    /**
     * Position drawn as selected. It starts at 0, so the first row is highlighted until setIndex
     * is called.
     */
    int index = 0;
    Context context;
    Display display;
    public ServerSlideAdapter(Context context, List<ServerTypeListBean.ServiceListInfo> listInfos){
        this.context = context;
        this.listInfos = listInfos;
        // The context must be an Activity, or this cast throws ClassCastException. The display is
        // kept so each row can size itself from the screen width.
        display = ((Activity)context).getWindowManager().getDefaultDisplay();
        index = 0;
    }
    /**
     * This only swaps the reference without notifying the RecyclerView, so the caller must trigger
     * a refresh to see the new rows.
     */
    public void setListInfos(List<ServerTypeListBean.ServiceListInfo> listInfos){
        this.listInfos = listInfos;
    }
    private ServerSlideItemOnclick itemOnclick;
    public void setItemOnclick(ServerSlideItemOnclick itemOnclick){
       this.itemOnclick = itemOnclick;
    }
    public interface ServerSlideItemOnclick{
        void onClick(int index);
    }
    /**
     * A full refresh rebinds every row, so the old selection is cleared and the new one is set in
     * one pass.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listInfos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.servertype_slideritem, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        if(index == position){
            itemViewHolder.select_text.setSelected(true);
        }else {
            itemViewHolder.select_text.setSelected(false);
        }
        itemViewHolder.select_text.setText(listInfos.get(position).getName());
        ViewGroup.LayoutParams params =  itemViewHolder.select_text.getLayoutParams();
        // Each row's text is half the display width; for example, a 1080 px wide display gives 540
        // px.
        params.width = display.getWidth()/2;
        itemViewHolder.select_text.setLayoutParams(params);
        // The listener captures the bound position. A tap reports that position to itemOnclick,
        // which must already be set, or the call fails with a NullPointerException.
        itemViewHolder.select_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnclick.onClick(position);
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.select_text)TextView select_text;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
