package com.lorvenia.lbs.model.account.account_listener;

import com.lorvenia.lbs.model.bean.account.CheckPerfectInfoBean;
import com.lorvenia.lbs.model.bean.account.ForgetPWDBean;
import com.lorvenia.lbs.model.bean.account.ForgetPWDQuestionBean;
import com.lorvenia.lbs.model.bean.account.user.SecondaryPWQuestionBean;
import com.lorvenia.lbs.model.bean.account.user.UserBalanceBean;
import com.lorvenia.lbs.model.bean.account.user.UserChangeStateBean;
import com.lorvenia.lbs.model.bean.account.user.UserInfoHeadBean;
import com.lorvenia.lbs.model.bean.server.ServerStateBean;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;

import java.util.List;

public interface UserInfoModelInterface {
    /**
     * 密码变更等统一回调接口
     * @param flag          接口请求结果
     * @param Msg           接口请求详细信息
     * @param type          接口的标识（详见各个Model，各个Model里有）
     */
    void Result(boolean flag, String Msg, int type);

    /**
     * 获取用户详细信息的回调接口
     * @param bean          接口返回的所有数据
     */
    void UserInfoResult(UserInfoHeadBean bean);

    /**
     * 获取律师事务所信息的回调接口
     * @param isSuccess     接口请求结果
     * @param Msg           接口请求详细信息
     * @param Data          所有信息的json
     */
    void LawInfoResult(boolean isSuccess, String Msg, String Data);

    /**
     * 获取服务类型的回调接口
     */
    void ServiceListResult(ServerTypeListBean Server, List<String> serviceList, List<List<String>> serviceList2, List<List<List<String>>> serviceList3);

    /**
     * 获取用户余额的回调接口
     * @param bean
     */
    void UserBalanceResult(UserBalanceBean bean);

    /**
     * 服务状态的回调
     * @param bean
     */
    void ServerStateResult(ServerStateBean bean);

    /**
     * 用户状态改变的回调
     * @param bean
     */
    void UserStateChangeResult(UserChangeStateBean bean);

    /**
     * 获取安全问题集合的回调方法
     * @param mBean                SecondaryPWQuestionBean
     */
    void getQuestionListResult(SecondaryPWQuestionBean mBean);

    //找回密码
    void forgetPasswordReslut(ForgetPWDBean mBean);

    //拉取用户已设置的密保问题
    void forgetPasswordQuestionResult(ForgetPWDQuestionBean mBean);

    /**
     * 返回完善信息再次填写信息
     * ***/
    void checkInfoPerfectResult(CheckPerfectInfoBean mBean);
}
