/*
 * Service provider profile carried in ServerInfoBean.DATA. It holds personal details, the services
 * offered as ServiceList.ServiceListInfo entries, and a ServerCommentsBean with reviews.
 */
package com.lorvenia.lbs.model.bean.server.Info;

import com.lorvenia.lbs.model.bean.server.service.ServiceList;

import java.util.List;

/**
 * 服务者资料详情（ServerInfoBean的DATA）
 */
public class ServerBaseInfoBean {
    private String nickname;
    private String username;
    private String telphone;
    private String address;
    // 1男 2女
    private int sex;
    private String age;
    // "0"无场地 "1"有场地
    private String is_place;
    private String work_time;
    /**
     * weight and height are doubles, unlike age, which is a string, so they can be compared or
     * formatted as numbers directly.
     */
    private double weight;
    private double height;
    private String zishu;
    private String headimg;
    /**
     * Null if the reply has no such list, so check it before iterating.
     */
    private List<ServiceList.ServiceListInfo> server_provide;
    // 无评价时为null
    private ServerCommentsBean comment_info;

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

    public String getIs_place() {
        return is_place;
    }

    public String getWork_time() {
        return work_time;
    }

    public double getWeight() {
        return weight;
    }

    public double getHeight() {
        return height;
    }

    public String getZishu() {
        return zishu;
    }

    public String getHeadimg() {
        return headimg;
    }

    /**
     * Returns the list object itself, so changes made through it also change this bean.
     */
    public List<ServiceList.ServiceListInfo> getServer_provide() {
        return server_provide;
    }

    public ServerCommentsBean getComment_info() {
        return comment_info;
    }
}
