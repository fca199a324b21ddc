/*
 * Owner details: company name, contact person, region, address and registration phone.
 */
package com.obbetia.sharedlibrary.bean;

public class AddOwnerBean {

    public String name;
    public String contactName;
    public String contactPhone;
    public String contactPost;
    public String province;
    public String city;
    public String district;
    public String address;
    public String registerPhone;

}
