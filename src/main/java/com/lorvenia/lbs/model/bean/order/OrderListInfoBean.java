/*
 * One order row in a list. state and localState are public ints so list code can set them;
 * localState is used only for grouping on the device.
 */
package com.lorvenia.lbs.model.bean.order;

/**
 * 订单列表项（OrderListBean的DATA）
 */
public class OrderListInfoBean {
    private String id;
    /**
     * Public and also readable through getState; writing it changes only this row, not the
     * server's order.
     */
    public int state;
    // 本地分组用，不来自服务器
    public int localState;
    private String server_id;
    private String user_nickname;
    private String user_headimg;
    private String server_nickname;
    private String server_headimg;
    /**
     * Kept as the string received, like the other amounts in these beans.
     */
    private String total_price;
    private String delivery_area;
    private String add_time;

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public String getServer_nickname() {
        return server_nickname;
    }

    public String getServer_headimg() {
        return server_headimg;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getDelivery_area() {
        return delivery_area;
    }

    public String getAdd_time() {
        return add_time;
    }
}
