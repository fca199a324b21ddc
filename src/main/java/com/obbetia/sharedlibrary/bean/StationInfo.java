/*
 * Station summary; pattern starts at 1 unless set otherwise.
 */
package com.obbetia.sharedlibrary.bean;

public class StationInfo {

    public String applyAddress;
    public String applyDistrict;
    public String companyName;

    public String orderGuid;

    public int pattern = 1;

}
