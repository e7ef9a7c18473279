/*
 * Plain message object carrying a payee account as the user entered it: the account kind, account
 * number, holder name, phone and ID number.
 */
package com.lorvenia.lbs.model.event_msg;

public class PayTypeMsg {
    /**
     * 收款方式类型
     */
    public int type;

    public String account;
    public String name;
    public String phone;
    public String shenfenzheng;

    /**
     * Copies the five values as given, with no checks, so null or empty strings pass straight
     * through.
     */
    public PayTypeMsg(int type, String account, String name, String phone, String shenfenzheng) {
        this.type = type;
        this.account = account;
        this.name = name;
        this.phone = phone;
        this.shenfenzheng = shenfenzheng;
    }

    public int getType() {
        return type;
    }
}
