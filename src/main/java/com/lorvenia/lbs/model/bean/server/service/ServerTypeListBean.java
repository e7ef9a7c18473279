/*
 * Holds one parsed reply listing the service types a provider can offer. Each entry has an id, a
 * display name and the list of prices a user may choose for that service.
 */
package com.lorvenia.lbs.model.bean.server.service;

import java.util.List;

/**
 * 服务类型列表 service_list
 */
public class ServerTypeListBean {
    private boolean STATUS;
    private String MESSAGE;
    private List<ServiceListInfo> DATA;

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public List<ServiceListInfo> getDATA() {
        return DATA;
    }

    /**
     * The same simple name is also declared inside ServiceList, with different fields. Import the
     * right one.
     */
    public static class ServiceListInfo {
        private String id;
        private String name;
        // 可选价格
        private List<String> price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getPrice() {
            return price;
        }
    }
}
