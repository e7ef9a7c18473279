/*
 * Callback contract for message model results: a pass/fail outcome with a message and request tag,
 * a message list, and an unread count.
 */
package com.lorvenia.lbs.model.message.message_listener;

import com.lorvenia.lbs.model.bean.message.MessageListBean;
import com.lorvenia.lbs.model.bean.message.MessageUnReadCountBean;

public interface MessageModelInterface {
    void Result(boolean ResultBoolean, String ResultMsg, int RequestTag);
    void MessageListResult(MessageListBean messageListResult);
    void MessageUnReadResult(MessageUnReadCountBean messageUnReadResult);
}
