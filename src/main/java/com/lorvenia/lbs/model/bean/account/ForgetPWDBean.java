/*
 * Reply to the forgotten-password check; DATA carries a single password string, read through
 * getDATA().getPassword().
 */
package com.lorvenia.lbs.model.bean.account;

/**
 * 忘记密码验证 check_forget_password
 */
public class ForgetPWDBean {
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
     * Stays null if the reply has no data object, so callers must test it before use.
     */
    public Data getDATA() {
        return DATA;
    }

    public static class Data {
        private String password;

        public String getPassword() {
            return password;
        }
    }
}
