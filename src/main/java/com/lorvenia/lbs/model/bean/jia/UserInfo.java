package com.lorvenia.lbs.model.bean.jia;

public class UserInfo {

    public boolean success;
    public String msg;
    public UserData data;
}
