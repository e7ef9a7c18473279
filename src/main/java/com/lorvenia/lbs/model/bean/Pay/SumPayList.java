/*
 * Reply carrying the list of payment options, each a SumPayInfo, with the usual STATUS flag and
 * MESSAGE text. DATA can be read but not set from outside.
 */
package com.lorvenia.lbs.model.bean.Pay;

import java.util.List;

/**
 * 支付方式列表 pay_list
 */
public class SumPayList {
    private boolean STATUS;
    private String MESSAGE;
    private List<SumPayInfo> DATA;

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

    public List<SumPayInfo> getDATA() {
        return DATA;
    }
}
