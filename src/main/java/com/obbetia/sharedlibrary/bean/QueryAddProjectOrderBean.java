/*
 * Query fields for adding a project order: region, address, ids, area and pattern.
 */
package com.obbetia.sharedlibrary.bean;

public class QueryAddProjectOrderBean {
    public String province;
    public String city;
    public String district;
    public String address;
    public int bpId;
    //当id==0时时ownerId，其他为guid
    public String ownerId;
    public int partnerId;
    public String area;
    public int pattern;


}
