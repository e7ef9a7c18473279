/*
 * User data returned inside LoginBean: user id, session id, avatar, phone and a type code.
 */
package com.lorvenia.lbs.model.bean.account.user;

/**
 * 登录用户信息（LoginBean的DATA）
 */
public class UserInfoBean {
    private String user_id;
    private String session_id;
    private String headimg;
    private String telphone;
    // 0用户 1服务者
    private int type;

    public String getUser_id() {
        return user_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getTelphone() {
        return telphone;
    }

    /**
     * Returns an int, while UserChangeStateBean carries the same user/provider identity as a
     * string.
     */
    public int getType() {
        return type;
    }
}
