/*
 * Request holder with the fields of CalculateInstalledBean plus installed, rate, powerRatio3,
 * powerRatio4 and inclineType. Strings left unset stay null and ints stay 0.
 */
package com.obbetia.sharedlibrary.bean;

/**
 * Request for the income measurement.
 */
public class MeatureBean {
    public String area1;
    public String area2;
    public String area3;
    public String longitude;
    public String latitude;
    public String installed;
    public String cgRoofArea;
    public String hntRoofArea;
    public String paymentRatio;
    public String rate;
    public String powerEntAnnumCount;
    public String powerRatio1;
    public String powerRatio2;
    public String powerRatio3;
    public String powerRatio4;
    public int inclineType;
    public int roofType;
    public int model;
    public int loanYear;
    public int powerModel;
}
