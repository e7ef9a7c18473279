/*
 * Holds one parsed reply of the online-status query or update: a success flag, a message, and a
 * Data object. The online state itself sits in Data.type as a string, not as a boolean.
 */
package com.lorvenia.lbs.model.bean.server;

/**
 * 服务者在线状态 work_status / work_status_update
 */
public class ServerStateBean {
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

    public Data getDATA() {
        return DATA;
    }

    /**
     * Only read through getType. Compare it as a string, so "1" rather than the number 1.
     */
    public static class Data {
        // "0"离线 "1"在线
        private String type;

        public String getType() {
            return type;
        }
    }
}
