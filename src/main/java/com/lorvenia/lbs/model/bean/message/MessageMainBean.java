package com.lorvenia.lbs.model.bean.message;

public class MessageMainBean {
    boolean Success;
    String Msg;
    MessageListBean InfoBean;
}
