/*
 * Reply holding a list of payout accounts. STATUS tells whether the call succeeded, MESSAGE
 * carries the server's text, and DATA holds the entries, each an id, an account name and a type
 * code string. DATA has a getter but no setter, so code outside can only read it.
 */
package com.lorvenia.lbs.model.bean.Pay;

import java.util.List;

/**
 * 收款账户列表 collection_list
 */
public class CollectionList {
    private boolean STATUS;
    private String MESSAGE;
    private List<CollectionInfo> DATA;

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
     * Null when the reply carried no list.
     */
    public List<CollectionInfo> getDATA() {
        return DATA;
    }

    public static class CollectionInfo {
        private String id;
        private String account_name;
        // 1支付宝 2微信 3银联
        private String type;

        public String getId() {
            return id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getType() {
            return type;
        }
    }
}
