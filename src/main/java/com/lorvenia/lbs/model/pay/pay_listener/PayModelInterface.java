/*
 * Callback contract for pay operations: a general outcome callback carrying flag, message and type
 * code, plus one callback per delivered result list.
 */
package com.lorvenia.lbs.model.pay.pay_listener;

import com.lorvenia.lbs.model.bean.Pay.CollectionList;
import com.lorvenia.lbs.model.bean.Pay.PayRecordList;
import com.lorvenia.lbs.model.bean.Pay.SumPayList;

/**
 * 支付模型实现接口
 */
public interface PayModelInterface {

    void Result(boolean Flag, String Msg, int Type);

    void SumPayListResult(SumPayList List);

    void CollectionListResult(CollectionList List);

    void PayRecordResult(PayRecordList List);
}
