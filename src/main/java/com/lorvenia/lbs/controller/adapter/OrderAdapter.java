/*
 * Shows orders as one flat RecyclerView list, grouped under three headers: unfinished, finished
 * and cancelled. setDoneList builds AllList by putting a header bean (localState 0, 1 or 2) before
 * each group's orders, and tags those orders 10, 11 or 12. onBindViewHolder uses that tag to show
 * a header or an order body in the same row layout. A click maps the flat position back to a group
 * and an index within it for ListViewChildListener. setDoneList must run before binding, because
 * it also loads the current user id used to choose whose name and photo to show.
 */
package com.lorvenia.lbs.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.bean.order.OrderListInfoBean;
import com.lorvenia.lbs.utils.DateUtils;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater = null;
    /**
     * These three fields hold the caller's lists. Header counts and click offsets read their
     * sizes, so they must not change without another setDoneList.
     */
    List<OrderListInfoBean> DoneList = new ArrayList<>();
    List<OrderListInfoBean> UnDoneList = new ArrayList<>();
    List<OrderListInfoBean> cancleList = new ArrayList<>();
    /**
     * The flattened list: headers plus orders, in the order unfinished, finished, cancelled.
     */
    List<OrderListInfoBean> AllList = new ArrayList<>();

    private ListViewChildListener listViewChildListener;
    /**
     * Set only in setDoneList and compared against each order's server_id.
     */
    private String userid;

    private Context context;
    public OrderAdapter(Context context) {
        this.context=context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListViewChildListener(ListViewChildListener listViewChildListener){
        this.listViewChildListener=listViewChildListener;
    }

    /**
     * The new ArrayLists are replaced right away by the caller's lists. The method also writes
     * localState into the caller's beans. With 2 unfinished, 3 finished and 1 cancelled order,
     * AllList has 9 entries: header at 0, orders at 1–2, header at 3, orders at 4–6, header at 7,
     * order at 8.
     */
    public void setDoneList(List<OrderListInfoBean> doneList,List<OrderListInfoBean> undonelist,List<OrderListInfoBean> cancleList){
        DoneList = new ArrayList<>();
        UnDoneList = new ArrayList<>();
        this.cancleList = new ArrayList<>();
        AllList = new ArrayList<>();
        this.DoneList = doneList;
        this.UnDoneList = undonelist;
        this.cancleList=cancleList;
        // A header is a blank bean; only its localState is used.
        OrderListInfoBean bean=new OrderListInfoBean();
        bean.localState=0;
        AllList.add(bean);

        for(OrderListInfoBean infoBean:UnDoneList){
            // The +10 tag marks an order row and records its group (0 unfinished, 1 finished, 2
            // cancelled).
            infoBean.localState=0+10;
            AllList.add(infoBean);
        }

        OrderListInfoBean bean1=new OrderListInfoBean();
        bean1.localState=1;
        AllList.add(bean1);

        for(OrderListInfoBean infoBean:DoneList){
            infoBean.localState=1+10;
            AllList.add(infoBean);
        }

        OrderListInfoBean bean2=new OrderListInfoBean();
        bean2.localState=2;
        AllList.add(bean2);

        for(OrderListInfoBean infoBean:this.cancleList){
            infoBean.localState=2+10;
            AllList.add(infoBean);
        }

        UserInfoModel userInfoModel=new UserInfoModel();
        // Nothing here calls notifyDataSetChanged; the caller refreshes the view.
        userid=userInfoModel.getUserId();
    }



    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows list position, not the order itself.
        return position;
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's own root layout params are not applied.
        View convertView = mInflater.inflate(R.layout.order_item,null);
        return new OrderAdapter.ChildFoot(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderAdapter.ChildFoot childFoot = (OrderAdapter.ChildFoot) holder;
        // Both parts are hidden first, because a recycled row may have shown the other part. One
        // is then made visible.
        childFoot.main.setVisibility(View.GONE);
        childFoot.headMain.setVisibility(View.GONE);

        switch(AllList.get(position).localState){
            case 0:
            case 1:
            case 2:
                childFoot.headMain.setVisibility(View.VISIBLE);
                switch(AllList.get(position).localState){
                    case 0:
                        childFoot.head.setText("未完成订单("+UnDoneList.size()+")");
                        break;
                    case 1:
                        childFoot.head.setText("已完成订单("+DoneList.size()+")");
                        break;
                    case 2:
                        childFoot.head.setText("已取消订单("+cancleList.size()+")");
                        break;
                }
                break;
            case 10:
            case 11:
            case 12:
                childFoot.main.setVisibility(View.VISIBLE);
                switch (AllList.get(position).localState){
                    case 10:
                        childFoot.status.setText("未完成");
                        break;
                    case 11:
                        childFoot.status.setText("已完成");
                        break;
                    case 12:
                        childFoot.status.setText("已取消");
                        break;
                }

                String name="";
                String headImage="";

                // When the current user is the order's server, the row shows the customer's
                // nickname and photo; otherwise it shows the server's.
                if(userid.equals(AllList.get(position).getServer_id())){
                    name=AllList.get(position).getUser_nickname();
                    headImage=AllList.get(position).getUser_headimg();
                }else{

                    name=AllList.get(position).getServer_nickname();
                    headImage=AllList.get(position).getServer_headimg();
                }

                String pirce = AllList.get(position).getTotal_price();
                String address = AllList.get(position).getDelivery_area();
                String time = AllList.get(position).getAdd_time();
                String OrderId = AllList.get(position).getId();

                // A null or blank photo path falls back to the bundled server_image; otherwise the
                // path is joined to BaseApi.base_url.
                if(headImage!=null&&!headImage.trim().isEmpty()){
                    ImageLoadProxy.displayHeadIcon(BaseApi.base_url + headImage, childFoot.image);
                    Log.d("headimge...",BaseApi.base_url+headImage);

                }else{
                    childFoot.image.setImageResource(R.drawable.server_image);
                }
                childFoot.name.setText(name);
                childFoot.price.setText("¥"+pirce);
                childFoot.address.setText("地点:"+address);
                childFoot.date.setText(DateUtils.DateFormating(time));
                childFoot.orderid.setText("订单号："+OrderId);
                break;
        }


        // The listener is set on every row, but header rows keep main hidden and their tags hit no
        // case, so only order rows report clicks.
        childFoot.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index;
                switch (AllList.get(position).localState){
                    case 10:
                        // Subtracts the first header. Position 1 gives index 0.
                        index=position-1;
                        listViewChildListener.childOnclick(0,index);
                        break;
                    case 11:
                        // Subtracts the first header, the unfinished orders and the second header.
                        // With 2 unfinished orders, position 4 gives 4-1-2-1 = 0.
                        index=position-1-UnDoneList.size()-1;
                        listViewChildListener.childOnclick(1,index);
                        break;
                    case 12:
                        // Subtracts all three headers and both earlier groups. With 2 unfinished
                        // and 3 finished, position 8 gives 8-1-2-3-2 = 0.
                        index=position-1-UnDoneList.size()-DoneList.size()-2;
                        listViewChildListener.childOnclick(2,index);
                        break;
                }
            }
        });
    }


    /**
     * One holder type serves both headers and orders; the adapter never varies the view type.
     */
    public class ChildFoot extends RecyclerView.ViewHolder {
        @Bind(R.id.orderid)
        TextView orderid;
        @Bind(R.id.status)
        TextView status;
        @Bind(R.id.image)
        RoundImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.main)
        LinearLayout main;
        @Bind(R.id.head_main)
        LinearLayout headMain;
        @Bind(R.id.head)
        TextView head;

        public ChildFoot(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }

    }

    public interface ListViewChildListener{
        /**
         * group is 0, 1 or 2, the same as the tag minus 10; position is the index in that group's
         * list.
         */
        public void childOnclick(int group, int position);
    }
}
