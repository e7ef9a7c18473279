/*
 * Holds one parsed reply of the provider comment list call: a success flag, a message, and the
 * comments as DATA. The field names are spelled as the reply's upper-case keys.
 */
package com.lorvenia.lbs.model.bean.server;

import com.lorvenia.lbs.model.bean.server.Info.ServerCommentsBean;

import java.util.List;

/**
 * 服务者评价列表 server_comment
 */
public class ServerCommentList {
    private boolean STATUS;
    private String MESSAGE;
    /**
     * Has no setter, so only the parser fills it. It stays null when the reply carries no DATA
     * key.
     */
    private List<ServerCommentsBean.Comment> DATA;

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

    public List<ServerCommentsBean.Comment> getDATA() {
        return DATA;
    }
}
