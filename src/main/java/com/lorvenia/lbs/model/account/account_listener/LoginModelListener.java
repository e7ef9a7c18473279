package com.lorvenia.lbs.model.account.account_listener;

import com.lorvenia.lbs.model.bean.account.LoginBean;

public abstract class LoginModelListener implements LoginModelInterface {
    @Override
    public void LoginResult(LoginBean LoginResult) {

    }

    @Override
    public void SignUpResult(LoginBean LoginResult) {

    }

    @Override
    public void ExitLoginResult(boolean flag, String Msg) {

    }

    @Override
    public void LoadAccountDateResult(String Account, String Password) {

    }

    @Override
    public void Result(boolean flag, String Msg, int type) {

    }
}
