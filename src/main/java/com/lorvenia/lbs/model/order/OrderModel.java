/*
 * Sends order and service-provider requests to the backend and hands each parsed result to one
 * registered listener. Each public request method checks its inputs, builds form parameters
 * (adding the current user id where needed) and posts them to a BaseApi endpoint with a handler
 * kept in a field. That handler turns the response into a bean, or into a success flag, message
 * and operation type, and passes it on. The listener must be registered through
 * setOrderModelInterface before any response arrives, because every handler calls it without a
 * null check. ResolveOrderList works locally on an already received order list and sends nothing.
 */
package com.lorvenia.lbs.model.order;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.model.BaseModel;
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.bean.order.OrderListBean;
import com.lorvenia.lbs.model.bean.order.OrderListInfoBean;
import com.lorvenia.lbs.model.bean.order.PlaceAnOrderBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.ServerAccept;
import com.lorvenia.lbs.model.bean.server.ServerCommentList;
import com.lorvenia.lbs.model.bean.server.ServerStateBean;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class OrderModel extends BaseModel {
    /**
     * Operation codes passed as the third argument of the listener's Result callback, so one
     * callback can serve several operations; both cancel flows report CancelOrderType. They are
     * not the type values that ResolveOrderList takes.
     */
    public final static int CancelOrderType=1;
    public final static int OrderFinishType=2;
    public final static int OrderCommentType=3;
    /**
     * Shared by all handlers of this instance and read only when a response comes in, so it can be
     * replaced at any time and the next response goes to the new listener.
     */
    private OrderModelListener orderModelInterface;
    /**
     * Used only after the fastjson pre-check has seen STATUS true, to map the whole response body
     * onto the result bean class.
     */
    private Gson gson = new Gson();

    /**
     * Keys and values are paired by index, so Value needs at least Key.size() entries and any
     * extra values are ignored. Returns false as soon as an empty value is found; true only means
     * the request was posted, and the outcome arrives later through getServerInfoResult.
     */
    public boolean getServerInfo(List<String> Key, List<String> Value) {
        RequestParams params = new RequestParams();
        for (int i = 0, count = Key.size(); i < count; i++) {
            // The pair is added before the emptiness test, but an empty value still returns false
            // before postRequest, so the partly filled params are discarded.
            params.add(Key.get(i), Value.get(i));
            if (isEmpty(Value.get(i))) {
                Log.e("getServerInfo", "Value is empty");
                return false;
            }
        }
        postRequest(BaseApi.LBS_getServerInfo, params, getServerInfoHandler);
        return true;
    }

    /**
     * Response handling shared by most handlers here. A 200 with STATUS true yields the
     * Gson-mapped bean. A 200 with STATUS false yields a fresh bean carrying the server's MESSAGE.
     * Any other status, or a failure, yields a fresh bean with STATUS false and the fixed message
     * string.
     */
    private MyAsyncHttpResponseHandler getServerInfoHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            ServerInfoBean bean = new ServerInfoBean();
            // Decoded with the platform default charset; the text is logged, parsed once by
            // fastjson for STATUS, and parsed again by Gson on success.
            String result = new String(responseBody);
            Log.d("getServerInfoHandler..", result);
            if (statusCode == 200) {
                // fastjson only reads the STATUS flag and the MESSAGE text here; the typed bean
                // comes from Gson below.
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    bean = gson.fromJson(result, ServerInfoBean.class);
                } else {
                    bean.setSTATUS(false);
                    bean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                bean.setSTATUS(false);
                bean.setMESSAGE("网络链接超时");
            }
            // Reached on every path of Success, so the listener gets exactly one result per
            // response.
            orderModelInterface.getServerInfoResult(bean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Transport failures produce the same shape of bean as a non-200 status, so the
            // listener tells success from failure only by STATUS.
            ServerInfoBean bean = new ServerInfoBean();
            bean.setSTATUS(false);
            bean.setMESSAGE("网络链接超时");
            orderModelInterface.getServerInfoResult(bean);
        }
    };

    /*
          @ 下单
     */
    public boolean placeOnOreder(List<String> Key, List<String> Value) {
        // Same key/value pairing as getServerInfo, but the value loop runs first. With one empty
        // value and an empty user id, the method returns false from the loop before the user id is
        // checked.
        String userid = getUserId();
        RequestParams params = new RequestParams();
        for (int i = 0, count = Key.size(); i < count; i++) {
            params.add(Key.get(i), Value.get(i));
            if (isEmpty(Value.get(i)))
                return false;
        }
        // Unlike the other methods, this one calls isEmpty on the String itself rather than the
        // class's isEmpty helper.
        if (userid.isEmpty()) {
            return false;
        }
        // Appended after the caller's pairs, so the server always gets user_id from getUserId
        // alongside the order fields.
        params.add("user_id", userid);
        postRequest(BaseApi.LBS_Order_confirm, params, PlaceAnOrderHandler);
        return true;
    }

    /**
     * Same three-way handling as getServerInfoHandler; the result goes to placeOnOrederResult.
     */
    private MyAsyncHttpResponseHandler PlaceAnOrderHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            PlaceAnOrderBean orderBean = new PlaceAnOrderBean();
            String result = new String(responseBody);
            Log.d("PlaceAnOrderHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    orderBean = gson.fromJson(result, PlaceAnOrderBean.class);
                } else {
                    orderBean.setSTATUS(false);
                    orderBean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                orderBean.setSTATUS(false);
                orderBean.setMESSAGE("网络链接超时");
            }
            orderModelInterface.placeOnOrederResult(orderBean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            PlaceAnOrderBean orderBean = new PlaceAnOrderBean();
            orderBean.setSTATUS(false);
            orderBean.setMESSAGE("网络链接超时");
            orderModelInterface.placeOnOrederResult(orderBean);
        }
    };

    /*
        @ 获取订单列表
     */
    public boolean OrderList(List<String> Key, List<String> Value) {
        // Here the user id is checked before any parameter is built, and the caller's values are
        // not tested for emptiness, so paging or filter values may be blank.
        String userid = getUserId();
        if (isEmpty(userid)) {
            return false;
        }
        RequestParams params = new RequestParams();
        for (int i = 0, count = Key.size(); i < count; i++) {
            // Added without validation; only a missing user id blocks the request.
            params.add(Key.get(i), Value.get(i));
        }
        params.add("user_id", userid);
        postRequest(BaseApi.LBS_OrderList, params, OrderListHandler);
        return true;

    }


    /**
     * Same handling pattern; the result goes to OrderListResult.
     */
    private MyAsyncHttpResponseHandler OrderListHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            OrderListBean listBean = new OrderListBean();
            String result = new String(responseBody);
            Log.d("OrderListHandler....", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    listBean = gson.fromJson(result, OrderListBean.class);
                } else {
                    listBean.setSTATUS(false);
                    // OrderListBean stores the message through setMsg instead of setMESSAGE, so
                    // listeners read it from a different field than for the other beans.
                    listBean.setMsg(jsonObject.getString("MESSAGE"));
                }
            } else {
                listBean.setSTATUS(false);
                listBean.setMsg("网络链接超时");
            }
            orderModelInterface.OrderListResult(listBean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            OrderListBean listBean = new OrderListBean();
            listBean.setSTATUS(false);
            listBean.setMsg("网络链接超时");
            orderModelInterface.OrderListResult(listBean);
        }
    };

    /**
     * 服务商上端返回结果的处理（分类）
     * 三种类型：1.未完成 2.已完成 其他.已取消
     */
    public List<OrderListInfoBean> ResolveOrderList(OrderListBean listBeans, int type) {
        // All three lists are rebuilt on each call and only one is returned, so asking for several
        // categories repeats the whole scan. Example with states [0,1,4,3,2]: type 1 gives [1,2],
        // type 2 gives [4], and type 5 gives [0,3], each in the order received.
        List<OrderListInfoBean> DoneList=new ArrayList<OrderListInfoBean>();
        List<OrderListInfoBean> UnDoneList=new ArrayList<OrderListInfoBean>();
        List<OrderListInfoBean> cancleList=new ArrayList<OrderListInfoBean>();
        // Runs over getDATA() as received; items are kept by reference, not copied.
        for (OrderListInfoBean infoBean:listBeans.getDATA()){
            // States 0 and 3 go to the cancelled list and 4 to done; every other value, including
            // unknown ones, counts as not done.
            switch (infoBean.state){
                case 0:
                case 3:
                    cancleList.add(infoBean);
                    break;
                case 4:
                    DoneList.add(infoBean);
                    break;
                default:
                    UnDoneList.add(infoBean);
                    break;

            }
        }
        // Any type other than 1 or 2, such as 0 or 3, returns the cancelled list.
        switch (type){
            case 1:
                return UnDoneList;
            case 2:
                return DoneList;
            default:
                return cancleList;
        }
    }

    /*
        @ 订单详情
     */
    public boolean OrderDetail(List<String> Key, List<String> Value) {
        // Same validation as getServerInfo; posts to the order detail endpoint, and the result
        // comes back through OrderDetailResult.
        RequestParams params = new RequestParams();
        for (int i = 0, count = Key.size(); i < count; i++) {
            params.add(Key.get(i), Value.get(i));
            if (isEmpty(Value.get(i))) {
                // Logs the key rather than the value, which names the blank field in the log.
                Log.e("OrderDetail..empty", Key.get(i));
                return false;
            }
        }
        postRequest(BaseApi.LBS_OrderDetail, params, OrderDetailHandler);
        return true;
    }

    /**
     * Same handling pattern; the result goes to OrderDetailResult.
     */
    private MyAsyncHttpResponseHandler OrderDetailHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            OrderInfoBean infoBean = new OrderInfoBean();
            String result = new String(responseBody);
            Log.d("OrderDetailHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    infoBean = gson.fromJson(result, OrderInfoBean.class);
                } else {
                    infoBean.setSTATUS(false);
                    infoBean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                infoBean.setSTATUS(false);
                infoBean.setMESSAGE("网络链接超时");
            }
            orderModelInterface.OrderDetailResult(infoBean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            OrderInfoBean infoBean = new OrderInfoBean();
            infoBean.setSTATUS(false);
            infoBean.setMESSAGE("网络链接超时");
            orderModelInterface.OrderDetailResult(infoBean);
        }
    };

    /*
          @ 取消订单
     */
    public boolean CancleOrder(String orderID) {
        // The order id is checked before the user id; either empty returns false without posting.
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(orderID)) {
            Log.e("CancleOrder...", "OrderID Empty");
            return false;
        }
        if (isEmpty(userid)) {
            Log.e("CancleOrder ...", "userid Empty");
            return false;
        }
        // Only these two fields are sent; the request carries nothing about the reason.
        params.add("user_id", userid);
        params.add("order_id", orderID);
        postRequest(BaseApi.LBS_OrderCancel, params, CancleOrderHandler);
        return true;
    }

    /**
     * These handlers report only STATUS and MESSAGE through Result, with no bean, tagged
     * CancelOrderType.
     */
    private MyAsyncHttpResponseHandler CancleOrderHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String result = new String(responseBody);
            Log.d("CancleOrderHandler..", result);
            boolean isSuccess;
            String Msg;
            if (statusCode == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                // The MESSAGE from the server is passed on whether STATUS is true or false.
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            // The same type is used by ServerCancleHandler, so a listener serving both flows
            // cannot tell a user cancel from a provider cancel by the type value.
            orderModelInterface.Result(isSuccess, Msg,CancelOrderType);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            orderModelInterface.Result(false, "网络链接超时",CancelOrderType);
        }
    };

    /*
        @ 服务商查询订单状态
     */
    public boolean getWorkStatus() {
        // Needs only the stored user id; returns false without posting if it is empty.
        String userId = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userId))
            return false;
        params.add("user_id", userId);
        postRequest(BaseApi.LBS_WorkStatus, params, getWorkStatusHandler);
        return true;
    }

    /**
     * Same handling pattern; the result goes to ServerStateResult. The raw body is logged at error
     * level.
     */
    private MyAsyncHttpResponseHandler getWorkStatusHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            ServerStateBean serverStateBean = new ServerStateBean();
            String result = new String(responseBody);
            Log.e("getWorkStatusHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    serverStateBean = gson.fromJson(result, ServerStateBean.class);
                } else {
                    serverStateBean.setSTATUS(false);
                    serverStateBean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                serverStateBean.setSTATUS(false);
                serverStateBean.setMESSAGE("网络链接超时");
            }
            orderModelInterface.ServerStateResult(serverStateBean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            ServerStateBean serverStateBean = new ServerStateBean();
            serverStateBean.setSTATUS(false);
            serverStateBean.setMESSAGE("网络链接超时");
            orderModelInterface.ServerStateResult(serverStateBean);
        }
    };


    /*
        @ 服务商接受服务
     */
    public boolean AcceptServer(List<String> key, List<String> value) {
        // Same key/value validation as getServerInfo, without logging; value must have at least
        // key.size() entries.
        RequestParams params = new RequestParams();
        // key.size() is read on each pass, whereas the other loops read it once.
        for (int i = 0; i < key.size(); i++) {
            params.add(key.get(i), value.get(i));
            if (isEmpty(value.get(i)))
                return false;
        }
        postRequest(BaseApi.LBS_AcceptServer, params, ServerAccceptHandler);
        return true;
    }

    /**
     * Failure is declared before Success here; each is a separate callback, so the order has no
     * effect.
     */
    private MyAsyncHttpResponseHandler ServerAccceptHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            ServerAccept serverAccept = new ServerAccept();
            serverAccept.setSTATUS(false);
            serverAccept.setMESSAGE("网络链接超时");
            orderModelInterface.ServerAcceptResult(serverAccept);
        }

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            ServerAccept serverAccept = new ServerAccept();
            String result = new String(responseBody);
            Log.e("ServerAccceptHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    serverAccept = gson.fromJson(result, ServerAccept.class);
                } else {
                    serverAccept.setSTATUS(false);
                    serverAccept.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                serverAccept.setSTATUS(false);
                serverAccept.setMESSAGE("网络链接超时");
            }
            orderModelInterface.ServerAcceptResult(serverAccept);
        }
    };

    /*
        @ 服务商取消订单
     */
    public boolean ServerCancle(String orderId) {
        // Checks the user id before the order id, the reverse of CancleOrder, so the logged reason
        // differs when both are empty.
        String userid = getUserId();
        RequestParams params = new RequestParams();
        // Either empty value stops the request before postRequest, so no callback follows a false
        // return.
        if (isEmpty(userid)) {
            Log.e("ServerCancle..", "userid Empty");
            return false;
        }
        if (isEmpty(orderId)) {
            Log.e("ServerCancle..", "orderId Empty");
            return false;
        }
        params.add("user_id", userid);
        params.add("order_id", orderId);
        postRequest(BaseApi.LBS_ServerCancel, params, ServerCancleHandler);
        return true;
    }

    private MyAsyncHttpResponseHandler ServerCancleHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String result = new String(responseBody);
            Log.d("ServerCancleHandler..", result);
            boolean isSuccess;
            String Msg;
            if (statusCode == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            // Reports CancelOrderType, the same as CancleOrderHandler.
            orderModelInterface.Result(isSuccess, Msg,CancelOrderType);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            orderModelInterface.Result(false, "网络链接超时",CancelOrderType);
        }
    };

    /*
        @ 服务商完成订单
     */
    public boolean OrderFinsh(String order_id, String key) {
        // All three values must be non-empty; the first empty one is logged and returns false,
        // checked in the order user id, order id, key.
        RequestParams params = new RequestParams();
        String userid = getUserId();
        if (isEmpty(userid)) {
            Log.e("OrderFinsh..", "userid Empty");
            return false;
        }
        if (isEmpty(order_id)) {
            Log.e("OrderFinsh..", "order_id Empty");
            return false;
        }
        if (isEmpty(key)) {
            Log.e("OrderFinsh..", "key Empty");
            return false;
        }
        params.add("user_id", userid);
        params.add("order_id", order_id);
        // The caller's key goes out as a separate form field next to the order id.
        params.add("key", key);
        postRequest(BaseApi.LBS_OrderFinish, params, OrderFinishHandler);
        return true;
    }

    private MyAsyncHttpResponseHandler OrderFinishHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String result = new String(responseBody);
            Log.d("OrderFinishHandler..", result);
            boolean isSuccess;
            String Msg;
            if (statusCode == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            // Tagged OrderFinishType so the listener's Result can tell a finished order from a
            // cancel or a comment.
            orderModelInterface.Result(isSuccess, Msg,OrderFinishType);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            orderModelInterface.Result(false, "网络链接超时",OrderFinishType);
        }
    };

    /*
        @ 订单评价
     */
    public boolean OrderComment(String order_id, String comment) {
        // Checks user id, order id, then comment text, returning false on the first empty one.
        RequestParams params = new RequestParams();
        String userid = getUserId();
        if (isEmpty(userid)) {
            Log.e("OrderComment..", "userid Empty");
            return false;
        }
        if (isEmpty(order_id)) {
            Log.e("OrderComment..", "order_id Empty");
            return false;
        }
        if (isEmpty(comment)) {
            Log.e("OrderComment..", "comment Empty");
            return false;
        }
        params.add("user_id", userid);
        params.add("order_id", order_id);
        // The comment text is sent under the parameter name content.
        params.add("content", comment);
        postRequest(BaseApi.LBS_OrderComment, params, OrderCommentHandler);
        return true;
    }

    private MyAsyncHttpResponseHandler OrderCommentHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String result = new String(responseBody);
            Log.d("OrderCommentHandler..", result);
            boolean isSuccess;
            String Msg;
            if (statusCode == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            orderModelInterface.Result(isSuccess, Msg,OrderCommentType);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            orderModelInterface.Result(false, "网络链接超时",OrderCommentType);
        }
    };

    /*
        @ 服务评价列表
     */
    public boolean ServerCommentList(String page,String serverId){
        // The server id is checked before the page; page is a String and is sent as given, with no
        // numeric check.
        RequestParams params = new RequestParams();
        if (isEmpty(serverId)) {
            Log.e("ServerCommentList..", "serverId Empty");
            return false;
        }
        if (isEmpty(page)) {
            Log.e("ServerCommentList..", "page Empty");
            return false;
        }
        params.add("page", page);
        // The server id goes out under user_id, so this endpoint looks up the comments for the
        // given provider, not for the logged-in user.
        params.add("user_id", serverId);
        postRequest(BaseApi.LBS_ServerCommentList, params, ServerCommentListHandler);
        return true;
    }

    /**
     * Same handling pattern; the result goes to ServerCommentListResult.
     */
    private MyAsyncHttpResponseHandler ServerCommentListHandler = new MyAsyncHttpResponseHandler() {

        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            ServerCommentList serverCommentList=new ServerCommentList();
            String result = new String(responseBody);
            Log.d("ServerCommentList.", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    serverCommentList = gson.fromJson(result, ServerCommentList.class);
                } else {
                    serverCommentList.setSTATUS(false);
                    serverCommentList.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                serverCommentList.setSTATUS(false);
                serverCommentList.setMESSAGE("网络链接超时");
            }
            orderModelInterface.ServerCommentListResult(serverCommentList);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            ServerCommentList serverCommentList=new ServerCommentList();
            serverCommentList.setSTATUS(false);
            serverCommentList.setMESSAGE("网络链接超时");
            orderModelInterface.ServerCommentListResult(serverCommentList);
        }
    };



    /**
     * Must be called before any request's response can arrive; it can be swapped later, and only
     * responses handled after the swap go to the new listener.
     */
    public void setOrderModelInterface(OrderModelListener orderModelInterface) {
        this.orderModelInterface = orderModelInterface;
    }


}
