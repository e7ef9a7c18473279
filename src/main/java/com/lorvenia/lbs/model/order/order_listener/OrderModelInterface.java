/*
 * Declares the callbacks through which order and server requests hand back their results. Each
 * method but one takes a single result bean; Result instead carries a success flag, a message and
 * an int key.
 */
package com.lorvenia.lbs.model.order.order_listener;

import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.order.OrderListBean;
import com.lorvenia.lbs.model.bean.order.PlaceAnOrderBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.ServerAccept;
import com.lorvenia.lbs.model.bean.server.ServerCommentList;
import com.lorvenia.lbs.model.bean.server.ServerStateBean;

public interface OrderModelInterface {
    void getServerInfoResult(ServerInfoBean serverInfoBean);
    void placeOnOrederResult(PlaceAnOrderBean placeAnOrderBean);
    void OrderListResult(OrderListBean orderListBean);
    void OrderDetailResult(OrderInfoBean orderInfoBean);
    /**
     * This is the only callback with no bean. The int key lets one implementation tell apart the
     * requests that report through it, if callers pass distinct keys.
     */
    void Result(boolean isSuccess, String Msg, int key);
    void ServerStateResult(ServerStateBean serverStateBean);
    void ServerAcceptResult(ServerAccept serverAccept);
    void ServerCommentListResult(ServerCommentList serverCommentList);
}
