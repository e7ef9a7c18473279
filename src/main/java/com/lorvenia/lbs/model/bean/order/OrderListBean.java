package com.lorvenia.lbs.model.bean.order;

import java.util.List;

public class OrderListBean {
    public  boolean     STATUS;
    public String MESSAGE;
    public int CODE;
    public List<OrderListInfoBean> DATA;

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public List<OrderListInfoBean> getDATA() {
        return DATA;
    }

    public void setDATA(List<OrderListInfoBean> DATA) {
        this.DATA = DATA;
    }

    public String getMsg() {
        return MESSAGE;
    }

    public void setMsg(String msg) {
        MESSAGE = msg;
    }

    public int getCODE() {
        return CODE;
    }

    public void setCODE(int CODE) {
        this.CODE = CODE;
    }
}
