/*
 * Reply to an identity switch. DATA.identity_type gives the identity as a string code, while
 * UserInfoBean keeps the same kind of code as an int, so each must be compared in its own type.
 */
package com.lorvenia.lbs.model.bean.account.user;

/**
 * 切换身份 switch_status
 */
public class UserChangeStateBean {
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
        // "0"用户 "1"服务者
        private String identity_type;

        public String getIdentity_type() {
            return identity_type;
        }
    }
}
