/*
 * Profile details carried in UserInfoHeadBean.DATA. All values are read-only from outside, since
 * the class has getters but no setters.
 */
package com.lorvenia.lbs.model.bean.account.user;

/**
 * 用户资料详情（UserInfoHeadBean的DATA）
 */
public class UserInfoDetailBean {
    private String nickname;
    private String username;
    private String telphone;
    private String address;
    // 1男 2女
    private int sex;
    /**
     * age is a string while sex is an int, so the two need different handling when shown or
     * compared.
     */
    private String age;
    private String headimg;

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getAddress() {
        return address;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getHeadimg() {
        return headimg;
    }
}
