/*
 * Adapter giving every PayModelInterface callback an empty body, so a subclass of this abstract
 * class overrides only the callbacks it needs and the rest do nothing.
 */
package com.lorvenia.lbs.model.pay.pay_listener;

import com.lorvenia.lbs.model.bean.Pay.CollectionList;
import com.lorvenia.lbs.model.bean.Pay.PayRecordList;
import com.lorvenia.lbs.model.bean.Pay.SumPayList;

/**
 * 支付监听器
 */
public abstract class PayModelListener  implements PayModelInterface {

    @Override
    public void Result(boolean Flag, String Msg, int Type) {

    }

    @Override
    public void SumPayListResult(SumPayList List) {

    }

    @Override
    public void CollectionListResult(CollectionList List) {

    }

    @Override
    public void PayRecordResult(PayRecordList List) {

    }
}
