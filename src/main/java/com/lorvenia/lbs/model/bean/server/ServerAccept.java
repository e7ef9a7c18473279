/*
 * Reply to a provider accepting or ignoring an order. DATA.state holds the action as a string
 * code; it is public with no getter, so it is read as getDATA().state.
 */
package com.lorvenia.lbs.model.bean.server;

/**
 * 服务者接单或忽略 order_update
 */
public class ServerAccept {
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
     * Null when the reply has no data object.
     */
    public Data getDATA() {
        return DATA;
    }

    public static class Data {
        // 2接单 3忽略
        public String state;
    }
}
