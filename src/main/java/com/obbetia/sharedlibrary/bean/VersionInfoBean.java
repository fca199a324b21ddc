package com.obbetia.sharedlibrary.bean;

/**
 * The newest version: code above the app's 14 offers the update, isForce 1 makes it compulsory.
 */
public class VersionInfoBean {
    public int code;
    public int isForce;
    public String name;
    public String remark;
    public String uri;
}
