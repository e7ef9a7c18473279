/*
 * Plain message object holding one edited profile field: which field it is, and its new text.
 */
package com.lorvenia.lbs.model.event_msg;

public class ServerInfoMsg {
    /**
     * 1昵称 2电话 3地址
     */
    public int style;

    public String text;

    public int getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }
}
