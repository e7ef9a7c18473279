/*
 * Reply listing income and spending records. Each PayRecordInfo holds amounts as strings, the
 * counterpart's nickname and avatar fields, an order id and an int type code. It is Serializable
 * so one record can travel in an Intent extra.
 */
package com.lorvenia.lbs.model.bean.Pay;

import java.io.Serializable;
import java.util.List;

/**
 * 收支记录 account_record
 */
public class PayRecordList {
    private boolean STATUS;
    private String MESSAGE;
    private List<PayRecordInfo> DATA;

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
    public List<PayRecordInfo> getDATA() {
        return DATA;
    }

    /**
     * 单条记录，作为Intent参数传递
     */
    public static class PayRecordInfo implements Serializable {
        // 1消费
        private int type;
        /**
         * price, income and commission are kept as the strings received, so a caller must parse
         * them before doing arithmetic. Every field of this record is a String or an int, so it
         * serializes with no extra work.
         */
        private String price;
        private String income;
        private String commission;
        private String add_time;
        private String order_id;
        private String server_nickname;
        private String server_headimg;
        private String headimg;

        public int getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getIncome() {
            return income;
        }

        public String getCommission() {
            return commission;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getServer_nickname() {
            return server_nickname;
        }

        public String getServer_headimg() {
            return server_headimg;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
