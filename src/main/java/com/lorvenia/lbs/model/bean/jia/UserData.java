package com.lorvenia.lbs.model.bean.jia;

public class UserData {
    public String userid;
    public String session_id;
    public String username;
    public String  nickname;
    public String phone;

}
