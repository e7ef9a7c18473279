/*
 * Reply to placing an order; DATA carries the order's id as a string.
 */
package com.lorvenia.lbs.model.bean.order;

/**
 * 下单 order_confirm
 */
public class PlaceAnOrderBean {
    private boolean STATUS;
    private String MESSAGE;
    private Data DATA;

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    /**
     * Null when the reply has no data object, so check it before calling getOrder_id.
     */
    public Data getDATA() {
        return DATA;
    }

    public static class Data {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
