/*
 * Gives every callback of OrderModelInterface an empty body, so a subclass overrides only the
 * results it needs and the rest are ignored. The class has no abstract methods, but being abstract
 * it can only be used through a subclass, often an anonymous one.
 */
package com.lorvenia.lbs.model.order.order_listener;

import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.order.OrderListBean;
import com.lorvenia.lbs.model.bean.order.PlaceAnOrderBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.ServerAccept;
import com.lorvenia.lbs.model.bean.server.ServerCommentList;
import com.lorvenia.lbs.model.bean.server.ServerStateBean;

public abstract class OrderModelListener implements OrderModelInterface {
    @Override
    public void getServerInfoResult(ServerInfoBean serverInfoBean) {

    }

    @Override
    public void placeOnOrederResult(PlaceAnOrderBean placeAnOrderBean) {

    }

    @Override
    public void OrderListResult(OrderListBean orderListBean) {

    }

    @Override
    public void OrderDetailResult(OrderInfoBean orderInfoBean) {

    }

    /**
     * Left empty like the others, so a subclass that does not override Result drops every
     * flag-and-message report.
     */
    @Override
    public void Result(boolean isSuccess, String Msg, int key) {

    }

    @Override
    public void ServerStateResult(ServerStateBean serverStateBean) {

    }

    @Override
    public void ServerAcceptResult(ServerAccept serverAccept) {

    }

    @Override
    public void ServerCommentListResult(ServerCommentList serverCommentList) {

    }
}
