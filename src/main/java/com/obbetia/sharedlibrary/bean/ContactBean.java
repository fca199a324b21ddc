package com.obbetia.sharedlibrary.bean;

/**
 * The contact reply; AboutUsActivity reads the phone and the address.
 */
public class ContactBean {
    public String phone;
    public String address;
}
