/*
 * Sends account and service-provider profile requests to the server and turns each reply into a
 * callback on one listener. Each public request method reads the current user id, checks its
 * inputs, fills RequestParams and passes them to postRequest or getRequest with a handler field,
 * returning true only after that hand-off. The handler then reads the reply's STATUS and MESSAGE
 * with fastjson, maps full success bodies onto bean classes with Gson, and calls the listener.
 * Generic results carry one of the integer operation constants so a single Result callback can
 * serve many operations. The listener must be set through setUserInfoModelInterface before any
 * reply arrives, because every handler calls it. Helpers at the end build a brace-delimited
 * service description string, test a selected service and price against such a description, and
 * check phone and digit strings.
 */
package com.lorvenia.lbs.model.account;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.model.BaseModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.CheckPerfectInfoBean;
import com.lorvenia.lbs.model.bean.account.ForgetPWDBean;
import com.lorvenia.lbs.model.bean.account.ForgetPWDQuestionBean;
import com.lorvenia.lbs.model.bean.account.user.SecondaryPWQuestionBean;
import com.lorvenia.lbs.model.bean.account.user.UserBalanceBean;
import com.lorvenia.lbs.model.bean.account.user.UserChangeStateBean;
import com.lorvenia.lbs.model.bean.account.user.UserInfoHeadBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.ServerStateBean;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;
import com.lorvenia.lbs.model.bean.server.service.ServiceList;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 用户信息的Model
 * <p>
 * 包括以下主要模块：
 * 1.完善服务者的基本信息
 * 2.检查用户基本信息
 * 3.完善用户的的基本信息
 * 4.修改密码
 * 5.修改地址
 * 6.修改电话
 * 7.修改头像
 * 8.获取服务者服务列表
 * 9.更新服务者服务类型
 * 10.获取全部服务的类型更新服务
 * <p>
 */
public class UserInfoModel extends BaseModel {

    /**
     * Validation messages shown as short Toasts by ModifyPassword, UpdateAddress, UpdatePhone and
     * ModifyNickName when input is rejected locally; in those cases no request is made and the
     * listener is not called.
     */
    private final String PasswordNullError = "所有密码不许为空";
    private final String PasswordError = "两次输入的密码不相同";
    private final String AddressNullError = "输入的地址不能为空";
    private final String PhoneNullError = "输入的手机不能为空";
    private final String PhoneError = "请输入正确的手机号";
    private final String NickNameNullError = "昵称不能为空";

    /**
     * Same text as the isplace key written by every makeCommitString overload, so callers can read
     * that key back out of a parsed commit object.
     */
    public static final String str_isPlace = "isplace";

    /**
     * Application-wide context taken from MyApplication in the constructor; UpdateAddress,
     * UpdatePhone and ModifyNickName use it for their Toasts.
     */
    Context context;

    /**
     * 修改基本信息
     */
    public static final int UpdateUserInfo = 3;
    /**
     * 更新服务基本信息
     */
    public static final int UpdateServerInfo = 4;
    /**
     * 完善用户基本消息
     */
    public static final int PerfectInfo = 1;
    /**
     * 完善服务者基本信息
     */
    public static final int PerfectServerInfo = 2;
    /**
     * 修改登录密码
     */
    public static final int UpdatePassword = 5;
    /**
     * 修改手机
     */
    public static final int UpdatePhone = 7;
    /**
     * 修改地址
     */
    public static final int UpdateAddress = 6;
    /**
     * 修改头像
     */
    public static final int UpdateHerdImage = 9;
    /**
     * 添加服务类型
     */
    public static final int UpdateServerType = 10;
    /**
     * 修改昵称
     */
    public static final int UpdateNickName = 8;
    /**
     * 修改服务常驻地
     */
    public static final int UpdateServerPlace = 11;
    /**
     * 密保问题的修改
     */
    public static final int UpdateQuestionType = 12;
    /**
     * 检查用户信息完整
     */
    public static final int CheckInfoType = 13;

    /**
     * 修改年龄
     */
    public static final int UpdateAge = 14;

    /**
     * 修改工作时间和是否有经验
     */
    public static final int UpdateWorkTime = 15;

    /**
     * Used only on the success path of the bean-returning handlers, to map the whole reply body
     * onto a bean class once STATUS is known to be true.
     */
    private Gson gson;

    /**
     * Receiver of every handler's outcome. It stays null until setUserInfoModelInterface is
     * called, and handlers read it at the moment a reply arrives, not when the request is made.
     */
    private UserInfoModelListener userInfoModelInterface;

    /**
     * Creates the shared Gson instance and captures the application context; no request is sent
     * here.
     */
    public UserInfoModel() {
        gson = new Gson();
        context = MyApplication.getInstance();
    }

