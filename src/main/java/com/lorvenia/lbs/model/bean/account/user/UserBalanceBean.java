/*
 * Reply carrying the account balance in DATA.amount, kept as the string the server sent. Showing
 * it needs no parsing, but arithmetic does.
 */
package com.lorvenia.lbs.model.bean.account.user;

/**
 * 余额 balance
 */
public class UserBalanceBean {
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
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
