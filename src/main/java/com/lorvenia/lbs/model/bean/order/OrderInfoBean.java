/*
 * Reply with one order's details. OrderDetail holds ids, state codes, prices, the other party's
 * profile, two coordinate pairs and timestamps. OrderDetail is Serializable so a screen can pass a
 * whole order in an Intent. The outer reply class is not Serializable, so pass getDATA() rather
 * than the reply.
 */
package com.lorvenia.lbs.model.bean.order;

import java.io.Serializable;

/**
 * 订单详情 order_view
 */
public class OrderInfoBean {
    private boolean STATUS;
    private String MESSAGE;
    /**
     * Stays null if the reply had no data object, so check it before passing it on.
     */
    private OrderDetail DATA;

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

    public OrderDetail getDATA() {
        return DATA;
    }

    /**
     * 订单内容，作为Intent参数传递
     */
    public static class OrderDetail implements Serializable {
        private String id;
        private String order_sn;
        private String user_id;
        private String server_id;
        // 0用户取消 1已下单 2已接单 3服务者取消 4已完成
        private int state;
        // "1"已支付
        public String pay_status;
        // "1"服务完成
        private String server_status;
        /**
         * The refund fields are strings, like the status flags, so is_refund is compared as text.
         */
        private String is_refund;
        private String refund_price;
        /**
         * Amounts are kept as strings, so they must be parsed before adding or comparing sizes.
         */
        private String total_price;
        private String provide_id;
        private String provide_name;
        private String nickname;
        private String age;
        /**
         * sex is an int, as in the profile beans, while age is a string.
         */
        private int sex;
        private String work_time;
        private String work_year;
        private String headimg;
        /**
         * area_x/area_y and s_area_x/s_area_y are two separate x/y pairs kept as strings. Parse
         * them before using them as numbers, and keep each x with its own y.
         */
        private String area_x;
        private String area_y;
        private String s_area_x;
        private String s_area_y;
        private String add_time;
        private String update_time;
        private String comment;
        /**
         * Every field is a String or an int, so serializing this object for an Intent needs
         * nothing extra.
         */
        private String order_key;
        private String server_phone;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getServer_id() {
            return server_id;
        }

        /**
         * state is an int, while pay_status and server_status are strings compared with "1".
         */
        public int getState() {
            return state;
        }

        /**
         * pay_status is public as well as having this getter, so it can be changed on a detail
         * object before it is passed on. It is the only field here that is not private.
         */
        public String getPay_status() {
            return pay_status;
        }

        public String getServer_status() {
            return server_status;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public String getRefund_price() {
            return refund_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getProvide_id() {
            return provide_id;
        }

        public String getProvide_name() {
            return provide_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getWork_year() {
            return work_year;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getArea_x() {
            return area_x;
        }

        public String getArea_y() {
            return area_y;
        }

        public String getS_area_x() {
            return s_area_x;
        }

        public String getS_area_y() {
            return s_area_y;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getComment() {
            return comment;
        }

        public String getOrder_key() {
            return order_key;
        }

        public String getServer_phone() {
            return server_phone;
        }
    }
}
