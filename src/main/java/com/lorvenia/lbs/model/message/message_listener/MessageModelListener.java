/*
 * Implements all three message callbacks as empty no-ops, so a subclass overrides only the results
 * it needs.
 */
package com.lorvenia.lbs.model.message.message_listener;

import com.lorvenia.lbs.model.bean.message.MessageListBean;
import com.lorvenia.lbs.model.bean.message.MessageUnReadCountBean;

/**
 * Declared abstract though every method has a body, so it can only be used through a subclass.
 */
public abstract class MessageModelListener implements MessageModelInterface {

    //默认为空 子类按需覆盖
    @Override
    public void Result(boolean ResultBoolean, String ResultMsg, int RequestTag) {
    }

    @Override
    public void MessageListResult(MessageListBean messageListResult) {
    }

    @Override
    public void MessageUnReadResult(MessageUnReadCountBean messageUnReadResult) {
    }

}
