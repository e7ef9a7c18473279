/*
 * Reply to login and registration, wrapping a UserInfoBean in DATA together with the STATUS flag
 * and MESSAGE text.
 */
package com.lorvenia.lbs.model.bean.account;

import com.lorvenia.lbs.model.bean.account.user.UserInfoBean;

/**
 * 登录、注册返回
 */
public class LoginBean {
    private boolean STATUS;
    private String MESSAGE;
    /**
     * DATA is public, so callers can read or replace it directly as well as through getDATA.
     */
    public UserInfoBean DATA;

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

    public UserInfoBean getDATA() {
        return DATA;
    }
}
