/*
 * Sends the app's HTTP requests and checks whether the server has ended the login session. One
 * static AsyncHttpClient is shared by every model that extends this class. Each GET or POST resets
 * a 60-second timeout and sends the stored session id as a PHPSESSID header. The string constants
 * name keys of the JSON response envelope and of request parameters and stored preferences.
 * MyAsyncHttpResponseHandler first checks that the body parses as JSON and routes it to Success or
 * Failure. On status 200 it then opens the login screen when the server reports a false STATUS
 * with a negative CODE.
 */
package com.lorvenia.lbs.model;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.account.LoginActivity;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class BaseModel {

    /**
     * One shared instance; subclasses read endpoint URLs from it, such as LBS_login.
     */
    public final static BaseApi api = new BaseApi();
    /**
     * Static, so every model instance shares this client and its timeout and header settings.
     */
    private static AsyncHttpClient client = new AsyncHttpClient(); // 实例化对象
    //HttpRequest 返回的json字符串的固定关键字
    public final String Str_Success = "STATUS";
    public final String Str_Msg = "MESSAGE";
    public final String Str_Data = "DATA";
    public final String Str_Code = "CODE";

    //账户登录字段
    public final String UserName = "username";
    /**
     * Several of these keys double as preference keys, for example UserId, Session_id and Juese,
     * which LoginModel writes after login.
     */
    public final String UserId = "user_id";
    public final String UserPassword = "password";
    public final String Juese = "juese";
    public final String NickName = "nickname";
    public final String PhoneNum = "phonenumber";
    public final String Sex = "sex";
    public final String Age = "age";
    public final String Address = "address";
    public final String HeadImage = "headimg";
    public final String ServiceType = "servicetype";
    public final String Price = "price";
    public final String Phone = "phone";
    public final String NewPassword = "new_password";
    public final String ComfirmPassword = "confirm_password";
    public final String PayType = "paytype";
    public final String Account = "account";
    public final String TrueName = "truename";
    public final String IDCard = "shenfenzheng";
    public final String Captcha = "captcha";
    public final String Session_id = "session_id";
    public final String Telphone = "telphone";
    public final String PHPSSEID = "PHPSESSID";
    public final String AccountName = "account_name";
    public final String Type = "type";
    public final String Page = "page";
    public final String Server_id = "server_id";
    public final String Order_id = "order_id";
    public final String Provide_id = "provide_id";
    public final String Pay_id = "pay_id";
    public final String Id = "id";
    public final String Realname = "realname";
    public final String Resume = "resume";
    public final String User_picture = "user_picture";
    public final String Server_cert = "server_cert";
    public final String Work_year = "work_year";
    public final String Experience = "experience";
    public final String Area_x = "area_x";
    public final String Area_y = "area_y";
    public final String S_Area_x = "s_area_x";
    public final String S_Area_y = "s_area_y";
    public final String State = "state";
    public final String IsPlace = "is_place";
    public final String Place = "place";
    public final String Key = "key";
    public final String Content = "content";
    public final String P1 = "p1";
    public final String P2 = "p2";
    public final String P3 = "p3";
    public final String City = "city";
    public final String Work_time = "work_time";
    public final String IsExperience = "is_experience";
    public final String Weight = "weight";
    public final String Height = "height";
    public final String Zishu = "zishu";

    /**
     * Resolver_Type and Resolver_Price hold the same strings as Type and Price, so either constant
     * names the same key.
     */
    public final String Resolver_Type = "type";
    public final String Resolver_Price = "price";
    public final String Resolver_OrderId = "orderid";
    public final String Resolver_Orderstatus = "orderstatus";
    public final String Resolver_Serverid = "serverid";
    public final String Resolver_Servicetype = "servicetype";
    public final String Resolver_Useraddress = "useraddress";
    /**
     * Shown as a toast and passed to listeners for timeouts, non-200 responses and bodies that are
     * not JSON.
     */
    public final String Str_NetError = "网络链接超时";


    /**
     * 执行一个HttpGet请求，带HTTP参数
     */
    public void getRequest(String url, RequestParams params, AsyncHttpResponseHandler responseHandler){
        // Set again on each call because the client is shared; 60000 ms is 60 seconds.
        client.setTimeout(60000); // 设置链接超时为60秒
        // Read from preferences on every call, so a session id saved after login is sent with the
        // next request. Before any login the header value is "".
        client.addHeader("PHPSESSID", PreferenceUtils.getValue(Session_id, ""));
        // Returns at once; the outcome arrives later in responseHandler.
        client.get(url, params, responseHandler);
    }

    /**
     * 执行一个HttpPost请求，带HTTP参数
     */
    public void postRequest(String url, RequestParams params, AsyncHttpResponseHandler responseHandler){
        // Same timeout and session header as getRequest, so GET and POST behave alike.
        client.setTimeout(60000); // 设置链接超时为60秒
        client.addHeader("PHPSESSID", PreferenceUtils.getValue(Session_id, ""));
        client.post(url, params, responseHandler);
    }


    /**
     * Gives "" when no user id has been stored.
     */
    public String getUserId(){
        return PreferenceUtils.getValue(UserId, "");
    }

    /**
     * True for null, "" and whitespace-only input such as "  ", because the value is trimmed
     * before the check.
     */
    public boolean isEmpty(String value){
        boolean result = false;
        if(value == null || TextUtils.isEmpty(value.trim())){
            result = true;
        }
        return result;
    }

    /**
     * Defaults to "0" when nothing is stored; LoginModel stores the user type here as a string.
     */
    public String getJuese(){
        return PreferenceUtils.getValue(Juese,"0");
    }


    /**
     * Inner class, so it can read the enclosing model's key constants and isTopActivity.
     * Subclasses override Success and Failure rather than onSuccess and onFailure, so the JSON
     * check and login check always run first.
     */
    public class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                // Parsing here only checks that the body is JSON; the result is thrown away and
                // parsed again later. The bytes are decoded with the platform default charset.
                JSON.parseObject(new String(bytes));
            } catch (Exception e) {
                Log.e("MyAsyncHttpResponseHandler..",new String(bytes));
                e.printStackTrace();
                Toast.makeText(MyApplication.getInstance(),Str_NetError,Toast.LENGTH_SHORT).show();
                // The original status code and the parse exception are passed on; the return keeps
                // Success from running.
                Failure(i, headers, bytes, e);
                return;
            }
            // Success runs before the session check, so the caller receives the result even if the
            // login screen opens afterwards.
            Success(i, headers, bytes);
            if(i==200)
            onCheckLoginTimeOut(new String(bytes));
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            Failure(i, headers, bytes, throwable);
        }
        public void Success(int i, Header[] headers, byte[] bytes){

        }
        public void Failure(int i, Header[] headers, byte[] bytes, Throwable throwable){

        }

        /**
         * Example: {"STATUS":false,"CODE":-1} opens the login screen, while CODE 0 or STATUS true
         * does nothing. Any exception, such as a body that is not an object, is caught and only
         * printed.
         */
        public void onCheckLoginTimeOut(String result){
            try {
                JSONObject jsonObject = JSON.parseObject(result);
                if(!jsonObject.getBoolean(Str_Success)
                        && jsonObject.getIntValue(Str_Code)<0
                        && !isTopActivity()){
                    // Uses the app's own activity stack, not Android's ActivityManager, to pick
                    // the activity that starts the login screen.
                    Context context = com.lorvenia.lbs.application.ActivityManager.getAppManager().currentActivity();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra(LoginActivity.LOGIN_TYPE, 0);
                    // NEW_TASK lets startActivity work even when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // After the login screen is started, the push tag is reset to empty and the
                    // map hook is stopped.
                    MyApplication.getInstance().setJpushTag("");
                    MyApplication.getInstance().onStopBaiduMap();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Looks only at the top activity of the most recent task. The contains check also matches any
     * class name that includes LoginActivity's full name. Each call logs the class name it finds.
     */
    public boolean isTopActivity(){
        Context context = MyApplication.getInstance();
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        Log.e("isTopActivity...", cn.getClassName());
        if(cn.getClassName().contains(LoginActivity.class.getName()))
            return true;
        else
            return false;
    }


}
