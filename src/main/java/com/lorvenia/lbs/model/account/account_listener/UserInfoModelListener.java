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

public abstract class UserInfoModelListener implements UserInfoModelInterface {
    @Override
    public void Result(boolean flag, String Msg, int type) {

    }

    @Override
    public void UserInfoResult(UserInfoHeadBean bean) {

    }

    @Override
    public void LawInfoResult(boolean isSuccess, String Msg, String Data) {

    }

    @Override
    public void ServiceListResult(ServerTypeListBean Server, List<String> serviceList, List<List<String>> serviceList2, List<List<List<String>>> serviceList3) {

    }

    @Override
    public void UserBalanceResult(UserBalanceBean bean) {

    }

    @Override
    public void ServerStateResult(ServerStateBean bean) {

    }

    @Override
    public void UserStateChangeResult(UserChangeStateBean bean) {

    }

    @Override
    public void getQuestionListResult(SecondaryPWQuestionBean bean) {

    }

    @Override
    public void forgetPasswordReslut(ForgetPWDBean bean) {

    }

    @Override
    public void forgetPasswordQuestionResult(ForgetPWDQuestionBean bean) {

    }

    @Override
    public void checkInfoPerfectResult(CheckPerfectInfoBean bean) {

    }
}
