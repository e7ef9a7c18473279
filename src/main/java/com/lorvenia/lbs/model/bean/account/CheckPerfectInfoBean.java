/*
 * Reply telling whether the user's profile is complete. The answer sits in DATA.check as a string,
 * so callers compare it with "1" as text, not as a number.
 */
package com.lorvenia.lbs.model.bean.account;

/**
 * 资料是否完善 check_user_info
 */
public class CheckPerfectInfoBean {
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
     * Null when the reply has no data object, so check it before reading check.
     */
    public Data getDATA() {
        return DATA;
    }

    public static class Data {
        // "1"已完善
        private String check;

        public String getCheck() {
            return check;
        }
    }
}
