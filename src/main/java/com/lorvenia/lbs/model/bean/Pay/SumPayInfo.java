/*
 * One payment option: an integer id, whose codes the class comment lists, and its title text.
 */
package com.lorvenia.lbs.model.bean.Pay;

/**
 * 支付方式 1支付宝 2微信 3余额
 */
public class SumPayInfo {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
