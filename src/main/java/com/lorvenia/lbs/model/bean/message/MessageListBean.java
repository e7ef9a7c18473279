/*
 * Reply listing messages. Each MessageListInfo carries an id, a title, a time, a read flag and an
 * order id. is_read is the only field with a setter, so callers can mark an entry as read locally
 * without a new reply.
 */
package com.lorvenia.lbs.model.bean.message;

import java.util.List;

/**
 * 消息列表 message_list
 */
public class MessageListBean {
    private boolean STATUS;
    private String MESSAGE;
    private List<MessageListInfo> DATA;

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

    public List<MessageListInfo> getDATA() {
        return DATA;
    }

    public static class MessageListInfo {
        private String id;
        private String title;
        private String add_time;
        // 0未读 1已读
        private int is_read;
        private String order_id;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * Changes only this object; nothing in this class sends the change to the server.
         */
        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
