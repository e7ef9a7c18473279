/*
 * Reply wrapping one ServerBaseInfoBean in DATA with STATUS and MESSAGE; getDATA returns null when
 * no data object was filled in.
 */
package com.lorvenia.lbs.model.bean.server.Info;

/**
 * 服务者资料 server_info
 */
public class ServerInfoBean {
    private boolean STATUS;
    private String MESSAGE;
    private ServerBaseInfoBean DATA;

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

    public ServerBaseInfoBean getDATA() {
        return DATA;
    }
}
