/*
 * Partner entry with name, contact, register phone, int id and isSelect flag.
 */
package com.obbetia.sharedlibrary.bean;

public class PartnerBean {

    public String name;
    public String contactName;
    public String registerPhone;
    public int id;
    //是否选中
    public boolean isSelect;
}
