/*
 * Reply to the forgotten-password request. DATA holds three strings read through getP1, getP2 and
 * getP3. SecondaryPWQuestionBean.Question has the same shape, but the two types are separate and
 * cannot be used in place of each other.
 */
package com.lorvenia.lbs.model.bean.account;

/**
 * 忘记密码问题 forget_password
 */
public class ForgetPWDQuestionBean {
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
     * Null until filled from a reply that has a data object.
     */
    public Data getDATA() {
        return DATA;
    }

    public static class Data {
        private String p1;
        private String p2;
        private String p3;

        public String getP1() {
            return p1;
        }

        public String getP2() {
            return p2;
        }

        public String getP3() {
            return p3;
        }
    }
}
