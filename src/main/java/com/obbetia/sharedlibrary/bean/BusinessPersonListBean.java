/*
 * Person entry: name, contact name and phone, register phone, int id.
 */
package com.obbetia.sharedlibrary.bean;

public class BusinessPersonListBean {

    public String name;
    public String contactName;
    public String registerPhone;
    public int id;
    public String contactPhone;

}
