/*
 * Reply with the unread message count. DATA.count holds it as a digit string, which callers must
 * parse before using it as a number.
 */
package com.lorvenia.lbs.model.bean.message;

/**
 * 未读消息数 message_noread
 */
public class MessageUnReadCountBean {
    private boolean STATUS;
    private String MESSAGE;
    /**
     * DATA is public and has no getter, so it is read directly; MESSAGE has a setter but no
     * getter.
     */
    public Data DATA;

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public static class Data {
        // 数字字符串
        private String count;

        public String getCount() {
            return count;
        }
    }
}
