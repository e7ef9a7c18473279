/*
 * Sends payment, collection, pay-type and verification requests through the BaseModel helpers, and
 * passes most responses to one PayModelListener. Each public method builds RequestParams, usually
 * from two key and value lists paired by index, then gets or posts it with a handler held in a
 * field. That handler checks the HTTP status, reads STATUS and MESSAGE with fastjson and calls the
 * listener. Plain actions report through Result with a key of 0, AddCollectType or OrderPayType,
 * while the three list requests map a successful body to a bean with Gson. The handler in
 * deleteCollectionList only logs.
 */
package com.lorvenia.lbs.model.pay;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.model.BaseModel;
import com.lorvenia.lbs.model.bean.Pay.CollectionList;
import com.lorvenia.lbs.model.bean.Pay.PayRecordList;
import com.lorvenia.lbs.model.bean.Pay.SumPayList;
import com.lorvenia.lbs.model.pay.pay_listener.PayModelListener;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PayModel extends BaseModel {

    /**
     * Used only to map a successful list body onto SumPayList, CollectionList or PayRecordList. It
     * is created once in the constructor and shared by those three handlers.
     */
    private Gson gson;
    /**
     * Stays null until setPayModelInterface is called, and every listener-calling handler
     * dereferences it with no null check. It is read when the response arrives, not when the
     * request is sent, so it must be set by then, and whichever listener is current at that moment
     * gets the result.
     */
    private PayModelListener payModelInterface;
    /**
     * Keys passed to Result, so a listener can tell an add-collection reply (1) and an order-pay
     * reply (2) from the six generic handlers, which all pass 0.
     */
    public final int AddCollectType = 1;
    public final int OrderPayType = 2;

    public PayModel() {
        gson = new Gson();
    }

    public void setPayModelInterface(PayModelListener payModelInterface) {
        this.payModelInterface = payModelInterface;
    }

    /**
     * Sends no parameters and no user id, and returns true as soon as the request is issued. The
     * outcome arrives later through SumPayListResult.
     */
    public boolean updateSumPayList() {
        RequestParams params = new RequestParams();
        getRequest(api.LBS_PayList, params, sumPayListHandler);
        return true;

    }

    /**
     * Pairs key.get(i) with value.get(i), so value needs at least as many entries as key. It
     * returns false without sending when there is no user id, and true means only that the request
     * was posted. The reply comes back through Result tagged AddCollectType.
     */
    public boolean AddCollection(List<String> key, List<String> value) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        // The check runs before any pair is added, so an empty user id sends nothing and never
        // reads key or value.
        if (isEmpty(userid)) {
            return false;
        }
        for (int i = 0; i < key.size(); i++) {
            params.add(key.get(i), value.get(i));
        }
        // user_id is appended after the caller's pairs.
        params.add("user_id", userid);
        postRequest(api.LBS_CollectionAdd, params, AddCollectionHandler);
        return true;
    }

    /**
     * Stops at the first empty value. With keys [a, b] and values [1, ""], it logs 1, adds a and
     * b, logs b as empty and returns false, so no request is sent although the earlier pairs were
     * already added. On success the reply arrives through Result tagged OrderPayType.
     */
    public boolean OrderPay(List<String> key, List<String> value) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid)) {
            return false;
        }
        for (int i = 0; i < key.size(); i++) {
            params.add(key.get(i), value.get(i));
            if (isEmpty(value.get(i))){
                Log.d("OrderPay......empty", key.get(i));
                return false;
            }
            Log.d("OrderPay......", value.get(i));
        }
        params.add("user_id", userid);
        postRequest(api.LBS_OrderPay, params, OrderPayHandler);
        return true;
    }

    /**
     * Shape shared by the six generic handlers. A 200 body must be a JSON object with a boolean
     * STATUS, and that flag and its MESSAGE go to Result with key 0. Any other status, or a
     * failure, reports false with the fixed network-timeout message.
     */
    private MyAsyncHttpResponseHandler ServerReceiveTypehandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            boolean isSuccess = false;
            String Msg = null;
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String result = new String(bytes);
            if (i == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            payModelInterface.Result(isSuccess, Msg, 0);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", 0);
        }
    };

    /**
     * Sends exactly the caller's pairs, with no user_id and no checks, so payTypeValue must be at
     * least as long as payTypeKey. The result arrives through Result with key 0.
     */
    public void ServerReceiveType(List<String> payTypeKey,List<String> payTypeValue){
        RequestParams requestParams=new RequestParams();
        int count=payTypeKey.size();
        for (int i=0;i<count;i++){
            requestParams.add(payTypeKey.get(i),payTypeValue.get(i));
        }
        postRequest(api.LBS_ServerReceiveType,requestParams,ServerReceiveTypehandler);
    }

    private MyAsyncHttpResponseHandler DeleteServerReceiveTypehandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            boolean isSuccess = false;
            String Msg = null;
            String result = new String(bytes);
            if (i == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            payModelInterface.Result(isSuccess, Msg, 0);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", 0);
        }
    };

    /**
     * Builds the same request as ServerReceiveType but posts it to the delete endpoint. Its reply
     * uses the same key 0 as the other generic requests, so the listener must know which request
     * is pending.
     */
    public void DeleteServerReceiveType(List<String> payTypeKey,List<String> payTypeValue){
        RequestParams requestParams=new RequestParams();
        int count=payTypeKey.size();

        for (int i=0;i<count;i++){
            requestParams.add(payTypeKey.get(i),payTypeValue.get(i));
        }
        postRequest(api.LBS_DeleteServerReceiveType,requestParams,DeleteServerReceiveTypehandler);
    }

    private MyAsyncHttpResponseHandler AddPayTypehandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            boolean isSuccess = false;
            String Msg = null;
            String result = new String(bytes);
            if (i == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            payModelInterface.Result(isSuccess, Msg, 0);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", 0);
        }
    };

    /**
     * Builds its parameters the same way as ServerReceiveType, so an empty key list posts an empty
     * form.
     */
    public void AddPayType(List<String> payTypeKey,List<String> payTypeValue){
        RequestParams requestParams=new RequestParams();
        int count=payTypeKey.size();
        for (int i=0;i<count;i++){
            requestParams.add(payTypeKey.get(i),payTypeValue.get(i));
        }
        postRequest(api.LBS_AddPayType,requestParams,AddPayTypehandler);

    }
    private MyAsyncHttpResponseHandler DeletePayTypehandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            boolean isSuccess = false;
            String Msg = null;
            String result = new String(bytes);
            if (i == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            payModelInterface.Result(isSuccess, Msg, 0);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", 0);
        }
    };

    /**
     * Another key-0 request: the caller's pairs only, with no user id and no empty-value check.
     */
    public void DeletePayType(List<String> payTypeKey,List<String> payTypeValue){
        RequestParams requestParams=new RequestParams();
        int count=payTypeKey.size();

        for (int i=0;i<count;i++){
            requestParams.add(payTypeKey.get(i),payTypeValue.get(i));
        }
        postRequest(api.LBS_DeletePayType,requestParams,DeletePayTypehandler);
    }

    private MyAsyncHttpResponseHandler CheckBalancehandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            boolean isSuccess = false;
            String Msg = null;
            String result = new String(bytes);
            if (i == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            payModelInterface.Result(isSuccess, Msg, 0);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", 0);
        }
    };

    /**
     * The reply carries only STATUS and MESSAGE through Result, and no balance figure is parsed
     * here.
     */
    public void CheckBalance(List<String> Key,List<String> Value){
        RequestParams requestParams=new RequestParams();
        int count=Key.size();

        for (int i=0;i<count;i++){
            requestParams.add(Key.get(i),Value.get(i));
        }
        postRequest(api.LBS_CheckBalance,requestParams,CheckBalancehandler);
    }
    private MyAsyncHttpResponseHandler VerifyIDHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            boolean isSuccess = false;
            String Msg = null;
            String result = new String(bytes);
            if (i == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                isSuccess = false;
                Msg = "网络链接超时";
            }
            payModelInterface.Result(isSuccess, Msg, 0);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", 0);
        }
    };

    /**
     * Like the other generic requests, it checks neither the user id nor any value before posting.
     */
    public void VerifyID(List<String> Key,List<String> Value){
        RequestParams requestParams=new RequestParams();
        int count=Key.size();

        for (int i=0;i<count;i++){
            requestParams.add(Key.get(i),Value.get(i));
        }
        postRequest(api.LBS_VerifyID,requestParams,VerifyIDHandler);
    }


    /**
     * Always hands SumPayListResult a non-null bean. On success Gson maps the whole body and
     * replaces the empty bean. Otherwise the empty bean gets STATUS false and either the server's
     * MESSAGE or the timeout message.
     */
    private MyAsyncHttpResponseHandler sumPayListHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            SumPayList sumPayList = new SumPayList();
            String result = new String(bytes);
            Log.d("sumPayListHandler...", result);
            if (i == 200) {
                // fastjson reads STATUS first, and only a body whose STATUS is true is mapped by
                // Gson.
                JSONObject jsonObject = JSON.parseObject(result);
                boolean isSuccess = jsonObject.getBoolean("STATUS");
                if (isSuccess) {
                    sumPayList = gson.fromJson(result, SumPayList.class);
                } else {
                    sumPayList.setSTATUS(false);
                    sumPayList.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                sumPayList.setSTATUS(false);
                sumPayList.setMESSAGE("网络链接超时");
            }
            payModelInterface.SumPayListResult(sumPayList);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            SumPayList sumPayList = new SumPayList();
            sumPayList.setSTATUS(false);
            sumPayList.setMESSAGE("网络链接超时");
            payModelInterface.SumPayListResult(sumPayList);
        }
    };

    /**
     * Needs only the user id and returns false without sending when it is empty. The list arrives
     * through CollectionListResult.
     */
    public boolean LoadCollectionList() {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid)) {
            return false;
        }
        params.add("user_id", userid);
        postRequest(api.LBS_CollectionList, params, CollectionListHandler);
        return true;
    }

    /**
     * Follows the same pairing and user-id rules as AddCollection, but its reply is a
     * PayRecordList delivered through PayRecordResult instead of Result.
     */
    public boolean PayRecord(List<String> key, List<String> value) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid)) {
            return false;
        }
        for (int i = 0; i < key.size(); i++) {
            params.add(key.get(i), value.get(i));
        }
        params.add("user_id", userid);
        postRequest(api.LBS_PayRecord, params, PayRecordHandler);
        return true;
    }

    /**
     * Uses the same pattern as sumPayListHandler, building a CollectionList and delivering it
     * through CollectionListResult.
     */
    private MyAsyncHttpResponseHandler CollectionListHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            CollectionList collectionList = new CollectionList();
            String result = new String(bytes);
            Log.d("CollectionList...", result);
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                boolean isSuccess = jsonObject.getBoolean("STATUS");
                if (isSuccess) {
                    collectionList = gson.fromJson(result, CollectionList.class);
                } else {
                    collectionList.setSTATUS(false);
                    collectionList.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                collectionList.setSTATUS(false);
                collectionList.setMESSAGE("网络链接超时");
            }
            payModelInterface.CollectionListResult(collectionList);

        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            CollectionList collectionList = new CollectionList();
            collectionList.setMESSAGE("网络链接超时");
            collectionList.setSTATUS(false);
            payModelInterface.CollectionListResult(collectionList);
        }
    };
    /**
     * Passes the server's STATUS and MESSAGE straight through, tagged AddCollectType. A non-200
     * status or a failure reports false with the timeout message.
     */
    private MyAsyncHttpResponseHandler AddCollectionHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            String result = new String(bytes);
            Log.d("AddCollectionHandler..", result);
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                payModelInterface.Result(jsonObject.getBoolean("STATUS"), jsonObject.getString("MESSAGE"), AddCollectType);
            } else {
                payModelInterface.Result(false, "网络链接超时", AddCollectType);
            }
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", AddCollectType);
        }
    };

    private MyAsyncHttpResponseHandler OrderPayHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            String result = new String(bytes);
            Log.d("OrderPayHandler..", result);
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                boolean isSuccess = jsonObject.getBoolean("STATUS");
                // Both branches forward the server's MESSAGE; the split only fixes the flag to a
                // literal true or false.
                if (isSuccess) {
                    payModelInterface.Result(true, jsonObject.getString("MESSAGE"), OrderPayType);
                } else {
                    payModelInterface.Result(false, jsonObject.getString("MESSAGE"), OrderPayType);
                }
            } else {
                payModelInterface.Result(false, "网络链接超时", OrderPayType);
            }
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            payModelInterface.Result(false, "网络链接超时", OrderPayType);
        }
    };


    /**
     * Uses the same pattern as sumPayListHandler, building a PayRecordList and delivering it
     * through PayRecordResult.
     */
    private MyAsyncHttpResponseHandler PayRecordHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            String result = new String(bytes);
            PayRecordList payRecordList = new PayRecordList();
            Log.d("PayRecordHandler...", result);
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                boolean isSuccess = jsonObject.getBoolean("STATUS");
                if (isSuccess) {
                    payRecordList = gson.fromJson(result, PayRecordList.class);

                } else {
                    payRecordList.setSTATUS(false);
                    payRecordList.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                payRecordList.setSTATUS(false);
                payRecordList.setMESSAGE("网络链接超时");
            }
            payModelInterface.PayRecordResult(payRecordList);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            PayRecordList payRecordList = new PayRecordList();
            payRecordList.setSTATUS(false);
            payRecordList.setMESSAGE("网络链接超时");
            payModelInterface.PayRecordResult(payRecordList);
        }
    };

    /**
     * Checks the user id and then value, logging which one is empty before returning false. True
     * means only that the removal was posted, because its response never reaches the listener.
     */
    public boolean deleteCollectionList(String value) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid)) {
            Log.e("deleteCollectionList..", "userid empty");
            return false;
        }
        if (isEmpty(value)) {
            Log.e("deleteCollectionList..", "value empty");
            return false;
        }
        params.add("user_id", userid);
        params.add("id", value);
        // This handler only logs the response body, or the error when there is none.
        postRequest(api.LBS_removeServerIncomeList, params, new MyAsyncHttpResponseHandler() {
            @Override
            public void Success(int i, Header[] headers, byte[] bytes) {
                Log.e("deleteCollectionList..", new String(bytes));
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Without a response, as when the network is down, the error is logged instead.
                Log.e("deleteCollectionList..", bytes == null ? String.valueOf(throwable) : new String(bytes));
            }
        });
        return true;
    }
}
