package com.obbetia.sharedlibrary.bean;

import java.util.List;

/**
 * The areas under one area code; this reply is not wrapped in BaseBean.
 */
public class AddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
