/*
 * Plain message object naming an order and what happened to it. The type tells a listener whether
 * the order was pushed or paid.
 */
package com.lorvenia.lbs.model.event_msg;

public class OrderMsg {
    /**
     * 0推送 1支付完成
     */
    public int type;

    /**
     * Public as well as behind the accessors, so it can be read either way.
     */
    public String orderId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
