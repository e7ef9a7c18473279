package com.lorvenia.lbs.model.account.account_listener;

import com.lorvenia.lbs.model.bean.account.LoginBean;

/**
 * 登录页面和注册页面共用一个Model
 */
public interface LoginModelInterface {
    /**
     * 默认账号信息加载回调
     * @param Account 加载出来的默认账号
     * @param Password 加载出来的默认密码
     */
    void LoadAccountDateResult(String Account,String Password);

    /**
     * 登录接口回调
     * @param LoginResult
     */
    void LoginResult(LoginBean LoginResult);

    /**
     * 注册接口回调
     * @param LoginResult
     */
    void SignUpResult(LoginBean LoginResult);

    /**
     * 安全退出登录接口回调
     * @param flag
     * @param Msg
     */
    void ExitLoginResult(boolean flag, String Msg);


    /*通用result回调*/
    void Result(boolean flag, String Msg,int type);
}
