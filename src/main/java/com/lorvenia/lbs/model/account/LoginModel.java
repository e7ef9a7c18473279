/*
 * Handles account actions: login, registration, password reset, logout, and storing saved
 * credentials. The public methods check form key and value lists, build request parameters and
 * post them through BaseModel. Each action has its own handler field that reads the JSON envelope
 * and passes a LoginBean, or a flag and message, to the LoginModelListener. After a successful
 * login or registration, the user id, session id, avatar, phone and type are stored, and BaseModel
 * sends the session id with later requests. setLoginModelInterface must be called first, because
 * every callback and LoadAccountData call the listener directly.
 */
package com.lorvenia.lbs.model.account;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.model.BaseModel;
import com.lorvenia.lbs.model.account.account_listener.LoginModelListener;
import com.lorvenia.lbs.model.bean.account.LoginBean;
import com.lorvenia.lbs.model.bean.account.user.UserInfoBean;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class LoginModel extends BaseModel {

    /**
     * The application context, set in the constructor, is used only for toasts.
     */
    private Context context = null;
    private LoginModelListener loginModelInterface;
    /**
     * Gson maps a whole success body onto LoginBean, while fastjson reads single fields such as
     * STATUS and MESSAGE.
     */
    Gson gson = new Gson();
    // The entered username and password, stored once the server accepts them.
    private List<String> loginValue;


    /**
     * Toast messages for input checks; none of them reach the listener.
     */
    private final String AccountNullError = "用户名或密码不能为空";
    private final String NickNameNullError = "昵称不能为空";
    private final String UserNameNullError = "用户名不能为空";
    private final String PasswordNullError = "密码不能为空";
    private final String PasswordTNullError = "验证密码不能为空";
    private final String SurePasswordError = "两次密码输入不相同";
    private final String SexNullError = "性别不能为空";
    private final String JueseNullError = "类别不能为空";


    public LoginModel() {
        context = MyApplication.getInstance();
    }

    /**
     * Keys and values are parallel lists, and the loop length comes from the keys. It stops at the
     * first blank value without sending anything. Example: values ["bob", " "] show a toast and
     * return false. A true result only means the request was sent.
     */
    public boolean Login(List<String> LoginKey, List<String> LoginValue){
        boolean result = false;
        RequestParams param = new RequestParams();
        int count = LoginKey.size();
        for(int i=0; i<count;i++){
            if (!isEmpty(LoginValue.get(i))) {
                param.add(LoginKey.get(i), LoginValue.get(i));
            }
            else {
                Toast.makeText(context, AccountNullError, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The login handler later saves index 0 as the username and index 1 as the password, so
        // values must be in that order.
        loginValue = LoginValue;
        postRequest(api.LBS_login,param,loginHandler);
        result = true;
        return result;
    }

    /**
     * Values are read by position: index 2 is the password and index 3 its confirmation. Hint[i]
     * gives the message for position i, so the order is nickname, username, password,
     * confirmation, sex, type. There must be at least four values.
     */
    public boolean SignUp(List<String> SignUpKey, List<String> SignUpValue){
        boolean result = false;
        RequestParams params = new RequestParams();
        int count = SignUpKey.size();
        String Password = SignUpValue.get(2);
        String PasswordT = SignUpValue.get(3);
        String[] Hint = {NickNameNullError, UserNameNullError, PasswordNullError, PasswordTNullError, SexNullError, JueseNullError};
        for(int i = 0; i<count;i++){
            params.add(SignUpKey.get(i),SignUpValue.get(i));
            if(isEmpty(SignUpValue.get(i))){
                Toast.makeText(context, Hint[i], Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Example: "abc" and "abd" show a toast and return false without a request; matching
        // values are posted.
        if(!Password.equals(PasswordT)){
            Toast.makeText(context, SurePasswordError, Toast.LENGTH_SHORT).show();
        }
        else {
            postRequest(api.LBS_register,params, SignUpHandler);
            result = true;
        }
        return result;
    }

    /**
     * No check is made on the input here. The outcome goes to the listener's Result with code
     * ForgetPassword, which is 1.
     */
    public void ForgetPassword(List<String> PasswordKey, List<String> PasswordValue){
        RequestParams params = new RequestParams();
        int count = PasswordKey.size();
        for(int i = 0; i<count;i++){
            params.add(PasswordKey.get(i),PasswordValue.get(i));
        }
        postRequest(api.LBS_ForgetPassword,params, ForgetPasswordHandler);
    }

    /**
     * No parameters are sent; the server knows the session from the PHPSESSID header that
     * postRequest adds.
     */
    public void ExitLogin(){
        RequestParams params = new RequestParams();
        postRequest(api.LBS_signout,params,ExitLoginHandler);
    }

    /**
     * Runs synchronously and passes the stored username and password, or "" for each, to the
     * listener.
     */
    public void LoadAccountData(){
        String UserName = PreferenceUtils.getValue(this.UserName, "");
        String Password = PreferenceUtils.getValue(this.UserPassword, "");
        loginModelInterface.LoadAccountDateResult(UserName, Password);
    }

    public void SaveAccountData(String Account, String Password) {
        PreferenceUtils.commit(this.UserName, Account);
        PreferenceUtils.commit(this.UserPassword, Password);
    }

    /**
     * The type is stored as a string so that getJuese can read it. Logout calls this with an empty
     * bean to overwrite every stored field.
     */
    private void SaveUserInfo(UserInfoBean userInfo){
        PreferenceUtils.commit(UserId, userInfo.getUser_id());
        PreferenceUtils.commit(Session_id, userInfo.getSession_id());
        PreferenceUtils.commit(HeadImage, userInfo.getHeadimg());
        PreferenceUtils.commit(Session_id, userInfo.getSession_id());
        PreferenceUtils.commit(Phone, userInfo.getTelphone());
        PreferenceUtils.commit(Juese, String.valueOf(userInfo.getType()));
    }

    public void SaveFirstLogin(){
        PreferenceUtils.commit("firstlogin","1");
    }

    /**
     * Stays true until SaveFirstLogin stores "1".
     */
    public boolean IsFirstLogin(){
        String result = PreferenceUtils.getValue("firstlogin","0");
        return result.equals("0");
    }

    /**
     * BaseModel calls this only after the body has parsed as JSON. Any 2xx status other than 200
     * is treated as a network error.
     */
    private MyAsyncHttpResponseHandler loginHandler =new MyAsyncHttpResponseHandler() {

        //返回成功
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            LoginBean loginBean = new LoginBean();
            String result = new String(responseBody);
            JSONObject object = JSON.parseObject(result);
            boolean ifsuccess = object.getBoolean(Str_Success);
            Log.d("loginHandler...", "STATUS: " + ifsuccess);
            if(statusCode == 200){
                if (ifsuccess){
                    // Gson fills the whole bean, and its DATA holds the user info that gets
                    // stored.
                    loginBean = gson.fromJson(result,LoginBean.class);
                    SaveUserInfo(loginBean.DATA);
                    // Uses the credentials kept when the request was sent, not values from the
                    // response.
                    SaveAccountData(loginValue.get(0), loginValue.get(1));
                }
                else {
                    loginBean.setSTATUS(false);
                    loginBean.setMESSAGE(object.getString(Str_Msg));
                }
            }
            else {
                loginBean.setSTATUS(false);
                loginBean.setMESSAGE(Str_NetError);
            }
            // The listener is called once for each response, whatever the outcome.
            loginModelInterface.LoginResult(loginBean);
        }

        // 返回失败
        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Also reached when BaseModel finds the body is not JSON.
            LoginBean loginBean = new LoginBean();
            loginBean.setSTATUS(false);
            loginBean.setMESSAGE(Str_NetError);
            loginModelInterface.LoginResult(loginBean);
        }
    };

    /**
     * Same flow as login, except that the submitted credentials are not saved.
     */
    private MyAsyncHttpResponseHandler SignUpHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            LoginBean loginBean = new LoginBean();
            String result = new String(responseBody);
            JSONObject object = JSON.parseObject(result);
            boolean ifsuccess = object.getBoolean(Str_Success);
            Log.e("SignUpHandler...", "STATUS: " + ifsuccess);
            if(statusCode == 200){
                if (ifsuccess) {
                    loginBean = gson.fromJson(result, LoginBean.class);
                    SaveUserInfo(loginBean.DATA);
                }
                else {
                    loginBean.setSTATUS(false);
                    loginBean.setMESSAGE(object.getString(Str_Msg));
                }
            }
            else {
                loginBean.setSTATUS(false);
                loginBean.setMESSAGE(Str_NetError);
            }
            loginModelInterface.SignUpResult(loginBean);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            LoginBean loginBean = new LoginBean();
            loginBean.setSTATUS(false);
            loginBean.setMESSAGE(Str_NetError);
            loginModelInterface.SignUpResult(loginBean);
        }
    };

    /**
     * The message stays Str_NetError unless the status is 200. After a successful logout the
     * stored user info and password are overwritten; the username is kept, so LoadAccountData can
     * still fill it in.
     */
    private MyAsyncHttpResponseHandler ExitLoginHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String result = new String(responseBody);
            boolean isSuccess = false;
            String Msg = Str_NetError;
            Log.d("ExitLoginHandler..", result);
            if(statusCode == 200){
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean(Str_Success);
                Msg = resultObject.getString(Str_Msg);
                if(isSuccess){
                    SaveUserInfo(new UserInfoBean());
                    PreferenceUtils.commit(UserPassword, "");
                }
            }
            loginModelInterface.ExitLoginResult(isSuccess, Msg);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            loginModelInterface.ExitLoginResult(false, Str_NetError);
        }
    };

    /**
     * The code passed to Result tells the listener which action the result belongs to.
     */
    private final int ForgetPassword = 1;
    private MyAsyncHttpResponseHandler ForgetPasswordHandler = new MyAsyncHttpResponseHandler() {
        @Override
        public void Success(int statusCode, Header[] headers, byte[] responseBody) {
            String result = new String(responseBody);
            boolean isSuccess = false;
            String Msg = Str_NetError;
            // On 200, the server's STATUS and MESSAGE are passed on unchanged.
            if(statusCode == 200){
                JSONObject resultObject = JSONObject.parseObject(result);
                isSuccess = resultObject.getBoolean(Str_Success);
                Msg = resultObject.getString(Str_Msg);
            }
            loginModelInterface.Result(isSuccess,Msg,ForgetPassword);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            loginModelInterface.Result(false,Str_NetError,ForgetPassword);
        }
    };

    public void setLoginModelInterface(LoginModelListener loginInterface) {
        loginModelInterface = loginInterface;
    }
}
