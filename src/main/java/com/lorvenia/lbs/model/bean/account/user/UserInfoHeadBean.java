/*
 * Reply wrapping one UserInfoDetailBean in DATA with STATUS and MESSAGE; getDATA returns null when
 * no data object was filled in.
 */
package com.lorvenia.lbs.model.bean.account.user;

/**
 * 用户资料 user_info
 */
public class UserInfoHeadBean {
    private boolean STATUS;
    private String MESSAGE;
    private UserInfoDetailBean DATA;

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

    public UserInfoDetailBean getDATA() {
        return DATA;
    }
}
