/*
 * Lists service offers in a RecyclerView, one plain text row per entry, with no selection or click
 * handling. Data comes from the constructor or setListInfos, and every row is built only from its
 * entry's provider name and price.
 */
package com.lorvenia.lbs.controller.adapter.server;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.bean.server.service.ServiceList;

import java.util.ArrayList;
import java.util.List;

public class ServerTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ServiceList.ServiceListInfo> listInfos = new ArrayList<>();
    Context context;
    public ServerTypeAdapter(Context context, List<ServiceList.ServiceListInfo> listInfos){
        this.context = context;
        this.listInfos = listInfos;
    }
    /**
     * This replaces the list without notifying the adapter, so the caller has to request a refresh
     * itself.
     */
    public void setListInfos(List<ServiceList.ServiceListInfo> listInfos){
        this.listInfos = listInfos;
    }

    @Override
    public int getItemCount() {
        return listInfos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout's own root layout parameters are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.servertype_item, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        // Provider name and price are joined directly, then the yuan sign is appended; for
        // example, name "Clean" and price 30 give "Clean30元".
        itemViewHolder.type_text.setText(listInfos.get(position).getProvide_name()+listInfos.get(position).getPrice()+"元");
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.type_text)TextView type_text;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
