/*
 * Paged order query fields: code, page number and size, partner id, key.
 */
package com.obbetia.sharedlibrary.bean;

public class BusinessGetOrderBean {

    public String code;
    public int pageNum;
    public int pageSize;
    public String partnerId;
    public String key;
}
