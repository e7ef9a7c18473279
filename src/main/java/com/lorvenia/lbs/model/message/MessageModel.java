package com.lorvenia.lbs.model.message;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.model.BaseModel;
import com.lorvenia.lbs.model.bean.message.MessageListBean;
import com.lorvenia.lbs.model.bean.message.MessageUnReadCountBean;
import com.lorvenia.lbs.model.message.message_listener.MessageModelListener;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class MessageModel extends BaseModel {

    /**
     * 分类标识
     */
    public static final int MessageReadType = 1;
    public static final int MessageRemoveType = 2;

    /***
     * 此界面数据的接口回调，监听器需要由其他类设置进来
     */
    private MessageModelListener messageModelInterface;

    public void setMessageModelInterface(MessageModelListener messageModelInterface) {
        this.messageModelInterface = messageModelInterface;
    }

    Gson gson=new Gson();

    /**
     * 消息列表的回调
     */
    private MyAsyncHttpResponseHandler messageListHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String ResultStr = new String(responseBody);
            MessageListBean bean =new MessageListBean();
            Log.e("messageListHandler...",ResultStr);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(ResultStr);
                boolean flag = jsonObject.getBoolean("STATUS");
                if (flag) {
                    bean = gson.fromJson(ResultStr, MessageListBean.class);
                } else {
                    bean.setMESSAGE(jsonObject.getString("MESSAGE"));
                    bean.setSTATUS(false);
                }
            } else {
                bean.setMESSAGE("网络链接超时");
                bean.setSTATUS(false);
            }
            messageModelInterface.MessageListResult(bean);
        }


        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            MessageListBean bean =new MessageListBean();
            bean.setMESSAGE("网络链接超时");
            bean.setSTATUS(false);
            messageModelInterface.MessageListResult(bean);
        }
    };

    /**
     * 消息读取
     */
    private MyAsyncHttpResponseHandler messageReadHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            Log.d("messageReadHandler...",new String(responseBody));
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(new String(responseBody) );
                boolean flag = jsonObject.getBoolean("STATUS");
                if (flag) {
                    messageModelInterface.Result(true, jsonObject.getString("MESSAGE"), MessageReadType);
                } else {
                    messageModelInterface.Result(false, jsonObject.getString("MESSAGE"), MessageReadType);
                }
            } else {
                messageModelInterface.Result(false, "网络链接超时", MessageReadType);
            }
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            messageModelInterface.Result(false, "网络链接超时", MessageReadType);
        }
    };

    /**
     * 消息删除的回调
     */
    private MyAsyncHttpResponseHandler messageRemoveHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            Log.d("messageRemoveHandler...",new String(responseBody));
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(new String(responseBody) );
                boolean flag = jsonObject.getBoolean("STATUS");
                if (flag) {
                    messageModelInterface.Result(true, jsonObject.getString("MESSAGE"), MessageRemoveType);
                } else {
                    messageModelInterface.Result(false, jsonObject.getString("MESSAGE"), MessageRemoveType);
                }
            } else {
                messageModelInterface.Result(false, "网络链接超时", MessageRemoveType);
            }
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            messageModelInterface.Result(false, "网络链接超时", MessageRemoveType);
        }
    };

    /**
     * 消息未读数量的回调
     */
    private MyAsyncHttpResponseHandler messageUnreadCountHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String ResultStr = new String(responseBody);
            MessageUnReadCountBean bean =new MessageUnReadCountBean();
            Log.e("messageUnreadCountHandler...",ResultStr);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(ResultStr);
                boolean flag = jsonObject.getBoolean("STATUS");
                if (flag) {
                    bean = gson.fromJson(ResultStr, MessageUnReadCountBean.class);
                } else {
                    bean.setMESSAGE(jsonObject.getString("MESSAGE"));
                    bean.setSTATUS(false);
                }
            } else {
                bean.setMESSAGE("网络链接超时");
                bean.setSTATUS(false);
            }
            messageModelInterface.MessageUnReadResult(bean);
        }


        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            MessageUnReadCountBean bean =new MessageUnReadCountBean();
            bean.setMESSAGE("网络链接超时");
            bean.setSTATUS(false);
            messageModelInterface.MessageUnReadResult(bean);
        }
    };



    /**
     * 消息列表
     *
     * @return 是否访问
     */
    public boolean getMessageList(String page) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid)) {
            Log.e("getMessageList", "userid...Empty");
            return false;
        } else {
            params.add("page", page);
            params.add("user_id", userid);
            postRequest(BaseApi.LBS_MESSAGE_LIST, params, messageListHandler);
            return true;
        }
    }


    /**
     * 消息已读
     *
     * @return 是否访问
     */
    public boolean messageRead(String id) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid) || isEmpty(id)) {
            return false;
        } else {
            params.add("id", id);
            params.add("user_id", userid);
            postRequest(BaseApi.LBS_MESSAGE_READ, params, messageReadHandler);
            return true;
        }
    }

    /**
     * 消息删除
     *
     * @return 是否访问
     */
    public boolean messageRemove(String ids) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid) || isEmpty(ids)) {
            return false;
        } else {
            params.add("id", ids);
            params.add("user_id", userid);
            postRequest(BaseApi.LBS_MESSAGE_REMOVE, params, messageRemoveHandler);
            return true;
        }
    }

    /**
     * 消息未读数量
     *
     * @return 是否访问
     */
    public boolean getMessageUnreadCount() {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (isEmpty(userid)) {
            return false;
        } else {
            params.add("user_id", userid);
            postRequest(BaseApi.LBS_message_noread, params, messageUnreadCountHandler);
            return true;
        }
    }

}
