/*
 * Holds one current order detail shared process-wide: getInstance lazily creates the single
 * instance, and callers set and read the detail through it.
 */
package com.lorvenia.lbs.model.order;

import com.lorvenia.lbs.model.bean.order.OrderInfoBean;

public class OrderInstance {
    private OrderInfoBean.OrderDetail orderDetail;
    private static OrderInstance instance;
    public static OrderInstance getInstance() {
        if (instance == null) {
            instance = new OrderInstance();
        }
        return instance;
    }

    public OrderInfoBean.OrderDetail getOrderDetail() {
        // Returns null until setOrderDetail has been called.
        return orderDetail;
    }

    public void setOrderDetail(OrderInfoBean.OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