    /**
     * 第一次完善用户基本信息
     */
    private MyAsyncHttpResponseHandler PerfectUserInfoHandler = new MyAsyncHttpResponseHandler() {
        // Success receives the HTTP status and raw body. The body is turned into a String with the
        // platform default charset and logged before the status is checked.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            // Starts as false with an empty message, so only a 200 reply whose STATUS is true can
            // report success.
            boolean flag = false;
            String Msg = "";
            String result = new String(binaryData);
            Log.e("PerfectUserInfoHandler...", result);
            // A reply that reaches Success with a non-200 status is reported with the same timeout
            // text as a transport failure, and its body is not parsed.
            if (statusCode == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                flag = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                Msg = "网络链接超时";
            }
            // Tagged with PerfectInfo so a listener that serves several operations can tell which
            // request this result belongs to.
            userInfoModelInterface.Result(flag, Msg, PerfectInfo);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            // Transport failure: the body and exception are dropped and the listener always gets
            // false with the timeout text.
            userInfoModelInterface.Result(false, "网络链接超时", PerfectInfo);
        }
    };

    /**
     * 第一次完善服务者基本信息
     */
    private MyAsyncHttpResponseHandler PerfectServerInfoHandler = new MyAsyncHttpResponseHandler() {
        // Same flow as the user-profile handler, but its results are tagged PerfectServerInfo.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            boolean flag = false;
            String Msg = "";
            String result = new String(binaryData);
            Log.e("PerfectServerInfoHandler...", result);
            if (statusCode == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                flag = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                Msg = "网络链接超时";
            }
            // Server STATUS and MESSAGE are forwarded unchanged; only a non-200 status replaces
            // the message with the timeout text.
            userInfoModelInterface.Result(flag, Msg, PerfectServerInfo);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.Result(false, "网络链接超时", PerfectServerInfo);
        }
    };

    /**
     * 修改登录密码
     */
    private MyAsyncHttpResponseHandler ModifyPasswordHandler = new MyAsyncHttpResponseHandler() {
        // Reply to ModifyPassword: STATUS and MESSAGE are forwarded under UpdatePassword. Unlike
        // the profile handlers, it does not log the body.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            boolean flag = false;
            String Msg = "";
            String result = new String(binaryData);
            if (statusCode == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                flag = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                Msg = "网络链接超时";
            }
            userInfoModelInterface.Result(flag, Msg, UpdatePassword);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdatePassword);
        }
    };

    /**
     * 检查用户信息完善情况
     */
    private MyAsyncHttpResponseHandler CheckUserInfoHandler = new MyAsyncHttpResponseHandler() {
        // Returns a whole UserInfoHeadBean through UserInfoResult instead of the generic Result
        // callback.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            UserInfoHeadBean bean = new UserInfoHeadBean();
            String result = new String(binaryData);
            Log.e("CheckUserInfoHandler..", result);
            // The body is parsed and STATUS read before the status code is examined, so the parse
            // runs on every reply that reaches Success.
            JSONObject jsonObject = JSON.parseObject(result);
            boolean flag = jsonObject.getBoolean("STATUS");
            if (statusCode == 200) {
                if (flag) {
                    // When STATUS is true, the whole reply is mapped by Gson, replacing the empty
                    // bean made above; on other paths that empty bean carries only STATUS and
                    // MESSAGE.
                    bean = gson.fromJson(result, UserInfoHeadBean.class);
                } else {
                    bean.setSTATUS(flag);
                    bean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                bean.setSTATUS(false);
                bean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.UserInfoResult(bean);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            // A fresh bean is built so the listener always receives a non-null object, even on a
            // transport failure.
            UserInfoHeadBean bean = new UserInfoHeadBean();
            bean.setSTATUS(false);
            bean.setMESSAGE("网络链接超时");
            userInfoModelInterface.UserInfoResult(bean);
        }
    };

    /**
     * 获取相关信息
     */
    private AsyncHttpResponseHandler LawInfoHandler = new AsyncHttpResponseHandler() {
        // Extends the library's AsyncHttpResponseHandler directly and overrides onSuccess and
        // onFailure, unlike the other handlers, which use Success and Failure.
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            if (i == 200) {
                // The raw body is passed as text with no JSON parsing, and the message is empty;
                // interpreting the content is left to LawInfoResult.
                userInfoModelInterface.LawInfoResult(true, "", new String(bytes));
            } else {
                // Error paths pass an empty string, never null, as the content.
                userInfoModelInterface.LawInfoResult(false, "网络链接超时", "");
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.LawInfoResult(false, "网络链接超时", "");
        }
    };

    /**
     * 修改地址
     */
    private MyAsyncHttpResponseHandler updateAddress = new MyAsyncHttpResponseHandler() {
        // The server MESSAGE is forwarded on both STATUS branches; the two branches differ only in
        // the boolean passed.
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(new String(bytes));
                if (jsonObject.getBoolean("STATUS")) {
                    userInfoModelInterface.Result(true, jsonObject.getString("MESSAGE"), UpdateAddress);
                } else {
                    userInfoModelInterface.Result(false, jsonObject.getString("MESSAGE"), UpdateAddress);
                }
            } else {
                userInfoModelInterface.Result(false, "网络链接超时", UpdateAddress);
            }
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateAddress);
        }
    };

    /**
     * 修改电话
     */
    private MyAsyncHttpResponseHandler updatePhoneHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            // The raw body is logged before the status code is checked, so it appears in the log
            // even for non-200 replies.
            Log.e("updatePhoneHandler..", new String(bytes));
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(new String(bytes));
                if (jsonObject.getBoolean("STATUS")) {
                    userInfoModelInterface.Result(true, jsonObject.getString("MESSAGE"), UpdatePhone);
                } else {
                    userInfoModelInterface.Result(false, jsonObject.getString("MESSAGE"), UpdatePhone);
                }
            } else {
                userInfoModelInterface.Result(false, "网络链接超时", UpdatePhone);
            }
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdatePhone);
        }
    };

    /**
     * 修改昵称
     */
    private MyAsyncHttpResponseHandler updateNickHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            // Same three outcomes as the address handler, tagged UpdateNickName: server success,
            // server refusal with its message, or the timeout text.
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(new String(bytes));
                if (jsonObject.getBoolean("STATUS")) {
                    userInfoModelInterface.Result(true, jsonObject.getString("MESSAGE"), UpdateNickName);
                } else {
                    userInfoModelInterface.Result(false, jsonObject.getString("MESSAGE"), UpdateNickName);
                }
            } else {
                userInfoModelInterface.Result(false, "网络链接超时", UpdateNickName);
            }
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateNickName);
        }
    };

    /**
     * 修改头像
     */
    private MyAsyncHttpResponseHandler updateHeadImageHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(new String(bytes));
                if (jsonObject.getBoolean("STATUS")) {
                    // The listener is notified before the new path is stored, so a getHeadImage
                    // call made inside that callback still returns the previous value.
                    userInfoModelInterface.Result(true, jsonObject.getString("MESSAGE"), UpdateHerdImage);
                    // Reads DATA.headimg from the reply and stores it under the same preference
                    // key that getHeadImage reads.
                    SaveHeadImage(jsonObject.getJSONObject("DATA").getString("headimg"));
                } else {
                    userInfoModelInterface.Result(false, jsonObject.getString("MESSAGE"), UpdateHerdImage);
                }
            } else {
                userInfoModelInterface.Result(false, "网络链接超时", UpdateHerdImage);
            }
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateHerdImage);
        }
    };

    /**
     * 获取服务列表
     */
    private MyAsyncHttpResponseHandler loadServiceListHandler = new MyAsyncHttpResponseHandler() {
        // Produces parallel lists for the listener: entry k of serviceList is the name of DATA
        // entry k, and entry k of servicePriceList holds that entry's prices.
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            ServerTypeListBean list = new ServerTypeListBean();
            String result = new String(bytes);
            List<String> serviceList = new ArrayList<>();
            List<List<String>> servicePriceList = new ArrayList<>();
            List<List<List<String>>> AllServiceList = new ArrayList<>();
            Log.d("loadServiceList..", result);
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    list = gson.fromJson(result, ServerTypeListBean.class);
                    List<String> price = new ArrayList<>();
                    List<List<String>> ServicePriceList = new ArrayList<>();
                    // Example: DATA [{name A, price [100,200]}, {name B, price [50]}] gives
                    // serviceList [A, B] and servicePriceList [[100,200],[50]].
                    for (int index = 0; index < list.getDATA().size(); index++) {
                        ServerTypeListBean.ServiceListInfo serviceListInfo = list.getDATA().get(index);
                        serviceList.add(serviceListInfo.getName());
                        // A new list is filled for each service, so the lists handed out are
                        // separate from the bean's own price lists.
                        List<String> prices = new ArrayList<>();
                        for (int priceIndex = 0; priceIndex < serviceListInfo.getPrice().size(); priceIndex++) {
                            prices.add(serviceListInfo.getPrice().get(priceIndex));
                            Log.d("loadServiceList..", serviceListInfo.getPrice().get(priceIndex));
                        }
                        servicePriceList.add(prices);
                    }
                } else {
                    // On a refusal or non-200 status, the bean carries the message while the name
                    // and price lists remain empty, not null.
                    list.setSTATUS(false);
                    list.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                list.setSTATUS(false);
                list.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.ServiceListResult(list, serviceList, servicePriceList, AllServiceList);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            ServerTypeListBean list = new ServerTypeListBean();
            list.setSTATUS(false);
            list.setMESSAGE("网络链接超时");
            // Transport failure passes null for all three lists, unlike the empty lists sent from
            // Success, so listeners must handle both cases.
            userInfoModelInterface.ServiceListResult(list, null, null, null);
        }
    };

    /**
     * 用户余额
     */
    private MyAsyncHttpResponseHandler UserBalanceHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            String result = new String(bytes);
            UserBalanceBean balanceBean = new UserBalanceBean();
            Log.d("UserBalanceHandler...", result);
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    // On success the whole body becomes a UserBalanceBean; otherwise a fresh bean
                    // carries STATUS false and either the server message or the timeout text.
                    balanceBean = gson.fromJson(result, UserBalanceBean.class);
                } else {
                    balanceBean.setSTATUS(false);
                    balanceBean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                balanceBean.setSTATUS(false);
                balanceBean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.UserBalanceResult(balanceBean);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            UserBalanceBean balanceBean = new UserBalanceBean();
            balanceBean.setSTATUS(false);
            balanceBean.setMESSAGE("网络链接超时");
            userInfoModelInterface.UserBalanceResult(balanceBean);
        }
    };

    /**
     * 服务者服务类型的添加
     */
    private MyAsyncHttpResponseHandler ServerTypeAddHandler = new MyAsyncHttpResponseHandler() {
        // Result for ServerTypeAdd, tagged UpdateServerType; STATUS and MESSAGE are passed on as
        // they are.
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            boolean flag = false;
            String Msg = "";
            String result = new String(bytes);
            if (i == 200) {
                JSONObject resultObject = JSONObject.parseObject(result);
                flag = resultObject.getBoolean("STATUS");
                Msg = resultObject.getString("MESSAGE");
            } else {
                Msg = "网络链接超时";
            }
            userInfoModelInterface.Result(flag, Msg, UpdateServerType);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateServerType);
        }
    };

    /**
     * 改变服务者服务状态
     */
    private MyAsyncHttpResponseHandler changeServerState = new MyAsyncHttpResponseHandler() {
        // This field has the same name as the public changeServerState method, which passes it as
        // its handler; results go to ServerStateResult.
        @Override
        public void Success(int i, Header[] headers, byte[] bytes) {
            ServerStateBean serverStateBean = new ServerStateBean();
            String result = new String(bytes);
            if (i == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    // Gson maps the full reply only when STATUS is true; the refusal and non-200
                    // paths fill just STATUS and MESSAGE.
                    serverStateBean = gson.fromJson(result, ServerStateBean.class);
                } else {
                    serverStateBean.setSTATUS(false);
                    serverStateBean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                serverStateBean.setSTATUS(false);
                serverStateBean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.ServerStateResult(serverStateBean);
        }

        @Override
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            ServerStateBean serverStateBean = new ServerStateBean();
            serverStateBean.setSTATUS(false);
            serverStateBean.setMESSAGE("网络链接超时");
            userInfoModelInterface.ServerStateResult(serverStateBean);
        }
    };

    /**
     * 普通用户更改状态
     */
    private MyAsyncHttpResponseHandler userChageStateHandler = new MyAsyncHttpResponseHandler() {
        // Reply to userChangeState; the body is logged and the outcome is delivered as a
        // UserChangeStateBean through UserStateChangeResult.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            UserChangeStateBean StateBean = new UserChangeStateBean();
            String result = new String(binaryData);
            Log.e("userChageStateHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    StateBean = gson.fromJson(result, UserChangeStateBean.class);
                } else {
                    StateBean.setSTATUS(false);
                    StateBean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                StateBean.setSTATUS(false);
                StateBean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.UserStateChangeResult(StateBean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            // A fresh bean is built on failure so the listener always gets an object with STATUS
            // false.
            UserChangeStateBean StateBean = new UserChangeStateBean();
            StateBean.setSTATUS(false);
            StateBean.setMESSAGE("网络链接超时");
            userInfoModelInterface.UserStateChangeResult(StateBean);
        }
    };

    /**
     * 更新服务常驻地
     */
    private MyAsyncHttpResponseHandler updatePlaceHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            boolean flag = false;
            String Msg = "";
            String result = new String(binaryData);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                // Both STATUS branches forward the server MESSAGE; the outcome goes out under
                // UpdateServerPlace.
                if (jsonObject.getBoolean("STATUS")) {
                    flag = true;
                    Msg = jsonObject.getString("MESSAGE");
                } else {
                    flag = false;
                    Msg = jsonObject.getString("MESSAGE");
                }
            } else {
                flag = false;
                Msg = "网络链接超时";
            }
            userInfoModelInterface.Result(flag, Msg, UpdateServerPlace);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateServerPlace);
        }
    };

    /**
     * 更新密保问题
     */
    private MyAsyncHttpResponseHandler questionUpdateHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            boolean flag = false;
            String Msg = "";
            String result = new String(binaryData);
            Log.d("questionUpdateHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                // Reply to questionUpdate, tagged UpdateQuestionType; the flag follows the
                // server's STATUS.
                if (jsonObject.getBoolean("STATUS")) {
                    flag = true;
                    Msg = jsonObject.getString("MESSAGE");
                } else {
                    flag = false;
                    Msg = jsonObject.getString("MESSAGE");
                }
            } else {
                flag = false;
                Msg = "网络链接超时";
            }
            userInfoModelInterface.Result(flag, Msg, UpdateQuestionType);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateQuestionType);
        }
    };

    /**
     * 获取密保问题列表
     */
    private MyAsyncHttpResponseHandler questionListHandler = new MyAsyncHttpResponseHandler() {
        // Reply to questionList: a 200 reply with STATUS true is mapped whole into
        // SecondaryPWQuestionBean and sent to getQuestionListResult.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            SecondaryPWQuestionBean bean = new SecondaryPWQuestionBean();
            String result = new String(binaryData);
            Log.d("questionListHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    bean = gson.fromJson(result, SecondaryPWQuestionBean.class);
                } else {
                    bean.setSTATUS(false);
                    bean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                bean.setSTATUS(false);
                bean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.getQuestionListResult(bean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            SecondaryPWQuestionBean bean = new SecondaryPWQuestionBean();
            bean.setSTATUS(false);
            bean.setMESSAGE("网络链接超时");
            userInfoModelInterface.getQuestionListResult(bean);
        }
    };

    /**
     * 忘记密码
     */
    private MyAsyncHttpResponseHandler forgetPasswordHandler = new MyAsyncHttpResponseHandler() {
        // Reply to forgetPassword; the bean reaches the listener through forgetPasswordReslut,
        // spelled as the listener declares it.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            ForgetPWDBean forgetPWDBean = new ForgetPWDBean();
            String result = new String(binaryData);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    forgetPWDBean = gson.fromJson(result, ForgetPWDBean.class);
                } else {
                    forgetPWDBean.setSTATUS(false);
                    forgetPWDBean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                forgetPWDBean.setSTATUS(false);
                forgetPWDBean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.forgetPasswordReslut(forgetPWDBean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            ForgetPWDBean forgetPWDBean = new ForgetPWDBean();
            forgetPWDBean.setSTATUS(false);
            forgetPWDBean.setMESSAGE("网络链接超时");
            userInfoModelInterface.forgetPasswordReslut(forgetPWDBean);
        }
    };

    /**
     * 获取忘记密码的问题
     */
    private MyAsyncHttpResponseHandler forgetPasswordQuestionHandler = new MyAsyncHttpResponseHandler() {
        // Reply to forgetPasswrodQuestion; on success the reply is mapped into
        // ForgetPWDQuestionBean.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            ForgetPWDQuestionBean bean = new ForgetPWDQuestionBean();
            String result = new String(binaryData);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    bean = gson.fromJson(result, ForgetPWDQuestionBean.class);
                } else {
                    bean.setSTATUS(false);
                    bean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                bean.setSTATUS(false);
                bean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.forgetPasswordQuestionResult(bean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            ForgetPWDQuestionBean bean = new ForgetPWDQuestionBean();
            bean.setSTATUS(false);
            bean.setMESSAGE("网络链接超时");
            userInfoModelInterface.forgetPasswordQuestionResult(bean);
        }
    };

    /**
     * 检查用户的信息完善与否
     */
    private MyAsyncHttpResponseHandler checkInfoPerfectHandler = new MyAsyncHttpResponseHandler() {
        // Reply to checkInfoIsPerfect: the logged body is mapped into CheckPerfectInfoBean when
        // STATUS is true.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            CheckPerfectInfoBean bean = new CheckPerfectInfoBean();
            String result = new String(binaryData);
            Log.d("checkInfoPerfectHandler...", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    bean = gson.fromJson(result, CheckPerfectInfoBean.class);
                } else {
                    bean.setSTATUS(false);
                    bean.setMESSAGE(jsonObject.getString("MESSAGE"));
                }
            } else {
                bean.setSTATUS(false);
                bean.setMESSAGE("网络链接超时");
            }
            userInfoModelInterface.checkInfoPerfectResult(bean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            CheckPerfectInfoBean bean = new CheckPerfectInfoBean();
            bean.setSTATUS(false);
            bean.setMESSAGE("网络链接超时");
            userInfoModelInterface.checkInfoPerfectResult(bean);
        }
    };

    /**
     * 更新用户年龄
     */
    private MyAsyncHttpResponseHandler ageUpdateHandler = new MyAsyncHttpResponseHandler() {
        // Reply to UpdateAge; uses the generic Result callback tagged UpdateAge.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            boolean flag = false;
            String Msg = "";
            String result = new String(binaryData);
            Log.d("ageUpdateHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    flag = true;
                    Msg = jsonObject.getString("MESSAGE");
                } else {
                    flag = false;
                    Msg = jsonObject.getString("MESSAGE");
                }
            } else {
                flag = false;
                Msg = "网络链接超时";
            }
            userInfoModelInterface.Result(flag, Msg, UpdateAge);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateAge);
        }
    };

    /**
     * 更新服务者工作时间
     */
    private MyAsyncHttpResponseHandler workTimeUpdateHandler = new MyAsyncHttpResponseHandler() {
        // Reply to updateWorkTime; uses the generic Result callback tagged UpdateWorkTime.
        @Override
        public void Success(int statusCode, Header[] headers, byte[] binaryData) {
            boolean flag = false;
            String Msg = "";
            String result = new String(binaryData);
            Log.d("workTimeUpdateHandler..", result);
            if (statusCode == 200) {
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getBoolean("STATUS")) {
                    flag = true;
                    Msg = jsonObject.getString("MESSAGE");
                } else {
                    flag = false;
                    Msg = jsonObject.getString("MESSAGE");
                }
            } else {
                flag = false;
                Msg = "网络链接超时";
            }
            userInfoModelInterface.Result(flag, Msg, UpdateWorkTime);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            userInfoModelInterface.Result(false, "网络链接超时", UpdateWorkTime);
        }
    };

    /*****************************方法**************************************************/

    /**
     * 第一次完善用户基本信息
     */
    public boolean PerfectUserInfo(List<String> PerfectUserKey, List<String> PerfectUserValue, String HeadImage) {
        // Keys and values are parallel lists, so values must have at least as many entries as
        // keys. The user id is read first but checked only after the loop.
        String userid = getUserId();

        RequestParams params = new RequestParams();
        int count = PerfectUserKey.size();
        for (int i = 0; i < count; i++) {
            params.add(PerfectUserKey.get(i), PerfectUserValue.get(i));
            // Each value is checked right after it is added. Example: keys [a, b] with values [x,
            // ""] stops at index 1 and returns false, and the partly built params are discarded
            // without a request.
            if (isEmpty(PerfectUserValue.get(i))) {
                Log.e("PerfectUserInfo...", "value Empty");
                return false;
            }
        }
        if (isEmpty(userid)) {
            Log.e("PerfectUserInfo...", "userid Empty");
            return false;
        }
        // The head image is optional: an empty path only logs, and a missing file only prints the
        // stack trace; in both cases the request is still sent without a headimg part.
        if (isEmpty(HeadImage)) {
            Log.e("PerfectUserInfo...", "HeadImage Empty");
        } else {
            try {
                params.put("headimg", new File(HeadImage));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The id is added last under user_id; the server-profile variant sends the same id under
        // server_id instead.
        params.add("user_id", userid);

        postRequest(api.LBS_UserPerfectInfo, params, PerfectUserInfoHandler);
        return true;
    }

    /**
     * 完善服务者基本信息
     */
    public boolean PerfectServerInfo(List<String> PerfectServerKey, List<String> PerfectServerValue, String HeadImage) {
        // Same steps as PerfectUserInfo, but posts to the server-profile endpoint, and replies
        // come back tagged PerfectServerInfo.
        String userid = getUserId();

        RequestParams params = new RequestParams();
        int count = PerfectServerKey.size();
        for (int i = 0; i < count; i++) {
            params.add(PerfectServerKey.get(i), PerfectServerValue.get(i));
            if (isEmpty(PerfectServerValue.get(i))) {
                Log.e("PerfectServerInfo...", "value Empty");
                return false;
            }
        }
        if (isEmpty(userid)) {
            Log.e("PerfectServerInfo...", "userid Empty");
            return false;
        }
        if (isEmpty(HeadImage)) {
            Log.e("PerfectServerInfo...", "HeadImage Empty");
        } else {
            try {
                params.put("headimg", new File(HeadImage));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The current user id is sent as server_id.
        params.add("server_id", userid);

        postRequest(api.LBS_ServerPerfectInfo, params, PerfectServerInfoHandler);
        return true;
    }

    /**
     * 修改密码
     */
    public boolean ModifyPassword(List<String> PasswordKey, List<String> PasswordValue) {
        // No user id is appended here, so any identification must come in through the key and
        // value lists.
        RequestParams params = new RequestParams();
        int count = PasswordKey.size();
        for (int i = 0; i < count; i++) {
            params.add(PasswordKey.get(i), PasswordValue.get(i));
            // An empty value shows PasswordNullError and returns false before the comparison below
            // runs.
            if (isEmpty(PasswordValue.get(i))) {
                Toast.makeText(MyApplication.getInstance(), PasswordNullError, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Requires at least four values, because the third and fourth must be equal. Example:
        // values [u, old, n1, n2] pass the loop, then fail here with PasswordError and return
        // false.
        if (!PasswordValue.get(2).equals(PasswordValue.get(3))) {
            Toast.makeText(MyApplication.getInstance(), PasswordError, Toast.LENGTH_SHORT).show();
            return false;
        }
        postRequest(api.LBS_ModifyPasswordInfo, params, ModifyPasswordHandler);
        return true;
    }

    /**
     * 通过userID检查用户基本信息
     */
    public boolean CheckUserInfo(String userId) {
        // Uses the id passed in, not getUserId, so it can check any user; an empty id returns
        // false without a request.
        if (isEmpty(userId)) {
            Log.d("CheckUserInfo==========", "UserID is Empty");
            return false;
        }

        RequestParams params = new RequestParams();
        params.add("user_id", userId);
        // Sent as a GET, unlike most operations in this class, which use POST.
        getRequest(api.LBS_CheckUserInfo, params, CheckUserInfoHandler);
        return true;
    }

    /**
     * 获取各种需要的资料
     */
    public boolean LawInfo() {
        // GET with no parameters; returns true in every case, and success or failure arrives later
        // through LawInfoResult.
        getRequest(api.LBS_LawInfo, new RequestParams(), LawInfoHandler);
        return true;
    }

    /**
     * 修改地址
     * Address
     * ID
     */
    public boolean UpdateAddress(String Address) {
        boolean flag = false;
        String userId = getUserId();

        // An empty address shows a Toast; an empty user id returns false with no message. Either
        // way no request is made.
        if (isEmpty(Address)) {
            Toast.makeText(context, AddressNullError, Toast.LENGTH_SHORT).show();
        } else {
            if (!isEmpty(userId)) {
                RequestParams params = new RequestParams();
                params.add("address", Address);
                params.add("user_id", userId);
                postRequest(api.LBS_ChangeAddress, params, updateAddress);
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 修改电话
     */
    public boolean UpdatePhone(String phone) {
        boolean flag = false;
        String userId = getUserId();
        RequestParams params = new RequestParams();

        // The user id is checked first, so with no id the phone is never examined and no Toast
        // appears.
        if (!isEmpty(userId)) {
            if (isEmpty(phone)) {
                Toast.makeText(context, PhoneNullError, Toast.LENGTH_SHORT).show();
            } else {
                // Only the trimmed length is tested, and it must be exactly 11; the string sent to
                // the server is the original phone value. Example: "13812345678" passes and
                // "1381234567" shows PhoneError.
                if (phone.trim().length() != 11) {
                    Toast.makeText(context, PhoneError, Toast.LENGTH_SHORT).show();
                } else {
                    params.add("telphone", phone);
                    params.add("user_id", userId);
                    postRequest(api.LBS_ChangePhone, params, updatePhoneHandler);
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * 修改昵称
     * nickName
     * ID
     */
    public boolean ModifyNickName(String nickName) {
        boolean flag = false;
        String userid = getUserId();
        RequestParams params = new RequestParams();
        // With no user id, it returns false silently; an empty nickname shows NickNameNullError.
        // The nickname is sent under the username key.
        if (!isEmpty(userid)) {
            if (isEmpty(nickName)) {
                Toast.makeText(context, NickNameNullError, Toast.LENGTH_SHORT).show();
            } else {
                params.add("user_id", userid);
                params.add("username", nickName);
                postRequest(api.LBS_UpdateNickName, params, updateNickHandler);
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 修改头像
     * ID
     * HeadImage
     */
    public boolean ModifyHeadImage(String HeadImage) {
        boolean flag = false;
        String userid = getUserId();
        RequestParams params = new RequestParams();
        if (!isEmpty(userid)) {
            if (!isEmpty(HeadImage)) {
                // The file is attached before user_id is added, so a FileNotFoundException skips
                // both and returns false without a request.
                try {
                    params.put("headimg", new File(HeadImage));
                    params.add("user_id", userid);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return flag;
                }
                // On success, updateHeadImageHandler stores the path the server returns, not the
                // local path passed in here.
                postRequest(api.LBS_UpdateHeadImage, params, updateHeadImageHandler);
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 获取服务列表
     */
    public boolean loadServerList() {
        boolean flag = false;

        String userid = getUserId();
        RequestParams params = new RequestParams();

        // The only input is the stored user id; the lists come back through ServiceListResult and
        // not as this method's return value.
        if (isEmpty(userid)) {
            flag = false;
            Log.d("loadServerList..", "userid isempty");
        } else {
            flag = true;
            params.add("user_id", userid);
            postRequest(api.LBS_ServerContextList, params, loadServiceListHandler);
        }

        return flag;
    }

    /**
     * get用户所拥有的金币余额
     */
    public boolean userBalance() {
        boolean flag = false;

        String userid = getUserId();
        RequestParams params = new RequestParams();

        // Returns false with no log and no request when there is no user id; the balance arrives
        // later via UserBalanceResult.
        if (isEmpty(userid)) {
            flag = false;
        } else {
            flag = true;
            params.add("user_id", userid);
            postRequest(api.LBS_Balance, params, UserBalanceHandler);
        }

        return flag;
    }

    /**
     * 添加服务类型
     */
    public boolean ServerTypeAdd(List<String> key, List<String> value) {
        boolean flag = false;

        String userid = getUserId();
        RequestParams params = new RequestParams();

        if (isEmpty(userid)) {
            flag = false;
            return flag;
        } else {
            // Unlike the profile methods, values here are not checked for emptiness; each key and
            // value pair is added as given, and user_id goes last.
            for (int i = 0; i < key.size(); i++) {
                params.add(key.get(i), value.get(i));
            }
            params.add("user_id", userid);
            postRequest(api.LBS_SERVER_ADD, params, ServerTypeAddHandler);
            flag = true;
        }

        return flag;
    }

    /**
     * 更改服务者服务状态
     */
    public boolean changeServerState(String type) {
        boolean flag = false;

        String userid = getUserId();
        RequestParams params = new RequestParams();

        if (isEmpty(userid)) {
            flag = false;
        } else {
            // The type string is sent as given; the reply comes through ServerStateResult.
            params.add("user_id", userid);
            params.add("type", type);
            postRequest(api.LBS_ChangeServerState, params, changeServerState);
            flag = true;
        }
        return flag;
    }

    /**
     * 普通用户更改状态
     */
    public boolean userChangeState() {
        boolean flag = false;

        String userid = getUserId();
        RequestParams params = new RequestParams();

        if (isEmpty(userid)) {
            flag = false;
        } else {
            // Sends only user_id; the reply is a UserChangeStateBean from userChageStateHandler.
            params.add("user_id", userid);
            postRequest(api.LBS_UserChangeState, params, userChageStateHandler);
            flag = true;
        }
        return flag;
    }

    /**
     * 更新服务常驻地
     */
    public boolean updateServerPlace(String place, String is_place) {
        boolean flag = false;

        String userid = getUserId();
        RequestParams params = new RequestParams();

        if (isEmpty(userid)) {
            flag = false;
            Log.e("updateServerPlace..", "Empty");
        } else {
            params.add("user_id", userid);
            // Both is_place and place are sent as given, with no emptiness check.
            params.add("is_place", is_place);//是否设置了常驻地
            params.add("place", place);
            postRequest(api.LBS_Update_Place, params, updatePlaceHandler);
            flag = true;
        }
        return flag;
    }

    /**
     * 更新密保问题
     */
    public boolean questionUpdate(List<String> key, List<String> value) {
        String userid = getUserId();
        RequestParams params = new RequestParams();
        // The user id is checked before the values here; any empty value stops the method with
        // false before a request is made.
        if (!isEmpty(userid)) {
            for (int i = 0; i < key.size(); i++) {
                params.add(key.get(i), value.get(i));
                if (isEmpty(value.get(i))) {
                    Log.e("questionUpdate..", "value  empty");
                    return false;
                }
            }
            params.add("user_id", userid);
            postRequest(api.LBS_QuestionUpdate, params, questionUpdateHandler);
            return true;
        } else {
            Log.e("questionUpdate..", "userid  empty");
            return false;
        }
    }

    /**
     * 获取密保问题列表
     */
    public boolean questionList() {
        // Sends only user_id; the question list arrives through getQuestionListResult.
        boolean flag = false;

        String userid = getUserId();
        RequestParams params = new RequestParams();

        if (isEmpty(userid)) {
            flag = false;
            Log.e("questionList..", "userid  empty");
        } else {
            flag = true;
            params.add("user_id", userid);
            postRequest(api.LBS_QuestionList, params, questionListHandler);
        }
        return flag;
    }

    /**
     * 获取密码的问题
     */
    public boolean forgetPasswrodQuestion() {
        // Sends no user id and no parameters, so it can run before login; it always returns true.
        RequestParams params = new RequestParams();

        postRequest(api.LBS_ForgetPasswordQuestion, params, forgetPasswordQuestionHandler);
        return true;
    }

    /**
     * 获取忘记密码
     */
    public boolean forgetPassword(List<String> key, List<String> value) {
        // No user id is sent; the key list alone identifies the account, and the first empty value
        // returns false.
        RequestParams params = new RequestParams();
        for (int i = 0; i < key.size(); i++) {
            params.add(key.get(i), value.get(i));
            if (isEmpty(value.get(i))) {
                Log.e("forgetPassword..", "value  empty");
                return false;
            }
        }
        postRequest(api.LBS_ForgetPassword, params, forgetPasswordHandler);
        return true;
    }

    /**
     * 验证用户信息是否完善
     */
    public boolean checkInfoIsPerfect() {
        // Returns false without a request when no user id is stored; otherwise the outcome arrives
        // through checkInfoPerfectResult.
        boolean flag = false;
        RequestParams params = new RequestParams();
        String userid = getUserId();
        if (isEmpty(userid)) {
            flag = false;
        } else {
            flag = true;
            params.add("user_id", userid);
            postRequest(api.LBS_CheckInfo, params, checkInfoPerfectHandler);
        }
        return flag;
    }

    /**
     * 更新用户年龄
     */
    public boolean UpdateAge(List<String> key, List<String> value) {
        boolean flag = false;
        RequestParams params = new RequestParams();

        String userid = getUserId();

        if (isEmpty(userid)) {
            return flag;
        } else {
            for (int i = 0; i < key.size(); i++) {
                // The emptiness check runs before each add, so an empty value returns false
                // without being added; either way the params are discarded and nothing is sent.
                if (isEmpty(value.get(i))) {
                    return flag;
                }
                params.add(key.get(i), value.get(i));
            }
            params.add("user_id", userid);
            postRequest(api.LBS_UpdateAge, params, ageUpdateHandler);
            flag = true;
        }
        return flag;
    }

    /**
     * 更新服务者工作时间
     */
    public boolean updateWorkTime(String workTime, String isExperience) {
        boolean flag = false;
        RequestParams params = new RequestParams();
        String userid = getUserId();
        // Work time and experience strings are sent exactly as passed, with no validation.
        if (isEmpty(userid)) {
            flag = false;
        } else {
            flag = true;
            params.add("user_id", userid);
            params.add("work_time", workTime);
            params.add("is_experience", isExperience);
            postRequest(api.LBS_updateWorkTime, params, workTimeUpdateHandler);
        }
        return flag;
    }

    /**
     * Replaces the single listener. Handlers read this field when a reply arrives, so replies to
     * requests already sent go to the newest listener.
     */
    public void setUserInfoModelInterface(UserInfoModelListener userInfoModelInterface) {
        this.userInfoModelInterface = userInfoModelInterface;
    }

    /**
     * Returns the value stored by SaveHeadImage under headimg, or an empty string if nothing has
     * been stored.
     */
    public String getHeadImage() {
        return PreferenceUtils.getValue("headimg", "");
    }

    /**
     * Shares the headimg key with getHeadImage; updateHeadImageHandler calls it after a successful
     * upload.
     */
    public void SaveHeadImage(String HeadImage) {
        PreferenceUtils.commit("headimg", HeadImage);
    }

    /**
     * Stores under the phone key read by getPhoneNumber; no method in this class calls it.
     */
    public void SavePhoneNumber(String phone) {
        PreferenceUtils.commit("phone", phone);
    }

    /**
     * Returns the stored phone value, or an empty string when none is present.
     */
    public String getPhoneNumber() {
        return PreferenceUtils.getValue("phone", "");
    }

    /**
     * 服务者服务参数的构建
     */
    public String makeCommitString() {
        // Fixed two-service description with unquoted keys. For user id 42 the result is
        // {userid:42,isplace:1,isServer:0,server:[{type:1,price:200},{type:2,price:300}]}.
        String commitString = "{";
        commitString += "userid:";
        commitString += getUserId() + ",";
        commitString += "isplace:" + 1 + ",";
        commitString += "isServer:" + 0 + ",";
        commitString += "server:";
        commitString += "[";

        commitString += "{type:" + 1 + ",";
        commitString += "price:" + 200 + "},";
        commitString += "{type:" + 2 + ",";
        commitString += "price:" + 300 + "}";
        commitString += "]}";
        return commitString;
    }

    /**
     * The first argument goes into userid, the int into isServer and the third argument into the
     * single server entry's type. Example: ("7", 1, "3", "150") gives
     * {userid:7,isplace:1,isServer:1,server:[{type:3,price:150}]}.
     */
    public String makeCommitString(String serverid, int type, String Serverid, String price) {
        String commitString = "{";
        commitString += "userid:";

        commitString += serverid + ",";
        commitString += "isplace:" + 1 + ",";
        commitString += "isServer:" + type + ",";
        commitString += "server:";
        commitString += "[";

        commitString += "{type:" + Serverid + ",";
        commitString += "price:" + price + "}";
        commitString += "]}";
        return commitString;
    }

    public String makeCommitString(int type, ServerInfoBean MyserverInfo) {
        String isp = "0";
        // isplace defaults to "0" when DATA is null or DATA.is_place is null; otherwise the stored
        // text is copied as it is.
        if (MyserverInfo.getDATA() != null) {
            if (MyserverInfo.getDATA().getIs_place() == null) {
                isp = "0";
            } else {
                isp = MyserverInfo.getDATA().getIs_place();
            }
        }

        String commitString = "{";
        commitString += "userid:";
        commitString += getUserId() + ",";
        commitString += "isplace:" + isp + ",";
        commitString += "isServer:" + type + ",";
        commitString += "server:";
        commitString += "[";

        // Entries are written only when the bean's STATUS is true; otherwise the result ends with
        // server:[].
        if (MyserverInfo.isSTATUS()) {
            int count = MyserverInfo.getDATA().getServer_provide().size();
            for (int i = 0; i < count; i++) {
                ServiceList.ServiceListInfo serviceListInfo = MyserverInfo.getDATA().getServer_provide().get(i);
                commitString += "{";
                commitString += "type:" + serviceListInfo.getProvide_id() + ",";
                commitString += "price:" + serviceListInfo.getPrice();
                // A comma follows every entry except the last. Example: provides (5, 80) and (6,
                // 90) give [{type:5,price:80},{type:6,price:90}], and zero provides give [].
                if (i == count - 1) {
                    commitString += "}";
                } else {
                    commitString += "},";
                }
            }
        }

        commitString += "]}";
        return commitString;
    }

    /**
     * 估算服务是否符合
     */
    public boolean isConformServer(JSONObject jsonObject, int selectServerIndex, int serverPirceIndex, List<ServerTypeListBean.ServiceListInfo> listInfos) {
        // Returns true only when isServer is 1 and some entry in the server array matches both the
        // selected service's id and the price at the given index.
        boolean value = false;
        JSONArray array = jsonObject.getJSONArray("server");
        boolean serverPlace;
        if (jsonObject.getIntValue("isServer") == 1) {
            serverPlace = true;
        } else {
            serverPlace = false;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject objectA = array.getJSONObject(i);
            // An empty service list makes the result false at the first array entry; an empty
            // server array skips the loop and also gives false.
            if (listInfos.size() <= 0) {
                value = false;
                break;
            }
            // Chooses the service by selectServerIndex and then its price by serverPirceIndex.
            // Example: id "2" with prices [300, 400] and price index 0 gives the pair (2, 300).
            String typeID = listInfos.get(selectServerIndex).getId();
            String typePrice = listInfos.get(selectServerIndex).getPrice().get(serverPirceIndex);
            Log.d("isConformServer.....", objectA.getString("type") + ".." + objectA.getString("price"));
            // Both sides are compared as text, so {type:2,price:300} matches the pair (2, 300),
            // but a stored price of 300.0 would not.
            if (objectA.getString("type").equals(typeID) && objectA.getString("price").equals(typePrice)) {
                value = true;
                break;
            }
        }
        // The match result and the isServer test are combined only here, so a matching entry still
        // yields false when isServer is not 1.
        return value && serverPlace;
    }

    /**
     * 手机号验证
     *
     * @param mobiles
     * @return 验证通过返回true
     */
    public static boolean isMobileNO(String mobiles) {
        // Needs 11 digits: 13 then any digit, 15 then any digit except 4, or 18 then 0 or 5 to 9,
        // followed by eight digits. Example: 15812345678 passes, while 15412345678 and 18112345678
        // fail.
        String regex = "^((13[0-9])|(15[^4,\\D])|(18[05-9]))\\d{8}$";
        return Pattern.matches(regex, mobiles);
    }

    /**
     * 阿拉伯数字验证
     */
    public static boolean isNumberNO(String number) {
        // Pattern.matches must match the whole string, and * allows zero digits. So "" and "123"
        // pass, while "12a" and "-1" fail.
        String regex = "[0-9]*";
        return Pattern.matches(regex, number);
    }

}
