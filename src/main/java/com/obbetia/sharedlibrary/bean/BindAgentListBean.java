/*
 * List entry: company name, contact, string id and order count.
 */
package com.obbetia.sharedlibrary.bean;

public class BindAgentListBean {

    public String name;
    public String contactName;
    public String contactPhone;
    public String id;
    public int orderNum;

}
