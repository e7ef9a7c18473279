/*
 * Serves only as a namespace for ServiceListInfo. ServiceListInfo describes one service a provider
 * offers: its id, name and a single chosen price.
 */
package com.lorvenia.lbs.model.bean.server.service;

/**
 * 服务者提供的服务（ServerBaseInfoBean的server_provide）
 */
public class ServiceList {

    public static class ServiceListInfo {
        private String provide_id;
        private String provide_name;
        /**
         * A single chosen price as a string, unlike the list of options in ServerTypeListBean.
         */
        private String price;

        public String getProvide_id() {
            return provide_id;
        }

        public String getProvide_name() {
            return provide_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
